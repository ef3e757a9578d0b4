/*
 * Response wrapper whose payload, ServerTime, holds the server's date-time as one long; this code
 * does not fix the unit of that value.
 */
package com.fenmenix.commonlibrary.bean;

/**
 * 服务器信息实体类
 */

public class ServerInfoEntity extends BaseEntity<ServerInfoEntity.ServerTime> {

    public class ServerTime{

        private long ServerDateTime;

        public long getServerDateTime() {
            return ServerDateTime;
        }

        public void setServerDateTime(long serverDateTime) {
            ServerDateTime = serverDateTime;
        }

        @Override
        public String toString() {
            return "ServerTime{" +
                    "ServerDateTime=" + ServerDateTime +
                    '}';
        }
    }
}
