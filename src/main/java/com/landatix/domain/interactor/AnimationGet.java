/*
 * Use case that fetches an animation by its integer type. It forwards the value to
 * AnimationsRepository.getAnimation and returns its Flowable<AnimationEntity>.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.AnimationEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.AnimationsRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * 根据动画类型获取动画
 */

public class AnimationGet extends UseCase<AnimationEntity, AnimationGet.Params> {

    private AnimationsRepository repository;

    /**
     * Public constructor, so code outside this package can also build the use case directly.
     */
    @Inject
    public AnimationGet(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                        AnimationsRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Flowable<AnimationEntity> buildUseCaseObservable(AnimationGet.Params params) {
        // Any int is forwarded unchecked; which types exist is up to the repository.
        return this.repository.getAnimation(params.type);
    }

    public static class Params {

        private int type;

        private Params(int type) {
            this.type = type;
        }

        /**
         * Wraps the type in Params; the constructor is private.
         */
        public static AnimationGet.Params forParams(int type) {
            return new AnimationGet.Params(type);
        }
    }
}
