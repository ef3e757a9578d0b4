/*
 * Wraps one ContextWrapper in an immutable holder that hands back the same reference.
 */
package com.landatix.musicalstories.mvlisten.music.service;

import android.content.ContextWrapper;

public class ServiceToken {
    private final ContextWrapper contextWrapper;

    public ServiceToken(ContextWrapper contextWrapper) {
        this.contextWrapper = contextWrapper;
    }

    public ContextWrapper getContextWrapper() {
        return contextWrapper;
    }
}
