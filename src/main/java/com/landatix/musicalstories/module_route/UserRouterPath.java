/*
 * Route path constants in which only the login, register and user provider entries use the /user/
 * prefix. The rest are full literals under other first segments, such as /app/, /log/ and /share/.
 */
package com.landatix.musicalstories.module_route;

public class UserRouterPath {

    private final static String PREFIX = "/user/";

    public static final String USER_LOGIN = PREFIX + "login";

    public static final String USER_REGISTER = PREFIX + "register";

    public final static String PROVIDER_USER_PROVIDER = PREFIX + "userProvider";

    /**
     * Written out in full rather than built from PREFIX, so it resolves to
     * /app/PermissionProvider, the same first segment that APPRouterPath uses.
     */
    public final static String PROVIDER_PERMISSION = "/app/PermissionProvider";

    public final static String PROVIDER_CONFIGURE = "/app/configure";

    public final static String PROVIDER_SHARE_LOG_PROVIDER = "/log/shareLogProvider";

    public final static String PROVIDER_BROWSING_LOG_PROVIDER = "/log/browsingLogProvider";

    public final static String ROUTER_FUNCTION_BUY = "/function/buy";

    public final static String ROUTER_UNAUTHORIZED_ALERT = "/auth/unauthorized/alert";

    public final static String ROUTER_BOOK_COVER = "/bookCover/select";

    public final static String ROUTER_BOOK_VIDEO_RECORD = "/bookVideo/Record";

    public final static String ROUTER_BOOK_QR_CODE = "/share/qr";

    public final static String ROUTER_BOOK_SHARE_CODE_HELP = "/shareCode/help";

    public final static String ROLE_RECORD_COMMAND = "/roleRecord/command";
}
