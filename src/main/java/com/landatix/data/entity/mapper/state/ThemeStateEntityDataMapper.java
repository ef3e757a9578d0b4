/*
 * Copies ThemeStateEntity database rows into domain ThemeState objects: theme id, state, pay date
 * and end date. The list overload maps each element through the single-item overload and keeps
 * only non-null results.
 */
package com.landatix.data.entity.mapper.state;

import com.landatix.data.db.bean.ThemeStateEntity;
import com.landatix.domain.entity.bean.state.ThemeState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ThemeStateEntityDataMapper {

    @Inject
    public ThemeStateEntityDataMapper() {
    }

    /**
     * Starts as null and is filled only for a non-null entity, so a null input returns null.
     */
    public ThemeState transform(ThemeStateEntity themeStateEntity) {
        ThemeState themeState = null;
        if (themeStateEntity != null) {
            themeState = new ThemeState();

            themeState.setThemeId(themeStateEntity.getThemeId());
            themeState.setState(themeStateEntity.getState());
            themeState.setPayDate(themeStateEntity.getPayDate());
            themeState.setEndDate(themeStateEntity.getEndDate());
        }
        return themeState;
    }

    /**
     * Unlike the other state mappers, this overload does not check the collection for null, so a
     * null argument throws NullPointerException; null elements are skipped.
     */
    public List<ThemeState> transform(Collection<ThemeStateEntity> themeStateEntities) {

        final List<ThemeState> themeStates = new ArrayList<>();

        for (ThemeStateEntity themeStateEntity : themeStateEntities) {
            ThemeState themeState = transform(themeStateEntity);
            if (themeState != null) {
                themeStates.add(themeState);
            }
        }

        return themeStates;
    }
}
