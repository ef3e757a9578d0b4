/*
 * Gson model of the combined response payload, holding three lists under the JSON keys given by
 * the SerializedName annotations. A key missing from the JSON leaves its list null, because Gson
 * does not set absent fields. AuthFollowRestApiImpl.handleResult passes each getter's list to its
 * mapper.
 */
package com.landatix.data.net.tpauth.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AuthFollowResult {
    @SerializedName("TeacherRelatedList")
    private List<TeacherAuthResult> teacherAuthList;
    @SerializedName("ParentRelatedList")
    private List<ParentAuthResult> parentAuthList;
    @SerializedName("ParentAttentionList")
    private List<ParentFollowResult> parentFollowList;

    public List<TeacherAuthResult> getTeacherAuthList() {
        return teacherAuthList;
    }

    public void setTeacherAuthList(List<TeacherAuthResult> teacherAuthList) {
        this.teacherAuthList = teacherAuthList;
    }

    public List<ParentAuthResult> getParentAuthList() {
        return parentAuthList;
    }

    public void setParentAuthList(List<ParentAuthResult> parentAuthList) {
        this.parentAuthList = parentAuthList;
    }

    public List<ParentFollowResult> getParentFollowList() {
        return parentFollowList;
    }

    public void setParentFollowList(List<ParentFollowResult> parentFollowList) {
        this.parentFollowList = parentFollowList;
    }
}
