/*
 * Use case that fetches a share code entity for one share id, packing the id into Params and
 * passing it to the share code repository, whose Flowable it returns as is.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.ShareCodeEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.share.ShareCodeRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetShareCode extends UseCase<ShareCodeEntity, GetShareCode.Params> {

    private final ShareCodeRepository shareCodeRepository;

    /**
     * Package-private, so outside this package instances come from injection rather than direct
     * construction.
     */
    @Inject
    GetShareCode(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                 ShareCodeRepository shareCodeRepository) {
        super(threadExecutor, postExecutionThread);
        this.shareCodeRepository = shareCodeRepository;
    }

    @Override
    protected Flowable<ShareCodeEntity> buildUseCaseObservable(Params params) {
        // A null params object throws NullPointerException here when the stream is built.
        return this.shareCodeRepository.getShareCode(params.shareId);
    }

    public static class Params {

        private long shareId;

        private Params(long shareId) {
            this.shareId = shareId;
        }

        public static Params forParams(long shareId) {
            return new Params(shareId);
        }
    }
}
