/*
 * Mutable bean for one user. Every field has a plain getter and setter with no checks, so values
 * are stored exactly as passed.
 */
package com.landatix.domain.entity.bean.user;

/**
 * 用户
 */
public class User {

    /**
     * Both ids are primitive longs, so an unset id reads as 0 rather than null. The string fields
     * stay null until they are set.
     */
    private long id;
    private long userCenterId;
    private String nickname;
    private String avatar;
    private String phone;
    private String token;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserCenterId() {
        return userCenterId;
    }

    public void setUserCenterId(long userCenterId) {
        this.userCenterId = userCenterId;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
