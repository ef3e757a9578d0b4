/*
 * Plain holder that pairs a list of role file models with one RoleRecordProjectRole. Setters store
 * the references exactly as given, and getters return them unchanged.
 */
package com.landatix.data.model;

import com.landatix.data.db.bean.RoleRecordProjectRole;

import java.util.List;

public class RoleRecordPictureFileUploadModel {

    // 文件
    private List<RoleRecordRoleFileModel> files;
    // 角色
    private RoleRecordProjectRole roles;

    /**
     * Despite the plural name, this returns a single RoleRecordProjectRole, not a list.
     */
    public RoleRecordProjectRole getRoles() {
        return roles;
    }

    public void setRoles(RoleRecordProjectRole roles) {
        this.roles = roles;
    }

    /**
     * Returns the stored list itself, which is null until setFiles is called.
     */
    public List<RoleRecordRoleFileModel> getFiles() {
        return files;
    }

    public void setFiles(List<RoleRecordRoleFileModel> files) {
        this.files = files;
    }

}
