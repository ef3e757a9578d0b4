/*
 * Wraps a list of per-role record project counts. The list is given at construction and can be
 * replaced through setList.
 */
package com.landatix.musicalstories.presentation.view.role.model;

import com.landatix.data.model.LocalRoleRecordProjectCountModel;

import java.util.List;

public class RoleRecordProjectCountModel {

    private List<LocalRoleRecordProjectCountModel> list;

    public RoleRecordProjectCountModel(List<LocalRoleRecordProjectCountModel> list) {
        // Stores the caller's list reference, so later changes to that list by the caller show
        // through here.
        this.list = list;
    }

    public List<LocalRoleRecordProjectCountModel> getList() {
        return list;
    }

    public void setList(List<LocalRoleRecordProjectCountModel> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "RoleRecordProjectCountModel{" +
                "list=" + list +
                '}';
    }
}
