/*
 * Turns a share settings entity into a share settings model by copying each field one to one.
 * There are no enum lookups here and no collection overload.
 */
package com.landatix.musicalstories.mapper;

import androidx.core.util.Preconditions;

import com.landatix.domain.entity.bean.ShareSettingsEntity;
import com.landatix.musicalstories.model.ShareSettingsModel;

import javax.inject.Inject;

/**
 * 分享设置信息模型映射类
 */
public class SettingsModelDataMapper {

    /**
     * The constructor is package-private, so code outside this package gets the mapper through
     * injection. The factory in the same package can still call it directly.
     */
    @Inject
    SettingsModelDataMapper() {

    }

    public ShareSettingsModel transform(ShareSettingsEntity shareSettingsEntity) {
        // A null entity stops here with a NullPointerException carrying this message.
        Preconditions.checkNotNull(shareSettingsEntity, "不能转换一个空值");
        ShareSettingsModel shareSettingsModel = new ShareSettingsModel();
        // Each value goes from getter to setter without any check or conversion here, so a null
        // field on the entity is handed to the model as null.
        shareSettingsModel.setStsUrl(shareSettingsEntity.getStsUrl());
        shareSettingsModel.setBucketName(shareSettingsEntity.getBucketName());
        shareSettingsModel.setEndpoint(shareSettingsEntity.getEndpoint());
        shareSettingsModel.setShareFileDomain(shareSettingsEntity.getShareFileDomain());
        shareSettingsModel.setDiySharePic(shareSettingsEntity.getDiySharePic());
        shareSettingsModel.setDiyShareRes(shareSettingsEntity.getDiyShareRes());
        shareSettingsModel.setMvShareRes(shareSettingsEntity.getMvShareRes());
        shareSettingsModel.setStoryShareRes(shareSettingsEntity.getStoryShareRes());
        shareSettingsModel.setDanceShareRes(shareSettingsEntity.getDanceShareRes());
        shareSettingsModel.setFingerShareRes(shareSettingsEntity.getFingerShareRes());
        shareSettingsModel.setBookShareRes(shareSettingsEntity.getBookShareRes());
        shareSettingsModel.setPictureRoleShareRes(shareSettingsEntity.getPictureRoleShareRes());

        return shareSettingsModel;
    }
}
