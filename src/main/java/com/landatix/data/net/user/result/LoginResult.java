/*
 * Wraps the login payload in a single data field. LoginData holds two long user ids, a name, an
 * avatar, a token, a roleId and a roleName, three URL strings and an AuthFollowResult.
 * AuthFollowResult groups three lists, one each of TeacherAuthResult, ParentAuthResult and
 * ParentFollowResult, which callers reach through getData().getAuthFollowResult(). No method
 * checks or converts any value, and a part that was never set stays null. Callers must therefore
 * null-check data, authFollowResult and each list before walking the chain.
 */
package com.landatix.data.net.user.result;

import com.landatix.data.net.tpauth.result.ParentAuthResult;
import com.landatix.data.net.tpauth.result.ParentFollowResult;
import com.landatix.data.net.tpauth.result.TeacherAuthResult;
import java.util.List;

public class LoginResult {
    /**
     * Null until setData runs; every other login value is reached through it.
     */
    private LoginData data;

    public LoginData getData() {
        return data;
    }

    public void setData(LoginData data) {
        this.data = data;
    }

    public static class LoginData {
        /**
         * userId and serveruserid are separate longs; nothing here links or compares them.
         */
        private long userId;
        private long serveruserid;
        private String userName;
        private String userAvatar;
        /**
         * Kept as a plain String; this class neither checks its form nor hides it from getToken.
         */
        private String token;
        /**
         * roleId is a String here, unlike the int role field in TeacherAuthResult and
         * ParentFollowResult.
         */
        private String roleId;
        private String roleName;
        private String communityUrl;
        private String giftUrl;
        private String orderUrl;
        /**
         * May be null independently of the other LoginData fields.
         */
        private AuthFollowResult authFollowResult;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public long getServeruserid() {
            return serveruserid;
        }

        public void setServeruserid(long serveruserid) {
            this.serveruserid = serveruserid;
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

        public String getRoleId() {
            return roleId;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getCommunityUrl() {
            return communityUrl;
        }

        public void setCommunityUrl(String communityUrl) {
            this.communityUrl = communityUrl;
        }

        public String getGiftUrl() {
            return giftUrl;
        }

        public void setGiftUrl(String giftUrl) {
            this.giftUrl = giftUrl;
        }

        public String getOrderUrl() {
            return orderUrl;
        }

        public void setOrderUrl(String orderUrl) {
            this.orderUrl = orderUrl;
        }

        public AuthFollowResult getAuthFollowResult() {
            return authFollowResult;
        }

        public void setAuthFollowResult(AuthFollowResult authFollowResult) {
            this.authFollowResult = authFollowResult;
        }
    }

    /**
     * Static nested type, so it can be built without a LoginResult instance; its three lists are
     * independent, and any of them may be null or empty.
     */
    public static class AuthFollowResult {
        private List<TeacherAuthResult> teacherAuthList;
        private List<ParentAuthResult> parentAuthList;
        private List<ParentFollowResult> parentFollowList;

        public List<TeacherAuthResult> getTeacherAuthList() {
            return teacherAuthList;
        }

        public void setTeacherAuthList(List<TeacherAuthResult> teacherAuthList) {
            this.teacherAuthList = teacherAuthList;
        }

        public List<ParentAuthResult> getParentAuthList() {
            return parentAuthList;
        }

        public void setParentAuthList(List<ParentAuthResult> parentAuthList) {
            this.parentAuthList = parentAuthList;
        }

        public List<ParentFollowResult> getParentFollowList() {
            return parentFollowList;
        }

        public void setParentFollowList(List<ParentFollowResult> parentFollowList) {
            this.parentFollowList = parentFollowList;
        }
    }
}
