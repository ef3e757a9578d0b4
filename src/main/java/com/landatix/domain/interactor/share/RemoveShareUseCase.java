/*
 * Deletes the shares with the given ids and returns the repository's stream of share entities as
 * the result. Params wraps the id list and is built only through forParams.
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

public class RemoveShareUseCase extends UseCase<List<ShareEntity>, RemoveShareUseCase.Params> {

    private final ShareRepository shareRepository;

    @Inject
    public RemoveShareUseCase(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              ShareRepository shareRepository) {
        super(threadExecutor, postExecutionThread);
        this.shareRepository = shareRepository;
    }

    /**
     * The id list goes to deleteShares unchanged. What the emitted list holds after deletion is
     * decided by the repository.
     */
    @Override
    protected Flowable<List<ShareEntity>> buildUseCaseObservable(Params params) {
        return this.shareRepository.deleteShares(params.shareIds);
    }

    public static class Params {
        private final List<Long> shareIds;

        /**
         * Keeps the caller's list by reference, with no null or empty check. Changes made to that
         * list before the stream is built therefore reach deleteShares.
         */
        private Params(List<Long> shareIds) {
            this.shareIds = shareIds;
        }

        public static Params forParams(List<Long> shareIds) {
            return new Params(shareIds);
        }
    }
}
