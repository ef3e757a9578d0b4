/*
 * Dagger factory that builds GuLiYuCacheImpl from three providers: the context, the
 * shared-preference manager and the serializer. The constructor and create only store the
 * providers, so no dependency is resolved until get runs. get then asks each provider for a value
 * on every call and passes the values to newInstance. newInstance can also be called directly with
 * ready objects.
 */
package com.landatix.data.cache.other.impl;

import android.content.Context;

import com.landatix.data.cache.Serializer;
import com.landatix.data.cache.SharePreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuLiYuCacheImpl_Factory implements Factory<GuLiYuCacheImpl> {
    private final Provider<Context> contextProvider;

    private final Provider<SharePreferenceManager> sharePreferenceProvider;

    private final Provider<Serializer> serializerProvider;

    public GuLiYuCacheImpl_Factory(
            Provider<Context> contextProvider,
            Provider<SharePreferenceManager> sharePreferenceProvider,
            Provider<Serializer> serializerProvider) {
        this.contextProvider = contextProvider;
        this.sharePreferenceProvider = sharePreferenceProvider;
        this.serializerProvider = serializerProvider;
    }

    @Override
    public GuLiYuCacheImpl get() {
        // Provider values are passed in the constructor's parameter order: context, preference
        // manager, serializer.
        return newInstance(contextProvider.get(), sharePreferenceProvider.get(), serializerProvider.get());
    }

    public static GuLiYuCacheImpl_Factory create(
            Provider<Context> contextProvider,
            Provider<SharePreferenceManager> sharePreferenceProvider,
            Provider<Serializer> serializerProvider) {
        return new GuLiYuCacheImpl_Factory(
                contextProvider,
                sharePreferenceProvider,
                serializerProvider);
    }

    public static GuLiYuCacheImpl newInstance(Context context, SharePreferenceManager sharePreference, Serializer serializer) {
        return new GuLiYuCacheImpl(
                context,
                sharePreference,
                serializer);
    }
}
