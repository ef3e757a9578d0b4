/*
 * Binds the auth domain interfaces to their data-layer implementations: three repositories and
 * three caches, each as an AppScope binding of TPAuthAppComponent. Dagger builds each
 * implementation through its own injectable constructor, and these methods return it unchanged as
 * the interface type.
 */
package com.landatix.musicalstories.auth.di.modules

import com.landatix.data.cache.tpauth.ParentAuthCache
import com.landatix.data.cache.tpauth.ParentFollowCache
import com.landatix.data.cache.tpauth.TeacherAuthCache
import com.landatix.data.cache.tpauth.impl.ParentAuthCacheImpl
import com.landatix.data.cache.tpauth.impl.ParentFollowCacheImpl
import com.landatix.data.cache.tpauth.impl.TeacherAuthCacheImpl
import com.landatix.data.repository.tpauth.ParentAuthDataRepository
import com.landatix.data.repository.tpauth.ParentFollowDataRepository
import com.landatix.data.repository.tpauth.TeacherAuthDataRepository
import com.landatix.domain.repository.tpauth.ParentAuthRepository
import com.landatix.domain.repository.tpauth.ParentFollowRepository
import com.landatix.domain.repository.tpauth.TeacherAuthRepository
import com.fenmenix.inject.scope.AppScope

import dagger.Module
import dagger.Provides

@Module
class TPAuthAppModule {

    /**
     * Because of the scope, every consumer within one component gets the same repository object.
     * Without it, each injection would create a new instance unless the implementation class is
     * scoped itself.
     */
    @AppScope
    @Provides
    fun provideParentAuthRepository(repository: ParentAuthDataRepository): ParentAuthRepository = repository

    @AppScope
    @Provides
    fun provideTeacherAuthRepository(repository: TeacherAuthDataRepository): TeacherAuthRepository = repository

    @AppScope
    @Provides
    fun provideParentFollowRepository(repository: ParentFollowDataRepository): ParentFollowRepository = repository

    /**
     * Caches are scoped as well, so any state a cache holds is shared by all screens and providers
     * using the same root component.
     */
    @AppScope
    @Provides
    fun provideParentAuthCache(cache: ParentAuthCacheImpl): ParentAuthCache = cache

    @AppScope
    @Provides
    fun provideTeacherAuthCache(cache: TeacherAuthCacheImpl): TeacherAuthCache = cache

    @AppScope
    @Provides
    fun provideParentFollowCache(cache: ParentFollowCacheImpl): ParentFollowCache = cache

}
