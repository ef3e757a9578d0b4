/*
 * Converts theme entities into theme models, including their nested permissions. The single
 * dependency is a PermissionsModelDataMapper supplied by the injector. Each single-item transform
 * calls it once to convert the entity's permissions. The collection overload sends each element
 * through the single-item transform, so every theme in a batch gets its own permissions
 * conversion.
 */
package com.landatix.musicalstories.mapper;

import androidx.core.util.Preconditions;

import com.landatix.domain.entity.bean.ThemeEntity;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.model.ThemeModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

public class ThemeModelDataMapper {
    /**
     * Set once in the constructor and used by each single-item transform.
     */
    private PermissionsModelDataMapper permissionsModelDataMapper;

    @Inject
    public ThemeModelDataMapper(PermissionsModelDataMapper permissionsModelDataMapper){
        this.permissionsModelDataMapper = permissionsModelDataMapper;
    }

    public ThemeModel transform(ThemeEntity themeEntity) {
        // A null entity fails here with a NullPointerException before the permissions mapper is
        // called.
        Preconditions.checkNotNull(themeEntity, "不能转换一个null值");
        ThemeModel themeModel = new ThemeModel();
        themeModel.setId(themeEntity.getId());
        themeModel.setName(themeEntity.getName());
        themeModel.setThemeType(ThemeType.valueOf((int) themeEntity.getCategory()));
        themeModel.setDescription(themeEntity.getDescription());
        themeModel.setImg(themeEntity.getImg());
        themeModel.setShareUrl(themeEntity.getShareUrl());
        themeModel.setOrder(themeEntity.getOrder());
        themeModel.setPrice(themeEntity.getPrice());
        themeModel.setPayUrl(themeEntity.getPayUrl());
        themeModel.setDetailImageUrl(themeEntity.getDetailImageUrl());
        // Permission conversion is handed to the injected mapper, so whatever that mapper does
        // with the entity's permissions value also applies here.
        themeModel.setPermissionsModel(permissionsModelDataMapper.transform(themeEntity.getPermissions()));
        return themeModel;
    }

    public Collection<ThemeModel> transform(Collection<ThemeEntity> themeEntityCollection) {
        Collection<ThemeModel> themeModelCollection;
        // Null or empty input returns the shared immutable empty list. Otherwise a new ArrayList
        // is filled with one model per entity.
        if (themeEntityCollection != null && !themeEntityCollection.isEmpty()) {
            themeModelCollection = new ArrayList<>();
            for (ThemeEntity themeEntity : themeEntityCollection) {
                themeModelCollection.add(transform(themeEntity));
            }
        } else {
            themeModelCollection = Collections.emptyList();
        }
        return themeModelCollection;
    }
}
