/*
 * Fills the lazy comment-count use-case field of an already constructed BookCommentProviderImpl.
 * The constructor or create stores the provider, and injectMembers wraps it in a caching handle.
 * The static setter then writes that handle straight into the field, so the field must stay
 * visible to this package.
 */
package com.landatix.musicalstories.diybook.provider;

import com.landatix.domain.interactor.diybook.work.comment.GetMineCommentNewCommentCountUseCase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BookCommentProviderImpl_MembersInjector implements MembersInjector<BookCommentProviderImpl> {
    private final Provider<GetMineCommentNewCommentCountUseCase> newCommentCountUseCaseProvider;

    public BookCommentProviderImpl_MembersInjector(Provider<GetMineCommentNewCommentCountUseCase> newCommentCountUseCaseProvider) {
        this.newCommentCountUseCaseProvider = newCommentCountUseCaseProvider;
    }

    public static MembersInjector<BookCommentProviderImpl> create(Provider<GetMineCommentNewCommentCountUseCase> newCommentCountUseCaseProvider) {
        return new BookCommentProviderImpl_MembersInjector(newCommentCountUseCaseProvider);
    }

    @Override
    public void injectMembers(BookCommentProviderImpl instance) {
        // DoubleCheck.lazy calls the provider only on the first get and returns that same use case
        // afterwards; each injectMembers call makes a fresh handle.
        injectNewCommentCountUseCase(instance, DoubleCheck.lazy(newCommentCountUseCaseProvider));
    }

    public static void injectNewCommentCountUseCase(BookCommentProviderImpl instance, Lazy<GetMineCommentNewCommentCountUseCase> newCommentCountUseCase) {
        instance.newCommentCountUseCase = newCommentCountUseCase;
    }
}
