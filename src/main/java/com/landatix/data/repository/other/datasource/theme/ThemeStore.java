/*
 * Contract for theme reads, implemented by a cache-backed store and a network-backed store so that
 * ThemeStoreFactory can swap one for the other. Every method returns a Flowable.
 */
package com.landatix.data.repository.other.datasource.theme;

import com.landatix.data.db.bean.Theme;
import com.landatix.domain.entity.bean.ThemeCountEntity;

import io.reactivex.Flowable;

import java.util.List;

/**
 * De: 主题仓库资源-抽象接口
 */

public interface ThemeStore {

    Flowable<List<Theme>> themeList();

    Flowable<List<Theme>> themeList(int type);

    Flowable<Theme> theme(long themeId);

    Flowable<List<Theme>> themeRelation(long watcherId);

    Flowable<List<Theme>> themePurchased(int type);

    Flowable<List<Theme>> themeGiftCard(long userId, int type);

    Flowable<List<ThemeCountEntity>> getThemeCount(List<Integer> typeList);
}
