/*
 * Two independent reads: general other-info data and the app version check result, each as a
 * Flowable.
 */
package com.landatix.domain.repository;

import com.landatix.domain.entity.bean.AppVersionEntity;
import com.landatix.domain.entity.bean.OtherInfoEntity;

import io.reactivex.Flowable;

public interface OtherInfoRepository {

    Flowable<OtherInfoEntity> getOtherInfo();

    Flowable<AppVersionEntity> checkAppVersion();

}
