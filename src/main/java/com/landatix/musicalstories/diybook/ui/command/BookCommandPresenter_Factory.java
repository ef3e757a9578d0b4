/*
 * Creates BookCommandPresenter objects from three providers: the work use case, the
 * child-work-of-me use case and the work model mapper. The constructor or create captures the
 * providers once. get resolves them and passes the values to newInstance, which calls the
 * presenter constructor.
 */
package com.landatix.musicalstories.diybook.ui.command;

import com.landatix.domain.interactor.diybook.work.GetChildWorkOfMeUseCase;
import com.landatix.domain.interactor.diybook.work.GetWorkUseCase;
import com.landatix.musicalstories.diybook.mapper.work.WorkModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookCommandPresenter_Factory implements Factory<BookCommandPresenter> {
    private final Provider<GetWorkUseCase> workUseCaseProvider;

    private final Provider<GetChildWorkOfMeUseCase> mineChildWorkUseCaseProvider;

    private final Provider<WorkModelDataMapper> workModelDataMapperProvider;

    public BookCommandPresenter_Factory(Provider<GetWorkUseCase> workUseCaseProvider, Provider<GetChildWorkOfMeUseCase> mineChildWorkUseCaseProvider, Provider<WorkModelDataMapper> workModelDataMapperProvider) {
        this.workUseCaseProvider = workUseCaseProvider;
        this.mineChildWorkUseCaseProvider = mineChildWorkUseCaseProvider;
        this.workModelDataMapperProvider = workModelDataMapperProvider;
    }

    @Override
    public BookCommandPresenter get() {
        // Java evaluates these arguments left to right, so the work use case is obtained first and
        // the mapper last; their order must match the parameters of newInstance.
        return newInstance(workUseCaseProvider.get(), mineChildWorkUseCaseProvider.get(), workModelDataMapperProvider.get());
    }

    public static BookCommandPresenter_Factory create(Provider<GetWorkUseCase> workUseCaseProvider, Provider<GetChildWorkOfMeUseCase> mineChildWorkUseCaseProvider, Provider<WorkModelDataMapper> workModelDataMapperProvider) {
        return new BookCommandPresenter_Factory(workUseCaseProvider, mineChildWorkUseCaseProvider, workModelDataMapperProvider);
    }

    /**
     * Lets callers that already hold the three dependencies build a presenter without any
     * provider.
     */
    public static BookCommandPresenter newInstance(GetWorkUseCase getWorkUseCase, GetChildWorkOfMeUseCase mineChildWorkUseCase, WorkModelDataMapper workModelDataMapper) {
        return new BookCommandPresenter(getWorkUseCase, mineChildWorkUseCase, workModelDataMapper);
    }
}
