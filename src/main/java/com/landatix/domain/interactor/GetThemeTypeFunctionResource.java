/*
 * Use case that fetches one ResourceEntity matched by a theme id, a type code and a function code,
 * emitted as a Flowable from ResourceRepository. Params carries the three values. The constructor
 * hands the executor and post-execution thread to UseCase and keeps the repository for
 * buildUseCaseObservable.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.ResourceEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.ResourceRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetThemeTypeFunctionResource extends UseCase<ResourceEntity,GetThemeTypeFunctionResource.Params> {

    private ResourceRepository resourceRepository;

    @Inject
    public GetThemeTypeFunctionResource(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ResourceRepository resourceRepository) {
        super(threadExecutor, postExecutionThread);
        this.resourceRepository = resourceRepository;
    }
    /**
     * Forwards themeId, type and function in that order. Swapping the two int arguments would
     * still compile, so the order must keep matching getResourceByThemeAndTypeFunction. A null
     * params fails with NullPointerException.
     */
    @Override
    protected Flowable<ResourceEntity> buildUseCaseObservable(Params params) {
        return this.resourceRepository.getResourceByThemeAndTypeFunction(params.themeId,
                params.type,params.function);
    }

    public static class Params {

        private long themeId;

        private int type;

        private int function;

        private Params(long themeId, int type,int function){
            this.themeId = themeId;
            this.type = type;
            this.function = function;
        }

        public static GetThemeTypeFunctionResource.Params forParams(long themeId, int type, int function) {
            return new GetThemeTypeFunctionResource.Params(themeId, type, function);
        }


    }

}
