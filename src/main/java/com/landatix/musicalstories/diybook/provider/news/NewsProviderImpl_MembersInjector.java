/*
 * Supplies an already built NewsProviderImpl with two lazy handles, one for the department news
 * use case and one for its model mapper. injectMembers turns each stored provider into a caching
 * Lazy and passes it to the matching static setter. Each setter writes its package-visible field
 * directly.
 */
package com.landatix.musicalstories.diybook.provider.news;

import com.landatix.domain.interactor.diybook.news.GetDeptNewsUseCase;
import com.landatix.musicalstories.diybook.mapper.news.DeptNewsModelDataMapper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class NewsProviderImpl_MembersInjector implements MembersInjector<NewsProviderImpl> {
    private final Provider<GetDeptNewsUseCase> deptNewsUseCaseProvider;

    private final Provider<DeptNewsModelDataMapper> deptNewsModelDataMapperProvider;

    public NewsProviderImpl_MembersInjector(Provider<GetDeptNewsUseCase> deptNewsUseCaseProvider, Provider<DeptNewsModelDataMapper> deptNewsModelDataMapperProvider) {
        this.deptNewsUseCaseProvider = deptNewsUseCaseProvider;
        this.deptNewsModelDataMapperProvider = deptNewsModelDataMapperProvider;
    }

    public static MembersInjector<NewsProviderImpl> create(Provider<GetDeptNewsUseCase> deptNewsUseCaseProvider, Provider<DeptNewsModelDataMapper> deptNewsModelDataMapperProvider) {
        return new NewsProviderImpl_MembersInjector(deptNewsUseCaseProvider, deptNewsModelDataMapperProvider);
    }

    @Override
    public void injectMembers(NewsProviderImpl instance) {
        // Nothing is resolved here; the use case and mapper are first obtained when the instance
        // calls get on its handle, and then reused for later calls.
        injectDeptNewsUseCase(instance, DoubleCheck.lazy(deptNewsUseCaseProvider));
        injectDeptNewsModelDataMapper(instance, DoubleCheck.lazy(deptNewsModelDataMapperProvider));
    }

    public static void injectDeptNewsUseCase(NewsProviderImpl instance, Lazy<GetDeptNewsUseCase> deptNewsUseCase) {
        instance.deptNewsUseCase = deptNewsUseCase;
    }

    /**
     * Public and static, so it can set this field without going through injectMembers; it
     * overwrites whatever Lazy the field held before.
     */
    public static void injectDeptNewsModelDataMapper(NewsProviderImpl instance, Lazy<DeptNewsModelDataMapper> deptNewsModelDataMapper) {
        instance.deptNewsModelDataMapper = deptNewsModelDataMapper;
    }
}
