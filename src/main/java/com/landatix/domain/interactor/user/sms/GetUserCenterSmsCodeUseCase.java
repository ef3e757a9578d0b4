/*
 * Same shape as GetSmsCodeUseCase but emits a Boolean. forParams builds the Params, and
 * buildUseCaseObservable forwards phone and type to SmsRepository.userCenterSendSmsCode instead of
 * sendSmsCode. The executors are handed to the UseCase base class.
 */
package com.landatix.domain.interactor.user.sms;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.user.SmsRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * desc   : 发送验证码
 */

public class GetUserCenterSmsCodeUseCase extends UseCase<Boolean, GetUserCenterSmsCodeUseCase.Params> {

    private final SmsRepository smsRepository;

    @Inject
    GetUserCenterSmsCodeUseCase(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                SmsRepository smsRepository) {
        super(threadExecutor, postExecutionThread);
        this.smsRepository = smsRepository;
    }

    @Override
    protected Flowable<Boolean> buildUseCaseObservable(Params params) {
        // Which repository call runs depends on the use case chosen, not on type. Phone and type
        // pass through unchecked.
        return smsRepository.userCenterSendSmsCode(params.phone, params.type);
    }

    public static class Params {
        private final String phone;
        private final String type;

        /**
         * Private, so callers must go through forParams, the only public way to build one.
         */
        private Params(String phone, String type) {
            this.phone = phone;
            this.type = type;
        }

        public static GetUserCenterSmsCodeUseCase.Params forParams(String phone, String type) {
            return new GetUserCenterSmsCodeUseCase.Params(phone, type);
        }
    }
}
