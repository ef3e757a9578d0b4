/*
 * Shape of a friends answer: BaseModel typed with a list of RemoteFriends, each friend carrying
 * name, phone and avatar strings plus an Extra with a count, a participation figure and a friend
 * time.
 */
package com.landatix.data.model;

import java.util.List;

public class RemoteFriendsModel extends BaseModel<List<RemoteFriendsModel.RemoteFriends>> {

    public static class RemoteFriends {
        private String name;
        private String phone;
        private String avatar;
        /**
         * Null when no Extra was set, so callers reading getExtra().getJointCount() must check it
         * first.
         */
        private Extra extra;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public Extra getExtra() {
            return extra;
        }

        public void setExtra(Extra extra) {
            this.extra = extra;
        }
    }

    public static class Extra {
        /**
         * If Gson reads this class with its default naming, a field is filled only from the JSON
         * key spelled exactly like it, so renaming jointCount or any other field here stops it
         * being read.
         */
        private int jointCount;
        private float participation;
        private long friendTime;

        public int getJointCount() {
            return jointCount;
        }

        public void setJointCount(int jointCount) {
            this.jointCount = jointCount;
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
}
