package com.landatix.base.di.modules;

import com.landatix.data.cache.other.AnimationsCache;
import com.landatix.data.cache.other.impl.AnimationsCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for {@link AnimationsCache} objects.
 */
public final class BaseAppModule_ProvideAnimationsCacheFactory implements Factory<AnimationsCache> {

    private final BaseAppModule module;

    /**
     * Asked again on every get() call; this factory caches nothing itself.
     */
    private final Provider<AnimationsCacheImpl> cacheProvider;

    public BaseAppModule_ProvideAnimationsCacheFactory(
            BaseAppModule module, Provider<AnimationsCacheImpl> cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public AnimationsCache get() {
        return provideAnimationsCache(module, cacheProvider.get());
    }

    /**
     * Create a factory for the AnimationsCache object.
     *
     * @param module        The module that provides the AnimationsCache.
     * @param cacheProvider Provider of the AnimationsCacheImpl to hand out.
     * @return A factory for retrieving an AnimationsCache instance.
     */
    public static BaseAppModule_ProvideAnimationsCacheFactory create(
            BaseAppModule module, Provider<AnimationsCacheImpl> cacheProvider) {
        // Same as the constructor. Null arguments are not rejected here; a null module or provider
        // fails later, inside get().
        return new BaseAppModule_ProvideAnimationsCacheFactory(module, cacheProvider);
    }

    /**
     * Get the AnimationsCache object.
     */
    public static AnimationsCache provideAnimationsCache(
            BaseAppModule module, AnimationsCacheImpl cache) {
        // Throws NullPointerException with this message if the module method returns null, so
        // callers never receive null.
        return Preconditions.checkNotNull(
                module.provideAnimationsCache(cache),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
