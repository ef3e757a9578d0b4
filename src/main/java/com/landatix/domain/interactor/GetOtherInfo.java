/*
 * Use case that fetches a single OtherInfoEntity stream from OtherInfoRepository.getOtherInfo()
 * and takes no input parameters; the executors are only forwarded to the UseCase base class.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.OtherInfoEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.OtherInfoRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * 获取其他信息
 */
public class GetOtherInfo extends UseCase<OtherInfoEntity, Void> {

    private OtherInfoRepository otherInfoRepository;

    @Inject
    public GetOtherInfo(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, OtherInfoRepository otherInfoRepository) {
        super(threadExecutor, postExecutionThread);
        this.otherInfoRepository = otherInfoRepository;
    }

    /**
     * The Void argument is never read, so any value, null included, yields the same repository
     * stream.
     */
    @Override
    protected Flowable<OtherInfoEntity> buildUseCaseObservable(Void unused) {
        return otherInfoRepository.getOtherInfo();
    }
}
