/*
 * Use case that reports a share count as a Long, taking no input and returning the share
 * repository's Flowable directly.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.share.ShareRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetShareCount extends UseCase<Long, Void> {

    private ShareRepository shareRepository;

    @Inject
    public GetShareCount(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ShareRepository shareRepository) {
        super(threadExecutor, postExecutionThread);
        this.shareRepository = shareRepository;
    }

    /**
     * The Void argument is always null and unused; the count stream comes straight from the
     * repository with nothing added.
     */
    @Override
    protected Flowable<Long> buildUseCaseObservable(Void aVoid) {
        return this.shareRepository.getShareCount();
    }
}
