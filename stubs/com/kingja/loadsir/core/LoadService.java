/**
 * Stand-in for LoadSir's LoadService (library not served): puts a FrameLayout in the target's place, holding
 * the target and the state pages, and shows one of them at a time.
 */
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadService {
    private final LoadSir loadSir;
    private final View target;
    private final FrameLayout loadLayout;
    private final Callback.OnReloadListener listener;
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();

    LoadService(LoadSir loadSir, View target, Callback.OnReloadListener listener) {
        this.loadSir = loadSir;
        this.target = target;
        this.listener = listener;
        loadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams params = target.getLayoutParams();
        int index = parent == null ? -1 : parent.indexOfChild(target);
        if (parent != null) {
            parent.removeViewAt(index);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (parent != null) {
            parent.addView(loadLayout, index, params);
        }
        showCallback(loadSir.defaultCallback);
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    /**
     * Switches views on the calling thread in this stub, whereas LoadSir posts the switch to the
     * main thread when it is called from another thread.
     */
    public void showCallback(Class<? extends Callback> callback) {
        View page = page(callback);
        target.setVisibility(page == target ? View.VISIBLE : View.INVISIBLE);
        for (View v : pages.values()) {
            v.setVisibility(v == page ? View.VISIBLE : View.GONE);
        }
    }

    /** Hands the page of the given state (created if need be) to the transport, e.g. to tint it. */
    public LoadService setCallBack(Class<? extends Callback> callback, Transport transport) {
        transport.order(target.getContext(), page(callback));
        return this;
    }

    private View page(Class<? extends Callback> callback) {
        if (callback == SuccessCallback.class) {
            return target;
        }
        View page = pages.get(callback);
        if (page == null) {
            for (Callback c : loadSir.callbacks) {
                if (c.getClass() == callback) {
                    page = c.createView(target.getContext(), listener);
                    page.setVisibility(View.GONE);
                    pages.put(callback, page);
                    loadLayout.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
            if (page == null) {
                throw new IllegalArgumentException("No LoadSir callback registered for " + callback.getName());
            }
        }
        return page;
    }
}
