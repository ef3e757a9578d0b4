/*
 * Asks the server for the current app version info by sending one parameter, type set to 2. The
 * request runs on the io scheduler and the RemoteVersionModel arrives on the main thread.
 */
package com.fenmenix.commonlibrary.data.source.remote;

import com.fenmenix.commonlibrary.data.mode.remote.RemoteVersionModel;
import com.fenmenix.commonlibrary.net.retrofit.NetHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class VersionSourceHandler {
    public Flowable<RemoteVersionModel> getAppVersion() {
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("type", 2);
        return NetHelper.getInstance().getApiWrapper().checkForUpdate(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
