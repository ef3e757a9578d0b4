/*
 * Extends BaseCache with theme storage: a theme list entity is stored, and themes are read all
 * together, by type, by id, as purchases, as relations, for a gift card, or as counts.
 */
package com.landatix.data.cache.other;

import com.landatix.data.cache.base.BaseCache;
import com.landatix.data.db.bean.Theme;
import com.landatix.data.entity.ThemeListEntity;
import com.landatix.domain.entity.bean.ThemeCountEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface ThemeCache extends BaseCache {
    boolean isExpired(long type);
    void put(ThemeListEntity themeListEntity);

    Flowable<List<Theme>> get();
    /**
     * get(5) resolves to this int overload, while get(5L) resolves to get(long) by theme id, so a
     * theme id must be passed as a long.
     */
    Flowable<List<Theme>> get(int type);
    Flowable<Theme> get(long themeId);

    Flowable<List<Theme>> getPurchased(int action);

    Flowable<List<Theme>> getRelation(long id);
    Flowable<List<Theme>> getGiftCardTheme(long id, int action);
    Flowable<List<ThemeCountEntity>> getThemeCount(List<Integer> list);
}
