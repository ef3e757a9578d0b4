/*
 * Sends a registration request for a phone number through the shared API wrapper, with the call
 * running on the io scheduler and the RemoteRegisterModel delivered on the Android main thread.
 */
package com.fenmenix.commonlibrary.data.source.remote;

import com.fenmenix.commonlibrary.data.mode.remote.RemoteRegisterModel;
import com.fenmenix.commonlibrary.net.retrofit.NetHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 类描述:注册接口处理类
 */

public class RegisterSourceHandler {

    public Flowable<RemoteRegisterModel> register(String phone) {
        return NetHelper.getInstance().getApiWrapper().register(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
