/*
 * Holds one token string behind a getter and setter, stored unchecked.
 */
package com.landatix.data.net.user.result;

public class XunDaUserResult {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
