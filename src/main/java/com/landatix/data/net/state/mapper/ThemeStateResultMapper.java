/*
 * Copies theme-state results from the server into ThemeStateEntity objects, either singly or for a
 * whole list.
 */
package com.landatix.data.net.state.mapper;

import com.landatix.data.db.bean.ThemeStateEntity;
import com.landatix.data.net.state.result.ThemeStateResult;

import java.util.ArrayList;
import java.util.List;

public class ThemeStateResultMapper {

    /**
     * Always returns a new list: empty for null or empty input, with null elements dropped and
     * input order kept.
     */
    public List<ThemeStateEntity> transform(List<ThemeStateResult> results) {
        final List<ThemeStateEntity> stateEntities = new ArrayList<>();
        if (results != null && !results.isEmpty()) {
            for (final ThemeStateResult result : results) {
                final ThemeStateEntity entity = transform(result);
                if (entity != null) {
                    stateEntities.add(entity);
                }
            }
        }
        return stateEntities;
    }

    /**
     * Null input gives null. Otherwise the result's id becomes themeId, its modified time becomes
     * payDate and its valid date becomes endDate.
     */
    public ThemeStateEntity transform(ThemeStateResult result) {
        if (result == null) {
            return null;
        }
        final ThemeStateEntity entity = new ThemeStateEntity();
        entity.setThemeId(result.getId());
        entity.setState(result.getState());
        entity.setPayDate(result.getModifiedTime());
        entity.setEndDate(result.getValidDate());
        return entity;
    }
}
