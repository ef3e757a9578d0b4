/*
 * Fetches the cloud share code for one share id as a use case. Callers build a Params with
 * forParams, and buildUseCaseObservable forwards its shareId to the share-code repository and
 * returns that repository's Flowable unchanged.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.ShareCodeEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.share.ShareCodeRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * 描述：用户云分享码
 */
public class GetCloudShareCode extends UseCase<ShareCodeEntity, GetCloudShareCode.Params> {

    private final ShareCodeRepository shareCodeRepository;

    @Inject
    GetCloudShareCode(ThreadExecutor threadExecutor,
                      PostExecutionThread postExecutionThread, ShareCodeRepository shareCodeRepository) {
        super(threadExecutor, postExecutionThread);
        this.shareCodeRepository = shareCodeRepository;
    }

    /**
     * Reads params.shareId directly, so a null Params throws NullPointerException when the stream
     * is built.
     */
    @Override protected Flowable<ShareCodeEntity> buildUseCaseObservable(Params params) {
        return this.shareCodeRepository.getCloudShareCode(params.shareId);
    }

    public static class Params {

        private long shareId;

        /**
         * The constructor is private, so forParams is the only way to create a Params. The id is
         * not checked, so zero or negative values reach the repository as given.
         */
        private Params(long shareId) {
            this.shareId = shareId;
        }

        public static Params forParams(long shareId) {
            return new Params(shareId);
        }
    }
}
