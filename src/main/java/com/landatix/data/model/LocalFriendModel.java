/*
 * Mutable holder for one friend as the app keeps it: nickname, phone and avatar strings plus a
 * join count, a participation figure and a friend time, each with a plain getter and setter and no
 * checks.
 */
package com.landatix.data.model;

public class LocalFriendModel {
    private String nickname;
    private String phone;
    private String avatar;
    /**
     * RemoteFriendsModel.Extra carries an int, a float and a long named jointCount, participation
     * and friendTime; note the extra t in jointCount.
     */
    private int joinCount;
    private float participation;
    private long friendTime;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    public float getParticipation() {
        return participation;
    }

    public void setParticipation(float participation) {
        this.participation = participation;
    }

    public long getFriendTime() {
        return friendTime;
    }

    public void setFriendTime(long friendTime) {
        this.friendTime = friendTime;
    }
}
