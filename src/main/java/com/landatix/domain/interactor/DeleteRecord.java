/*
 * Deletes a single record by its numeric id, forwarding the id held in Params to the record
 * repository's deleteRecord and returning that Flowable of RecordEntity.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.RecordEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.RecordRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class DeleteRecord extends UseCase<RecordEntity, DeleteRecord.Params> {
    private RecordRepository recordRepository;

    @Inject
    public DeleteRecord(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                        RecordRepository recordRepository) {
        super(threadExecutor, postExecutionThread);
        this.recordRepository = recordRepository;
    }

    /**
     * Only a null params object can fail here, with NullPointerException.
     */
    @Override
    protected Flowable<RecordEntity> buildUseCaseObservable(DeleteRecord.Params params) {
        return this.recordRepository.deleteRecord(params.id);
    }

    public static class Params {
        /**
         * A primitive long, so it can't be null; every Params gets an explicit id through
         * forParams because the constructor is private.
         */
        private long id;

        private Params(long id) {
            this.id = id;
        }

        public static Params forParams(long id) {
            return new Params(id);
        }
    }
}
