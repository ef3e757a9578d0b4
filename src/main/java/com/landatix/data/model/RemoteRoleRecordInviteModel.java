/*
 * Response envelope whose payload, Data, holds a URL, the executor's details and a list of invite
 * records. Each invite record pairs a role key with an invite id. All three nested classes are
 * inner, not static, and expose plain accessors plus JSON-like toString output. Because the
 * classes are non-static, code that constructs them directly needs an enclosing
 * RemoteRoleRecordInviteModel instance.
 */
package com.landatix.data.model;

import java.util.List;

public class RemoteRoleRecordInviteModel extends BaseModel<RemoteRoleRecordInviteModel.Data> {

    /**
     * Inner class: creating it with new needs an outer RemoteRoleRecordInviteModel, written as
     * outer.new Executor().
     */
    public class Executor {
        //执行人id
        private long userId;
        //执行人手机号
        private String phone;
        //执行人的昵称
        private String nickname;
        //执行人的头像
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

        @Override
        public String toString() {
            // String fields are wrapped in quotes, so a null phone prints as "null" inside quotes,
            // while userId stays a bare number.
            return "{" +
                   "\"userId\":" + userId +
                   ",\"phone\":\"" + phone + '\"' +
                   ",\"nickname\":\"" + nickname + '\"' +
                   ",\"imgurl\":\"" + imgurl + '\"' +
                   '}';
        }
    }

    /**
     * One entry per role key, each with the invite id generated for it. It is also an inner class
     * that needs an outer instance.
     */
    public class InviteRecords {
        //角色key
        private String RoleKey;
        //每个key生成的邀请id
        private long InvitRecordId;

        public String getRoleKey() {
            return RoleKey;
        }

        public void setRoleKey(String roleKey) {
            RoleKey = roleKey;
        }

        public long getInvitRecordId() {
            return InvitRecordId;
        }

        public void setInvitRecordId(long invitRecordId) {
            InvitRecordId = invitRecordId;
        }

        @Override
        public String toString() {
            // The role key is quoted and the id printed as a bare number, so key k with id 5 gives
            // {"RoleKey":"k","InvitRecordId":5}.
            return "{" +
                   "\"RoleKey\":\"" + RoleKey + '\"' +
                   ",\"InvitRecordId\":" + InvitRecordId +
                   '}';
        }
    }

    /**
     * Payload type for the envelope's Data field. As an inner class, it is bound to an outer model
     * instance.
     */
    public class Data {
        private String Url;
        private Executor Executor;
        /**
         * The field names repeat the nested type names, and the accessors below spell out the
         * qualified types.
         */
        private List<InviteRecords> InviteRecords;

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }

        public RemoteRoleRecordInviteModel.Executor getExecutor() {
            return Executor;
        }

        public void setExecutor(RemoteRoleRecordInviteModel.Executor executor) {
            Executor = executor;
        }

        public List<RemoteRoleRecordInviteModel.InviteRecords> getInviteRecords() {
            return InviteRecords;
        }

        public void setInviteRecords(List<RemoteRoleRecordInviteModel.InviteRecords> inviteRecords) {
            InviteRecords = inviteRecords;
        }

        @Override
        public String toString() {
            // The executor is not printed. InviteRecords prints through List.toString, which calls
            // each record's toString, or null if the list was never set.
            return "{" +
                   "\"Url\":\"" + Url + '\"' +
                   ",\"InviteRecords\":" + InviteRecords +
                   '}';
        }
    }
}
