/*
 * Mutable group of roles in a remote project record: an int group number, a name, an image URL and
 * the keys of the roles in the group.
 */
package com.landatix.data.model;

import java.util.List;

public class RemoteRoleRecordGroupModel {
    private int groupno;
    private String groupname;
    private String imageurl;
    /**
     * Holds role keys as Strings, the same type as RemoteRoleRecordProjectRoleModel.key.
     */
    private List<String> rolekeys;

    public int getGroupno() {
        return groupno;
    }

    public void setGroupno(int groupno) {
        this.groupno = groupno;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public List<String> getRolekeys() {
        return rolekeys;
    }

    public void setRolekeys(List<String> rolekeys) {
        this.rolekeys = rolekeys;
    }
}
