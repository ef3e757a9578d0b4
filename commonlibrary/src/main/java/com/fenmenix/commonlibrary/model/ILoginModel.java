/*
 * Declares login steps: an SMS code request and a parameter-map login, both as Flowables, plus
 * reading and saving a local User.
 */
package com.fenmenix.commonlibrary.model;

import com.fenmenix.commonlibrary.bean.LoginEntity;
import com.fenmenix.commonlibrary.bean.SMSCodeEntity;
import com.fenmenix.commonlibrary.db.bean.User;

import io.reactivex.Flowable;

import java.util.Map;

public interface ILoginModel {
    Flowable<SMSCodeEntity> getSMSCode(String mobile, int smsType);

    Flowable<LoginEntity> login(Map<String, Object> params);

    User getUser(long id);

    void saveUser(User user);
}
