// Stand-in for LoadSir (com.kingja.loadsir), which no registry serves: the set of state callbacks
// (one set made the default with beginBuilder()...commit(), others built apart) and register(), which wraps a
// view or an activity's content in a LoadService that switches between those states and the content.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LoadSir {

    private static volatile LoadSir loadSir;

    private final List<Callback> callbacks;
    private final Class<? extends Callback> defaultCallback;

    private LoadSir(Builder builder) {
        this.callbacks = Collections.unmodifiableList(new ArrayList<>(builder.callbacks));
        this.defaultCallback = builder.defaultCallback;
    }

    private LoadSir() {
        this.callbacks = Collections.emptyList();
        this.defaultCallback = null;
    }

    public static LoadSir getDefault() {
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) {
                    loadSir = new LoadSir();
                }
            }
        }
        return loadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    List<Callback> getCallbacks() {
        return callbacks;
    }

    Class<? extends Callback> getDefaultCallback() {
        return defaultCallback;
    }

    public LoadService register(Object target) {
        return register(target, null);
    }

    /** target: a View (with or without a parent) or an Activity, whose content is then wrapped. */
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        return new LoadService(this, target, onReloadListener);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        /** Makes this set the one getDefault() answers. */
        public void commit() {
            loadSir = new LoadSir(this);
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
