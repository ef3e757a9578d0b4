/*
 * Supplies app-wide objects to a Dagger component at AppScope: a navigator, and bindings from
 * repository and cache interfaces to their implementation classes. Each scoped provider gives one
 * shared instance per component that includes this module. Any class injecting an interface gets
 * the implementation passed in here.
 */
package com.landatix.musicalstories.di.modules

import com.landatix.data.cache.ad.AdCache
import com.landatix.data.cache.ad.impl.AdCacheImpl
import com.landatix.data.cache.tpauth.ParentAuthCache
import com.landatix.data.cache.tpauth.ParentFollowCache
import com.landatix.data.cache.tpauth.TeacherAuthCache
import com.landatix.data.cache.tpauth.impl.ParentAuthCacheImpl
import com.landatix.data.cache.tpauth.impl.ParentFollowCacheImpl
import com.landatix.data.cache.tpauth.impl.TeacherAuthCacheImpl
import com.landatix.data.repository.ad.AdDataRepository
import com.landatix.data.repository.user.UserDataRepository
import com.landatix.domain.repository.ad.AdRepository
import com.landatix.domain.repository.user.UserRepository
import com.landatix.musicalstories.navigation.Navigator
import com.fenmenix.inject.scope.AppScope
import dagger.Module
import dagger.Provides

@Module
class AppModule {
    /**
     * Navigator is built directly here, so its constructor takes no dependencies.
     */
    @AppScope
    @Provides
    fun provideNavigator(): Navigator {
        return Navigator()
    }

    /**
     * Dagger must be able to build UserDataRepository on its own, since it is only passed through
     * as UserRepository.
     */
    @AppScope
    @Provides
    fun provideUserRepository(repository: UserDataRepository): UserRepository {
        return repository
    }

    @AppScope
    @Provides
    fun provideAdvertisementRepository(repository: AdDataRepository): AdRepository {
        return repository
    }

    /**
     * Injecting AdCache gets the AdCacheImpl that Dagger builds for this parameter.
     */
    @AppScope
    @Provides
    fun provideAdvertisementCache(cache: AdCacheImpl): AdCache {
        return cache
    }

    //家长认证缓存提供
    @Provides
    @AppScope
    fun provideParentAuthCache(cache: ParentAuthCacheImpl): ParentAuthCache {
        // Requests for ParentAuthCache get this ParentAuthCacheImpl.
        return cache
    }

    //老师认证缓存提供
    @Provides
    @AppScope
    fun provideTeacherAuthCache(cache: TeacherAuthCacheImpl): TeacherAuthCache {
        // Requests for TeacherAuthCache get this TeacherAuthCacheImpl.
        return cache
    }

    //家长关注缓存提供
    @Provides
    @AppScope
    fun provideParentFollowCache(cache: ParentFollowCacheImpl): ParentFollowCache {
        // Requests for ParentFollowCache get this ParentFollowCacheImpl.
        return cache
    }
}
