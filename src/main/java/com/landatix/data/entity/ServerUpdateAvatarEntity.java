/*
 * Response bean carrying the avatar value returned after an update.
 */
package com.landatix.data.entity;

public class ServerUpdateAvatarEntity extends BaseEntity {
    private Data Data;

    public Data getData() {
        return Data;
    }

    public void setData(Data data) {
        this.Data = data;
    }

    public static class Data {
        private String UserAvatar;

        public String getUserAvatar() {
            return UserAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.UserAvatar = userAvatar;
        }
    }
}
