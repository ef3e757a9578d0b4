/*
 * Carries one Data with three unread counts (invite, common and progress), each a long. Data is an
 * inner class, created only through an entity instance. Accessors store and return values as given
 * and compute no total, so a caller needing the overall count must add the three itself.
 */
package com.landatix.data.entity;

public class ServerMessageReadUploadEntity extends BaseEntity {
    private Data Data;


    public Data getData() {
        return Data;
    }

    public void setData(Data Data) {
        this.Data = Data;
    }

   public class Data {

        /**
         * Each count reads as 0 when unset, so an absent count looks the same as zero unread.
         */
        private long InviteUnReadCount;
        private long CommonUnReadCount;
        private long ProgressUnReadCount;

        public long getInviteUnReadCount() {
            return InviteUnReadCount;
        }

        public void setInviteUnReadCount(long InviteUnReadCount) {
            this.InviteUnReadCount = InviteUnReadCount;
        }

        public long getCommonUnReadCount() {
            return CommonUnReadCount;
        }

        public void setCommonUnReadCount(long CommonUnReadCount) {
            this.CommonUnReadCount = CommonUnReadCount;
        }

        public long getProgressUnReadCount() {
            return ProgressUnReadCount;
        }

        public void setProgressUnReadCount(long ProgressUnReadCount) {
            this.ProgressUnReadCount = ProgressUnReadCount;
        }
    }

}
