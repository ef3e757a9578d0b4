/*
 * Gson model of the parent authentication reply, whose list is read from the ParentRelatedData
 * key. ParentAuthRestApiImpl.auth maps only its first element.
 */
package com.landatix.data.net.tpauth.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParentAuthPostResult {
    @SerializedName("ParentRelatedData")
    private List<ParentAuthResult> results;

    public List<ParentAuthResult> getResults() {
        return results;
    }

    public void setResults(List<ParentAuthResult> results) {
        this.results = results;
    }
}
