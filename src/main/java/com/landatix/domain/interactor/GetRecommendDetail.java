/*
 * Use case that loads the list of RecommendDetailEntity for one function id. Callers wrap the id
 * with Params.forParams(), and buildUseCaseObservable() passes it to
 * RecommendRepository.getDetail().
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.RecommendDetailEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.RecommendRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetRecommendDetail extends UseCase<List<RecommendDetailEntity>, GetRecommendDetail.Params> {

    private final RecommendRepository repository;

    @Inject
    GetRecommendDetail(ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread,
                       RecommendRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * params must be non-null; the id is forwarded as is, so an unknown id yields whatever the
     * repository returns for it.
     */
    @Override
    protected Flowable<List<RecommendDetailEntity>> buildUseCaseObservable(final Params params) {
        return repository.getDetail(params.functionId);
    }

    public static class Params {

        private long functionId;

        /**
         * Private, so code outside this class can create Params only through forParams().
         */
        private Params(long functionId) {
            this.functionId = functionId;
        }

        public static Params forParams(long functionId) {
            return new Params(functionId);
        }

    }

}
