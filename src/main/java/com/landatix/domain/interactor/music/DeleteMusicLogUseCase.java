/*
 * Deletes music log entries given as parallel lists of part ids and music ids, and emits the
 * repository's Boolean result. When there is one part id, it uses the repository's single-entry
 * delete with the first element of each list. Any other list size goes to the batch delete with
 * both lists as given.
 */
package com.landatix.domain.interactor.music;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.music.MusicLogRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class DeleteMusicLogUseCase extends UseCase<Boolean, DeleteMusicLogUseCase.Params> {
    private final MusicLogRepository musicLogRepository;


    @Inject
    DeleteMusicLogUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread
            , MusicLogRepository musicLogRepository) {
        super(threadExecutor, postExecutionThread);
        this.musicLogRepository = musicLogRepository;
    }

    @Override
    protected Flowable<Boolean> buildUseCaseObservable(Params params) {
        List<Long> partIds = params.partIds;
        List<Long> musicIds = params.musicId;
        // The branch depends on partIds alone. For partIds [7] and musicIds [3], the call is
        // deleteMusicLog(7, 3). An empty partIds list takes the batch path, like a list of two or
        // more.
        if (partIds.size() == 1) {
            return musicLogRepository.deleteMusicLog(partIds.get(0), musicIds.get(0));
        }
        return musicLogRepository.deleteMusicLogs(partIds, musicIds);
    }

    public static class Params {
        private List<Long> partIds;
        private List<Long> musicId;

        private Params(List<Long> partIds, List<Long> musicId) {
            this.partIds = partIds;
            this.musicId = musicId;
        }

        public static Params forParams(List<Long> partIds, List<Long> musicId) {
            return new Params(partIds, musicId);
        }
    }
}
