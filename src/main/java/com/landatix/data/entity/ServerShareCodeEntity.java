/*
 * Response bean holding a share code and its expiry time.
 */
package com.landatix.data.entity;

public class ServerShareCodeEntity extends BaseEntity {
    private Data Data;

    public Data getData() {
        return Data;
    }

    public void setData(Data data) {
        this.Data = data;
    }

    public static class Data {
        private String SharedCode;
        /**
         * Plain long with no unit conversion; comparing it with a clock value needs the same unit.
         */
        private long ExpiredTime;

        public String getSharedCode() {
            return SharedCode;
        }

        public void setSharedCode(String sharedCode) {
            this.SharedCode = sharedCode;
        }

        public long getExpiredTime() {
            return ExpiredTime;
        }

        public void setExpiredTime(long expiredTime) {
            this.ExpiredTime = expiredTime;
        }
    }
}
