/*
 * Holds the settings one update run needs: the context, the apk URL, the server's target version
 * code and the allowed network flags. Builder creates it and fills it through chained setters.
 * build() returns the same mutable instance, which FileDownloadManager and Updater then read
 * through getters.
 */
package com.fenmenix.update;

import android.content.Context;

/**
 * 这个就是一个网络请求参数
 *
 */
public class VersionUpdateConfig {
    private Context mContext;
    private String FileUrl;
    /**
     * Compared with >= against the downloaded apk's versionCode; left at 0, any parsed apk passes.
     */
    private int targetVersionCode;
    private int mNotificationVisibility;
    /**
     * -1 has every bit set, so unless a setter narrows it, the request passes all network type
     * flags to DownloadManager.
     */
    private int mAllowedNetworkType = -1;

    /**
     * Private, so instances only come from Builder.
     */
    private VersionUpdateConfig(Context context) {
        mContext = context;
    }

    /**
     * 下载的文件所允许的网络类型
     */
    public interface AllowedNetworkType {
        /**
         * Bit flags that can be ORed: 1 | 2 = 3 allows both mobile and Wi-Fi. The values match
         * NETWORK_MOBILE and NETWORK_WIFI in DownloadManager.Request.
         */
        int NETWORK_MOBILE = 0x00000001;
        int NETWORK_WIFI = 0x00000002;
    }

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String fileUrl) {
        FileUrl = fileUrl;
    }

    public int getTargetVersionCode() {
        return targetVersionCode;
    }

    public void setTargetVersionCode(int targetVersionCode) {
        this.targetVersionCode = targetVersionCode;
    }

    public int getNotificationVisibility() {
        return mNotificationVisibility;
    }

    public void setNotificationVisibility(int notificationVisibility) {
        mNotificationVisibility = notificationVisibility;
    }

    public int getAllowedNetworkType() {
        return mAllowedNetworkType;
    }

    public void setAllowedNetworkType(int allowedNetworkType) {
        mAllowedNetworkType = allowedNetworkType;
    }

    public static class Builder {
        VersionUpdateConfig mConfig;

        public Builder(Context context) {
            mConfig = new VersionUpdateConfig(context);
        }

        public Builder setFileUrl(String fileUrl) {
            mConfig.setFileUrl(fileUrl);
            return this;
        }

        public Builder setTargetVersionCode(int targetVersionCode) {
            mConfig.setTargetVersionCode(targetVersionCode);
            return this;
        }

        public Builder setNotificationVisibility(int notificationVisibility) {
            mConfig.setNotificationVisibility(notificationVisibility);
            return this;
        }

        public Builder setAllowedNetworkType(int allowedNetworkType) {
            mConfig.setAllowedNetworkType(allowedNetworkType);
            return this;
        }

        public VersionUpdateConfig build() {
            return mConfig;
        }
    }
}
