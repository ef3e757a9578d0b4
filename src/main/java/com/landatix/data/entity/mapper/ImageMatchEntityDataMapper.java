/*
 * Converts a server image-check response into the domain ImageMatchEntity. It copies the search
 * id, group flag and resource type, then builds nested resource and external entries. The resource
 * entry is enriched from the local database: the theme row with the same id supplies the pay URL
 * and category, and the theme state row supplies purchase state and dates. State 3 is used when no
 * state row exists. Both database reads go through the DBHelper singleton, so its session must be
 * ready before transform is called.
 */
package com.landatix.data.entity.mapper;

import com.landatix.data.db.bean.Theme;
import com.landatix.data.db.bean.ThemeStateEntity;
import com.landatix.data.db.greendao.ThemeDao;
import com.landatix.data.db.greendao.ThemeStateEntityDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.entity.ServerCheckImageEntity;
import com.landatix.domain.entity.bean.ImageMatchEntity;
import com.landatix.domain.entity.bean.ResourceEntity;
import com.landatix.domain.entity.bean.state.ThemeState;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ImageMatchEntityDataMapper {

    @Inject
    public ImageMatchEntityDataMapper() {
    }

    /**
     * Returns null for null input. Otherwise getData() must be non-null, because every helper
     * below dereferences it. The resource or external entry is null when the response lacks it.
     */
    public ImageMatchEntity transform(ServerCheckImageEntity serverCheckImageEntity) {
        ImageMatchEntity imageMatchEntity = null;
        if (serverCheckImageEntity != null) {
            imageMatchEntity = new ImageMatchEntity();
            imageMatchEntity.setImageSearchId(searchId(serverCheckImageEntity));
            imageMatchEntity.setHasGroup(hasGroup(serverCheckImageEntity));
            imageMatchEntity.setResourceType(resourceType(serverCheckImageEntity));

            imageMatchEntity.setResourceEntity(transformResource(serverCheckImageEntity));
            imageMatchEntity.setExternalEntity(transformExternal(serverCheckImageEntity));
        }
        return imageMatchEntity;
    }


    private long searchId(ServerCheckImageEntity serverCheckImageEntity) {
        return serverCheckImageEntity.getData().getImageSearchId();
    }

    private boolean hasGroup(ServerCheckImageEntity serverCheckImageEntity) {
        // The server sends the group flag as a number, and only exactly 1 counts as true, so 0, 2
        // or -1 all map to false.
        return serverCheckImageEntity.getData().getHasGroup() == 1;
    }

    private int resourceType(ServerCheckImageEntity serverCheckImageEntity) {
        return serverCheckImageEntity.getData().getResourceType();
    }

    /**
     * Copies the server resource field by field, renaming where names differ, for example imageUrl
     * to img, displayOrder to order and subResourceType to function.
     */
    private ResourceEntity transformResource(ServerCheckImageEntity serverCheckImageEntity) {
        ServerCheckImageEntity.Resource resource = serverCheckImageEntity.getData().getResource();
        if (resource == null) return null;
        ResourceEntity resourceEntity = new ResourceEntity();
        resourceEntity.setId(resource.getId());
        resourceEntity.setName(resource.getName());
        resourceEntity.setImg(resource.getImageUrl());
        resourceEntity.setUrl(resource.getResourceUrl());
        resourceEntity.setDemoUrl(resource.getDemoUrl());
        resourceEntity.setOrder(resource.getDisplayOrder());
        resourceEntity.setDuration(resource.getDuration());
        resourceEntity.setSize(resource.getFileSize());
        resourceEntity.setThemeId(resource.getThemeId());
        resourceEntity.setType(resource.getResourceType());
        resourceEntity.setFunction(resource.getSubResourceType());
        resourceEntity.setDescription(resource.getDescription());
        resourceEntity.setShareUrl(resource.getShareUrl());
        resourceEntity.setFree(resource.getIsFree() == 1);

        resourceEntity.setModuleType(resource.getModuleType());
        resourceEntity.setPartNum(resource.getPartNum());
        resourceEntity.setQrCodeType(resource.getqRUrlType());
        resourceEntity.setOrderNumDescription(resource.getOrderNumDescription());
        resourceEntity.setPictureBookPartImage(resource.getPictureBookPartImageUrl());
        resourceEntity.setShowDubbingButton(resource.getShowDubbingButton());

        // unique() gives null when no theme matches and throws if more than one row shares the id,
        // so theme ids must be unique in that table.
        Theme theme = DBHelper.getInstance().getDaoSession().getThemeDao().queryBuilder()
                .where(ThemeDao.Properties.Id.eq(resource.getThemeId())).build().unique();
        if (theme != null) {
            resourceEntity.setPayUrl(theme.getPayUrl());
            // Category is narrowed to int with a plain cast.
            resourceEntity.setThemeType((int) theme.getCategory());
        }

        ThemeStateEntity themeStateEntity = DBHelper.getInstance().getDaoSession().getThemeStateEntityDao().queryBuilder()
                .where(ThemeStateEntityDao.Properties.ThemeId.eq(resource.getThemeId())).build().unique();

        // Permissions are always set. With no local state row for this theme, a default of state 3
        // with no pay or end dates is used; otherwise the stored state and both dates are copied.
        ThemeState permissionsEntity = new ThemeState();
        if (themeStateEntity == null) {
            permissionsEntity.setThemeId(resource.getThemeId());
            permissionsEntity.setState(3);
        } else {
            permissionsEntity.setThemeId(resource.getThemeId());
            permissionsEntity.setState(themeStateEntity.getState());
            permissionsEntity.setPayDate(themeStateEntity.getPayDate());
            permissionsEntity.setEndDate(themeStateEntity.getEndDate());
        }

        resourceEntity.setPermissions(permissionsEntity);
        return resourceEntity;
    }

    /**
     * Maps the optional external link and returns null when the response has none, leaving the
     * entity's external field null.
     */
    private ImageMatchEntity.ExternalEntity transformExternal(ServerCheckImageEntity serverCheckImageEntity) {
        ServerCheckImageEntity.ExternalResource external = serverCheckImageEntity.getData().getExternal();
        if (external == null) return null;
        ImageMatchEntity.ExternalEntity externalEntity = new ImageMatchEntity.ExternalEntity();
        externalEntity.setType(external.getResourceType());
        externalEntity.setResourceId(external.getResourceId());
        externalEntity.setImageUrl(external.getImageUrl());
        externalEntity.setUrl(external.getUrl());
        externalEntity.setName(external.getName());
        externalEntity.setDescription(external.getDescription());
        return externalEntity;
    }

}
