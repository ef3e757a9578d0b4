/*
 * Copies module-state results from the server into ModuleStateEntity objects, either singly or for
 * a whole list.
 */
package com.landatix.data.net.state.mapper;

import com.landatix.data.db.bean.ModuleStateEntity;
import com.landatix.data.net.state.result.ModuleStateResult;

import java.util.ArrayList;
import java.util.List;

public class ModuleStateResultMapper {

    /**
     * Always returns a new list: empty for null or empty input, with null elements dropped and
     * input order kept.
     */
    public List<ModuleStateEntity> transform(List<ModuleStateResult> results) {
        final List<ModuleStateEntity> stateEntities = new ArrayList<>();
        if (results != null && !results.isEmpty()) {
            for (final ModuleStateResult result : results) {
                final ModuleStateEntity entity = transform(result);
                if (entity != null) {
                    stateEntities.add(entity);
                }
            }
        }
        return stateEntities;
    }

    /**
     * Returns null for null input; the modified time goes into modifiedDate, and the other fields
     * copy across by name.
     */
    public ModuleStateEntity transform(ModuleStateResult result) {
        if (result == null) {
            return null;
        }
        final ModuleStateEntity entity = new ModuleStateEntity();
        entity.setId(result.getId());
        entity.setState(result.getState());
        entity.setValidDate(result.getValidDate());
        entity.setModifiedDate(result.getModifiedTime());
        return entity;
    }
}
