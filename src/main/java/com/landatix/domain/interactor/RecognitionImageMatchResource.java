/*
 * Use case that requests an image match resource for a JSON string and emits it as an
 * ImageMatchEntity, passing the string unchanged to RecognitionRepository.getImageMatchResource.
 * This class neither parses nor checks the JSON, and input arrives only through Params.forParams.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.ImageMatchEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.RecognitionRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class RecognitionImageMatchResource extends UseCase<ImageMatchEntity, RecognitionImageMatchResource.Params> {

    private RecognitionRepository recognitionRepository;

    @Inject
    public RecognitionImageMatchResource(ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         RecognitionRepository recognitionRepository) {
        // The executor and post-execution thread are handed to the UseCase base, and the
        // repository is the only state kept here.
        super(threadExecutor, postExecutionThread);
        this.recognitionRepository = recognitionRepository;
    }

    @Override
    protected Flowable<ImageMatchEntity> buildUseCaseObservable(Params params) {
        // A null params throws NullPointerException when the Flowable is built, because its json
        // field is read directly.
        return recognitionRepository.getImageMatchResource(params.json);
    }

    /**
     * Wraps the raw request body as a string. The private constructor makes forParams the only way
     * to create one.
     */
    public static class Params {
        private String json;

        private Params(String json) {
            this.json = json;
        }

        public static Params forParams(String json) {
            return new Params(json);
        }
    }
}
