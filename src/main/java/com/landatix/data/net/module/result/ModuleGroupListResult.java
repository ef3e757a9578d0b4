/*
 * Gives the top-level shape of the module configuration JSON, where Gson fills the ModularList
 * array into the group list.
 */
package com.landatix.data.net.module.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModuleGroupListResult {
    /**
     * This is null when the JSON has no ModularList member.
     */
    @SerializedName("ModularList")
    private List<ModuleGroupResult> moduleGroupResults;

    public List<ModuleGroupResult> getModuleGroupResults() {
        return moduleGroupResults;
    }

    public void setModuleGroupResults(List<ModuleGroupResult> moduleGroupResults) {
        this.moduleGroupResults = moduleGroupResults;
    }
}
