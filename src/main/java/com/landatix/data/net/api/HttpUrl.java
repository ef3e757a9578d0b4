/*
 * String constants for server roots. Each _URL value is its root plus a path ending in a slash, so
 * relative endpoint paths resolve beneath that path.
 */
package com.landatix.data.net.api;

public class HttpUrl {

    public static final String BASE = "http://mobile.brand.example";
    /**
     * These are compile-time constant expressions, so callers get the concatenated value inlined
     * when they are compiled.
     */
    public static final String BASE_URL = BASE + "/api/";
    public static final String XUN_DA_BASE = "http://v4.partner.example";
    public static final String XUN_DA_BASE_URL = XUN_DA_BASE + "/";

    public static final String SHARE_CENTER_BASE = "http://share-center.partner.example";
    public static final String SHARE_CENTER_BASE_URL = SHARE_CENTER_BASE + "/api/";

    public static final String USER_CENTER_BASE = "http://user-center.brand.example";
    public static final String USER_CENTER_BASE_URL = USER_CENTER_BASE + "/";

    public static final String MODULE = "http://app.brand.example/files";
    public static final String MODULE_URL = MODULE + "/";

}
