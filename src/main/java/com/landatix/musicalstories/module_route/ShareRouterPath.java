/*
 * Route path constants under /share/; SHARE_LIST resolves to /share/list.
 */
package com.landatix.musicalstories.module_route;

public class ShareRouterPath {

    private final static String PREFIX = "/share/";

    public final static String SHARE_LIST = PREFIX + "list";
}
