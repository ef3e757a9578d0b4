/*
 * Use case that adds a recommendation note for a sub-function under a theme. It forwards both ids
 * to RecommendRepository.addNotes and returns its Flowable<Boolean>.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.RecommendRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * 添加子功能推荐备注
 */

public class AddRecommendNotes extends UseCase<Boolean, AddRecommendNotes.Params> {

    /**
     * Final, so the repository chosen at injection stays fixed for the lifetime of this instance.
     */
    private final RecommendRepository repository;

    @Inject
    AddRecommendNotes(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                      RecommendRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Flowable<Boolean> buildUseCaseObservable(Params params) {
        // The ids are not checked; a null params fails with NullPointerException here.
        return this.repository.addNotes(params.themeId, params.subFunctionId);
    }

    public static class Params {

        private long themeId;
        private long subFunctionId;

        private Params(long themeId, long subFunctionId) {
            this.themeId = themeId;
            this.subFunctionId = subFunctionId;
        }

        /**
         * Because the constructor is private, this is the only way to make Params from outside.
         */
        public static Params forParams(long themeId, long subFunctionId) {
            return new Params(themeId, subFunctionId);
        }
    }
}
