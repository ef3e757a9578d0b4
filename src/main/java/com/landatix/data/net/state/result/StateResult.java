/*
 * Gson-deserialised body of the permission-total response. It holds a modification version and
 * three lists of theme, function and VIP buy states, each bound to its JSON key by
 * @SerializedName. StateRestApiImpl reads all four values when it refreshes its caches.
 */
package com.landatix.data.net.state.result;

import com.landatix.data.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StateResult extends BaseEntity {

    /**
     * If a key is missing from the JSON, Gson leaves its field at the default: version stays 0 and
     * the lists stay null.
     */
    @SerializedName("ModifiedVersion")
    private long version;

    @SerializedName("ThemeBuyState")
    private List<ThemeStateResult> themeStateResultList;

    @SerializedName("FunctionBuyState")
    private List<ModuleStateResult> moduleStateResultList;

    @SerializedName("VipBuyState")
    private List<VIPStateResult> vipStateResultList;


    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public List<ThemeStateResult> getThemeStateResultList() {
        return themeStateResultList;
    }

    public void setThemeStateResultList(List<ThemeStateResult> themeStateResultList) {
        this.themeStateResultList = themeStateResultList;
    }

    public List<ModuleStateResult> getModuleStateResultList() {
        return moduleStateResultList;
    }

    public void setModuleStateResultList(List<ModuleStateResult> moduleStateResultList) {
        this.moduleStateResultList = moduleStateResultList;
    }

    public List<VIPStateResult> getVipStateResultList() {
        return vipStateResultList;
    }

    public void setVipStateResultList(List<VIPStateResult> vipStateResultList) {
        this.vipStateResultList = vipStateResultList;
    }
}
