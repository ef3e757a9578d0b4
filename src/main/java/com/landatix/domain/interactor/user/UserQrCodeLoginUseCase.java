/*
 * Logs in through a QR code. forParams wraps the QR code id, and buildUseCaseObservable hands it
 * to UserRepository.qrCodeLogin, returning the repository's Flowable of Boolean as is.
 */
package com.landatix.domain.interactor.user;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.user.UserRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class UserQrCodeLoginUseCase extends UseCase<Boolean, UserQrCodeLoginUseCase.Params> {

    private final UserRepository userRepository;

    @Inject
    UserQrCodeLoginUseCase(ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    protected Flowable<Boolean> buildUseCaseObservable(Params params) {
        // The id is not checked, so null or empty strings go straight to the repository, and a
        // null Params throws NullPointerException.
        return this.userRepository.qrCodeLogin(params.qrCodeId);
    }

    public static class Params {

        private final String qrCodeId;

        /**
         * Private, so Params comes only from forParams.
         */
        private Params(String qrCodeId) {
            this.qrCodeId = qrCodeId;
        }

        public static Params forParams(String qrCodeId) {
            return new Params(qrCodeId);
        }
    }
}
