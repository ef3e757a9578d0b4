/*
 * Uploads a user avatar. The caller wraps a file path in Params through forParams.
 * buildUseCaseObservable then hands that path to UserRepository.uploadAvatar and returns its
 * Flowable of String as is.
 */
package com.landatix.domain.interactor.user;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.user.UserRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class PostUserAvatarUseCase extends UseCase<String, PostUserAvatarUseCase.Params> {

    private final UserRepository userRepository;

    @Inject
    PostUserAvatarUseCase(ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    protected Flowable<String> buildUseCaseObservable(PostUserAvatarUseCase.Params params) {
        // Reads params.path directly, so a null Params throws NullPointerException here, and a
        // null path is passed on unchecked.
        return this.userRepository.uploadAvatar(params.path);
    }

    public static class Params {
        private final String path;

        /**
         * Private, so forParams is the only way to build Params.
         */
        private Params(String path) {
            this.path= path;
        }

        public static Params forParams(String avatarPath) {
            return new Params(avatarPath);
        }
    }
}
