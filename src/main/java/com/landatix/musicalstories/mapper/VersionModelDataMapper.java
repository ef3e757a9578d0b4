/*
 * Maps an app version entity to a version model by copying the version, info, must-version,
 * must-info and url. It handles a single object only, with no collection overload.
 */
package com.landatix.musicalstories.mapper;

import androidx.core.util.Preconditions;

import com.landatix.domain.entity.bean.app.AppVersion;
import com.landatix.musicalstories.model.VersionModel;

import javax.inject.Inject;

public class VersionModelDataMapper {

    @Inject
    public VersionModelDataMapper(){

    }

    public VersionModel transform(AppVersion appVersion){
        // A null input fails here with a NullPointerException instead of failing on a getter call
        // later.
        Preconditions.checkNotNull(appVersion, "不能转换一个null值");
        VersionModel versionModel = new VersionModel();
        versionModel.setVersion(appVersion.getVersion());
        versionModel.setInfo(appVersion.getInfo());
        versionModel.setMustVersion(appVersion.getMustVersion());
        versionModel.setMustInfo(appVersion.getMustInfo());
        versionModel.setUrl(appVersion.getUrl());
        return versionModel;
    }
}
