/*
 * Adds a piece of music to a custom sheet only when it is not already there, and emits a Boolean.
 * The build step first asks the repository whether this sheet and music pair exists. It then
 * flatMaps that answer into either an immediate true or the repository's add call, so the add can
 * only start after the check has emitted. Params carries the single CustomSheetMusic whose sheet
 * id and music id drive the check.
 */
package com.landatix.domain.interactor.music;

import com.landatix.domain.entity.bean.music.CustomSheetMusic;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.music.MusicSheetRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class AddCustomSheetMusicUseCase extends UseCase<Boolean, AddCustomSheetMusicUseCase.Params> {
    private final MusicSheetRepository musicSheetRepository;


    @Inject
    AddCustomSheetMusicUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread
            , MusicSheetRepository musicSheetRepository) {
        super(threadExecutor, postExecutionThread);
        this.musicSheetRepository = musicSheetRepository;
    }

    @Override
    protected Flowable<Boolean> buildUseCaseObservable(Params params) {
        CustomSheetMusic customSheetMusic = params.customSheetMusic;
        // The check is keyed on sheetId and musicId only. If the existence Flowable emits more
        // than once, flatMap makes the add decision for each value. An error from the check ends
        // the stream before any add is attempted.
        return musicSheetRepository.isExistCustomSheetMusic(customSheetMusic.getSheetId(), customSheetMusic.getMusicId()).flatMap(aBoolean -> addCustomSheetMusic(aBoolean, customSheetMusic));
    }

    private Flowable<Boolean> addCustomSheetMusic(boolean isExistCustomSheetMusic,
                                                  CustomSheetMusic customSheetMusic) throws Exception {
        // Already in the sheet: report success without adding it again
        if (isExistCustomSheetMusic) {
            return Flowable.just(true);
        }
        return musicSheetRepository.addCustomSheetMusic(customSheetMusic);
    }

    public static class Params {
        private CustomSheetMusic customSheetMusic;

        private Params(CustomSheetMusic customSheetMusic) {
            this.customSheetMusic = customSheetMusic;
        }

        public static Params forParams(CustomSheetMusic customSheetMusic) {
            return new Params(customSheetMusic);
        }
    }
}
