/*
 * Runs a keyword search. The key is first saved to search history, then the search results are
 * fetched. Each result is enriched with its module and module state, and the enriched entries are
 * collected into one list. transformBusiness handles a single result, and Params carries the key.
 */
package com.landatix.domain.interactor.search;

import com.landatix.domain.entity.bean.SearchHistoryEntity;
import com.landatix.domain.entity.bean.search.Search;
import com.landatix.domain.entity.bean.state.ModuleState;
import com.landatix.domain.entity.business.search.SearchBusiness;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.module.ModuleRepository;
import com.landatix.domain.repository.search.SearchRepository;
import com.landatix.domain.repository.state.ModuleStateRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class SearchUseCase extends UseCase<List<SearchBusiness>, SearchUseCase.Params> {


    private final SearchRepository searchRepository;
    private final ModuleRepository moduleRepository;
    private final ModuleStateRepository moduleStateRepository;

    @Inject
    SearchUseCase(ThreadExecutor threadExecutor,
                  PostExecutionThread postExecutionThread,
                  SearchRepository searchRepository,
                  ModuleRepository moduleRepository,
                  ModuleStateRepository moduleStateRepository) {
        super(threadExecutor, postExecutionThread);
        this.searchRepository = searchRepository;
        this.moduleRepository = moduleRepository;
        this.moduleStateRepository = moduleStateRepository;
    }

    @Override
    protected Flowable<List<SearchBusiness>> buildUseCaseObservable(Params params) {
        // Only the returned stream is built here. The search below is subscribed to only after
        // this stream emits.
        Flowable<SearchHistoryEntity> history = this.searchRepository.saveSearchHistory(params.key);

        // concatMap keeps the repository's result order. toList emits one list only when the
        // search stream completes, so a stream that never completes yields no list.
        Flowable<List<SearchBusiness>> search = this.searchRepository.search(params.key)
                .concatMap(Flowable::fromIterable)
                .concatMap(this::transformBusiness)
                .toList().toFlowable();

        // Each history item starts a new run of the search. One saved entry gives one list and two
        // give two lists, while a history stream that completes empty means no search runs at all.
        return history.flatMap(entity -> search);
    }

    /**
     * Zips one module with one state for the result's function id. If either stream is empty, this
     * result is dropped from the list rather than causing a failure.
     */
    private Flowable<SearchBusiness> transformBusiness(Search entity) {
        Flowable<ModuleState> moduleState = this.moduleStateRepository.moduleState(entity.getFunctionId());
        return Flowable.zip(this.moduleRepository.module(entity.getFunctionId()), moduleState,
                (module1, moduleState1) -> new SearchBusiness(entity, module1, moduleState1));
    }

    public static class Params {
        private final String key;

        private Params(String key) {
            this.key = key;
        }

        public static Params forParams(String key) {
            return new Params(key);
        }
    }
}
