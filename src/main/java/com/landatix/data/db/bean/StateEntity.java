/*
 * Bundles three lists of state records into one object, filled through the constructor or the
 * setters.
 */
package com.landatix.data.db.bean;

import java.util.List;

public class StateEntity {

    /**
     * The constructor and setters store the list references as passed, with no copy and no null
     * check, so later changes to a caller's list show through the getters and a null argument
     * stays null.
     */
    private List<ThemeStateEntity> themeStateList;
    private List<ModuleStateEntity> moduleStateList;
    private List<VIPStateEntity> vipStateList;

    public StateEntity(List<ThemeStateEntity> themeStateList, List<ModuleStateEntity> moduleStateList, List<VIPStateEntity> vipStateList) {
        this.themeStateList = themeStateList;
        this.moduleStateList = moduleStateList;
        this.vipStateList = vipStateList;
    }

    public List<ThemeStateEntity> getThemeStateList() {
        return themeStateList;
    }

    public void setThemeStateList(List<ThemeStateEntity> themeStateList) {
        this.themeStateList = themeStateList;
    }

    public List<ModuleStateEntity> getModuleStateList() {
        return moduleStateList;
    }

    public void setModuleStateList(List<ModuleStateEntity> moduleStateList) {
        this.moduleStateList = moduleStateList;
    }

    public List<VIPStateEntity> getVipStateList() {
        return vipStateList;
    }

    public void setVipStateList(List<VIPStateEntity> vipStateList) {
        this.vipStateList = vipStateList;
    }
}
