/*
 * Gson model of the teacher authentication reply, holding the TeacherRelatedData list that
 * TeacherAuthRestApiImpl.auth maps in full.
 */
package com.landatix.data.net.tpauth.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeacherAuthPostResult {
    @SerializedName("TeacherRelatedData")
    private List<TeacherAuthResult> results;

    public List<TeacherAuthResult> getResults() {
        return results;
    }

    public void setResults(List<TeacherAuthResult> results) {
        this.results = results;
    }
}
