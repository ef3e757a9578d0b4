package com.landatix.domain.entity.business;

import com.landatix.domain.entity.bean.ShareSettingsEntity;

/**
 * 通用设置信息
 */
public class CommonSettingsBusiness {

    /**
     * Null until setShareSettings is called; no constructor sets it.
     */
    private ShareSettingsEntity shareSettings;

    public ShareSettingsEntity getShareSettings() {
        return shareSettings;
    }

    public void setShareSettings(ShareSettingsEntity shareSettings) {
        this.shareSettings = shareSettings;
    }
}
