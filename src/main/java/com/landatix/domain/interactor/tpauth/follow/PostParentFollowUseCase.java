/*
 * Adds or removes the follow on one department by passing a department id and an isAdd flag to the
 * follow repository. The repository's Boolean stream is returned unchanged. Params can only be
 * built through forParams and cannot be changed afterwards.
 */
package com.landatix.domain.interactor.tpauth.follow;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.tpauth.ParentFollowRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class PostParentFollowUseCase extends UseCase<Boolean, PostParentFollowUseCase.Params> {

    private final ParentFollowRepository parentFollowRepository;

    @Inject
    PostParentFollowUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ParentFollowRepository parentFollowRepository) {
        super(threadExecutor, postExecutionThread);
        this.parentFollowRepository = parentFollowRepository;
    }

    @Override
    protected Flowable<Boolean> buildUseCaseObservable(Params params) {
        // params must not be null, because its fields are read directly and a null throws while
        // the stream is being built.
        return parentFollowRepository.addOrRemoveFollow(params.deptId, params.isAdd);
    }

    /**
     * The private constructor means every instance comes from forParams, and the final fields hold
     * one fixed request.
     */
    public static class Params {
        private final long deptId;
        private final boolean isAdd;

        private Params(long deptId, boolean isAdd) {
            this.deptId = deptId;
            this.isAdd = isAdd;
        }

        public static Params forParams(long deptId, boolean isAdd) {
            return new Params(deptId, isAdd);
        }
    }
}
