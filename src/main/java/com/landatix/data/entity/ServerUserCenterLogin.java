/*
 * Login response that does not extend BaseEntity and instead carries its own code, message and
 * data. Its field names are lower case, unlike the capitalized BaseEntity responses.
 */
package com.landatix.data.entity;

public class ServerUserCenterLogin {
    private int code;
    private String msg;
    /**
     * Lower-case data, unlike the capitalized Data fields elsewhere, so the mapped key differs in
     * case.
     */
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Null when the response has no token; callers must check before use.
         */
        private String serverToken;

        public String getServerToken() {
            return serverToken;
        }

        public void setServerToken(String serverToken) {
            this.serverToken = serverToken;
        }
    }
}
