/*
 * Fetches the list of favourite works by passing a refresh type and a compared time straight to
 * the collection repository. The UseCase base class runs the resulting Flowable on the given
 * thread executor and post-execution thread.
 */
package com.landatix.domain.interactor.diybook.work.collection;

import com.landatix.domain.entity.bean.diybook.work.WorkCollection;
import com.landatix.domain.entity.params.RefreshType;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.work.WorkCollectionRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

/**
 * 获取作品收藏列表用例
 */

public class GetWorkCollectionListUseCase extends UseCase<List<WorkCollection>, GetWorkCollectionListUseCase.Params> {

    private final WorkCollectionRepository workCollectionRepository;

    @Inject
    GetWorkCollectionListUseCase(ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 WorkCollectionRepository workCollectionRepository) {
        super(threadExecutor, postExecutionThread);
        this.workCollectionRepository = workCollectionRepository;
    }

    /**
     * Builds a {@link Flowable} which will be used when executing the current {@link UseCase}.
     */
    @Override
    protected Flowable<List<WorkCollection>> buildUseCaseObservable(Params params) {
        // Adds nothing to the repository stream, so its errors and emissions reach subscribers
        // unchanged.
        return workCollectionRepository.collectionList(params.refreshType, params.comparedTime);
    }



    /**
     * Immutable argument holder built only through forParams. The base type is plain Object, not
     * an upload params class.
     */
    public static class Params {

        private final RefreshType refreshType;
        /**
         * Passed as-is with refreshType. Its unit and meaning are left to the repository.
         */
        private final long comparedTime;

        private Params(RefreshType refreshType, long comparedTime) {
            this.refreshType = refreshType;
            this.comparedTime = comparedTime;
        }

        public static Params forParams(RefreshType refreshType, long comparedTime) {
            return new Params(refreshType, comparedTime);
        }
    }
}
