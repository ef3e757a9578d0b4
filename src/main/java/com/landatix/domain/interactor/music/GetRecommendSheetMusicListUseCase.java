/*
 * Loads the songs of one recommended sheet and bundles them with the module and module state of
 * their function. buildUseCaseObservable queries the sheet repository by sheet id and passes each
 * emitted list to transformBusiness through flatMap. transformBusiness returns an all-null result
 * for an empty list, or else zips two lookups keyed by the first entry's function id into one
 * RecommendSheetMusicBusiness.
 */
package com.landatix.domain.interactor.music;

import com.landatix.domain.entity.bean.music.RecommendSheetMusic;
import com.landatix.domain.entity.business.music.RecommendSheetMusicBusiness;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.module.ModuleRepository;
import com.landatix.domain.repository.music.MusicSheetRepository;
import com.landatix.domain.repository.state.ModuleStateRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetRecommendSheetMusicListUseCase extends UseCase<RecommendSheetMusicBusiness, GetRecommendSheetMusicListUseCase.Params> {

    private final MusicSheetRepository musicSheetRepository;

    private final ModuleRepository moduleRepository;

    private final ModuleStateRepository moduleStateRepository;

    /**
     * The executors go to the UseCase base class. The three repositories are kept for the song
     * lookup followed by the module and state lookups.
     */
    @Inject
    GetRecommendSheetMusicListUseCase(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread, MusicSheetRepository musicSheetRepository,
                                      ModuleRepository moduleRepository,
                                      ModuleStateRepository moduleStateRepository) {
        super(threadExecutor, postExecutionThread);
        this.musicSheetRepository = musicSheetRepository;
        this.moduleRepository = moduleRepository;
        this.moduleStateRepository = moduleStateRepository;
    }

    @Override
    protected Flowable<RecommendSheetMusicBusiness> buildUseCaseObservable(Params params) {
        // flatMap subscribes one inner stream per emitted list. Several emissions from the
        // repository can therefore give interleaved results.
        return musicSheetRepository.recommendSheetMusicList(params.sheetId).flatMap(this::transformBusiness);
    }

    /**
     * Only the first entry decides which function's module and state are loaded. The remaining
     * entries are carried into the result without their function ids being checked.
     */
    private Flowable<RecommendSheetMusicBusiness> transformBusiness(List<RecommendSheetMusic> recommendSheetMusics) {
        if (recommendSheetMusics == null || recommendSheetMusics.isEmpty()) {
            // A null or empty list gives one business with all three fields null and runs no
            // further lookup, so subscribers must expect null songs, module and state together.
            return Flowable.just(new RecommendSheetMusicBusiness(null,null,null));
        }

        RecommendSheetMusic recommendSheetMusic = recommendSheetMusics.get(0);

        // zip combines the n-th module with the n-th state and ends when either side completes or
        // fails. For example, a first entry with function id 12 loads module(12) and
        // moduleState(12), and their first items wrap the whole list.
        return Flowable.zip(moduleRepository.module(recommendSheetMusic.getFunctionId()),
                moduleStateRepository.moduleState(recommendSheetMusic.getFunctionId()), (module, moduleState) ->
                        new RecommendSheetMusicBusiness(recommendSheetMusics, module, moduleState));
    }

    public static class Params {

        /**
         * The value is final and is read directly by the enclosing class. The private constructor
         * makes forParams the only way to create Params.
         */
        private final long sheetId;

        private Params(long sheetId) {
            this.sheetId = sheetId;
        }

        public static Params forParams(long sheetId) {
            return new Params(sheetId);
        }
    }
}
