/*
 * Returns the share list from ShareRepository as a stream, with no input needed.
 */
package com.landatix.domain.interactor.share;

import com.landatix.domain.entity.bean.ShareEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.share.ShareRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

/**
 * This Get share list use case
 */
public class GetShareListUseCase extends UseCase<List<ShareEntity>, Void> {

    /**
     * Package-private constructor. The executor pair goes to UseCase, and the repository is kept
     * for buildUseCaseObservable.
     */
    @Inject
    GetShareListUseCase(ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread,
                        ShareRepository shareRepository) {
        super(threadExecutor, postExecutionThread);
        this.shareRepository = shareRepository;
    }

    private final ShareRepository shareRepository;

    /**
     * The Void argument is ignored, so callers can pass null. The repository's stream is returned
     * as it is, with no mapping.
     */
    @Override
    protected Flowable<List<ShareEntity>> buildUseCaseObservable(Void unused) {
        return this.shareRepository.shareList();
    }
}
