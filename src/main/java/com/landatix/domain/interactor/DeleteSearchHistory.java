/*
 * Removes a saved search-history entry by passing the key string from Params to the search
 * repository's deleteSearchHistory, returning its Flowable of SearchHistoryEntity.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.SearchHistoryEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.search.SearchRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class DeleteSearchHistory extends UseCase<SearchHistoryEntity, DeleteSearchHistory.Params> {
    private SearchRepository searchRepository;

    @Inject
    public DeleteSearchHistory(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread, SearchRepository searchRepository) {
        super(threadExecutor, postExecutionThread);
        this.searchRepository = searchRepository;
    }

    /**
     * The key goes through untouched, so matching rules such as case or trimming, and what happens
     * on a null or empty key, are up to the repository.
     */
    @Override
    protected Flowable<SearchHistoryEntity> buildUseCaseObservable(DeleteSearchHistory.Params params) {
        return searchRepository.deleteSearchHistory(params.key);
    }

    public static class Params {
        private String key;

        private Params(String key) {
            this.key = key;
        }

        /**
         * Sole way to build Params, as the constructor is private.
         */
        public static DeleteSearchHistory.Params forParams(String key) {
            return new DeleteSearchHistory.Params(key);
        }
    }
}
