/*
 * Groups modules under an id, a name, a type and a sort value, with two independent lists of
 * ModuleResult entries.
 */
package com.landatix.data.net.module.result;

import java.util.List;

public class ModuleGroupResult {
    private long id;
    private String name;
    private int type;
    /**
     * Only stored; nothing here orders groups or modules by it.
     */
    private int sort;
    /**
     * Both lists are null until set and are kept by reference. Nothing stops one module object
     * from appearing in both, and a change made through either list then shows in both.
     */
    private List<ModuleResult> moduleResults;
    private List<ModuleResult> moduleMoreResults;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<ModuleResult> getModuleResults() {
        return moduleResults;
    }

    public void setModuleResults(List<ModuleResult> moduleResults) {
        this.moduleResults = moduleResults;
    }

    public List<ModuleResult> getModuleMoreResults() {
        return moduleMoreResults;
    }

    public void setModuleMoreResults(List<ModuleResult> moduleMoreResults) {
        this.moduleMoreResults = moduleMoreResults;
    }
}
