/*
 * Builds a domain ResourceEntity from a stored Resource row for one scanned page. Basic fields
 * come straight from the row. The QR-code relation for this resource and page fills module and
 * part details, the theme table fills pay URL and category, and the row's read count, like count
 * and permissions fill the rest. Permissions are converted by the injected
 * ThemeStateEntityDataMapper and fall back to state 3 when it returns null. Database reads go
 * through the DBHelper singleton.
 */
package com.landatix.data.entity.mapper;

import com.landatix.data.db.bean.QRCodeResourceRelation;
import com.landatix.data.db.bean.Resource;
import com.landatix.data.db.bean.ResourceLikeCount;
import com.landatix.data.db.bean.ResourceReadCount;
import com.landatix.data.db.bean.Theme;
import com.landatix.data.db.bean.ThemeStateEntity;
import com.landatix.data.db.greendao.QRCodeResourceRelationDao;
import com.landatix.data.db.greendao.ThemeDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.entity.mapper.state.ThemeStateEntityDataMapper;
import com.landatix.domain.entity.bean.ResourceEntity;
import com.landatix.domain.entity.bean.state.ThemeState;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class QRCodeResourceEntityDataMapper {

    /**
     * Converts the row's stored theme state into the domain ThemeState. Dagger supplies it through
     * the constructor.
     */
    private ThemeStateEntityDataMapper permissionsEntityDataMapper;

    @Inject
    public QRCodeResourceEntityDataMapper(ThemeStateEntityDataMapper permissionsEntityDataMapper) {
        this.permissionsEntityDataMapper = permissionsEntityDataMapper;
    }

    /**
     * Returns null for a null resource. page picks which relation row applies, since the query
     * below filters on both resource id and page.
     */
    public ResourceEntity transform(Resource resource, int page) {
        ResourceEntity resourceEntity = null;
        if (resource != null) {
            resourceEntity = new ResourceEntity();
            resourceEntity.setId(resource.getResourceId());
            resourceEntity.setName(resource.getName());
            resourceEntity.setImg(resource.getImg());
            resourceEntity.setUrl(resource.getUrl());
            resourceEntity.setDemoUrl(resource.getDemoUrl());
            resourceEntity.setOrder(resource.getOrder());
            resourceEntity.setDuration(resource.getDuration());
            resourceEntity.setSize(resource.getSize());
            resourceEntity.setThemeId(resource.getThemeId());
            resourceEntity.setType(resource.getType());
            resourceEntity.setFunction(resource.getFunction());
            resourceEntity.setDescription(resource.getDescription());
            resourceEntity.setShareUrl(resource.getShareUrl());
            resourceEntity.setFree(resource.getIsFree() == 1);

            // Both conditions must match. When several relations share a resource and page, only
            // the first returned is used; with none, the module, part, page and QR fields keep
            // their defaults.
            List<QRCodeResourceRelation> resourceRelationList = DBHelper.getInstance().getDaoSession().getQRCodeResourceRelationDao().queryBuilder()
                    .where(QRCodeResourceRelationDao.Properties.ResourceId.eq(resource.getResourceId()), QRCodeResourceRelationDao.Properties.Page.eq(page)).build().list();
            QRCodeResourceRelation qrCodeResourceRelation = null;
            if (resourceRelationList != null && resourceRelationList.size() > 0) {
                qrCodeResourceRelation = resourceRelationList.get(0);
            }
            if (qrCodeResourceRelation != null) {
                resourceEntity.setModuleType(qrCodeResourceRelation.getType());
                resourceEntity.setPartNum(qrCodeResourceRelation.getPart());
                resourceEntity.setPage(qrCodeResourceRelation.getPage());
                resourceEntity.setQrCodeType(qrCodeResourceRelation.getQrCodeType());
                resourceEntity.setOrderNumDescription(qrCodeResourceRelation.getOrderNumDescription());
                resourceEntity.setPictureBookPartImage(qrCodeResourceRelation.getPartImage());
                resourceEntity.setShowDubbingButton(qrCodeResourceRelation.getShowButtonType());
            }

            // Read and like counts come from related rows. Either may be null, and then its counts
            // are simply not set.
            ResourceReadCount resourceReadCount = resource.getReadCount();
            if (resourceReadCount != null) {
                resourceEntity.setReadCount(resourceReadCount.getCount());
            }

            Theme theme = DBHelper.getInstance().getDaoSession().getThemeDao().queryBuilder()
                    .where(ThemeDao.Properties.Id.eq(resource.getThemeId())).build().unique();
            // An unknown theme id leaves pay URL and theme type unset. unique() throws if the id
            // matches more than one theme.
            if (theme != null) {
                resourceEntity.setPayUrl(theme.getPayUrl());
                resourceEntity.setThemeType((int) theme.getCategory());
            }

            ResourceLikeCount resourceLikeCount = resource.getLikeCount();
            if (resourceLikeCount != null) {
                resourceEntity.setLikeCount(resourceLikeCount.getCount());
                resourceEntity.setLiked(resourceLikeCount.getIsLiked());
            }

            ThemeStateEntity permissions = resource.getPermissions();
            // When the injected mapper returns null, a default with the resource's theme id and
            // state 3 is used instead, so the entity always carries permissions.
            ThemeState permissionsEntity = permissionsEntityDataMapper.transform(permissions);
            if (permissionsEntity == null) {
                permissionsEntity = new ThemeState();
                permissionsEntity.setThemeId(resource.getThemeId());
                permissionsEntity.setState(3);
            }

            resourceEntity.setPermissions(permissionsEntity);
        }
        return resourceEntity;
    }
}
