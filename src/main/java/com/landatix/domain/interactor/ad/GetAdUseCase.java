/*
 * Wraps the repository's advertisement stream as a use case. The base class subscribes to
 * advertisements() on the thread executor and delivers each emitted list on the post-execution
 * scheduler.
 */
package com.landatix.domain.interactor.ad;

import com.landatix.domain.entity.bean.ad.Advertisement;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.ad.AdRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetAdUseCase extends UseCase<List<Advertisement>, Void> {

    private final AdRepository adRepository;

    @Inject
    GetAdUseCase(AdRepository adRepository,
                 ThreadExecutor threadExecutor,
                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.adRepository = adRepository;
    }

    /**
     * The Void parameter is ignored, so callers pass null to execute. advertisements() itself runs
     * on the caller's thread while execute builds the chain; only the subscription moves to the
     * executor.
     */
    @Override
    protected Flowable<List<Advertisement>> buildUseCaseObservable(Void unused) {
        return this.adRepository.advertisements();
    }
}
