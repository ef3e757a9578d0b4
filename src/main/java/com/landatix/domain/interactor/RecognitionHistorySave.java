/*
 * Use case that saves a recognition history record for an image string and emits the resulting
 * RecognitionHistoryEntity, delegating to RecognitionRepository.saveRecognitionHistory. Callers
 * create the input with Params.forParams, because the Params constructor is private.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.RecognitionHistoryEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.RecognitionRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class RecognitionHistorySave extends UseCase<RecognitionHistoryEntity, RecognitionHistorySave.Params> {

    private RecognitionRepository repository;

    @Inject
    public RecognitionHistorySave(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread,
                                  RecognitionRepository repository) {
        // Threading dependencies go to the UseCase base, and only the repository is kept here.
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Flowable<RecognitionHistoryEntity> buildUseCaseObservable(Params params) {
        // params is dereferenced directly, so a null Params throws NullPointerException when the
        // Flowable is built. The image string itself is passed on unchecked, whether null or
        // empty.
        return repository.saveRecognitionHistory(params.image);
    }

    /**
     * image is set once in the private constructor and has no setter. The outer class reads the
     * private field directly, which Java allows for a nested class.
     */
    public static class Params {
        private String image;

        private Params(String image) {
            this.image = image;
        }

        public static Params forParams(String image) {
            return new Params(image);
        }
    }
}
