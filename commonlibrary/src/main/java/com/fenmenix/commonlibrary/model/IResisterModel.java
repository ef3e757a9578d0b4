/*
 * Declares registration: an SMS code request by mobile number and type, and a register call, both
 * returning Flowables.
 */
package com.fenmenix.commonlibrary.model;

import com.fenmenix.commonlibrary.bean.RegisterEntity;
import com.fenmenix.commonlibrary.bean.SMSCodeEntity;

import io.reactivex.Flowable;

public interface IResisterModel {

    Flowable<SMSCodeEntity> getSMSCode(String mobile, int smsType);

    Flowable<RegisterEntity> register(String phoone);
}
