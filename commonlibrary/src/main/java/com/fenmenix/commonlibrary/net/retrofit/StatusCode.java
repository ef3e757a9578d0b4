/*
 * Integer status codes carried in server responses: 2000 and 2001 for success and failure, the
 * 4xxx range for request, token, account and course errors, and 5000 for a server fault. Several
 * names match broadcast actions in NetBroadcastReceiver.
 */
package com.fenmenix.commonlibrary.net.retrofit;

/**
 * 接口返回的状态码
 */
public class StatusCode {
    public final static int SUCCESS = 2000;// 请求成功状态码
    public final static int FAIL = 2001;// 请求失败状态码
    public final static int PARAMETER_ERROR = 4000;// 请求参数错误静态常量
    public final static int UNAUTHORIZED = 4001;// 未授权标识
    public final static int TOKEN_INVALID = 4003;// Token无效静态常量
    public final static int HTTP_MEHTOD_ERROR = 4005;// Http方法错误静态常量
    public final static int HTTP_REQUEST_ERROR = 4006;// Http请求错误静态常量
    public final static int URL_EXPIRE_ERROR = 4007;// url过期
    public final static int USER_ACCOUNT_EXPIRED = 4008;// 用户账号到期静态常量
    public final static int USER_IS_ENABLED_ERROR = 4009;// 用户账号以被禁用
    public final static int USER_IS_EXIST_ERROR = 4010;// 用户已存在静态常量
    public final static int USER_NOT_EXIST_ERROR = 4011;// 用户不存在静态常量
    public final static int COURSE_NOT_EXIST_ERROR = 4020;// 课程不存在静态常量
    public final static int COURSE_COMMENT_NOT_EXIST_ERROR = 4021;// 课程评论不存在静态常量
    public final static int SERVICE_ERROR = 5000;// 服务器内部错误静态常量
}
