/*
 * Clears all search history through the search repository and emits the list of
 * SearchHistoryEntity that the repository returns; it takes no input.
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

public class DeleteAllSearchHistory extends UseCase<List<SearchHistoryEntity>, Void> {

    private SearchRepository searchRepository;


    @Inject
    public DeleteAllSearchHistory(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                     SearchRepository searchRepository) {
        super(threadExecutor, postExecutionThread);
        this.searchRepository = searchRepository;
    }

    @Override
    protected Flowable<List<SearchHistoryEntity>> buildUseCaseObservable(Void param) {
        // The Void argument can only be null and is ignored. The repository is called when the use
        // case builds its stream, and its result is passed on unchanged.
        return searchRepository.clearSearchHistory();
    }
}
