/*
 * Maps DownloadBusiness records, each a download entity plus optional module and theme permission
 * states, into DownloadModel objects for display. Field copying, raw type conversion through
 * valueOf and the permission choice follow the same steps as the browsing-history mapper, with
 * module state preferred over theme state. A null business object maps to null, and the collection
 * overload leaves such nulls out.
 */
package com.landatix.musicalstories.mapper;

import com.landatix.base.model.PermissionsState;
import com.landatix.domain.entity.bean.DownloadEntity;
import com.landatix.domain.entity.bean.state.ModuleState;
import com.landatix.domain.entity.bean.state.ThemeState;
import com.landatix.domain.entity.business.DownloadBusiness;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.model.DownloadModel;
import com.landatix.musicalstories.model.PermissionsModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 下载实体
 */
public class DownloadModelDataMapper {

    /**
     * Package-private constructor, so code outside this package obtains the mapper through
     * injection, for example via DownloadModelDataMapper_Factory.
     */
    @Inject
    DownloadModelDataMapper() {
    }

    public DownloadModel transform(DownloadBusiness business) {
        DownloadModel model = null;
        if (business != null) {
            // The download entity is used without a null check, so a non-null business object must
            // hold one.
            DownloadEntity entity = business.getDownload();
            model = new DownloadModel();
            model.setId(entity.getId());
            model.setFunctionId(entity.getFunctionId());
            model.setResConnId(entity.getResConnId());
            model.setResId(entity.getResId());
            model.setImg(entity.getImg());
            model.setName(entity.getName());
            model.setUrl(entity.getUrl());
            model.setPath(entity.getPath());
            // Theme type, type and subtype are converted with valueOf, so the entity's raw values
            // must be accepted by ThemeType, ResourceType and ResourceFunction respectively.
            model.setThemeType(ThemeType.valueOf(entity.getThemeType()));
            model.setType(ResourceType.valueOf(entity.getType()));
            model.setSubtype(ResourceFunction.valueOf(entity.getSubtype()));
            model.setDate(entity.getDate());
            model.setThemeId(entity.getThemeId());
            // The model's demoUrl is filled from the entity's getDomeUrl accessor.
            model.setDemoUrl(entity.getDomeUrl());
            model.setFreeOfFunction(entity.isFreeOfFunction());
            model.setFreeOfRes(entity.isFreeOfRes());

            ModuleState moduleState = business.getFunctionState();
            ThemeState themeState = business.getPermission();

            // A present module state supplies the permission (id to themeId, modifiedDate to
            // payDate, validDate to endData), and the theme state is then skipped. Otherwise the
            // theme state is used if present, and with neither no permission is set.
            if(moduleState != null){
                PermissionsModel permissionsModel = new PermissionsModel();
                permissionsModel.setThemeId(moduleState.getId());
                permissionsModel.setState(PermissionsState.valueOf(moduleState.getState()));
                permissionsModel.setPayDate(moduleState.getModifiedDate());
                permissionsModel.setEndData(moduleState.getValidDate());
                model.setPermission(permissionsModel);
            } else if (themeState != null){
                PermissionsModel permissionsModel = new PermissionsModel();
                permissionsModel.setThemeId(themeState.getThemeId());
                permissionsModel.setState(PermissionsState.valueOf(themeState.getState()));
                permissionsModel.setPayDate(themeState.getPayDate());
                permissionsModel.setEndData(themeState.getEndDate());
                model.setPermission(permissionsModel);
            }
        }

        return model;
    }

    public List<DownloadModel> transform(Collection<DownloadBusiness> entities) {
        List<DownloadModel> modelList = null;

        if(entities != null && !entities.isEmpty()){
            modelList = new ArrayList<>();
            for (DownloadBusiness business : entities) {
                DownloadModel model = transform(business);
                if (model != null) {
                    modelList.add(model);
                }
            }
        } else {
            // Null or empty input returns the immutable empty list, so callers can add to the
            // result only when the input had elements.
            modelList  = Collections.emptyList();
        }

        return modelList;

    }


}
