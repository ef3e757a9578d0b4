/*
 * Generic response envelope that pairs an integer status code and an info string with a payload of
 * type T. The remote model subclasses fix T to their own payload class, or to Void when they carry
 * no payload. The constants name the status codes, and isSuccess compares against only one of
 * them. toString prints all three fields, with the payload printed through its own toString.
 */
package com.landatix.data.model;

public class BaseModel<T> {
    // 直接信息错误码

    public static final int SUCCESS = 2000;//"执行方法成功";
    public static final int FAIL = 2001;//"执行方法失败";

    /**
     * Codes in the 4000 range are not in numeric order (4017 comes before 4015, and 4014 near the
     * end), so check the whole block for clashes when adding a code.
     */
    public static final int PARAMETER_ERROR = 4000;//"参数错误";
    public static final int UNAUTHORIZED = 4001;//"无权限";
    public static final int TOKEN_INVALID = 4003;//"token无效";
    public static final int HTTP_MEHTOD_ERROR = 4005;//"HTTP请求方式错误";
    public static final int HTTP_REQUEST_ERROR = 4006;//"HTTP请求出错";
    public static final int URL_EXPIRE_ERROR = 4007;//"链接过期,失效";
    public static final int USER_ACCOUNT_EXPIRED = 4008;//"账号已过期";
    public static final int USER_IS_ENABLED_ERROR = 4009;//"账号已被禁用";
    public static final int USER_IS_EXIST_ERROR = 4010;//"账号已存在";
    public static final int USER_NOT_EXIST_ERROR = 4011;//"账号不存在";
    public static final int USER_REGISTER_FAIL = 4017;//"注册失败";
    public static final int ACCOUNT_ACTIVATION_ERROR = 4015;//"账号未激活";
    public static final int VERIFICATION_CODE_EXPIRED = 4030;//"验证码过期";
    public static final int VERICICATION_CODE_ERROR = 4031;//"验证码错误";
    public static final int ACCOUNT_PWD_NOT_MATCH = 4032;//"新旧密码不符合";
    public static final int PWD_GET_NOT_TIMES = 4033;//"密码找回次数已经用完";
    public static final int EMAIL_SEND_FAIL = 4034;//"邮箱次发送失败";
    public static final int COURSE_NOT_EXIST_ERROR = 4020;//"课件未找到";
    public static final int COURSE_COMMENT_NOT_EXIST_ERROR = 4021;//"课件评论未找到";
    public static final int ACCOUNT_PASSWORD_ERROR = 4014;//"账号存在但密码错误";
    public static final int SERVICE_ERROR = 5000;//"服务器错误";

    /**
     * An unset status stays 0, which matches no constant, so isSuccess reports false for a model
     * whose status was never set.
     */
    private int StatusCode;

    private String Info;

    /**
     * The payload is null until it is set. Void subclasses can only ever hold null here.
     */
    private T Data; //object

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }

    public String getInfo() {
        return Info;
    }

    public void setInfo(String info) {
        Info = info;
    }

    public T getData() {
        return Data;
    }

    public void setData(T data) {
        Data = data;
    }

    @Override
    public String toString() {
        // Data prints through its own toString. A null payload prints as null, and a payload class
        // without toString shows only its class name and hash.
        return "BaseModel{" +
               "StatusCode=" + StatusCode +
               ", Info='" + Info + '\'' +
               ", Data=" + Data +
               '}';
    }

    /**
     * Only 2000 counts as success. The code 2001, every 4xxx code, 5000 and any unlisted value all
     * return false.
     */
    public boolean isSuccess() {
        return StatusCode == SUCCESS;
    }

}
