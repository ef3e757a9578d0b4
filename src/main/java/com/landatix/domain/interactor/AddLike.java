/*
 * Use case that records a like on a resource: it takes the five Params values, hands them to
 * ResourceRepository.addLike and returns the repository's Flowable<Boolean> unchanged. The thread
 * executor and post-execution thread go straight to the UseCase base.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.ResourceRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class AddLike extends UseCase<Boolean, AddLike.Params> {

    private ResourceRepository resourceRepository;

    /**
     * Package-private, so outside this package instances come from the injector or
     * AddLike_Factory.
     */
    @Inject
    AddLike(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ResourceRepository resourceRepository) {
        super(threadExecutor, postExecutionThread);
        this.resourceRepository = resourceRepository;
    }

    /**
     * Fields are passed in the order the repository method declares them; a null params throws
     * NullPointerException on the first field read.
     */
    @Override
    protected Flowable<Boolean> buildUseCaseObservable(Params params) {
        return this.resourceRepository.addLike(params.themeId, params.resourceId,
                params.resourceType, params.resourceFunction, params.supportType);
    }

    public static class Params {

        private long themeId;  //主题id
        private long resourceId;//资源id
        private int resourceType;//资源类型
        private int resourceFunction;//资源所属功能
        private int supportType;

        private Params(long themeId, long resourceId, int resourceType, int resourceFunction, int supportType) {
            this.themeId = themeId;
            this.resourceId = resourceId;
            this.resourceType = resourceType;
            this.resourceFunction = resourceFunction;
            this.supportType = supportType;
        }

        /**
         * This is the only way to build Params from outside, since the constructor is private.
         */
        public static Params forParams(long themeId, long resourceId, int resourceType, int resourceFunction, int supportType) {
            return new Params(themeId, resourceId, resourceType, resourceFunction, supportType);
        }
    }
}
