/*
 * Fetches the app description URL from the remote API on the IO scheduler and delivers it on the
 * Android main thread as a non-null string.
 */
package com.fenmenix.commonlibrary.data.source.remote;

import android.text.TextUtils;

import com.fenmenix.commonlibrary.data.mode.remote.RemoteAPPDescriptionModel;
import com.fenmenix.commonlibrary.net.retrofit.NetHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class APPDescriptionSourceHandler {

    public Flowable<String> getAppDescriptionUrl() {
        return NetHelper.getInstance().getApiWrapper().getAppDescriptionUrl()
                .subscribeOn(Schedulers.io())
                .map(new Function<RemoteAPPDescriptionModel, String>() {
                    @Override
                    public String apply(@NonNull RemoteAPPDescriptionModel remoteAPPDescriptionModel) throws Exception {
                        RemoteAPPDescriptionModel.Data data = remoteAPPDescriptionModel.getData();
                        String appDescriptionUrl = data == null ? null : data.getAppDescriptionUrl();
                        // TextUtils.isEmpty covers both a missing data object (URL left null) and
                        // an empty URL, so either case emits an empty string; RxJava 2 would
                        // reject a null returned from map.
                        if (TextUtils.isEmpty(appDescriptionUrl)) {
                            return "";
                        }
                        return appDescriptionUrl;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
