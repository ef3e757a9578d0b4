/*
 * Use case that submits a feedback description, a contact string and a list of image files through
 * FeedbackRepository. It exposes the repository's String result as a Flowable. Params bundles the
 * three inputs and is built with forParams. The executor and post-execution thread are passed on
 * to UseCase.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.app.FeedbackRepository;

import io.reactivex.Flowable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

/**
 * 提交反馈
 */
public class PostFeedback extends UseCase<String,PostFeedback.Params>{

    private FeedbackRepository feedbackRepository;

    @Inject
    public PostFeedback(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, FeedbackRepository feedbackRepository) {
        super(threadExecutor, postExecutionThread);
        this.feedbackRepository = feedbackRepository;
    }

    /**
     * Reads the three fields directly, so a null params throws NullPointerException. The order
     * description, contact, images must match the feedback method's parameters.
     */
    @Override
    protected Flowable<String> buildUseCaseObservable(Params params) {
        return this.feedbackRepository.feedback(params.description,params.contact, params.images);
    }

    public static class Params {

        private String description;
        private String contact;
        /**
         * Holds the list reference given to forParams, not a copy, so later changes to that list
         * are visible through this field.
         */
        private List<File> images;

        private Params(String description,String contact,List<File> images) {
            this.description = description;
            this.contact = contact;
            this.images = images;
        }
        public static Params forParams(String description,String contact, List<File> images){
            return new Params(description,contact, images);
        }



    }

}
