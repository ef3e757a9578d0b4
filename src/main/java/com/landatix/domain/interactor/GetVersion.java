/*
 * Use case that obtains the app version as an AppVersion Flowable straight from VersionRepository
 * and takes no input of its own. The executor and post-execution thread go to the UseCase
 * superclass.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.app.AppVersion;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.app.VersionRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * 获取版本信息
 */
public class GetVersion extends UseCase<AppVersion,Void>{

    private final VersionRepository mVersionRepository;

    @Inject
    public GetVersion(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, VersionRepository versionRepository) {
        super(threadExecutor, postExecutionThread);
        this.mVersionRepository = versionRepository;
    }

    /**
     * The Void argument is never read, so callers can pass null.
     */
    @Override
    protected Flowable<AppVersion> buildUseCaseObservable(Void unused) {
        return this.mVersionRepository.appVersion();
    }
}
