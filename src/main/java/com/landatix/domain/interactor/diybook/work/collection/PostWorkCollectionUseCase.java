/*
 * Adds a work to, or removes it from, the user's favourites by passing a record id and a cancel
 * flag to the collection repository. It emits the repository's Boolean result on the executors the
 * UseCase base class was given.
 */
package com.landatix.domain.interactor.diybook.work.collection;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.work.WorkCollectionRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * 收藏作品用例
 */

public class PostWorkCollectionUseCase extends UseCase<Boolean, PostWorkCollectionUseCase.Params> {

    private final WorkCollectionRepository workCollectionRepository;

    @Inject
    PostWorkCollectionUseCase(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              WorkCollectionRepository workCollectionRepository) {
        super(threadExecutor, postExecutionThread);
        this.workCollectionRepository = workCollectionRepository;
    }

    /**
     * Builds a {@link Flowable} which will be used when executing the current {@link UseCase}.
     */
    @Override
    protected Flowable<Boolean> buildUseCaseObservable(Params params) {
        // No checks are done on recordId here; zero or negative values go to the repository
        // unchanged.
        return this.workCollectionRepository.postCollection(params.recordId, params.isCancel);
    }

    public static class Params {

        private final long recordId;
        /**
         * The same use case serves both directions: true asks the repository to cancel the
         * favourite, false to add it.
         */
        private final boolean isCancel;

        private Params(long recordId, boolean isCancel) {
            this.recordId = recordId;
            this.isCancel = isCancel;
        }

        public static Params forParams(long recordId, boolean isCancel) {
            return new Params(recordId, isCancel);
        }
    }
}
