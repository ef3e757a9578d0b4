/*
 * Converts a server share-settings response into a ShareSettings bean and keeps it in shared
 * preferences as one serialized string. save() runs transform() and writes the result under a
 * fixed file name and key; getShareSetting() reads that string back and deserializes it. A failed
 * response makes transform() return null, so save() writes nothing and the settings saved before
 * stay as they were.
 */
package com.landatix.data.cache.other.impl;

import android.content.Context;

import com.landatix.data.cache.Serializer;
import com.landatix.data.cache.SharePreferenceManager;
import com.landatix.data.cache.other.SettingsCache;
import com.landatix.data.db.bean.ShareSettings;
import com.landatix.data.entity.ServerShareSettingsEntity;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SettingsCacheImpl implements SettingsCache {

    /**
     * Both save and getShareSetting use this file and key, so changing either leaves earlier saved
     * settings unreachable.
     */
    private static final String SETTINGS_FILE_NAME = "settings_file_name";
    private static final String SETTINGS_SHARE_KEY = "settings_share_key";

    private Context context;
    private Serializer serializer;
    private SharePreferenceManager sharePreferenceManager;

    @Inject
    SettingsCacheImpl(Context context, Serializer serializer, SharePreferenceManager preferenceManager) {
        this.context = context;
        this.serializer = serializer;
        this.sharePreferenceManager = preferenceManager;
    }

    @Override
    public void save(ServerShareSettingsEntity entity) {
        ShareSettings shareSettings = transform(entity);
        if (shareSettings != null) {
            String dataToSave = this.serializer.serialize(shareSettings, ShareSettings.class);
            this.sharePreferenceManager.writeToPreferences(this.context, SETTINGS_FILE_NAME, SETTINGS_SHARE_KEY, dataToSave);
        }
    }

    /**
     * Reads back whatever save() last stored; no server call is made here.
     */
    @Override
    public ShareSettings getShareSetting() {
        String obtainShareSetting = this.sharePreferenceManager.getFromPreferences(this.context, SETTINGS_FILE_NAME, SETTINGS_SHARE_KEY,"");
        return this.serializer.deserialize(obtainShareSetting, ShareSettings.class);
    }

    /**
     * Returns null when the response is not successful. Otherwise data must be non-null, since its
     * getters are called without a check. The STS url is set to a fixed value rather than taken
     * from the response, while the bucket, endpoint, file domain and per-feature resource paths
     * are copied across.
     */
    @Override
    public ShareSettings transform(ServerShareSettingsEntity entity) {
        ShareSettings shareSettings = null;
        if (entity.isSuccess()) {
            ServerShareSettingsEntity.Data data = entity.getData();
            shareSettings = new ShareSettings();
            shareSettings.setStsUrl("http://share-center.example/api/v3/SoundSharedCommon/GetInfo");
            shareSettings.setBucketName(data.getBucketName());
            shareSettings.setEndpoint(data.getEndpoint());
            shareSettings.setShareFileDomain(data.getShareFileDomain());

            shareSettings.setDiySharePic(data.getDiySharePic());
            shareSettings.setDiyShareRes(data.getDiyShareRes());

            shareSettings.setMvShareRes(data.getMvSharedResPath());
            shareSettings.setStoryShareRes(data.getStorySharedResPath());
            shareSettings.setDanceShareRes(data.getDanceSharedResPath());
            shareSettings.setFingerShareRes(data.getFingerSharedResPath());
            shareSettings.setBookShareRes(data.getBookSharedResPath());
            shareSettings.setPictureRoleShareRes(data.getPictureRoleDubbingSharedResPath());

        }
        return shareSettings;
    }
}
