/*
 * Use case that streams the stored search history list, taking no input and returning the search
 * repository's Flowable unchanged.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.SearchHistoryEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.search.SearchRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetSearchHistoryList extends UseCase<List<SearchHistoryEntity>, Void> {

    private SearchRepository searchRepository;

    @Inject
    public GetSearchHistoryList(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread, SearchRepository searchRepository) {
        super(threadExecutor, postExecutionThread);
        this.searchRepository = searchRepository;
    }

    /**
     * The Void parameter can only be null, so callers pass null and the argument is ignored; no
     * mapping, filtering or error handling is added on top of the repository stream.
     */
    @Override
    protected Flowable<List<SearchHistoryEntity>> buildUseCaseObservable(Void s) {
        return this.searchRepository.getSearchHistoryList();
    }
}
