package com.fenmenix.auth;

import com.fenmenix.auth.model.AuthLevel;

/**
 * 实名认证配置
 */
public class Config {

    /**
     * 系统平台，由 Auth.init 设置，随请求头 appType 发送
     */
    public static int appType;

    /**
     * 允许的最高实名等级
     */
    public static int level = AuthLevel.LEVEL_3;

    /**
     * 百度 AI 开放平台的 API Key / Secret Key；为空时取不到 access token，公安认证与人脸比对不会通过
     */
    public static String apiKey = "";

    public static String secretKey = "";
}
