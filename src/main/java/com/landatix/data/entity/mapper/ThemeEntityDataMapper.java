/*
 * Converts database Theme rows into domain ThemeEntity objects by copying the plain fields and
 * handing the nested permission record to the injected ThemeStateEntityDataMapper. When that
 * delegate returns null, a default ThemeState is built, so each ThemeEntity this class returns has
 * permissions set. The collection overload sends each element through the single-item transform
 * and drops null results.
 */
package com.landatix.data.entity.mapper;

import com.landatix.data.db.bean.Theme;
import com.landatix.data.db.bean.ThemeStateEntity;
import com.landatix.data.entity.mapper.state.ThemeStateEntityDataMapper;
import com.landatix.domain.entity.bean.ThemeEntity;
import com.landatix.domain.entity.bean.state.ThemeState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ThemeEntityDataMapper {

    /**
     * Set once by the constructor and used only by transform(Theme) to map the nested
     * ThemeStateEntity.
     */
    private ThemeStateEntityDataMapper permissionsEntityDataMapper;

    @Inject
    public ThemeEntityDataMapper(ThemeStateEntityDataMapper permissionsEntityDataMapper) {
        this.permissionsEntityDataMapper = permissionsEntityDataMapper;
    }

    public ThemeEntity transform(Theme theme) {
        ThemeEntity themeEntity = null;
        if (theme != null) {
            themeEntity = new ThemeEntity();
            themeEntity.setId(theme.getId());
            themeEntity.setName(theme.getName());
            themeEntity.setCategory(theme.getCategory());
            themeEntity.setDescription(theme.getDescription());
            themeEntity.setImg(theme.getImgUrl());
            themeEntity.setShareUrl(theme.getShareUrl());
            themeEntity.setOrder(theme.getOrder());
            themeEntity.setPrice(theme.getPrice());
            themeEntity.setPayUrl(theme.getPayUrl());
            themeEntity.setDetailImageUrl(theme.getDetailImageUrl());
            ThemeStateEntity permissions = theme.getPermissions();
            ThemeState themePermission = permissionsEntityDataMapper.transform(permissions);
            // When the delegate returns null, a ThemeState with this theme's id and state 3 is
            // substituted, so setPermissions never receives null.
            if (themePermission == null) {
                themePermission = new ThemeState();
                themePermission.setThemeId(theme.getId());
                themePermission.setState(3);
            }
            themeEntity.setPermissions(themePermission);
        }
        return themeEntity;
    }

    /**
     * The collection itself must be non-null; null elements map to null and are skipped, so three
     * themes with one null give a two-element list.
     */
    public List<ThemeEntity> transform(Collection<Theme> themes) {
        List<ThemeEntity> themeEntities = new ArrayList<>();
        ThemeEntity themeEntity;
        for (Theme theme : themes) {
            themeEntity = transform(theme);
            if (themeEntity != null) {
                themeEntities.add(themeEntity);
            }
        }
        return themeEntities;
    }
}
