/*
 * Turns parsed module-group results into ModuleGroupEntity objects. It hands both module lists of
 * each group to its own ModuleResultMapper, which in turn uses SubModuleResultMapper for nested
 * sub-modules.
 */
package com.landatix.data.net.module.mapper;

import com.landatix.data.db.bean.ModuleGroupEntity;
import com.landatix.data.net.module.result.ModuleGroupResult;

import java.util.ArrayList;
import java.util.List;

public class ModuleGroupResultMapper {
    private final ModuleResultMapper moduleResultMapper;

    public ModuleGroupResultMapper() {
        this.moduleResultMapper = new ModuleResultMapper();
    }

    public List<ModuleGroupEntity> transform(List<ModuleGroupResult> results) {
        List<ModuleGroupEntity> moduleGroups = new ArrayList<>();
        ModuleGroupEntity moduleGroup;
        // A null or empty input gives an empty list, never null.
        if (results != null && !results.isEmpty()) {
            for (ModuleGroupResult result : results) {
                moduleGroup = this.transform(result);
                if (moduleGroup != null) {
                    moduleGroups.add(moduleGroup);
                }
            }
        }
        return moduleGroups;
    }

    /**
     * The argument must not be null, because reading its id would throw a NullPointerException.
     * Both module lists come back as lists, which are empty when the result's list is null.
     */
    public ModuleGroupEntity transform(ModuleGroupResult result) {
        ModuleGroupEntity moduleGroup = new ModuleGroupEntity();
        moduleGroup.setId(result.getId());
        moduleGroup.setName(result.getName());
        moduleGroup.setSort(result.getSort());
        moduleGroup.setType(result.getType());
        moduleGroup.setModules(moduleResultMapper.transform(result.getModuleResults()));
        moduleGroup.setMoreModules(moduleResultMapper.transform(result.getModuleMoreResults()));
        return moduleGroup;
    }
}
