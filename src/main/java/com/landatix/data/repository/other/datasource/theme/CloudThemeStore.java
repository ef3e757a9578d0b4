/*
 * Network-backed theme source. themeList requests the theme list from the API service, stores each
 * response in ThemeCache, and then emits the list as read back from that cache, so the caller sees
 * the cached form.
 */
package com.landatix.data.repository.other.datasource.theme;

import com.landatix.data.cache.other.ThemeCache;
import com.landatix.data.db.bean.Theme;
import com.landatix.data.net.HttpHelper;
import com.landatix.domain.entity.bean.ThemeCountEntity;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

/**
 * De: 主题仓库资源-网络实现
 */

public class CloudThemeStore implements ThemeStore {

    /**
     * This is the same ThemeCache that ThemeStoreFactory passes to the disk store, so writes made
     * here are what later disk reads return.
     */
    private ThemeCache themeCache;

    public CloudThemeStore(ThemeCache themeCache) {
        this.themeCache = themeCache;
    }

    @Override
    public Flowable<List<Theme>> themeList() {
        // "v2" and an empty parameter map are passed to getThemeList unchanged. themeCache::put
        // runs on each response before flatMap subscribes to themeCache.get(), and the flatMap
        // lambda ignores its argument.
        return HttpHelper.getApiService().getThemeList("v2", new HashMap<>()).doOnNext(themeCache::put).flatMap((watcher) -> {
            return this.themeCache.get();
        });
    }

    @Override
    public Flowable<List<Theme>> themeList(int type) {
        return null;
    }

    @Override
    public Flowable<Theme> theme(long themeId) {
        return null;
    }

    @Override
    public Flowable<List<Theme>> themeRelation(long watcherId) {
        return null;
    }

    @Override
    public Flowable<List<Theme>> themePurchased(int type) {
        return null;
    }

    @Override
    public Flowable<List<Theme>> themeGiftCard(long userId, int type) {
        return null;
    }

    @Override
    public Flowable<List<ThemeCountEntity>> getThemeCount(List<Integer> typeList) {
        return null;
    }
}
