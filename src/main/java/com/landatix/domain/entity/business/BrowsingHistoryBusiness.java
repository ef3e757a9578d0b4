/*
 * Wraps a BrowsingHistoryEntity with an optional ThemeState or ModuleState. Each constructor fills
 * at most one of the two, and the other stays null unless its setter is called later.
 */
package com.landatix.domain.entity.business;

import com.landatix.domain.entity.bean.BrowsingHistoryEntity;
import com.landatix.domain.entity.bean.state.ModuleState;
import com.landatix.domain.entity.bean.state.ThemeState;

public class BrowsingHistoryBusiness {

    private BrowsingHistoryEntity browsingHistory;
    /**
     * Set only by the ThemeState constructor or setPermission, and null otherwise.
     */
    private ThemeState permission;
    /**
     * Set only by the ModuleState constructor or setFunctionState, and null otherwise.
     */
    private ModuleState functionState;

    public BrowsingHistoryBusiness(BrowsingHistoryEntity browsingHistory) {
        this.browsingHistory = browsingHistory;
    }

    /**
     * Passing a bare null as the second argument is ambiguous between this constructor and the
     * ModuleState one, so cast it to choose one.
     */
    public BrowsingHistoryBusiness(BrowsingHistoryEntity browsingHistory, ThemeState permission) {
        this.browsingHistory = browsingHistory;
        this.permission = permission;
    }

    public BrowsingHistoryBusiness(BrowsingHistoryEntity browsingHistory, ModuleState functionState) {
        this.browsingHistory = browsingHistory;
        this.functionState = functionState;
    }

    public BrowsingHistoryEntity getBrowsingHistory() {
        return browsingHistory;
    }

    public void setBrowsingHistory(BrowsingHistoryEntity browsingHistory) {
        this.browsingHistory = browsingHistory;
    }

    public ThemeState getPermission() {
        return permission;
    }

    public void setPermission(ThemeState permission) {
        this.permission = permission;
    }

    public ModuleState getFunctionState() {
        return functionState;
    }

    public void setFunctionState(ModuleState functionState) {
        this.functionState = functionState;
    }
}
