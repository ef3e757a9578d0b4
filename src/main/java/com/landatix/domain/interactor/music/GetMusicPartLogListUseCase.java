/*
 * Fetches the part log list for one function id. forParams packs the id, and
 * buildUseCaseObservable forwards it to the log repository's musicPartLogs. The repository's
 * Flowable of MusicPartLog lists is returned unchanged.
 */
package com.landatix.domain.interactor.music;

import com.landatix.domain.entity.bean.music.MusicPartLog;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.music.MusicLogRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetMusicPartLogListUseCase extends UseCase<List<MusicPartLog>, GetMusicPartLogListUseCase.Params> {

    private final MusicLogRepository musicLogRepository;

    /**
     * Package-private injected constructor. The executors go to the UseCase base class, and the
     * log repository is kept.
     */
    @Inject
    GetMusicPartLogListUseCase(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread, MusicLogRepository musicLogRepository) {
        super(threadExecutor, postExecutionThread);
        this.musicLogRepository = musicLogRepository;
    }

    @Override
    protected Flowable<List<MusicPartLog>> buildUseCaseObservable(Params params) {
        // This uses the same repository as the music log use case but a different method, keyed by
        // function id rather than part id.
        return musicLogRepository.musicPartLogs(params.functionId);
    }

    /**
     * 请求参数实体
     * <p/>
     * <b>
     * 使用 {@link UseCase } 请求数据时, 请求参数的数据将通过此实体类进行传递
     * </b>
     */
    public static class Params {

        /**
         * Read directly by the enclosing class. The private constructor leaves forParams as the
         * only way to create Params.
         */
        private long functionId;

        private Params(long functionId) {
            this.functionId = functionId;
        }

        /**
         * 构建请求参数实体
         */
        public static Params forParams(long functionId) {
            return new Params(functionId);
        }
    }
}
