/*
 * Declares string keys for the first app start flag and the current login user.
 */
package com.landatix.musicalstories.constant;

public class SharePreferenceKey {

    public static final String SP_KEY_FIRST_START_APP = "first_start_app";
    public static final String SP_KEY_CURRENT_LOGIN_USER = "current_login_user";
}
