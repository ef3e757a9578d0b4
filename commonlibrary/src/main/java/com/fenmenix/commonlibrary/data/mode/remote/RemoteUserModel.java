/*
 * Login response wrapper whose payload holds the user's id, name, avatar, token, end time and two
 * service URLs; LocalUserModel carries the same fields plus a phone number. It is a plain holder
 * with no checks.
 */
package com.fenmenix.commonlibrary.data.mode.remote;

/**
 * 登录返回的用户模型
 */
public class RemoteUserModel extends BaseModel<RemoteUserModel.Data> {

    /**
     * Non-static inner class, so instances come from an enclosing model (model.new Data()).
     */
    public class Data {
        private long userId;
        private String userName;
        private String userAvatar;
        /**
         * Token as received; nothing here checks, refreshes or clears it.
         */
        private String token;
        /**
         * A long end time with no unit fixed here; 0 until set.
         */
        private long userEndTime;
        /**
         * URLs are stored as plain Strings and not checked here.
         */
        private String epayUrl;
        private String communityUrl;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public long getUserEndTime() {
            return userEndTime;
        }

        public void setUserEndTime(long userEndTime) {
            this.userEndTime = userEndTime;
        }

        public String getEpayUrl() {
            return epayUrl;
        }

        public void setEpayUrl(String epayUrl) {
            this.epayUrl = epayUrl;
        }

        public String getCommunityUrl() {
            return communityUrl;
        }

        public void setCommunityUrl(String communityUrl) {
            this.communityUrl = communityUrl;
        }
    }
}
