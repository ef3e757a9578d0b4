/*
 * Wraps one repository call as an injectable use case. A caller builds a Params through forParams,
 * and buildUseCaseObservable unpacks its resource id, index and path into
 * RecordRepository.saveRecord, returning that Flowable of RecordEntity. The thread executor and
 * post-execution thread go straight to the UseCase base class, so the repository is the only state
 * this class keeps.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.RecordEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.RecordRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class PostRecord extends UseCase<RecordEntity, PostRecord.Params> {

    private RecordRepository recordRepository;

    @Inject
    public PostRecord(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                      RecordRepository recordRepository) {
        super(threadExecutor, postExecutionThread);
        this.recordRepository = recordRepository;
    }

    @Override
    protected Flowable<RecordEntity> buildUseCaseObservable(Params params) {
        // Params fields are read directly, so a null params throws NullPointerException here,
        // before the repository is reached.
        return this.recordRepository.saveRecord(params.resourceId, params.index, params.path);
    }


    public static class Params {

        private long resourceId;
        private int index;
        private String path;

        /**
         * Private, so forParams is the only way to build Params from outside; no value is checked.
         */
        private Params(long resourceId, int index, String path) {
            this.resourceId = resourceId;
            this.index = index;
            this.path = path;
        }

        public static Params forParams(long resourceId, int index, String path) {
            return new Params(resourceId, index, path);
        }
    }
}
