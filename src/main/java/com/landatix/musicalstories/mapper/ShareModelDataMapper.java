/*
 * Converts share entities into share models. Five raw entity values (category, type, faction,
 * platform and content type) are turned into ThemeType, ResourceType, ResourceFunction,
 * SharePlatform and ShareContentType through their valueOf lookups. The title, image, url,
 * description, date, record flag and share id are copied directly. The list overload builds its
 * output from the single-item transform.
 */
package com.landatix.musicalstories.mapper;

import androidx.core.util.Preconditions;

import com.landatix.domain.entity.bean.ShareEntity;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.ShareContentType;
import com.landatix.musicalstories.constant.SharePlatform;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.model.ShareModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class ShareModelDataMapper {

    @Inject
    public ShareModelDataMapper(){

    }

    /**
     * Returns a new model for each entity. A null entity is rejected by the check below with a
     * NullPointerException.
     */
    public ShareModel transform(ShareEntity shareEntity){
        Preconditions.checkNotNull(shareEntity, "不能转换一个null值");
        ShareModel shareModel = new ShareModel();
        shareModel.setId(shareEntity.getId());
        shareModel.setContentId(shareEntity.getContentId());
        shareModel.setThemeType(ThemeType.valueOf(shareEntity.getCategory()));
        shareModel.setResourceType(ResourceType.valueOf(shareEntity.getType()));
        // ResourceFunction is taken from the entity's getFaction value.
        shareModel.setResourceFunction(ResourceFunction.valueOf(shareEntity.getFaction()));
        shareModel.setTitle(shareEntity.getTitle());
        shareModel.setImg(shareEntity.getImg());
        shareModel.setUrl(shareEntity.getUrl());
        shareModel.setDesc(shareEntity.getDesc());
        shareModel.setPlatform(SharePlatform.valueOf(shareEntity.getPlatform()));
        shareModel.setDate(shareEntity.getDate());
        shareModel.setShareContentType(ShareContentType.valueOf(shareEntity.getContentType()));
        // The boolean record flag is read through isHasRecord and copied unchanged.
        shareModel.setHasRecord(shareEntity.isHasRecord());
        shareModel.setShareId(shareEntity.getShareId());
        return shareModel;
    }

    /**
     * The result is always a new, mutable ArrayList, even when the input is null or empty, so
     * callers may add to it. This differs from the mappers here that return the shared immutable
     * empty list.
     */
    public List<ShareModel> transform(Collection<ShareEntity> shareEntityCollection){
        List<ShareModel> shareModelList = new ArrayList<>();
        if(shareEntityCollection != null && !shareEntityCollection.isEmpty()){
            for (ShareEntity shareEntity: shareEntityCollection){
                shareModelList.add(transform(shareEntity));
            }
        }
        return shareModelList;
    }
}
