/*
 * Mutable description of one file: its path, a creation time and the RoleRecordProjectRole beans
 * from the db.bean package that go with it.
 */
package com.landatix.data.model;

import com.landatix.data.db.bean.RoleRecordProjectRole;
import java.util.List;

public class RoleRecordFileUploadModel {
    private String filePath;
    private long createTime;
    /**
     * Null until setRoles runs; the getter hands back this same list.
     */
    private List<RoleRecordProjectRole> roles;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public List<RoleRecordProjectRole> getRoles() {
        return roles;
    }

    public void setRoles(List<RoleRecordProjectRole> roles) {
        this.roles = roles;
    }
}
