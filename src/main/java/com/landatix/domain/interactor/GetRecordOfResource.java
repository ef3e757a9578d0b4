/*
 * Loads every record that belongs to one resource id and returns them as a Flowable list. The base
 * UseCase takes the two executor objects. buildUseCaseObservable passes the id from Params to the
 * repository's getRecords, so the repository decides which records the list holds and in what
 * order.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.RecordEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.RecordRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetRecordOfResource extends UseCase<List<RecordEntity>,GetRecordOfResource.Params> {

    private RecordRepository recordRepository;

    @Inject
    public GetRecordOfResource(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RecordRepository recordRepository) {
        super(threadExecutor, postExecutionThread);
        this.recordRepository = recordRepository;
    }

    @Override
    protected Flowable<List<RecordEntity>> buildUseCaseObservable(Params params) {
        // A null Params fails with a NullPointerException on this field read.
        return recordRepository.getRecords(params.resourceId);
    }

    /**
     * Can only be created through forParams, because the constructor is private.
     */
    public static class Params {
        private long resourceId;

        private Params(long resourceId) {
            this.resourceId = resourceId;
        }

        public static Params forParams(long resourceId) {
            return new Params(resourceId);
        }
    }
}
