/*
 * Converts Resource database beans into ResourceEntity domain objects. Each conversion copies the
 * bean's fields, then enriches the entity from a QR-code relation query and a theme query through
 * the DBHelper DAO session. It also uses the bean's own read-count, like-count and permission
 * relations. Permissions go through the injected ThemeStateEntityDataMapper, with a fallback
 * ThemeState when that returns null. The list overload repeats this for each element, so every
 * element costs at least two explicit queries.
 */
package com.landatix.data.entity.mapper;

import com.landatix.data.db.bean.LocalResourceReadCount;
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ResourceEntityDataMapper {

    /**
     * Converts the ThemeStateEntity from resource.getPermissions() into the domain ThemeState.
     */
    private final ThemeStateEntityDataMapper permissionsEntityDataMapper;

    @Inject
    public ResourceEntityDataMapper(ThemeStateEntityDataMapper permissionsEntityDataMapper) {
        this.permissionsEntityDataMapper = permissionsEntityDataMapper;
    }

    public ResourceEntity transform(Resource resource) {
        ResourceEntity resourceEntity = null;

        if (resource != null) {
            resourceEntity = new ResourceEntity();

            // The entity id comes from getResourceId(), and the QR relation query below matches on
            // that same value.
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
            // The flag is true only when isFree equals exactly 1; a value of 0 or any other value,
            // such as 2, gives false.
            resourceEntity.setFree(resource.getIsFree() == 1);
            List<QRCodeResourceRelation> qrCodeResourceRelations = DBHelper.getInstance().getDaoSession().getQRCodeResourceRelationDao()
                    .queryBuilder()
                    .where(QRCodeResourceRelationDao.Properties.ResourceId.eq(resource.getResourceId()))
                    .build()
                    .list();
            QRCodeResourceRelation qrCodeResourceRelation = null;
            // When several relations exist, only the first in query order is used. With none, the
            // seven QR-derived fields stay unset.
            if (qrCodeResourceRelations != null && qrCodeResourceRelations.size() > 0) {
                qrCodeResourceRelation = qrCodeResourceRelations.get(0);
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

            ResourceReadCount resourceReadCount = resource.getReadCount();
            LocalResourceReadCount localResourceReadCount = resource.getLocalReadCount();
            // Server and local read counts are added, and each is treated as 0 when missing. For
            // example, 120 server plus 3 local gives 123, and a local count of 3 alone gives 3.
            int count = 0;
            if (resourceReadCount != null) {
                count = resourceReadCount.getCount() + count;
            }
            if (localResourceReadCount != null) {
                count = localResourceReadCount.getCount() + count;
            }
            resourceEntity.setReadCount(count);
            // The theme matched by themeId supplies both the pay URL and the category, cast to
            // int. A missing theme leaves both fields unset.
            Theme theme = DBHelper.getInstance().getDaoSession().getThemeDao()
                    .queryBuilder()
                    .where(ThemeDao.Properties.Id.eq(resource.getThemeId()))
                    .build()
                    .unique();
            if (theme != null) {
                resourceEntity.setPayUrl(theme.getPayUrl());
                resourceEntity.setThemeType((int) theme.getCategory());
            }

            // Like data comes from the bean's own relation rather than a separate query. With no
            // relation, the count and liked flag stay unset.
            ResourceLikeCount likeCount = resource.getLikeCount();
            if (likeCount != null) {
                resourceEntity.setLikeCount(likeCount.getCount());
                resourceEntity.setLiked(likeCount.getIsLiked());
            }

            ThemeStateEntity themeStateEntity = resource.getPermissions();
            ThemeState themeState = permissionsEntityDataMapper.transform(themeStateEntity);
            // When the permission mapper returns null, a ThemeState for the resource's theme with
            // state 3 is substituted. As a result, every non-null entity gets a non-null
            // permissions value.
            if (themeState == null) {
                themeState = new ThemeState();
                themeState.setThemeId(resource.getThemeId());
                themeState.setState(3);
            }
            resourceEntity.setPermissions(themeState);
        }

        return resourceEntity;
    }

    /**
     * Each element runs the full conversion, including its queries. Nulls are skipped, and a null
     * collection throws NullPointerException in the loop.
     */
    public List<ResourceEntity> transform(Collection<Resource> resourceCollection) {
        List<ResourceEntity> resourceEntityList = new ArrayList<>();

        for (Resource resource : resourceCollection) {
            ResourceEntity resourceEntity = transform(resource);
            if (resourceEntity != null) {
                resourceEntityList.add(resourceEntity);
            }
        }

        return resourceEntityList;
    }
}
