/*
 * Lists the resources for a given type and function, returned as a Flowable from the resource
 * repository's resourceList. The executor objects are passed to the UseCase base. Unlike its
 * siblings, the constructor takes the repository first, and the Params constructor is public as
 * well as reachable through forParams.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.ResourceEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.ResourceRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetResourceList extends UseCase<List<ResourceEntity>, GetResourceList.Params> {

    private ResourceRepository resourceRepository;

    @Inject
    public GetResourceList(ResourceRepository resourceRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.resourceRepository = resourceRepository;
    }

    @Override
    protected Flowable<List<ResourceEntity>> buildUseCaseObservable(Params params) {
        // Both values are longs and go to resourceList as type then function; a null Params fails
        // here with a NullPointerException.
        return resourceRepository.resourceList(params.type, params.function);
    }

    public static class Params {
        private long type;
        private long function;

        /**
         * Public, so new Params(type, function) and forParams(type, function) give the same
         * result.
         */
        public Params(long type, long function) {
            this.type = type;
            this.function = function;
        }

        public static Params forParams(long type, long function) {
            return new Params(type, function);
        }
    }
}
