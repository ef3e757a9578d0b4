/*
 * Implements the registration model interface; both getSMSCode and register return null, so
 * neither hands callers a Flowable.
 */
package com.fenmenix.commonlibrary.model.impl;

import com.fenmenix.commonlibrary.bean.RegisterEntity;
import com.fenmenix.commonlibrary.bean.SMSCodeEntity;
import com.fenmenix.commonlibrary.model.IResisterModel;

import io.reactivex.Flowable;

public class RegisterModelImpl implements IResisterModel {
    @Override
    public Flowable<SMSCodeEntity> getSMSCode(String mobile, int smsType) {
        return null;
    }

    @Override
    public Flowable<RegisterEntity> register(String phoone) {
        return null;
    }
}
