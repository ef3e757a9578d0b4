package com.landatix.musicalstories.model;

import java.io.Serializable;
import java.util.List;

/**
 * A group of roles recorded together in a role work, in the order of the work's role file.
 */
public class RoleRecordGroupModel implements Serializable {

    private int sort;

    private List<RoleRecordRoleModel> roles;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<RoleRecordRoleModel> getRoles() {
        return roles;
    }

    public void setRoles(List<RoleRecordRoleModel> roles) {
        this.roles = roles;
    }
}
