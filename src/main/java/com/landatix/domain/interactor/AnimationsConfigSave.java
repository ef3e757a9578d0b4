/*
 * Use case that saves an animation package. Params bundles a zip id, a list of
 * AnimationConfigParam entries, a list of background-music strings, and a local file path and
 * name. buildUseCaseObservable hands these to AnimationsRepository.saveAnimation and returns its
 * Flowable<Long>. The lists are passed by reference, so changing them after building Params
 * changes what the repository sees if it reads them later.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.params.AnimationConfigParam;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.AnimationsRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class AnimationsConfigSave extends UseCase<Long, AnimationsConfigSave.Params> {

    private AnimationsRepository repository;

    @Inject
    public AnimationsConfigSave(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                AnimationsRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Flowable<Long> buildUseCaseObservable(Params params) {
        // Arguments go in the same order in which the Params constructor declares the fields.
        return this.repository.saveAnimation(params.zipId, params.animationList, params.bgms, params.localFilePath, params.localFileName);
    }

    public static class Params {

        private long zipId;

        private List<AnimationConfigParam> animationList;

        private List<String> bgms;

        private String localFilePath;

        private String localFileName;

        /**
         * Public, unlike the Params constructors of the sibling use cases, so new Params(...) and
         * forParams give the same result.
         */
        public Params(long zipId, List<AnimationConfigParam> animationList, List<String> bgms,
                      String localFilePath, String localFileName) {
            this.zipId = zipId;
            this.animationList = animationList;
            this.bgms = bgms;
            this.localFilePath = localFilePath;
            this.localFileName = localFileName;
        }


        public static Params forParams(long zipId, List<AnimationConfigParam> animationList,
                                       List<String> bgms, String localFilePath, String localFileName) {
            return new AnimationsConfigSave.Params(zipId, animationList, bgms, localFilePath, localFileName);
        }
    }
}
