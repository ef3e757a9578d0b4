/*
 * Holds an access token that Gson fills from the JSON keys access_token and expires_in; both
 * values are read-only once parsed.
 */
package com.fenmenix.auth.model;

import com.google.gson.annotations.SerializedName;

/**
 * 百度 access token
 */
public class AccessToken {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("expires_in")
    private long expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }
}
