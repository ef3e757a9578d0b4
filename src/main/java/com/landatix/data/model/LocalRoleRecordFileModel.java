/*
 * Mutable record of one recorded file: its id, owning project id, path, the keys and names of its
 * roles, and an upload boolean that starts false.
 */
package com.landatix.data.model;

import java.util.List;

public class LocalRoleRecordFileModel {
    /**
     * Boxed Long, so unlike projectId it can be null; unboxing it without a check throws
     * NullPointerException.
     */
    private Long id;
    private long projectId;
    private String path;
    /**
     * roleKeys and roleNames are two separate lists; nothing here keeps them the same length or
     * order.
     */
    private List<String> roleKeys;
    private List<String> roleNames;
    private boolean upload;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<String> getRoleKeys() {
        return roleKeys;
    }

    public void setRoleKeys(List<String> roleKeys) {
        this.roleKeys = roleKeys;
    }

    public List<String> getRoleNames() {
        return roleNames;
    }

    public void setRoleNames(List<String> roleNames) {
        this.roleNames = roleNames;
    }

    public boolean isUpload() {
        return upload;
    }

    public void setUpload(boolean upload) {
        this.upload = upload;
    }
}
