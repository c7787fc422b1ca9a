/**
 * Stand-in for LoadSir's Callback (library not served): one state page (loading, empty, error...) whose
 * layout a subclass names; a click on the page reloads unless onReloadEvent consumes it.
 */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {

    protected abstract int onCreateView();

    /** Returns true when the click is handled here and no reload should follow. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Inflates this state's page for one registered target. */
    public View createView(Context context, OnReloadListener listener) {
        View view = LayoutInflater.from(context).inflate(onCreateView(), null);
        view.setOnClickListener(v -> {
            if (!onReloadEvent(context, v) && listener != null) {
                listener.onReload(v);
            }
        });
        return view;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
