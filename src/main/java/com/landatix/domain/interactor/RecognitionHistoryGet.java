/*
 * Use case that returns the stored recognition history as a Flowable list of
 * RecognitionHistoryEntity by passing straight through to
 * RecognitionRepository.getRecognitionHistory.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.RecognitionHistoryEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.RecognitionRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

/**
 * The parameter type is Void, so callers supply no input.
 */
public class RecognitionHistoryGet extends UseCase<List<RecognitionHistoryEntity>, Void> {

    private RecognitionRepository repository;

    @Inject
    public RecognitionHistoryGet(ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 RecognitionRepository repository) {
        // The executor and post-execution thread go to the UseCase base, and this class keeps only
        // the repository.
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Flowable<List<RecognitionHistoryEntity>> buildUseCaseObservable(Void aVoid) {
        // The Void argument is never read, so null is a valid argument here.
        return repository.getRecognitionHistory();
    }
}
