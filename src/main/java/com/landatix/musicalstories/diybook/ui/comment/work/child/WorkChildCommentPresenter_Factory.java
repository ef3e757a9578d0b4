/*
 * Creates WorkChildCommentPresenter objects from five providers: the child comment list use case,
 * the post, remove and publish comment use cases, and the comment model mapper. The constructor or
 * create only stores the providers. get resolves one value from each and passes them to
 * newInstance, which calls the presenter constructor with them in the same order. Apart from the
 * list use case, the dependency types match those of the WorkCommentPresenter factory, so both
 * presenters can receive shared instances when the providers are scoped.
 */
package com.landatix.musicalstories.diybook.ui.comment.work.child;

import com.landatix.domain.interactor.diybook.work.comment.GetWorkCommentChildListUseCase;
import com.landatix.domain.interactor.diybook.work.comment.PostCommentUseCase;
import com.landatix.domain.interactor.diybook.work.comment.PublishCommentUseCase;
import com.landatix.domain.interactor.diybook.work.comment.RemoveCommentUseCase;
import com.landatix.musicalstories.diybook.mapper.work.WorkCommentModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkChildCommentPresenter_Factory implements Factory<WorkChildCommentPresenter> {
    /**
     * The one dependency specific to child comments; its value is requested first in get, before
     * the other four.
     */
    private final Provider<GetWorkCommentChildListUseCase> workChildCommentListUseCaseProvider;

    private final Provider<PostCommentUseCase> postCommentUseCaseProvider;

    private final Provider<RemoveCommentUseCase> removeCommentUseCaseProvider;

    private final Provider<PublishCommentUseCase> publishCommentUseCaseProvider;

    private final Provider<WorkCommentModelDataMapper> workCommentModelDataMapperProvider;

    public WorkChildCommentPresenter_Factory(Provider<GetWorkCommentChildListUseCase> workChildCommentListUseCaseProvider, Provider<PostCommentUseCase> postCommentUseCaseProvider, Provider<RemoveCommentUseCase> removeCommentUseCaseProvider, Provider<PublishCommentUseCase> publishCommentUseCaseProvider, Provider<WorkCommentModelDataMapper> workCommentModelDataMapperProvider) {
        this.workChildCommentListUseCaseProvider = workChildCommentListUseCaseProvider;
        this.postCommentUseCaseProvider = postCommentUseCaseProvider;
        this.removeCommentUseCaseProvider = removeCommentUseCaseProvider;
        this.publishCommentUseCaseProvider = publishCommentUseCaseProvider;
        this.workCommentModelDataMapperProvider = workCommentModelDataMapperProvider;
    }

    @Override
    public WorkChildCommentPresenter get() {
        // Java evaluates these five get calls left to right, so a provider that throws stops the
        // call before any later provider is asked and before a presenter exists.
        return newInstance(workChildCommentListUseCaseProvider.get(),postCommentUseCaseProvider.get(),removeCommentUseCaseProvider.get(),publishCommentUseCaseProvider.get(),workCommentModelDataMapperProvider.get());
    }

    public static WorkChildCommentPresenter_Factory create(Provider<GetWorkCommentChildListUseCase> workChildCommentListUseCaseProvider, Provider<PostCommentUseCase> postCommentUseCaseProvider, Provider<RemoveCommentUseCase> removeCommentUseCaseProvider, Provider<PublishCommentUseCase> publishCommentUseCaseProvider, Provider<WorkCommentModelDataMapper> workCommentModelDataMapperProvider) {
        return new WorkChildCommentPresenter_Factory(workChildCommentListUseCaseProvider,postCommentUseCaseProvider,removeCommentUseCaseProvider,publishCommentUseCaseProvider,workCommentModelDataMapperProvider);
    }

    /**
     * Static, so code that already holds the five dependencies can build a presenter directly,
     * without providers.
     */
    public static WorkChildCommentPresenter newInstance(GetWorkCommentChildListUseCase workChildCommentListUseCase, PostCommentUseCase postCommentUseCase, RemoveCommentUseCase removeCommentUseCase, PublishCommentUseCase publishCommentUseCase, WorkCommentModelDataMapper workCommentModelDataMapper) {
        return new WorkChildCommentPresenter(workChildCommentListUseCase,postCommentUseCase,removeCommentUseCase,publishCommentUseCase,workCommentModelDataMapper);
    }
}
