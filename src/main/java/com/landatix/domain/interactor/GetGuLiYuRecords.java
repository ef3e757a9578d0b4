/*
 * Exposes the GuLiYu repository's record list as a use case that takes no input. The constructor
 * hands the two executors to the UseCase base and keeps the repository, and building the stream
 * returns the repository's Flowable directly.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.GuLiYuRecordEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.GuLiYuRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

/**
 * 描述：获取 GuLiYu 记录
 */
public class GetGuLiYuRecords extends UseCase<List<GuLiYuRecordEntity>, Void> {

    private GuLiYuRepository guLiYuRepository;

    @Inject
    public GetGuLiYuRecords(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                            GuLiYuRepository guLiYuRepository) {
        super(threadExecutor, postExecutionThread);
        this.guLiYuRepository = guLiYuRepository;
    }

    /**
     * Params is Void, so only null can be passed. It is never read, and the repository's items and
     * errors flow through unchanged.
     */
    @Override
    protected Flowable<List<GuLiYuRecordEntity>> buildUseCaseObservable(Void params) {
        return this.guLiYuRepository.getRecords();
    }
}
