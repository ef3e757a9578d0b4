/*
 * Wraps the SMS code request as a UseCase that emits a String. Callers build Params with
 * forParams, and buildUseCaseObservable passes the phone and type straight to
 * SmsRepository.sendSmsCode. The two thread executors are handed to the UseCase base class.
 */
package com.landatix.domain.interactor.user.sms;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.user.SmsRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * explain: 发送验证码
 */

public class GetSmsCodeUseCase extends UseCase<String, GetSmsCodeUseCase.Params> {

    private final SmsRepository smsRepository;

    @Inject
    GetSmsCodeUseCase(
        ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread,
        SmsRepository smsRepository) {
        super(threadExecutor, postExecutionThread);
        this.smsRepository = smsRepository;
    }

    @Override
    protected Flowable<String> buildUseCaseObservable(Params params) {
        // No check is made on phone or type; both reach the repository as given, null included.
        return smsRepository.sendSmsCode(params.phone, params.type);
    }

    public static class Params {
        private final String phone;
        private final String type;

        /**
         * Private, so forParams is the only way to build Params from outside.
         */
        private Params(String phone, String type) {
            this.phone = phone;
            this.type = type;
        }

        public static GetSmsCodeUseCase.Params forParams(String phone, String type) {
            return new GetSmsCodeUseCase.Params(phone, type);
        }
    }
}
