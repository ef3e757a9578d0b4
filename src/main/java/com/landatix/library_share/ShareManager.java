/*
 * Wraps ShareSDK so that callers can share a web page card to one of five social platforms and
 * learn the result through one ShareListener. getInstance returns a single shared instance.
 * initSDK is static and hands the app key and secret to MobSDK. share maps the enum value to a
 * ShareSDK platform name and passes it to createPlatform, which builds the share parameters and
 * attaches a listener that reports each outcome under that enum value. isClientValid uses the same
 * mapping to ask whether that platform's client app is usable.
 */
package com.landatix.library_share;

import android.content.Context;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.mob.MobSDK;

import java.util.HashMap;

public class ShareManager {

    /**
     * The field is volatile so that a thread passing the unlocked null check in getInstance sees a
     * fully built instance.
     */
    private static volatile ShareManager INSTANCE;

    /**
     * This holds only the platform of the most recent share, because each share call replaces it.
     */
    private Platform platform;

    /**
     * The field is read when a ShareSDK callback fires, so replacing or clearing it also redirects
     * or silences shares that are already in flight.
     */
    private ShareListener shareListener;

    /**
     * The first check skips the lock once the instance exists. The second check, inside the lock,
     * stops two threads that both saw null from each creating an instance.
     */
    public static ShareManager getInstance() {
        if (INSTANCE == null) {
            synchronized (ShareManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ShareManager();
                }
            }
        }
        return INSTANCE;
    }

    public static void initSDK(Context context, String appkey, String appSecret) {
        MobSDK.init(context, appkey, appSecret);
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }


    /**
     * Every share is sent as a web page card, and the image URL is passed as the image path. The
     * platform field is overwritten on each call. How the share ends goes to the listener stored
     * at that time, if any, under the given name.
     */
    private void createPlatform(String platformName, SharePlatformName sharePlatformName, ShareData shareData) {
        platform = ShareSDK.getPlatform(platformName);
        // The anonymous listener captures sharePlatformName, so outcomes are reported under the
        // caller's enum value rather than ShareSDK's Platform argument.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                if (shareListener != null) {
                    shareListener.onShareComplete(sharePlatformName);
                }
            }

            @Override
            public void onError(Platform platform, int action, Throwable t) {
                if (shareListener != null) {
                    shareListener.onShareError(sharePlatformName);
                }
            }

            @Override
            public void onCancel(Platform platform, int action) {
                if (shareListener != null) {
                    shareListener.onShareCancel(sharePlatformName);
                }
            }
        });
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(shareData.getTitle());
        shareParams.setText(shareData.getText());
        shareParams.setImagePath(shareData.getImgUrl());
        shareParams.setUrl(shareData.getUrl());
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        platform.share(shareParams);
    }

    /**
     * TEACHING_SOFTWARE, COPY and QR_CODE reach default and do nothing, so no listener callback
     * ever fires for them.
     */
    public void share(SharePlatformName sharePlatformName, ShareData shareData) {
        switch (sharePlatformName) {
            case WE_CHAT:
                createPlatform(Wechat.NAME, sharePlatformName, shareData);
                break;
            case WE_CHAT_MOMENTS:
                createPlatform(WechatMoments.NAME, sharePlatformName, shareData);
                break;
            case SINA_WEIBO:
                createPlatform(SinaWeibo.NAME, sharePlatformName, shareData);
                break;
            case FACEBOOK:
                createPlatform(Facebook.NAME, sharePlatformName, shareData);
                break;
            case TWITTER:
                createPlatform(Twitter.NAME, sharePlatformName, shareData);
                break;
            default:
                break;
        }
    }

    /**
     * The platform is looked up again for each query, so the platform field of an earlier share is
     * neither used nor changed.
     */
    public boolean isClientValid(SharePlatformName sharePlatformName) {
        boolean isClientValid = false;
        switch (sharePlatformName) {
            case WE_CHAT:
                isClientValid = ShareSDK.getPlatform(Wechat.NAME).isClientValid();
                break;
            case WE_CHAT_MOMENTS:
                isClientValid = ShareSDK.getPlatform(WechatMoments.NAME).isClientValid();
                break;
            case SINA_WEIBO:
                isClientValid = ShareSDK.getPlatform(SinaWeibo.NAME).isClientValid();
                break;
            case FACEBOOK:
                isClientValid = ShareSDK.getPlatform(Facebook.NAME).isClientValid();
                break;
            case TWITTER:
                isClientValid = ShareSDK.getPlatform(Twitter.NAME).isClientValid();
                break;
            default:
                break;
        }
        // The result stays false for TEACHING_SOFTWARE, COPY and QR_CODE, which have no ShareSDK
        // platform to ask.
        return isClientValid;
    }
}
