package com.landatix.domain.repository.state;

import com.landatix.domain.entity.bean.state.ThemeState;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 主题状态统计数据接口
 *
 */

public interface ThemeStateRepository {

    /**
     * 获取主题类型状态
     */
    Flowable<ThemeState> themeState(long themeId);

    /**
     * 获取主题状态列表
     */
    Flowable<List<ThemeState>> themeStateList();
}
