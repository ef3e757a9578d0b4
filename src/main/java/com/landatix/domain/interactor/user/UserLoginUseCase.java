/*
 * Logs a user in with a phone number and a code. forParams bundles the phone, the code and a cloud
 * push device id. buildUseCaseObservable passes all three, in that order, to UserRepository.login
 * and returns the repository's Flowable of User.
 */
package com.landatix.domain.interactor.user;

import com.landatix.domain.entity.bean.user.User;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.user.UserRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class UserLoginUseCase
        extends UseCase<User, UserLoginUseCase.Params> {

    private final UserRepository userRepository;

    @Inject
    public UserLoginUseCase(ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    protected Flowable<User> buildUseCaseObservable(Params params) {
        // All three arguments are Strings, so the compiler cannot catch a reordering here, and a
        // null Params throws NullPointerException.
        return this.userRepository.login(params.phone, params.code, params.cloudPushDeviceId);
    }

    public static class Params {

        private final String phone;
        private final String code;
        private final String cloudPushDeviceId;

        /**
         * Private, which leaves forParams as the only way to construct Params; no field is
         * validated.
         */
        private Params(String phone, String code, String cloudPushDeviceId) {
            this.phone = phone;
            this.code = code;
            this.cloudPushDeviceId = cloudPushDeviceId;
        }

        //static creattor;
        public static Params forParams(String phone, String code, String cloudPushDeviceId) {
            return new Params(phone, code, cloudPushDeviceId);
        }
    }
}
