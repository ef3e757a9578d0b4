/*
 * Builds a sheet-music search result for one function id and search key. It queries the custom and
 * recommended sheet-music lists plus the module and its state, then zips the four streams into
 * SheetMusicSearchBusiness objects. Params carries the id and key, and the constructor passes the
 * executor pair on to UseCase.
 */
package com.landatix.domain.interactor.music;

import com.landatix.domain.entity.business.music.SheetMusicSearchBusiness;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.module.ModuleRepository;
import com.landatix.domain.repository.music.MusicSheetRepository;
import com.landatix.domain.repository.state.ModuleStateRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class SearchMusicSheetMusicListUseCase
        extends UseCase<SheetMusicSearchBusiness, SearchMusicSheetMusicListUseCase.Params> {

    private final MusicSheetRepository musicSheetRepository;
    private final ModuleRepository moduleRepository;
    private final ModuleStateRepository moduleStateRepository;

    /**
     * Package-private, so code outside this package obtains instances through injection or the
     * matching factory.
     */
    @Inject
    SearchMusicSheetMusicListUseCase(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     MusicSheetRepository musicSheetRepository,
                                     ModuleRepository moduleRepository,
                                     ModuleStateRepository moduleStateRepository) {
        super(threadExecutor, postExecutionThread);
        this.musicSheetRepository = musicSheetRepository;
        this.moduleRepository = moduleRepository;
        this.moduleStateRepository = moduleStateRepository;
    }

    /**
     * Flowable.zip pairs the nth item of each source, so it emits only as many results as the
     * shortest source yields. A single error ends the result, and so does a source that completes
     * empty. The four values reach the constructor in the order listed here: custom list,
     * recommended list, module, state.
     */
    @Override
    protected Flowable<SheetMusicSearchBusiness> buildUseCaseObservable(Params params) {
        return Flowable.zip(musicSheetRepository.searchCustomSheetMusicList(params.functionId, params.key),
                musicSheetRepository.searchRecommendSheetMusicList(params.functionId, params.key),
                moduleRepository.module(params.functionId),
                moduleStateRepository.moduleState(params.functionId),
                SheetMusicSearchBusiness::new);
    }

    public static class Params {
        private final long functionId;
        private final String key;

        /**
         * Private, so forParams is the only way to build one from outside. Neither value is
         * checked, so a null key goes straight to both search calls.
         */
        private Params(long functionId, String key) {
            this.functionId = functionId;
            this.key = key;
        }

        public static SearchMusicSheetMusicListUseCase.Params forParams(long functionId, String key) {
            return new SearchMusicSheetMusicListUseCase.Params(functionId, key);
        }
    }
}
