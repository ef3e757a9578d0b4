/*
 * Requests an SMS verification code for a phone number, passing a type code that marks the request
 * as for login (1) or registration (2). The call runs on the io scheduler and the result arrives
 * on the main thread.
 */
package com.fenmenix.commonlibrary.data.source.remote;

import com.fenmenix.commonlibrary.data.mode.remote.RemoteVerificationCodeModel;
import com.fenmenix.commonlibrary.net.retrofit.NetHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VerificationCodeHandler {
    public static final int TYPE_LOGIN = 1;
    public static final int TYPE_REGISTER = 2;

    public Flowable<RemoteVerificationCodeModel> getRemoteVerificationCode(String phone, int type) {
        return NetHelper.getInstance().getApiWrapper().getSMSCode(phone, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
