/*
 * Use case that fetches the hot-search list as a Flowable of HotSearchEntity lists. It hands all
 * of the work to HotSearchRepository.hotSearch() and passes the two executors up to the UseCase
 * base class.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.HotSearchEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.HotSearchRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetHotSearchUseCase extends UseCase<List<HotSearchEntity>, Void> {

    private final HotSearchRepository hotSearchRepository;

    @Inject
    public GetHotSearchUseCase(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               HotSearchRepository hotSearchRepository) {
        super(threadExecutor, postExecutionThread);
        this.hotSearchRepository = hotSearchRepository;
    }

    /**
     * The Void argument is ignored, so the stream depends only on the repository; each call
     * returns whatever Flowable hotSearch() gives back.
     */
    @Override
    protected Flowable<List<HotSearchEntity>> buildUseCaseObservable(Void unused) {
        return this.hotSearchRepository.hotSearch();
    }
}
