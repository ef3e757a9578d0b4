/*
 * Maps sub-module results to the same Function bean that modules use, one per result, without any
 * nested lists.
 */
package com.landatix.data.net.module.mapper;

import com.landatix.data.db.bean.Function;
import com.landatix.data.net.module.result.SubModuleResult;

import java.util.ArrayList;
import java.util.List;

public class SubModuleResultMapper {
    public SubModuleResultMapper() {
    }

    /**
     * Null or empty input yields an empty list, and the output order follows the input.
     */
    public List<Function> transform(List<SubModuleResult> results) {
        List<Function> modules = new ArrayList<>();
        Function module;
        if (results != null && !results.isEmpty()) {
            for (SubModuleResult result : results) {
                module = this.transform(result);
                if (module != null) {
                    modules.add(module);
                }
            }
        }
        return modules;
    }

    /**
     * Copies the same fields as ModuleResultMapper except icon, subtypes and sub-modules, which
     * stay as a new Function has them. A null result throws.
     */
    public Function transform(SubModuleResult result) {
        Function module = new Function();
        module.setId(result.getId());
        module.setName(result.getName());
        module.setImg(result.getImg());
        module.setPrice(result.getPrice());
        module.setIsFree(result.getIsFree());
        module.setSort(result.getSort());
        module.setValidTime(result.getValidTime());
        module.setDesc(result.getDesc());
        module.setPayUrl(result.getPayUrl());
        return module;
    }
}
