/*
 * Same contract as the module state cache, applied to theme state records that are looked up by
 * theme id.
 */
package com.landatix.data.cache.state;

import com.landatix.data.db.bean.ThemeStateEntity;

import java.util.List;

public interface ThemeStateCache {
    void putThemeState(List<ThemeStateEntity> entity);

    List<ThemeStateEntity> getThemeStateList();

    ThemeStateEntity getThemeState(long themeId);


    void evictAll();

    boolean isExpired();

    boolean isCached();
}
