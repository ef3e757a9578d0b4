/*
 * Use case that deletes the animation resource identified by a zip id. It passes the id to
 * AnimationsRepository.deleteAnimationResource and returns that Flowable<Long>.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.AnimationsRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * 删除动画资源
 */

public class AnimationsResourceDelete extends UseCase<Long, AnimationsResourceDelete.Params> {
    private AnimationsRepository repository;

    /**
     * Public constructor, so direct construction from outside the package also works.
     */
    @Inject
    public AnimationsResourceDelete(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                    AnimationsRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Flowable<Long> buildUseCaseObservable(Params params) {
        // The id is forwarded unchecked; a null params throws NullPointerException here.
        return this.repository.deleteAnimationResource(params.zipId);
    }

    public static class Params {

        private long zipId;

        private Params(long zipId) {
            this.zipId = zipId;
        }

        /**
         * The only way to wrap a zip id from outside, as the constructor is private.
         */
        public static Params forParams(long zipId) {
            return new Params(zipId);
        }
    }
}
