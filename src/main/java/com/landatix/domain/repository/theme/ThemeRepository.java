/*
 * Declares theme reads: one theme by id, counts for a list of type codes, full or type-filtered
 * theme lists, purchased themes, and gift-card or related themes for a product, each emitted
 * through a Flowable.
 */
package com.landatix.domain.repository.theme;

import com.landatix.domain.entity.bean.ThemeCountEntity;
import com.landatix.domain.entity.bean.ThemeEntity;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 主题数据访问接口
 *
 */

public interface ThemeRepository {

    /**
     * 获取主题
     */
    Flowable<ThemeEntity> theme(long themeId);

    /**
     * 主题类型统计
     */
    Flowable<List<ThemeCountEntity>> themeCount(List<Integer> types);

    /**
     *主题列表
     */
    Flowable<List<ThemeEntity>> themeList();

    /**
     * Overload of themeList that narrows the list by a themeType value.
     */
    Flowable<List<ThemeEntity>> themeList(int themeType);

    /**
     * Takes the same themeType filter as the themeList overload.
     */
    Flowable<List<ThemeEntity>> themePurchased(int themeType);

    /**
     * 主题礼品卡
     */
    Flowable<List<ThemeEntity>> themeGiftCard(long productId, int status);

    /**
     * 主题关联
     */
    Flowable<List<ThemeEntity>> themeRelation(long productId);
}
