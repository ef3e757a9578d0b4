/*
 * Turns a server version response into a domain AppVersion by unwrapping its VersionInfo payload
 * and copying the newest-version and required-version fields plus the download URL.
 */
package com.landatix.data.entity.mapper;

import com.landatix.data.entity.ServerVersionEntity;
import com.landatix.domain.entity.bean.app.AppVersion;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VersionEntityDataMapper {

    @Inject
    public VersionEntityDataMapper() {

    }

    public AppVersion transform(ServerVersionEntity serverVersionEntity) {
        // Both the response and its data payload must be present; if either is null the method
        // returns null rather than an empty AppVersion, so callers must check the result.
        if (serverVersionEntity != null) {
            ServerVersionEntity.VersionInfo versionInfo = serverVersionEntity.getData();
            if (versionInfo != null) {
                AppVersion appVersion = new AppVersion();
                appVersion.setVersion(versionInfo.getNewVersion());
                appVersion.setInfo(versionInfo.getNewVersionDescription());
                appVersion.setMustVersion(versionInfo.getRequestVersion());
                appVersion.setMustInfo(versionInfo.getRequestVersionDescription());
                appVersion.setUrl(versionInfo.getDownLoadUrl());
                return appVersion;
            }
        }
        return null;
    }
}
