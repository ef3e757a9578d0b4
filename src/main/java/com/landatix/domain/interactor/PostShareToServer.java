/*
 * Uploads share data by handing a ShareUploadParam to RecordRepository.uploadShareRes and exposing
 * the resulting Flowable of RecordUploadEntity as a use case.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.RecordUploadEntity;
import com.landatix.domain.entity.params.ShareUploadParam;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.RecordRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * 分享资源上报
 */
public class PostShareToServer extends UseCase<RecordUploadEntity, ShareUploadParam> {

    private RecordRepository recordRepository;

    @Inject
    PostShareToServer(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RecordRepository recordRepository) {
        super(threadExecutor, postExecutionThread);
        this.recordRepository = recordRepository;
    }

    @Override
    protected Flowable<RecordUploadEntity> buildUseCaseObservable(ShareUploadParam param) {
        // Takes a ready-made ShareUploadParam instead of a nested Params class and passes it on
        // unchanged.
        return recordRepository.uploadShareRes(param);
    }
}
