/**
 * Stand-in for LoadSir's LoadSir (library not served): holds the app-wide state pages and wraps a view so
 * that one of them, or the view itself, is shown.
 */
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {
    private static final LoadSir DEFAULT = new LoadSir();
    final List<Callback> callbacks = new ArrayList<>();
    Class<? extends Callback> defaultCallback = SuccessCallback.class;

    public static LoadSir getDefault() {
        return DEFAULT;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public LoadService register(View target) {
        return register(target, null);
    }

    public LoadService register(View target, Callback.OnReloadListener listener) {
        return new LoadService(this, target, listener);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback = SuccessCallback.class;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> callback) {
            defaultCallback = callback;
            return this;
        }

        /** Makes this configuration the default one. */
        public void commit() {
            DEFAULT.callbacks.clear();
            DEFAULT.callbacks.addAll(callbacks);
            DEFAULT.defaultCallback = defaultCallback;
        }
    }
}
