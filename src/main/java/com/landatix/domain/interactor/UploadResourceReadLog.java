/*
 * Use case that asks ResourceRepository to upload resource read records and emits the Boolean the
 * repository returns. It takes no input.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.ResourceRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class UploadResourceReadLog extends UseCase<Boolean, Void>{
    private ResourceRepository resourceRepository;

    @Inject
    public UploadResourceReadLog(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                 ResourceRepository resourceRepository) {
        // Threading dependencies go to the UseCase base, and only the resource repository is kept.
        super(threadExecutor, postExecutionThread);
        this.resourceRepository = resourceRepository;
    }

    @Override
    protected Flowable<Boolean> buildUseCaseObservable(Void aVoid) {
        // Unlike the recognition use cases, this one depends on ResourceRepository, so its factory
        // needs a provider of that type.
        return resourceRepository.uploadResourceReadRecord();
    }
}
