package com.landatix.musicalstories.ui.story.storyspeak.share;

import com.landatix.library_share.SharePlatformName;
import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.dialog.LoadingDialog;

/**
 * showLoadingDialog must return a non-null dialog, because the presenter dismisses it in every
 * callback. uploadFileSuccess may arrive synchronously from the cache.
 */
public interface StorySpeakShareView extends BaseView{
    /**
     * 弹出加载对话框
     */
    LoadingDialog showLoadingDialog(String contentText);

    /**
     * 上传文件成功
     * @param resourceId
     * @param fileUrl
     */
    void uploadFileSuccess(long resourceId, String fileUrl,SharePlatformName platformName);

    /**
     * 上传文件失败
     */
    void uploadFileFailure();

    /**
     * 分享成功
     * @param sharePlatformId 分享id
     * @param shareCode 分享代码
     * @param shareExpiredTime 过期时间
     */
    void shareCodeSuccess(long sharePlatformId, String shareCode, long shareExpiredTime);

    /**
     * 分享失败
     */
    void shareCodeFailure(String msg);
}
