/*
 * Mutable group of function modules with an id, name, sort key, int type, and two separate Module
 * lists. Both lists are null until set.
 */
package com.landatix.domain.entity.bean.module;

import java.util.List;

/**
 * 功能模块分组
 */
public class ModuleGroup {

    private long id;
    private String name;
    private int sort;
    /**
     * An int that is stored but never interpreted here.
     */
    private int type;
    /**
     * modules and moreModules are kept apart, and nothing here stops one Module from appearing in
     * both.
     */
    private List<Module> modules;
    private List<Module> moreModules;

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

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<Module> getModules() {
        return modules;
    }

    public void setModules(List<Module> modules) {
        this.modules = modules;
    }

    public List<Module> getMoreModules() {
        return moreModules;
    }

    public void setMoreModules(List<Module> moreModules) {
        this.moreModules = moreModules;
    }
}
