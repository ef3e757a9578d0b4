/*
 * Deletes several records at once by passing a list of ids to the record repository's
 * deleteRecords and returning its Flowable of RecordEntity lists.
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

public class DeleteMultiRecord extends UseCase<List<RecordEntity>, DeleteMultiRecord.Params> {
    private RecordRepository recordRepository;

    @Inject
    public DeleteMultiRecord(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                             RecordRepository recordRepository) {
        super(threadExecutor, postExecutionThread);
        this.recordRepository = recordRepository;
    }

    /**
     * Null params throws NullPointerException; a null or empty ids list goes to the repository
     * unchanged.
     */
    @Override
    protected Flowable<List<RecordEntity>> buildUseCaseObservable(DeleteMultiRecord.Params params) {
        return this.recordRepository.deleteRecords(params.ids);
    }

    public static class Params {
        /**
         * Holds the caller's list itself, not a copy made here, so changes to that list before the
         * use case runs reach the repository.
         */
        private List<Long> ids;

        private Params(List<Long> ids) {
            this.ids = ids;
        }

        public static Params forParams(List<Long> ids) {
            return new Params(ids);
        }
    }
}
