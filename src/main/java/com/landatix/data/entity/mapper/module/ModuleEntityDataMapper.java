/*
 * Maps stored Function records into domain Module trees. The single-record transform copies the
 * scalar fields and converts the sub-type list through transformType. It maps sub-modules by
 * calling the list transform, which calls the single-record transform again for each child, so
 * nesting is followed to any depth.
 */
package com.landatix.data.entity.mapper.module;

import com.landatix.data.db.bean.Function;
import com.landatix.domain.entity.bean.module.Module;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ModuleEntityDataMapper {

    @Inject
    ModuleEntityDataMapper() {

    }

    /**
     * Returns an empty list for null or empty input and skips null elements; this also gives every
     * leaf module an empty, non-null sub-module list.
     */
    public List<Module> transform(List<Function> functions) {

        List<Module> Modules = new ArrayList<>();

        Module module;
        if (functions != null && !functions.isEmpty()) {
            for (Function function : functions) {
                module = this.transform(function);
                if (module != null) {
                    Modules.add(module);
                }
            }
        }

        return Modules;
    }

    public Module transform(Function function) {
        Module module = null;

        if (function != null) {
            module = new com.landatix.domain.entity.bean.module.Module();
            module.setId(function.getId());
            module.setName(function.getName());
            module.setIcon(function.getIcon());
            module.setImg(function.getImg());
            module.setPrice(function.getPrice());
            module.setPayUrl(function.getPayUrl());
            // Only the stored value 1 marks a module free; 0, 2 or any other value maps to false.
            module.setFree(function.getIsFree() == 1);
            module.setSort(function.getSort());
            module.setValidTime(function.getValidTime());
            module.setDesc(function.getDesc());

            module.setSubType(transformType(function.getSubTypes()));
            module.setSubModules(transform(function.getSubModules()));
        }

        return module;
    }

    /**
     * Copies id, img, name and sort of each type entry. Null or empty input yields an empty list,
     * but unlike the module lists, elements are not checked for null.
     */
    private List<Module.Type> transformType(List<Function.TypeEntity> typeEntities) {
        List<Module.Type> types = new ArrayList<>();

        if (typeEntities != null && !typeEntities.isEmpty()) {
            for (Function.TypeEntity typeEntity : typeEntities) {
                Module.Type type = new com.landatix.domain.entity.bean.module.Module.Type();
                type.setId(typeEntity.getId());
                type.setImg(typeEntity.getImg());
                type.setName(typeEntity.getName());
                type.setSort(typeEntity.getSort());
                types.add(type);
            }
        }

        return types;
    }
}
