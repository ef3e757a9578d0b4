/*
 * Flattens a ResConnBusinessEntity, which wraps a resource connection and a resource, into one
 * ResourceModel. The one-argument transform does the field mapping; the ModuleState overload calls
 * it first and then attaches a PermissionsModel built from the state; the collection overload
 * reuses the one-argument form, so models built in bulk carry no permissions from here.
 */
package com.landatix.musicalstories.mapper;

import androidx.core.util.Preconditions;

import com.landatix.base.model.PermissionsState;
import com.landatix.domain.entity.bean.ResConnBusinessEntity;
import com.landatix.domain.entity.bean.ResConnEntity;
import com.landatix.domain.entity.bean.ResEntity;
import com.landatix.domain.entity.bean.state.ModuleState;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.model.PermissionsModel;
import com.landatix.musicalstories.model.ResourceModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

/**
 * 分类资源与业务资源转换类
 */
public class ResConnBusinessModelMapper {
    /**
     * Package-private, so direct construction is limited to this package, including its Dagger
     * factory.
     */
    @Inject
    ResConnBusinessModelMapper() {

    }

    /**
     * 把实体类转换到UI层的资源模型
     */
    public ResourceModel transform(ResConnBusinessEntity resConnBusinessEntity) {
        // Only the wrapper is checked; the nested resConn and res must both be present, because
        // they are dereferenced without checks below and a missing one throws NullPointerException
        // at its first getter.
        Preconditions.checkNotNull(resConnBusinessEntity, "不能转换一个null值");
        ResConnEntity resConnEntity = resConnBusinessEntity.getResConn();
        ResEntity resEntity = resConnBusinessEntity.getRes();
        ResourceModel resourceModel = new ResourceModel();
        // Ids come from three places: the function link ids from the wrapper, the resource id, URL
        // and size from the resource, and the connection id plus descriptive fields from the
        // connection.
        resourceModel.setFunctionResConnId(resConnBusinessEntity.getFunctionResConnId());
        resourceModel.setFunctionId(resConnBusinessEntity.getFunctionId());
        resourceModel.setId(resEntity.getId());
        resourceModel.setUrl(resEntity.getUrl());
        resourceModel.setSize(resEntity.getSize());

        resourceModel.setResConnId(resConnEntity.getId());
        resourceModel.setName(resConnEntity.getName());
        resourceModel.setImg(resConnEntity.getImg());
        resourceModel.setDemoUrl(resConnEntity.getDemoUrl());
        resourceModel.setDuration(resConnEntity.getDuration());
        resourceModel.setThemeId(resConnEntity.getThemeId());
        resourceModel.setDescription(resConnEntity.getDesc());
        resourceModel.setShareUrl(resConnEntity.getShareUrl());
        resourceModel.setThemeType(ThemeType.valueOf(resConnEntity.getThemeType()));
        resourceModel.setType(ResourceType.valueOf(resConnEntity.getType()));
        resourceModel.setFunction(ResourceFunction.valueOf(resConnEntity.getSubtype()));
        // Only an isFree value of exactly 1 marks the resource free; 0, 2 or any other number
        // yields false.
        resourceModel.setFree(resConnEntity.getIsFree() == 1);
        resourceModel.setLikeCount(resConnEntity.getLikeCount());
        resourceModel.setLiked(resConnEntity.isLiked());
        return resourceModel;
    }

    /**
     * 把实体类转换到UI层的资源模型，并设置权限
     */
    public ResourceModel transform(ResConnBusinessEntity resConnBusinessEntity, ModuleState state) {
        Preconditions.checkNotNull(resConnBusinessEntity, "不能转换一个null值");
        // Both arguments are checked before any work, so a null state fails before the base
        // mapping runs.
        Preconditions.checkNotNull(state, "不能转换一个null值");
        ResourceModel resourceModel = transform(resConnBusinessEntity);
        PermissionsModel permissionsModel = new PermissionsModel();
        // ModuleState fields are mapped onto PermissionsModel names: id fills themeId,
        // modifiedDate fills the pay date and validDate the end date, the same four model fields
        // PermissionsModelDataMapper fills from a ThemeState.
        permissionsModel.setThemeId(state.getId());
        permissionsModel.setState(PermissionsState.valueOf(state.getState()));
        permissionsModel.setPayDate(state.getModifiedDate());
        permissionsModel.setEndData(state.getValidDate());
        resourceModel.setPermissions(permissionsModel);
        return resourceModel;
    }

    /**
     * 把实体类集合转换到UI层的资源模型集合
     */
    public Collection<ResourceModel> transform(Collection<ResConnBusinessEntity> resConnBusinessEntityCollection) {
        Collection<ResourceModel> resourceModelCollection;

        // Null or empty input returns the immutable empty list; a null element throws through the
        // single-item null check.
        if (resConnBusinessEntityCollection != null && !resConnBusinessEntityCollection.isEmpty()) {
            resourceModelCollection = new ArrayList<>();
            for (ResConnBusinessEntity resConnBusinessEntity : resConnBusinessEntityCollection) {
                ResourceModel resourceModel = transform(resConnBusinessEntity);
                resourceModelCollection.add(resourceModel);
            }
        } else {
            resourceModelCollection = Collections.emptyList();
        }

        return resourceModelCollection;
    }
}
