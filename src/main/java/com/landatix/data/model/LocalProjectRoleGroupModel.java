/*
 * Serializable, mutable group of roles inside a LocalProjectModel: the owning project's id, a
 * display name and thumbnail, an int sort key and the roles in the group.
 */
package com.landatix.data.model;

import java.io.Serializable;
import java.util.List;

public class LocalProjectRoleGroupModel implements Serializable {
    private long projectId;
    private String name;
    private String thumbnail;
    /**
     * Only stored; nothing here orders groups or roles by it.
     */
    private int sort;
    /**
     * Must hold serializable LocalProjectRoleModel objects for a LocalProjectModel holding this
     * group to serialize.
     */
    private List<LocalProjectRoleModel> roles;

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<LocalProjectRoleModel> getRoles() {
        return roles;
    }

    public void setRoles(List<LocalProjectRoleModel> roles) {
        this.roles = roles;
    }
}
