/*
 * Exposes the record repository's record list as a use case that takes no input. The constructor
 * hands the thread executor and post-execution thread to the UseCase base and keeps the
 * repository, and building the stream just returns the repository's Flowable.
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

/**
 * 描述：获取所有的记录
 */
public class GetAllRecords extends UseCase<List<RecordEntity>, Void> {

    private RecordRepository recordRepository;

    @Inject
    public GetAllRecords(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RecordRepository recordRepository) {
        super(threadExecutor, postExecutionThread);
        this.recordRepository = recordRepository;
    }

    /**
     * Params is Void, so callers can only pass null. It is ignored, and the repository's stream is
     * returned as is, with its items and errors untouched.
     */
    @Override
    protected Flowable<List<RecordEntity>> buildUseCaseObservable(Void params) {
        return this.recordRepository.getRecords();
    }
}
