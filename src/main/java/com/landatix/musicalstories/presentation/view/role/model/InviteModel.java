package com.landatix.musicalstories.presentation.view.role.model;

import com.landatix.data.model.LocalProjectRoleGroupModel;

import java.io.Serializable;

/**
 * An invitation to a role group of a project: handed to the contact and friend screens, which set
 * the chosen phone number and post it back to the project's detail screen.
 */
public class InviteModel implements Serializable {

    private long projectId;

    private LocalProjectRoleGroupModel group;

    private int type;

    private String phone;

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public LocalProjectRoleGroupModel getGroup() {
        return group;
    }

    public void setGroup(LocalProjectRoleGroupModel group) {
        this.group = group;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
