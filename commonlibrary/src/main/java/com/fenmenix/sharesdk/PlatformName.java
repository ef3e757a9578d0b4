package com.fenmenix.sharesdk;

/**
 * Chooses the target in ShareManager.shareData; each value maps to one ShareSDK platform.
 */
public enum PlatformName {
    /**
     * qq好友
     */
    QQ,
    /**
     * qq空间
     */
    QZone,
    /**
     * 新浪微博
     */
    SinaWeibo,
    /**
     * 微信好友
     */
    WeChat,
    /**
     * 微信朋友圈
     */
    WechatMoments
}
