/*
 * Pairs a list of per-role record counts with a list of local projects, each set and read through
 * plain accessors. toString renders both lists as a JSON-like object.
 */
package com.landatix.musicalstories.presentation.view.role.model;

import com.landatix.data.model.LocalProjectModel;
import com.landatix.data.model.LocalRoleRecordProjectCountModel;

import java.util.List;

public class RoleRecordListModel {

    private List<LocalRoleRecordProjectCountModel> count;
    private List<LocalProjectModel> projects;

    public List<LocalRoleRecordProjectCountModel> getCount() {
        return count;
    }

    public void setCount(List<LocalRoleRecordProjectCountModel> count) {
        this.count = count;
    }

    public List<LocalProjectModel> getProjects() {
        return projects;
    }

    public void setProjects(List<LocalProjectModel> projects) {
        this.projects = projects;
    }

    @Override
    public String toString() {
        // Each list prints through its own toString, so the result is valid JSON only if the
        // element types render as JSON. A null list prints as null.
        return "{" +
                "\"count\":" + count +
                ",\"projects\":" + projects +
                '}';
    }
}
