/*
 * Builds BrowsingHistoryModel view objects from BrowsingHistoryBusiness records, which pair a
 * browsing-history entity with optional module and theme permission states. The single overload
 * copies the entity fields and converts four raw type values through valueOf on the constant
 * types. It then attaches at most one PermissionsModel. The collection overload maps each record
 * through the single overload and drops any record that maps to null. Unlike the
 * precondition-based mappers in this package, null input is answered with null rather than an
 * exception.
 */
package com.landatix.musicalstories.mapper;

import com.landatix.base.model.PermissionsState;
import com.landatix.domain.entity.bean.BrowsingHistoryEntity;
import com.landatix.domain.entity.bean.state.ModuleState;
import com.landatix.domain.entity.bean.state.ThemeState;
import com.landatix.domain.entity.business.BrowsingHistoryBusiness;
import com.landatix.musicalstories.constant.BrowsingHistoryType;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.model.BrowsingHistoryModel;
import com.landatix.musicalstories.model.PermissionsModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 浏览记录实体转视图模型
 */
public class BrowsingHistoryModelDataMapper {

    @Inject
    public BrowsingHistoryModelDataMapper() {
    }

    /**
     * Returns null when the business object is null. Otherwise it returns a new model whose
     * permission stays unset if neither state is present.
     */
    public BrowsingHistoryModel transform(BrowsingHistoryBusiness browsingHistoryBusiness) {
        BrowsingHistoryModel browsingHistoryModel = null;
        if (browsingHistoryBusiness != null) {

            // The wrapped entity is used without a check, so a non-null business object must carry
            // a browsing-history entity.
            BrowsingHistoryEntity browsingHistoryEntity = browsingHistoryBusiness.getBrowsingHistory();
            browsingHistoryModel = new BrowsingHistoryModel();
            browsingHistoryModel.setId(browsingHistoryEntity.getId());
            // History type, theme type, resource type and resource function each go through
            // valueOf on their constant type, so each stored raw value must be one that type
            // accepts.
            browsingHistoryModel.setHistoryType(BrowsingHistoryType.valueOf(
                browsingHistoryEntity.getHistoryType()));
            browsingHistoryModel.setThemeId(browsingHistoryEntity.getThemeId());
            browsingHistoryModel.setContentId(browsingHistoryEntity.getContentId());
            browsingHistoryModel.setThumbnail(browsingHistoryEntity.getThumbnail());
            browsingHistoryModel.setName(browsingHistoryEntity.getName());
            browsingHistoryModel.setThemeType(ThemeType.valueOf(
                browsingHistoryEntity.getThemeType()));
            browsingHistoryModel.setResourceType(ResourceType.valueOf(
                browsingHistoryEntity.getResourceType()));
            browsingHistoryModel.setResourceFunction(ResourceFunction.valueOf(
                browsingHistoryEntity.getResourceFunction()));
            browsingHistoryModel.setYearMonthDay(browsingHistoryEntity.getYearMonthDay());
            browsingHistoryModel.setDate(browsingHistoryEntity.getDate());
            browsingHistoryModel.setDemoUrl(browsingHistoryEntity.getDemoUrl());
            browsingHistoryModel.setFunctionId(browsingHistoryEntity.getFunctionId());
            browsingHistoryModel.setResConnId(browsingHistoryEntity.getResConnId());
            browsingHistoryModel.setFreeOfFunction(browsingHistoryEntity.isFreeOfFunction());
            browsingHistoryModel.setFreeOfRes(browsingHistoryEntity.isFreeOfRes());

            ModuleState moduleState = browsingHistoryBusiness.getFunctionState();
            ThemeState themeState =  browsingHistoryBusiness.getPermission();

            // Module state wins over theme state, and when both exist the theme state is ignored.
            // The module id becomes the permission's themeId, modifiedDate becomes payDate and
            // validDate becomes endData.
            if(moduleState != null){
                PermissionsModel permissionsModel = new PermissionsModel();
                permissionsModel.setThemeId(moduleState.getId());
                permissionsModel.setState(PermissionsState.valueOf(moduleState.getState()));
                permissionsModel.setPayDate(moduleState.getModifiedDate());
                permissionsModel.setEndData(moduleState.getValidDate());
                browsingHistoryModel.setPermission(permissionsModel);
            } else if (themeState != null){
                PermissionsModel permissionsModel = new PermissionsModel();
                permissionsModel.setThemeId(themeState.getThemeId());
                permissionsModel.setState(PermissionsState.valueOf(themeState.getState()));
                permissionsModel.setPayDate(themeState.getPayDate());
                permissionsModel.setEndData(themeState.getEndDate());
                browsingHistoryModel.setPermission(permissionsModel);
            }
        }
        return browsingHistoryModel;
    }

    /**
     * Null or empty input gives the immutable empty list. Otherwise the result is a new ArrayList
     * in iteration order that skips null elements, because transform returns null for them.
     */
    public List<BrowsingHistoryModel> transform(Collection<BrowsingHistoryBusiness> browsingHistoryBusinessList) {
        List<BrowsingHistoryModel> browsingHistoryModelList = null;

        if (browsingHistoryBusinessList != null && !browsingHistoryBusinessList.isEmpty()) {
            browsingHistoryModelList = new ArrayList<>();
            for (BrowsingHistoryBusiness business : browsingHistoryBusinessList) {
                BrowsingHistoryModel model = transform(business);
                if (model != null) {
                    browsingHistoryModelList.add(model);
                }
            }
        } else {
            browsingHistoryModelList = Collections.emptyList();
        }
        return browsingHistoryModelList;

    }

}
