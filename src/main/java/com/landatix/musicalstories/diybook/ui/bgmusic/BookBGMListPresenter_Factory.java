/*
 * Builds BookBGMListPresenter instances by constructor injection from a provider of the resource
 * lookup use case.
 */
package com.landatix.musicalstories.diybook.ui.bgmusic;

import com.landatix.domain.interactor.GetResourceByFunctionSubFunction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookBGMListPresenter_Factory implements Factory<BookBGMListPresenter> {
    private final Provider<GetResourceByFunctionSubFunction> resourceByModuleUseCaseProvider;

    public BookBGMListPresenter_Factory(Provider<GetResourceByFunctionSubFunction> resourceByModuleUseCaseProvider) {
        this.resourceByModuleUseCaseProvider = resourceByModuleUseCaseProvider;
    }

    @Override
    public BookBGMListPresenter get() {
        // Asks the provider for the use case on every call, so each get yields a new presenter;
        // whether presenters share one use case depends on how the provider is scoped.
        return newInstance(resourceByModuleUseCaseProvider.get());
    }

    public static BookBGMListPresenter_Factory create(Provider<GetResourceByFunctionSubFunction> resourceByModuleUseCaseProvider) {
        return new BookBGMListPresenter_Factory(resourceByModuleUseCaseProvider);
    }

    public static BookBGMListPresenter newInstance(GetResourceByFunctionSubFunction resourceByModuleUseCase) {
        return new BookBGMListPresenter(resourceByModuleUseCase);
    }
}
