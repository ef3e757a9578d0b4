/*
 * Exposes the repository's animation resource list as a use case that takes no input. The thread
 * executor and post-execution thread go straight to the UseCase base, and building the stream only
 * forwards to the repository.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.AnimationResourceEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.AnimationsRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class AnimationsResourceGetList extends UseCase<List<AnimationResourceEntity >, Void  > {
    private AnimationsRepository repository;


    @Inject
    public AnimationsResourceGetList(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                       AnimationsRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Flowable<List<AnimationResourceEntity>> buildUseCaseObservable(Void  object) {
        // A Void argument can only be null, and it is ignored here; the repository's stream is
        // returned unchanged.
        return repository.getAnimationResources();
    }
}
