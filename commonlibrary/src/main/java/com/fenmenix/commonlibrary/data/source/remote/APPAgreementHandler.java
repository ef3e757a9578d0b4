/*
 * Fetches the service agreement URL from the remote API on the IO scheduler and delivers it on the
 * Android main thread as a string that is never null.
 */
package com.fenmenix.commonlibrary.data.source.remote;

import com.fenmenix.commonlibrary.data.mode.remote.RemoteAPPAgreementModel;
import com.fenmenix.commonlibrary.net.retrofit.NetHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class APPAgreementHandler {

    /**
     * 获取服务协议url
     */
    public Flowable<String> getRemoteAppAgreementUrl() {
        return NetHelper.getInstance().getApiWrapper()
                .getAPPAgreementUrl()
                .subscribeOn(Schedulers.io())
                .map(new Function<RemoteAPPAgreementModel, String>() {
                    @Override
                    public String apply(RemoteAPPAgreementModel remoteAPPAgreementModel) throws Exception {
                        // A null response, data object or URL each becomes an empty string,
                        // because RxJava 2 rejects a null returned from map.
                        if (remoteAPPAgreementModel == null || remoteAPPAgreementModel.getData() == null) {
                            return "";
                        }
                        String agreementUrl = remoteAPPAgreementModel.getData().getAgreementUrl();
                        return agreementUrl == null ? "" : agreementUrl;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
