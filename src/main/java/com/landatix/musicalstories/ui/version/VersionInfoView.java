/*
 * Version-screen view contract: the base view callbacks plus one method that receives the fetched
 * release model.
 */
package com.landatix.musicalstories.ui.version;

import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.model.VersionModel;

public interface VersionInfoView extends BaseView {
    /**
     * 展示APP版本
     * @param appVersion APP版本
     */
    void showAppVersion(VersionModel appVersion);
}
