/*
 * Dagger module that exposes each data-layer repository under its domain-layer interface. Each
 * provider hands back the injected data implementation as is, so domain code depends only on the
 * interface, and @Singleton keeps one instance per component.
 */
package com.landatix.base.di.modules

import com.landatix.data.repository.state.ModuleStateDataRepository
import com.landatix.data.repository.state.StateDataRepository
import com.landatix.data.repository.state.ThemeStateDataRepository
import com.landatix.data.repository.state.VIPStateDataRepository
import com.landatix.domain.repository.state.ModuleStateRepository
import com.landatix.domain.repository.state.StateRepository
import com.landatix.domain.repository.state.ThemeStateRepository
import com.landatix.domain.repository.state.VIPStateRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * 基础组件-仓库模块
 */
@Module
class RepositoryModule {

    /**
     * Returning the parameter directly adds no wrapping; StateDataRepository must be injectable
     * itself.
     */
    @Provides
    @Singleton
    fun provideStateRepository(repository: StateDataRepository): StateRepository {
        return repository
    }

    @Provides
    @Singleton
    fun provideThemeStateRepository(repository: ThemeStateDataRepository): ThemeStateRepository {
        return repository
    }

    @Provides
    @Singleton
    fun provideModuleStateRepository(repository: ModuleStateDataRepository): ModuleStateRepository {
        return repository
    }

    @Provides
    @Singleton
    fun provideVIPStateRepository(repository: VIPStateDataRepository): VIPStateRepository {
        return repository
    }
}
