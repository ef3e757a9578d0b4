/*
 * Copies ModuleStateEntity database rows into domain ModuleState objects, taking the id, state,
 * valid date and modified date. The list overload tolerates null or empty input and drops null
 * elements.
 */
package com.landatix.data.entity.mapper.state;

import com.landatix.data.db.bean.ModuleStateEntity;
import com.landatix.domain.entity.bean.state.ModuleState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ModuleStateEntityDataMapper {

    @Inject
    ModuleStateEntityDataMapper() {
    }

    /**
     * Null or empty input returns an empty list rather than null.
     */
    public List<ModuleState> transform(Collection<ModuleStateEntity> modules) {
        List<ModuleState> userModules = new ArrayList<>();

        if (null != modules && !modules.isEmpty()) {
            for (ModuleStateEntity entity : modules) {
                ModuleState moduleState = transform(entity);
                if (moduleState != null) {
                    userModules.add(moduleState);
                }
            }
        }

        return userModules;
    }

    /**
     * Returns null for a null entity; each field is copied as is, with no conversion.
     */
    public ModuleState transform(ModuleStateEntity module) {
        if (null == module) {
            return null;
        }

        ModuleState moduleState = new ModuleState();
        moduleState.setId(module.getId());
        moduleState.setState(module.getState());
        moduleState.setValidDate(module.getValidDate());
        moduleState.setModifiedDate(module.getModifiedDate());

        return moduleState;
    }
}
