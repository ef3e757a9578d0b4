/*
 * Fetches a single work by id from WorkRepository. Callers wrap the id with Params.forParams, and
 * buildUseCaseObservable returns the repository's stream for it unchanged.
 */
package com.landatix.domain.interactor.diybook.work;

import com.landatix.domain.entity.bean.diybook.work.Work;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.work.WorkRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetWorkUseCase extends UseCase<Work, GetWorkUseCase.Params> {


    private final WorkRepository workRepository;

    @Inject
    GetWorkUseCase(ThreadExecutor threadExecutor,
                   PostExecutionThread postExecutionThread,
                   WorkRepository workRepository) {
        super(threadExecutor, postExecutionThread);
        this.workRepository = workRepository;
    }


    /**
     * Emissions and errors come straight from the repository, with no mapping, caching or fallback
     * added here.
     */
    @Override
    protected Flowable<Work> buildUseCaseObservable(final Params params) {
        return this.workRepository.work(params.id);
    }

    /**
     * Holds only the id; the private constructor forces use of forParams.
     */
    public static class Params {

        private final long id;

        private Params(long id) {
            this.id = id;
        }

        public static Params forParams(long id) {
            return new Params(id);
        }
    }
}
