/*
 * Holds one user's id, nickname and avatar; WorkCommentResult keeps two of these, one for the
 * writer and one for the user replied to.
 */
package com.landatix.data.net.diybook.result.work;

public class WorkUserResult {
    private long userCenterId;
    private String nickname;
    /**
     * Kept as plain text; nothing here checks that it is a link.
     */
    private String avatar;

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
}
