/*
 * Asks the music log repository to change the log of one part, identified by partId, and relays
 * the repository's Boolean Flowable.
 */
package com.landatix.domain.interactor.music;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.music.MusicLogRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class ChangeMusicPartLogUseCase extends UseCase<Boolean, ChangeMusicPartLogUseCase.Params> {
    private final MusicLogRepository musicLogRepository;


    @Inject
    ChangeMusicPartLogUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread
            , MusicLogRepository musicLogRepository) {
        super(threadExecutor, postExecutionThread);
        this.musicLogRepository = musicLogRepository;
    }

    @Override
    protected Flowable<Boolean> buildUseCaseObservable(Params params) {
        // There are no checks or extra steps. The repository's Flowable is returned as is, so its
        // values and errors reach the subscriber unchanged.
        return musicLogRepository.changeMusicPartLog(params.partId);
    }

    public static class Params {
        private long partId;

        private Params(long partId) {
            this.partId = partId;
        }

        /**
         * The constructor is private, so this static method is the only way to build Params.
         */
        public static Params forParams(long partId) {
            return new Params(partId);
        }
    }
}
