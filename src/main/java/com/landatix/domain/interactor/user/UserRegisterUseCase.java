/*
 * Registers a user from a phone number and a nickname. forParams pairs them, and
 * buildUseCaseObservable sends both to UserRepository.register, returning its Flowable of String
 * unchanged.
 */
package com.landatix.domain.interactor.user;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.user.UserRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class UserRegisterUseCase extends UseCase<String, UserRegisterUseCase.Params> {

    private final UserRepository userRepository;

    @Inject
    UserRegisterUseCase(ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    protected Flowable<String> buildUseCaseObservable(Params params) {
        // Both arguments are Strings, so swapping phone and nickname here would still compile, and
        // a null Params throws NullPointerException.
        return this.userRepository.register(params.phone, params.nickname);
    }

    public static class Params {

        private final String phone;
        private final String nickname;

        /**
         * Private constructor, so forParams is the only way to create Params, and neither field is
         * checked.
         */
        private Params(String phone, String nickname) {
            this.phone = phone;
            this.nickname = nickname;
        }

        public static Params forParams(String phone, String nickname) {
            return new Params(phone, nickname);
        }
    }
}
