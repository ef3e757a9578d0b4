/*
 * Cache-only theme source. Each method passes its arguments unchanged to the matching ThemeCache
 * query and returns that Flowable directly, with no network call and no mapping. ThemeStoreFactory
 * returns this store while the cache is unexpired or when no network is available.
 */
package com.landatix.data.repository.other.datasource.theme;

import com.landatix.data.cache.other.ThemeCache;
import com.landatix.data.db.bean.Theme;
import com.landatix.domain.entity.bean.ThemeCountEntity;

import io.reactivex.Flowable;

import java.util.List;

/**
 * De: 主题仓库资源-本地实现
 */

public class DiskThemeStore implements ThemeStore {

    private ThemeCache themeCache;

    public DiskThemeStore(ThemeCache themeCache) {
        this.themeCache = themeCache;
    }

    @Override
    public Flowable<List<Theme>> themeList() {
        // This is the unfiltered list query, matching the one the cloud store reads back after its
        // write.
        return this.themeCache.get();
    }

    @Override
    public Flowable<List<Theme>> themeList(int type) {
        // themeCache.get has separate int and long overloads with different results: an int
        // returns a List, and a long returns a single Theme. Changing this parameter's type, or
        // the type of theme's themeId, would change which overload is called.
        return this.themeCache.get(type);
    }

    @Override
    public Flowable<Theme> theme(long themeId) {
        return this.themeCache.get(themeId);
    }

    @Override
    public Flowable<List<Theme>> themeRelation(long watcherId) {
        return this.themeCache.getRelation(watcherId);
    }

    @Override
    public Flowable<List<Theme>> themePurchased(int type) {
        return this.themeCache.getPurchased(type);
    }

    @Override
    public Flowable<List<Theme>> themeGiftCard(long userId, int type) {
        return this.themeCache.getGiftCardTheme(userId, type);
    }

    @Override
    public Flowable<List<ThemeCountEntity>> getThemeCount(List<Integer> typeList) {
        // The type list is passed through as is, and the cache produces the ThemeCountEntity
        // results.
        return this.themeCache.getThemeCount(typeList);
    }
}
