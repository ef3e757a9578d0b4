/*
 * Copies VIP-state results from the server into VIPStateEntity objects, either singly or for a
 * whole list.
 */
package com.landatix.data.net.state.mapper;

import com.landatix.data.db.bean.VIPStateEntity;
import com.landatix.data.net.state.result.VIPStateResult;

import java.util.ArrayList;
import java.util.List;

public class VIPStateResultMapper {

    /**
     * Always returns a new list: empty for null or empty input, with null elements dropped and
     * input order kept.
     */
    public List<VIPStateEntity> transform(List<VIPStateResult> results) {
        final List<VIPStateEntity> stateEntities = new ArrayList<>();
        if (results != null && !results.isEmpty()) {
            for (final VIPStateResult result : results) {
                final VIPStateEntity entity = transform(result);
                if (entity != null) {
                    stateEntities.add(entity);
                }
            }
        }
        return stateEntities;
    }

    /**
     * Returns null for null input; id, name, state and valid date copy across by name, and the
     * modified time fills modifiedDate.
     */
    public VIPStateEntity transform(VIPStateResult result) {
        if (result == null) {
            return null;
        }
        final VIPStateEntity entity = new VIPStateEntity();
        entity.setId(result.getId());
        entity.setName(result.getName());
        entity.setState(result.getState());
        entity.setValidDate(result.getValidDate());
        entity.setModifiedDate(result.getModifiedTime());
        return entity;
    }
}
