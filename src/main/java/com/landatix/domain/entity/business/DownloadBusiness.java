/*
 * Wraps a DownloadEntity with an optional ThemeState or ModuleState, using the same shape as
 * BrowsingHistoryBusiness. Each constructor fills at most one of the two, leaving the other null.
 */
package com.landatix.domain.entity.business;

import com.landatix.domain.entity.bean.DownloadEntity;
import com.landatix.domain.entity.bean.state.ModuleState;
import com.landatix.domain.entity.bean.state.ThemeState;

public class DownloadBusiness {

    private DownloadEntity download;
    /**
     * Null unless the ThemeState constructor or setPermission supplied it.
     */
    private ThemeState permission;
    private ModuleState functionState;

    public DownloadBusiness(DownloadEntity download) {
        this.download = download;
    }

    public DownloadBusiness(DownloadEntity download, ThemeState permission) {
        this.download = download;
        this.permission = permission;
    }

    /**
     * A bare null second argument matches both two-argument constructors and will not compile
     * without a cast.
     */
    public DownloadBusiness(DownloadEntity download, ModuleState functionState) {
        this.download = download;
        this.functionState = functionState;
    }

    public DownloadEntity getDownload() {
        return download;
    }

    public void setDownload(DownloadEntity download) {
        this.download = download;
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
