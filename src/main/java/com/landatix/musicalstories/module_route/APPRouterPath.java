/*
 * Route path constants under the /app/ prefix; for example, FREE_LIST resolves to /app/list.
 */
package com.landatix.musicalstories.module_route;

public class APPRouterPath {

    private final static String PREFIX = "/app/";

    public final static String FREE_LIST = PREFIX + "list";

    public final static String RES_SELECT_LIST = PREFIX + "resSelectList";

}
