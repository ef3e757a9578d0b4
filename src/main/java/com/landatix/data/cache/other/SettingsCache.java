/*
 * Declares share settings storage: save stores a server entity, getShareSetting returns
 * ShareSettings directly with no stream, and transform maps an entity to ShareSettings.
 */
package com.landatix.data.cache.other;

import com.landatix.data.db.bean.ShareSettings;
import com.landatix.data.entity.ServerShareSettingsEntity;

public interface SettingsCache {

    void save(ServerShareSettingsEntity serverShareSettingsEntity);

    ShareSettings getShareSetting();

    ShareSettings transform(ServerShareSettingsEntity serverShareSettingsEntity);

}
