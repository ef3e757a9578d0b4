/*
 * Mutable shape of one role-record project as the remote side describes it, with lower-case field
 * names, numeric type and state codes, a controller holding contact details, the project's roles
 * and the groups those roles are arranged in. Each field is read and written through a plain
 * getter and setter, with no checks or conversion.
 */
package com.landatix.data.model;

import java.util.List;

public class RemoteRoleRecordProjectModel {
    private long id;
    private String name;
    /**
     * themeid and cateId are long ids, whereas LocalProjectModel has an int themeType and a String
     * categoryName, so neither value can be assigned across without a conversion.
     */
    private long themeid;
    private long cateId;
    /**
     * type and state are raw ints; RoleRecordProjectType.valueOf maps type 1 to JOIN and any other
     * value, 0 included, to CREATE.
     */
    private int type;
    private int state;
    private float progress;
    private long validity;
    private String thumbnail;
    /**
     * If Gson reads this class with its default naming, each field is filled only from the JSON
     * key spelled exactly like it, so recasing downloadurl or createdtime to camel case would
     * leave them unset.
     */
    private String downloadurl;
    private String shareUrl;
    private String resourceduration;
    private long resourceid;
    private long funResConnId;
    private long createdtime;
    private long completetime;
    /**
     * Null when not set, so reading its phone, nickname or imgurl needs a null check.
     */
    private ProjectController projectcontroller;
    /**
     * RemoteRoleRecordGroupModel lists rolekeys as Strings and each role here has a String key;
     * nothing in this class checks that they match.
     */
    private List<RemoteRoleRecordProjectRoleModel> roles;
    private List<RemoteRoleRecordGroupModel> rolegroups;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getThemeid() {
        return themeid;
    }

    public void setThemeid(long themeid) {
        this.themeid = themeid;
    }

    public long getCateId() {
        return cateId;
    }

    public void setCateId(long cateId) {
        this.cateId = cateId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public long getValidity() {
        return validity;
    }

    public void setValidity(long validity) {
        this.validity = validity;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public void setDownloadurl(String downloadurl) {
        this.downloadurl = downloadurl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getResourceduration() {
        return resourceduration;
    }

    public void setResourceduration(String resourceduration) {
        this.resourceduration = resourceduration;
    }

    public long getResourceid() {
        return resourceid;
    }

    public void setResourceid(long resourceid) {
        this.resourceid = resourceid;
    }

    public long getFunResConnId() {
        return funResConnId;
    }

    public void setFunResConnId(long funResConnId) {
        this.funResConnId = funResConnId;
    }

    public long getCreatedtime() {
        return createdtime;
    }

    public void setCreatedtime(long createdtime) {
        this.createdtime = createdtime;
    }

    public long getCompletetime() {
        return completetime;
    }

    public void setCompletetime(long completetime) {
        this.completetime = completetime;
    }

    public ProjectController getProjectcontroller() {
        return projectcontroller;
    }

    public void setProjectcontroller(ProjectController projectcontroller) {
        this.projectcontroller = projectcontroller;
    }

    public List<RemoteRoleRecordProjectRoleModel> getRoles() {
        return roles;
    }

    public void setRoles(List<RemoteRoleRecordProjectRoleModel> roles) {
        this.roles = roles;
    }

    public List<RemoteRoleRecordGroupModel> getRolegroups() {
        return rolegroups;
    }

    public void setRolegroups(List<RemoteRoleRecordGroupModel> rolegroups) {
        this.rolegroups = rolegroups;
    }

    /**
     * Nested holder for the controller's phone, nickname and image URL; static, so it can be built
     * without a project instance.
     */
    public static class ProjectController {
        private String phone;
        private String nickname;
        private String imgurl;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }
}
