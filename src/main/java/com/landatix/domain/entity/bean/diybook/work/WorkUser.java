/*
 * Holds one user tied to a work, whose id is fixed at construction while nickname and avatar stay
 * null until set.
 */
package com.landatix.domain.entity.bean.diybook.work;

/**
 * 作品相关用户
 */
public class WorkUser {

    /**
     * Final, so a WorkUser cannot be moved to another id after it is built.
     */
    private final long userCenterId;
    private String nickname;
    private String avatar;

    public WorkUser(long userCenterId) {
        this.userCenterId = userCenterId;
    }

    public long getUserCenterId() {
        return userCenterId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
