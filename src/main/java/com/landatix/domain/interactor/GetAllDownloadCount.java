/*
 * Reports the download count by returning the download repository's getDownloadCount Flowable
 * unchanged.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.DownloadRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetAllDownloadCount extends UseCase<Long, Void> {

    /**
     * Set once in the constructor and only read afterwards.
     */
    private DownloadRepository downloadRepository;

    @Inject
    public GetAllDownloadCount(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               DownloadRepository downloadRepository) {
        super(threadExecutor, postExecutionThread);
        this.downloadRepository = downloadRepository;
    }

    /**
     * Takes no input: callers pass null for the Void parameter, which is never read.
     */
    @Override
    protected Flowable<Long> buildUseCaseObservable(Void unused) {
        return this.downloadRepository.getDownloadCount();
    }
}
