/*
 * Creates WorkCommentPresenter objects from five providers: the comment list query, the post,
 * remove and publish comment use cases, and the comment model mapper. The constructor and create
 * only store the providers, so nothing is resolved until get runs. get then pulls one value from
 * each provider and hands all five to newInstance, which passes them in the same order to the
 * presenter constructor. The post, remove, publish and mapper types are the same ones the
 * child-comment factory takes.
 */
package com.landatix.musicalstories.diybook.ui.comment.work;

import com.landatix.domain.interactor.diybook.work.comment.GetWorkCommentListUseCase;
import com.landatix.domain.interactor.diybook.work.comment.PostCommentUseCase;
import com.landatix.domain.interactor.diybook.work.comment.PublishCommentUseCase;
import com.landatix.domain.interactor.diybook.work.comment.RemoveCommentUseCase;
import com.landatix.musicalstories.diybook.mapper.work.WorkCommentModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkCommentPresenter_Factory implements Factory<WorkCommentPresenter> {
    /**
     * Only this dependency differs from the child-comment factory, which takes
     * GetWorkCommentChildListUseCase in this position.
     */
    private final Provider<GetWorkCommentListUseCase> workCommentListUseCaseProvider;

    private final Provider<PostCommentUseCase> postCommentUseCaseProvider;

    private final Provider<RemoveCommentUseCase> removeCommentUseCaseProvider;

    private final Provider<PublishCommentUseCase> publishCommentUseCaseProvider;

    private final Provider<WorkCommentModelDataMapper> workCommentModelDataMapperProvider;

    public WorkCommentPresenter_Factory(Provider<GetWorkCommentListUseCase> workCommentListUseCaseProvider, Provider<PostCommentUseCase> postCommentUseCaseProvider, Provider<RemoveCommentUseCase> removeCommentUseCaseProvider, Provider<PublishCommentUseCase> publishCommentUseCaseProvider, Provider<WorkCommentModelDataMapper> workCommentModelDataMapperProvider) {
        this.workCommentListUseCaseProvider = workCommentListUseCaseProvider;
        this.postCommentUseCaseProvider = postCommentUseCaseProvider;
        this.removeCommentUseCaseProvider = removeCommentUseCaseProvider;
        this.publishCommentUseCaseProvider = publishCommentUseCaseProvider;
        this.workCommentModelDataMapperProvider = workCommentModelDataMapperProvider;
    }

    @Override
    public WorkCommentPresenter get() {
        // Each call asks all five providers again, so repeated calls give distinct presenters; if
        // any provider throws, no presenter is built.
        return newInstance(workCommentListUseCaseProvider.get(), postCommentUseCaseProvider.get(), removeCommentUseCaseProvider.get(), publishCommentUseCaseProvider.get(), workCommentModelDataMapperProvider.get());
    }

    public static WorkCommentPresenter_Factory create(Provider<GetWorkCommentListUseCase> workCommentListUseCaseProvider, Provider<PostCommentUseCase> postCommentUseCaseProvider, Provider<RemoveCommentUseCase> removeCommentUseCaseProvider, Provider<PublishCommentUseCase> publishCommentUseCaseProvider, Provider<WorkCommentModelDataMapper> workCommentModelDataMapperProvider) {
        return new WorkCommentPresenter_Factory(workCommentListUseCaseProvider, postCommentUseCaseProvider, removeCommentUseCaseProvider, publishCommentUseCaseProvider, workCommentModelDataMapperProvider);
    }

    /**
     * Arguments reach the constructor in the order list, post, remove, publish, mapper; keep that
     * order in step when the presenter constructor changes.
     */
    public static WorkCommentPresenter newInstance(GetWorkCommentListUseCase workCommentListUseCase, PostCommentUseCase postCommentUseCase, RemoveCommentUseCase removeCommentUseCase, PublishCommentUseCase publishCommentUseCase, WorkCommentModelDataMapper workCommentModelDataMapper) {
        return new WorkCommentPresenter(workCommentListUseCase, postCommentUseCase, removeCommentUseCase, publishCommentUseCase, workCommentModelDataMapper);
    }
}
