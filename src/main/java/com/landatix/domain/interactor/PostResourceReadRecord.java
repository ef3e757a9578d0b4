/*
 * Turns a resource id and an int type into a call to ResourceRepository.saveResourceReadRecord,
 * exposed as a use case that yields a Flowable of ResourceEntity. Callers obtain Params through
 * forParams; the two thread objects go to the UseCase base class and only the repository is kept
 * here.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.ResourceEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.ResourceRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class PostResourceReadRecord extends UseCase<ResourceEntity, PostResourceReadRecord.Params> {

    private ResourceRepository resourceRepository;

    @Inject
    PostResourceReadRecord(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                           ResourceRepository resourceRepository) {
        super(threadExecutor, postExecutionThread);
        this.resourceRepository = resourceRepository;
    }

    @Override
    protected Flowable<ResourceEntity> buildUseCaseObservable(Params params) {
        return resourceRepository.saveResourceReadRecord(params.resourceId, params.type);
    }


    public static class Params {

        private long resourceId;
        private int type;

        private Params(long resourceId, int type) {
            this.resourceId = resourceId;
            this.type = type;
        }

        public static Params forParams(long resourceId, int type) {
            return new Params(resourceId, type);
        }
    }
}
