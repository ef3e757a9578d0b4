/*
 * Use case that reads the GuLiYu configuration kept on disk through
 * GuLiYuRepository.getDiskGuLiYuConfigure() and exposes it as a Flowable of GuLiYuConfigEntity.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.GuLiYuConfigEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.GuLiYuRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * 获取本地的 GuLiYu 配置
 */
public class GetLocalGuLiYuConfig extends UseCase<GuLiYuConfigEntity, Void> {


    private GuLiYuRepository guLiYuRepository;

    @Inject
    public GetLocalGuLiYuConfig(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, GuLiYuRepository guLiYuRepository) {
        super(threadExecutor, postExecutionThread);
        this.guLiYuRepository = guLiYuRepository;
    }

    /**
     * Takes no input: the Void argument is ignored and the result is exactly the repository's
     * disk-configuration stream.
     */
    @Override
    protected Flowable<GuLiYuConfigEntity> buildUseCaseObservable(Void unused) {
        return guLiYuRepository.getDiskGuLiYuConfigure();
    }


}
