/*
 * Deletes browsing-history records by id through the repository and emits the List<Long> that the
 * repository returns. The Params constructor is private, so callers wrap the id list with
 * Params.forParams.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.BrowsingHistoryRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class BrowsingHistoryDeleteHistory extends UseCase<List<Long>, BrowsingHistoryDeleteHistory.Params> {

    private BrowsingHistoryRepository repository;


    @Inject
    public BrowsingHistoryDeleteHistory(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                        BrowsingHistoryRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Flowable<List<Long>> buildUseCaseObservable(Params params) {
        // params must not be null, because its ids field is read directly. The list goes to the
        // repository as given, so empty or repeated ids are handled there.
        return this.repository.deleteBrowsingHistories(params.ids);
    }

    public static class Params {

        private List<Long> ids;
        private Params(List<Long> ids) {
            this.ids = ids;
        }

        public static Params forParams(List<Long> ids) {
            return new Params(ids);
        }
    }
}
