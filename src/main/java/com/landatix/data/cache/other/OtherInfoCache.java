/*
 * Stores extra info taken from a login result and streams it back as OtherInfo.
 */
package com.landatix.data.cache.other;

import com.landatix.data.db.bean.OtherInfo;
import com.landatix.data.net.user.result.LoginResult;

import io.reactivex.Flowable;

public interface OtherInfoCache {
    void put(LoginResult loginResult);
    Flowable<OtherInfo> get();
}
