/*
 * Records a support action through ResourceRepository.saveSupport, given a theme id, a resource
 * id, and resource type, resource function and support type ints, and exposes the returned
 * Flowable of ResourceEntity as a use case. The injected repository is the only state; the thread
 * objects are passed to the UseCase base class.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.ResourceEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.ResourceRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class PostSupport extends UseCase<ResourceEntity, PostSupport.Params> {

    private ResourceRepository resourceRepository;

    @Inject
    public PostSupport(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                       ResourceRepository resourceRepository) {
        super(threadExecutor, postExecutionThread);
        this.resourceRepository = resourceRepository;
    }

    @Override
    protected Flowable<ResourceEntity> buildUseCaseObservable(Params params) {
        // themeId and resourceId are both long and the last three are all int, so the argument
        // order must follow saveSupport's signature, since a swap would still compile.
        return this.resourceRepository.saveSupport(params.themeId, params.resourceId,
                params.resourceType, params.resourceFunction, params.supportType);
    }

    public static class Params {

        private long themeId;
        private long resourceId;
        private int resourceType;
        private int resourceFunction;
        private int supportType;


        /**
         * Private; forParams is the only route, and no value is range-checked.
         */
        private Params(long themeId, long resourceId, int resourceType, int resourceFunction, int supportType) {
            this.themeId = themeId;
            this.resourceId = resourceId;
            this.resourceType = resourceType;
            this.resourceFunction = resourceFunction;
            this.supportType = supportType;
        }

        public static Params forParams(long themeId, long resourceId, int resourceType, int resourceFunction, int supportType) {
            return new Params(themeId, resourceId, resourceType, resourceFunction, supportType);
        }
    }
}
