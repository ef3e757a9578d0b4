/*
 * Copies parsed module results into Function beans, one per result. It fills the subtype entries
 * itself and hands sub-module lists to the SubModuleResultMapper it creates.
 */
package com.landatix.data.net.module.mapper;

import com.landatix.data.db.bean.Function;
import com.landatix.data.net.module.result.ModuleResult;
import com.landatix.data.net.module.result.ModuleTypeResult;

import java.util.ArrayList;
import java.util.List;

public class ModuleResultMapper {
    private final SubModuleResultMapper subModuleResultMapper;

    public ModuleResultMapper() {
        subModuleResultMapper = new SubModuleResultMapper();
    }

    /**
     * Returns an empty list for null or empty input. The null check inside the loop never fires,
     * because the single-item transform always returns a new object or throws.
     */
    public List<Function> transform(List<ModuleResult> results) {
        List<Function> modules = new ArrayList<>();
        Function module;
        if (results != null && !results.isEmpty()) {
            for (ModuleResult result : results) {
                module = this.transform(result);
                if (module != null) {
                    modules.add(module);
                }
            }
        }
        return modules;
    }

    /**
     * A null result throws on the first getter call. The icon comes from the result's icon URL,
     * and subtypes and sub-modules are always set to lists, which may be empty.
     */
    public Function transform(ModuleResult result) {
        Function module = new Function();
        module.setId(result.getId());
        module.setName(result.getName());
        module.setIcon(result.getIconUrl());
        module.setImg(result.getImg());
        module.setPrice(result.getPrice());
        module.setIsFree(result.getIsFree());
        module.setSort(result.getSort());
        module.setValidTime(result.getValidTime());
        module.setDesc(result.getDesc());
        module.setPayUrl(result.getPayUrl());
        module.setSubTypes(transformType(result.getSubtypes()));
        module.setSubModules(subModuleResultMapper.transform(result.getSubModuleResults()));
        return module;
    }

    /**
     * Builds one TypeEntity per subtype, copying id, name, image and sort in input order. For
     * example, two subtypes give a two-item list, and null gives an empty list.
     */
    private List<Function.TypeEntity> transformType(List<ModuleTypeResult> subtypes) {
        List<Function.TypeEntity> types = new ArrayList<>();
        Function.TypeEntity entity;
        if (subtypes != null && !subtypes.isEmpty()) {
            for (ModuleTypeResult subtypeResult : subtypes) {
                entity = new Function.TypeEntity();
                entity.setId(subtypeResult.getId());
                entity.setName(subtypeResult.getName());
                entity.setImg(subtypeResult.getImg());
                entity.setSort(subtypeResult.getSort());
                types.add(entity);
            }
        }
        return types;
    }
}
