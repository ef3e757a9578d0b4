/*
 * Mutable shape of one role in a remote project record: its String key, name and icon, an int
 * state, an invitId, a share URL, a completion time, and an Executor holding a user's id and
 * contact details.
 */
package com.landatix.data.model;

public class RemoteRoleRecordProjectRoleModel {
    private String key;
    private String name;
    private String icon;
    /**
     * state is a raw int with no enum or range check here.
     */
    private int state;
    /**
     * invitId is a primitive long, so one not set reads 0 rather than null.
     */
    private long invitId;
    private String shareurl;
    private long completeTime;
    /**
     * Null until setExecutor runs, so code reading the executor's userId or phone must check it
     * first.
     */
    private Executor executor;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getInvitId() {
        return invitId;
    }

    public void setInvitId(long invitId) {
        this.invitId = invitId;
    }

    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public long getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    public Executor getExecutor() {
        return executor;
    }

    public void setExecutor(Executor executor) {
        this.executor = executor;
    }

    /**
     * This nested Executor is a plain data holder, not java.util.concurrent.Executor; code in this
     * class that needs the concurrency type must write its full name.
     */
    public static class Executor {
        private long userId;
        private String phone;
        private String nickname;
        private String imgurl;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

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
