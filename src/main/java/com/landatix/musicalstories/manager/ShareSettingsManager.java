/*
 * Holds the shared ShareSettingsModel in a lazily created shared instance. It also builds per-user
 * random path prefixes from the current user's phone, the current time and four random digits.
 */
package com.landatix.musicalstories.manager;

import com.landatix.musicalstories.model.ShareSettingsModel;

public class ShareSettingsManager {
    private static volatile ShareSettingsManager instance;
    private ShareSettingsModel shareSettings;

    public static ShareSettingsManager getInstance() {
        if (instance == null) {
            synchronized (ShareSettingsManager.class) {
                if (instance == null) {
                    instance = new ShareSettingsManager();
                }
            }
        }

        return instance;
    }

    public ShareSettingsModel getShareSettings() {
        return shareSettings;
    }

    public void setShareSettings(ShareSettingsModel shareSettings) {
        this.shareSettings = shareSettings;
    }

    /**
     * 随机路径
     */
    public static String getRandomPath() {
        // Gives "<phone>/<millis><4 digits>/". For example, millis 1700000000000 and digits "0427"
        // give "<phone>/17000000000000427/". It needs a current user: if getUser() returns null,
        // this throws NullPointerException.
        return UserManager.getInstance().getUser().getPhone() + "/" + getUniqueKey() + "/";
    }

    /**
     * 唯一key
     */
    private static String getUniqueKey() {
        return System.currentTimeMillis() + randomCode(4);
    }

    private static String randomCode(int len) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < len; i++) {
            // Math.random() is in [0,1), so n is 0 to 9, one digit per loop.
            int n = (int) (Math.random() * 10);
            sb.append(n);
        }

        return sb.toString();
    }
}
