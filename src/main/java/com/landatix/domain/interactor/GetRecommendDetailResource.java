/*
 * Combines a resource connection record with a module state into one
 * RecommendDataResourceBusiness. Params carries two ids: functionResConnId selects the resource
 * through ResourceRepository, and functionId selects the state through ModuleStateRepository.
 * buildUseCaseObservable() zips the two streams, so each output is built from one item of each.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.business.RecommendDataResourceBusiness;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.ResourceRepository;
import com.landatix.domain.repository.state.ModuleStateRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetRecommendDetailResource
        extends UseCase<RecommendDataResourceBusiness, GetRecommendDetailResource.Params> {

    private final ResourceRepository resourceRepository;

    private final ModuleStateRepository moduleStateRepository;

    @Inject
    GetRecommendDetailResource(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               ResourceRepository resourceRepository,
                               ModuleStateRepository moduleStateRepository) {
        super(threadExecutor, postExecutionThread);
        this.resourceRepository = resourceRepository;
        this.moduleStateRepository = moduleStateRepository;
    }

    /**
     * zip pairs items by position and emits only as many results as the shorter stream has. If one
     * lookup emits one item and the other emits two, one result comes out; if either emits
     * nothing, none does. An error from either source ends the stream. The resource stream comes
     * first because RecommendDataResourceBusiness::new receives the zipped items in source order.
     */
    @Override
    protected Flowable<RecommendDataResourceBusiness> buildUseCaseObservable(final Params params) {

        return Flowable.zip(resourceRepository
                        .getResConnBusinessByFunctionResConnId(params.functionResConnId),
                moduleStateRepository
                        .moduleState(params.functionId),
                RecommendDataResourceBusiness::new);
    }

    /**
     * Both ids are final and are set once through forParams().
     */
    public static class Params {

        private final long functionResConnId;

        private final long functionId;

        private Params(long functionResConnId, long functionId) {
            this.functionResConnId = functionResConnId;
            this.functionId = functionId;
        }

        public static Params forParams(long functionResConnId, long functionId) {
            return new Params(functionResConnId, functionId);
        }

    }
}
