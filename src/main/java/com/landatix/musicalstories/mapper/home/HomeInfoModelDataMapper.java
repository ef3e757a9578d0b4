/*
 * Turns domain ModuleGroup objects into ModuleGroupModel objects. It passes the contained modules
 * to the injected ModuleModelDataMapper and sorts the results by their sort value. The collection
 * overload calls the single-group overload for each group in input order, and returns an immutable
 * empty list for null or empty input.
 */
package com.landatix.musicalstories.mapper.home;

import androidx.core.util.Preconditions;

import com.landatix.base.model.module.ModuleModel;
import com.landatix.domain.entity.bean.module.Module;
import com.landatix.domain.entity.bean.module.ModuleGroup;
import com.landatix.musicalstories.mapper.module.ModuleModelDataMapper;
import com.landatix.musicalstories.model.module.ModuleGroupModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class HomeInfoModelDataMapper {

    private ModuleModelDataMapper functionModelDataMapper;

    @Inject
    HomeInfoModelDataMapper(ModuleModelDataMapper functionModelDataMapper) {
        this.functionModelDataMapper = functionModelDataMapper;
    }


    public ModuleGroupModel transform(ModuleGroup moduleGroup) {
        Preconditions.checkNotNull(moduleGroup, "不能转换一个空值");

        ModuleGroupModel moduleGroupModel = new ModuleGroupModel();
        moduleGroupModel.setId(moduleGroup.getId());
        moduleGroupModel.setName(moduleGroup.getName());
        moduleGroupModel.setSort(moduleGroup.getSort());

        List<Module> modules = moduleGroup.getModules();
        // When a group has no modules, setModules is never called, so the model keeps its own
        // default for that list.
        if (modules != null && !modules.isEmpty()) {
            // Copies the mapper's result into a new ArrayList so it can be sorted in place,
            // whatever collection type transform returns.
            List<ModuleModel> moduleModels = new ArrayList<>(functionModelDataMapper.transform(modules));
            // Sorts in ascending order of sort, so modules with sort 1, 3, 2 end up as 1, 2, 3.
            // Collections.sort is stable, so modules with equal sort values keep the mapper's
            // order.
            Collections.sort(moduleModels, (m1, m2) -> m1.getSort() - m2.getSort());
            moduleGroupModel.setModules(moduleModels);
        }
        return moduleGroupModel;
    }

    public List<ModuleGroupModel> transform(Collection<ModuleGroup> moduleGroups) {
        List<ModuleGroupModel> moduleGroupModels;

        if (moduleGroups != null && !moduleGroups.isEmpty()) {
            moduleGroupModels = new ArrayList<>();
            for (ModuleGroup moduleGroup : moduleGroups) {
                moduleGroupModels.add(transform(moduleGroup));
            }
        } else {
            moduleGroupModels = Collections.emptyList();
        }

        return moduleGroupModels;
    }

}
