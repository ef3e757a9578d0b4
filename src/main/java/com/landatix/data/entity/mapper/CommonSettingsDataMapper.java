/*
 * Copies stored app settings into a ShareSettingsEntity one field at a time, with no lookups or
 * derived values. A null settings row maps to null.
 */
package com.landatix.data.entity.mapper;

import com.landatix.data.db.bean.ShareSettings;
import com.landatix.domain.entity.bean.ShareSettingsEntity;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * <pre>
 *     desc   : APP配置项数据转化实体赋值
 * </pre>
 */
@Singleton
public class CommonSettingsDataMapper {

    /**
     * The constructor is package-private, so code outside this package obtains the mapper through
     * injection or its factory.
     */
    @Inject
    CommonSettingsDataMapper() {
    }

    public ShareSettingsEntity transform(ShareSettings settings) {
        ShareSettingsEntity data = null;
        if (settings != null) {
            data = new ShareSettingsEntity();
            // Storage fields come first, then one share resource per feature. Each name is kept
            // unchanged, so a new setting needs a matching line here.
            data.setStsUrl(settings.getStsUrl());
            data.setBucketName(settings.getBucketName());
            data.setEndpoint(settings.getEndpoint());
            data.setShareFileDomain(settings.getShareFileDomain());
            data.setDiySharePic(settings.getDiySharePic());
            data.setDiyShareRes(settings.getDiyShareRes());
            data.setMvShareRes(settings.getMvShareRes());
            data.setStoryShareRes(settings.getStoryShareRes());
            data.setDanceShareRes(settings.getDanceShareRes());
            data.setFingerShareRes(settings.getFingerShareRes());
            data.setBookShareRes(settings.getBookShareRes());
            data.setPictureRoleShareRes(settings.getPictureRoleShareRes());
        }
        return data;
    }

}
