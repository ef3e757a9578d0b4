/*
 * Shares content through the Mob ShareSDK. initSDK must be called first, because it stores the
 * context used for toasts and initializes the SDK. shareData maps the requested platform to an SDK
 * platform. For QQ, QZone, WeChat and WechatMoments it stops with a toast when the client app is
 * not valid; Sina Weibo has no such check. The chosen platform is kept in mCurrentPlatform, which
 * the singleton shares across calls, and is then given the optional listener and the parameters.
 */
package com.fenmenix.sharesdk;

import android.content.Context;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.mob.MobSDK;

/**
 * 分享管理类
 *
 */

public class ShareManager {
    private static volatile ShareManager sShareManager;
    /**
     * Static, so it is set by initSDK and used by every call on the singleton.
     */
    private static Context mContext;
    private Platform mCurrentPlatform;

    public static ShareManager getInstance() {
        if (sShareManager == null) {
            synchronized (ShareManager.class) {
                if (sShareManager == null) {
                    sShareManager = new ShareManager();
                }
            }
        }
        return sShareManager;
    }

    public static void initSDK(Context context, String MobAppKey, String MobAppSecret) {
        mContext = context;
        MobSDK.init(context, MobAppKey, MobAppSecret);
    }

    public void shareData(ShareData shareData, PlatformActionListener listener) {
        // A null type makes this switch throw NullPointerException, because a switch on an enum
        // reads its ordinal.
        switch (shareData.getType()) {
            case QQ:
                mCurrentPlatform = ShareSDK.getPlatform(QQ.NAME);
                if (! mCurrentPlatform.isClientValid()) {
                    Toast.makeText(mContext, R.string.ssdk_qq_client_inavailable, Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case QZone:
                mCurrentPlatform = ShareSDK.getPlatform(QZone.NAME);
                if (! mCurrentPlatform.isClientValid()) {
                    Toast.makeText(mContext, R.string.ssdk_qq_client_inavailable, Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case SinaWeibo:
                mCurrentPlatform = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
            case WeChat:
                mCurrentPlatform = ShareSDK.getPlatform(Wechat.NAME);
                if (! mCurrentPlatform.isClientValid()) {
                    Toast.makeText(mContext, R.string.ssdk_wechat_client_inavailable, Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case WechatMoments:
                mCurrentPlatform = ShareSDK.getPlatform(WechatMoments.NAME);
                if (! mCurrentPlatform.isClientValid()) {
                    Toast.makeText(mContext, R.string.ssdk_wechat_client_inavailable, Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
        }
        // The listener is only attached when one is given; otherwise the platform's existing
        // listener is left untouched.
        if (listener != null) {
            mCurrentPlatform.setPlatformActionListener(listener);
        }
        mCurrentPlatform.share(shareData.getData());
    }
}
