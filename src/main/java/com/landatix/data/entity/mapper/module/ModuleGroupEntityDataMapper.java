/*
 * Converts stored module-group records into domain ModuleGroup objects, singly or as a list. Both
 * the main and the "more" module lists of a group go to the injected ModuleEntityDataMapper, so
 * each group carries fully mapped module trees.
 */
package com.landatix.data.entity.mapper.module;

import com.landatix.data.db.bean.ModuleGroupEntity;
import com.landatix.domain.entity.bean.module.ModuleGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ModuleGroupEntityDataMapper {

    private final ModuleEntityDataMapper moduleEntityDataMapper;

    @Inject
    ModuleGroupEntityDataMapper(ModuleEntityDataMapper moduleEntityDataMapper) {
        this.moduleEntityDataMapper = moduleEntityDataMapper;
    }

    /**
     * Null or empty input gives an empty list; null elements are dropped rather than kept as null
     * entries.
     */
    public List<ModuleGroup> transform(List<ModuleGroupEntity> moduleGroupEntities) {
        List<ModuleGroup> moduleGroups = new ArrayList<>();

        ModuleGroup moduleGroup;
        if (moduleGroupEntities != null && !moduleGroupEntities.isEmpty()) {
            for (ModuleGroupEntity moduleGroupEntity : moduleGroupEntities) {
                moduleGroup = this.transform(moduleGroupEntity);
                if (moduleGroup != null) {
                    moduleGroups.add(moduleGroup);
                }
            }
        }

        return moduleGroups;
    }

    public ModuleGroup transform(ModuleGroupEntity moduleGroupEntity) {
        ModuleGroup moduleGroup = null;
        if (moduleGroupEntity != null) {
            moduleGroup = new ModuleGroup();
            moduleGroup.setId(moduleGroupEntity.getId());
            moduleGroup.setName(moduleGroupEntity.getName());
            moduleGroup.setSort(moduleGroupEntity.getSort());
            moduleGroup.setType(moduleGroupEntity.getType());

            // Both lists go through the list transform of ModuleEntityDataMapper, so a missing
            // list becomes an empty one, never null.
            moduleGroup.setModules(moduleEntityDataMapper.transform(moduleGroupEntity.getModules()));
            moduleGroup.setMoreModules(moduleEntityDataMapper.transform(moduleGroupEntity.getMoreModules()));
        }

        return moduleGroup;
    }
}
