package com.fenmenix.commonlibrary.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 登录过的用户
 */
@Entity
public class User {
    @Id
    private long userId;
    private String phone;
    private String userName;
    private String userAvatar;
    private String token;
    private long userEndTime;
    private String epayUrl;
    private String communityUrl;

    @Generated(hash = 868895840)
    public User(long userId, String phone, String userName, String userAvatar, String token, long userEndTime, String epayUrl, String communityUrl) {
        this.userId = userId;
        this.phone = phone;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.token = token;
        this.userEndTime = userEndTime;
        this.epayUrl = epayUrl;
        this.communityUrl = communityUrl;
    }

    @Generated(hash = 289631946)
    public User() {
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return this.userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getUserEndTime() {
        return this.userEndTime;
    }

    public void setUserEndTime(long userEndTime) {
        this.userEndTime = userEndTime;
    }

    public String getEpayUrl() {
        return this.epayUrl;
    }

    public void setEpayUrl(String epayUrl) {
        this.epayUrl = epayUrl;
    }

    public String getCommunityUrl() {
        return this.communityUrl;
    }

    public void setCommunityUrl(String communityUrl) {
        this.communityUrl = communityUrl;
    }
}
