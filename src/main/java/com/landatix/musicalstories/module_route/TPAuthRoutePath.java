/*
 * Route path constants formed by adding a segment to the /tpAuth/ prefix, for department, follow,
 * service and role authorization entries. They are compile-time constants, so their values are
 * inlined into calling classes.
 */
package com.landatix.musicalstories.module_route;

public class TPAuthRoutePath {

    private final static String PREFIX = "/tpAuth/";

    public final static String DEPT_LOCATION_LIST = PREFIX + "deptLocationList";

    public final static String DEPT_DETAIL = PREFIX + "deptDetail";

    public final static String SERVICE_AUTH = PREFIX + "authService";

    public final static String FOLLOW_LIST = PREFIX + "followList";

    public final static String FOLLOW_PROVIDER = PREFIX + "followProvider";

    public final static String AUTH_ROLE_PROVIDER = PREFIX + "authRoleProvider";

    public final static String AUTH_ROLE_HINT = PREFIX + "authRoleHint";

    public final static String AUTH_TYPE_LIST = PREFIX + "authTypeList";

    /**
     * Segments keep their own capitals, so this resolves to /tpAuth/AuthConfirm, and the three
     * AuthEditChild entries below also start with a capital.
     */
    public final static String AUTH_CONFIRM = PREFIX + "AuthConfirm";

    public final static String AUTH_TEACHER_DETAIL = PREFIX + "teacherAuthDetail";

    public final static String AUTH_PARENT_DETAIL = PREFIX + "parentAuthDetail";

    public final static String AUTH_EDIT_CHILD_NUMBER_INFO = PREFIX + "AuthEditChildNumberInfo";

    public final static String AUTH_EDIT_CHILD_NAME_INFO = PREFIX + "AuthEditChildNameInfo";

    public final static String AUTH_EDIT_CHILD_SCHOOL_INFO = PREFIX + "AuthEditChildSchoolInfo";

    public final static String LOCATION_DEPT_LIST = PREFIX + "locationDeptList";

    /**
     * The constant name and its value differ: this resolves to /tpAuth/deleteAuth.
     */
    public final static String AUTH_CANCEL_AUTH = PREFIX + "deleteAuth";

    public final static String TEACHER_AUTH_PROVIDER = PREFIX + "teacherAuthProvider";


}
