/*
 * Plain holder for one count entry in a role recording project list. Each entry pairs a project
 * type, a state and a resource type with a count and the matching project list. Setters store
 * values as given. toString renders a JSON-like string of type, state and count only.
 */
package com.landatix.data.model;

import java.util.List;

public class LocalRoleRecordProjectCountModel {
    // 角色录制项目统计类型
    private RoleRecordProjectType type;
    // 角色录制项目状态
    private RoleRecordProjectStatus state;
    /**
     * Unlike the other fields, this one has an m prefix, but its accessors are still named
     * getResourceType and setResourceType.
     */
    private RoleRecordResourceType mResourceType;
    // 数量
    private int count;
    // 录制项目列表
    private List<LocalProjectModel> projectList;

    public RoleRecordProjectType getType() {
        return type;
    }

    public void setType(RoleRecordProjectType type) {
        this.type = type;
    }

    public RoleRecordProjectStatus getState() {
        return state;
    }

    public void setState(RoleRecordProjectStatus state) {
        this.state = state;
    }

    public RoleRecordResourceType getResourceType() {
        return mResourceType;
    }

    public void setResourceType(RoleRecordResourceType mResourceType) {
        this.mResourceType = mResourceType;
    }

    public int getCount() {
        return count;
    }

    /**
     * The count is set on its own, and nothing keeps it equal to projectList's size.
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the stored list reference, which is null until set.
     */
    public List<LocalProjectModel> getProjectList() {
        return projectList;
    }

    public void setProjectList(List<LocalProjectModel> projectList) {
        this.projectList = projectList;
    }

    @Override
    public String toString() {
        // Resource type and project list are left out. Type and state print unquoted through their
        // own toString, so a count of 3 ends in ,"count":3}.
        return "{" +
                "\"type\":" + type +
                ",\"state\":" + state +
                ",\"count\":" + count +
                '}';
    }
}
