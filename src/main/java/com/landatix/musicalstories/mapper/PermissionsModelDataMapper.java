/*
 * Maps ThemeState entities to PermissionsModel objects, singly or in bulk; the bulk method
 * delegates each element to the single-item method and returns an empty immutable list for null or
 * empty input.
 */
package com.landatix.musicalstories.mapper;

import androidx.core.util.Preconditions;

import com.landatix.base.model.PermissionsState;
import com.landatix.domain.entity.bean.state.ThemeState;
import com.landatix.musicalstories.model.PermissionsModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

public class PermissionsModelDataMapper {
    @Inject
    public PermissionsModelDataMapper() {
    }

    /**
     * 把实体类{@link ThemeState}转换到UI层的{@link PermissionsModel}
     */
    public PermissionsModel transform(ThemeState permissionsEntity) {
        // A null entity throws NullPointerException with this message, so bulk conversion also
        // stops at the first null element.
        Preconditions.checkNotNull(permissionsEntity, "不能转换一个null值");
        PermissionsModel permissionsModel = new PermissionsModel();
        permissionsModel.setThemeId(permissionsEntity.getThemeId());
        // The raw state becomes a PermissionsState; the theme id and both dates are copied
        // unchanged, with the entity's end date landing in the model's EndData field.
        permissionsModel.setState(PermissionsState.valueOf(permissionsEntity.getState()));
        permissionsModel.setPayDate(permissionsEntity.getPayDate());
        permissionsModel.setEndData(permissionsEntity.getEndDate());
        return permissionsModel;
    }

    /**
     * 把实体类集合{@link ThemeState}转换到UI层的集合{@link PermissionsModel}
     */
    public Collection<PermissionsModel> transform(Collection<ThemeState> permissionsEntityCollection) {
        Collection<PermissionsModel> permissionsModelCollection;

        if (permissionsEntityCollection != null && !permissionsEntityCollection.isEmpty()) {
            permissionsModelCollection = new ArrayList<>();
            for (ThemeState permissionsEntity : permissionsEntityCollection) {
                PermissionsModel permissionsModel = transform(permissionsEntity);
                permissionsModelCollection.add(permissionsModel);
            }
        } else {
            // Shared immutable empty list: adding to what this returns throws
            // UnsupportedOperationException, unlike the ArrayList built for non-empty input.
            permissionsModelCollection = Collections.emptyList();
        }

        return permissionsModelCollection;
    }
}
