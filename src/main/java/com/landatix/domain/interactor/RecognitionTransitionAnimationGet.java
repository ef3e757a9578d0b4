/*
 * Use case that loads the cut scenes list as a Flowable of CutScenesEntity lists by delegating to
 * RecognitionRepository.getCutScenes. It takes no input and adds no logic of its own.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.CutScenesEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.RecognitionRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class RecognitionTransitionAnimationGet extends UseCase<List<CutScenesEntity>, Void> {

    private RecognitionRepository recognitionRepository;

    @Inject
    public RecognitionTransitionAnimationGet(ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread,
                                             RecognitionRepository recognitionRepository) {
        // The UseCase base receives the executor and post-execution thread, and the repository is
        // the only field set here.
        super(threadExecutor, postExecutionThread);
        this.recognitionRepository = recognitionRepository;
    }

    @Override
    protected Flowable<List<CutScenesEntity>> buildUseCaseObservable(Void aVoid) {
        // The Void argument is never read, so passing null is fine.
        return recognitionRepository.getCutScenes();
    }
}
