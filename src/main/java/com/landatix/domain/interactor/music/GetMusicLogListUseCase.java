/*
 * Fetches the music log list for one part id. forParams packs the id, and buildUseCaseObservable
 * passes it straight to the log repository's musicLogList, returning that Flowable unchanged.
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

public class GetMusicLogListUseCase extends UseCase<List<MusicLog>, GetMusicLogListUseCase.Params> {

    private final MusicLogRepository musicLogRepository;

    /**
     * Package-private injected constructor. The executors go to the UseCase base class, and the
     * log repository is kept.
     */
    @Inject
    GetMusicLogListUseCase(ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread, MusicLogRepository musicLogRepository) {
        super(threadExecutor, postExecutionThread);
        this.musicLogRepository = musicLogRepository;
    }

    @Override
    protected Flowable<List<MusicLog>> buildUseCaseObservable(Params params) {
        // Emissions and errors of the repository stream pass through without transformation.
        return musicLogRepository.musicLogList(params.partId);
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
         * The enclosing class reads this private field directly. The private constructor forces
         * callers through forParams.
         */
        private long partId;

        private Params(long partId) {
            this.partId = partId;
        }

        /**
         * 构建请求参数实体
         */
        public static Params forParams(long partId) {
            return new Params(partId);
        }
    }
}
