/*
 * Saves one or more MusicLog entries under a function id and emits the Long that the repository
 * returns. The build step calls the repository's single-entry method when the list holds exactly
 * one log, and its batch method otherwise. In both cases it passes functionId and the
 * isForceAddPart flag through unchanged.
 */
package com.landatix.domain.interactor.music;

import com.landatix.domain.entity.bean.music.MusicLog;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.music.MusicLogRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class AddMusicLogUseCase extends UseCase<Long, AddMusicLogUseCase.Params> {
    private final MusicLogRepository musicLogRepository;


    @Inject
    AddMusicLogUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread
            , MusicLogRepository musicLogRepository) {
        super(threadExecutor, postExecutionThread);
        this.musicLogRepository = musicLogRepository;
    }

    @Override
    protected Flowable<Long> buildUseCaseObservable(Params params) {
        // A list of size one goes to addMusicLog with its only element. An empty list takes the
        // addMusicLogs branch, as does any list of two or more, and a null list throws
        // NullPointerException here.
        if (params.musicLogs.size() == 1) {
            return musicLogRepository.addMusicLog(params.functionId, params.isForceAddPart, params.musicLogs.get(0));
        }
        return musicLogRepository.addMusicLogs(params.functionId, params.isForceAddPart, params.musicLogs);
    }

    public static class Params {
        private long functionId;
        private boolean isForceAddPart;
        private List<MusicLog> musicLogs;

        private Params(long functionId, boolean isForceAddPart, List<MusicLog> musicLogs) {
            this.functionId = functionId;
            this.isForceAddPart = isForceAddPart;
            this.musicLogs = musicLogs;
        }

        public static Params forParams(long functionId, boolean isForceAddPart, List<MusicLog> musicLogs) {
            return new Params(functionId, isForceAddPart, musicLogs);
        }
    }
}
