package com.landatix.domain.repository;

import com.landatix.domain.entity.bean.BrowsingHistoryEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface BrowsingHistoryRepository {

    /**
     * 保存浏览历史
     *
     * @param type       int    资源类型
     * @param businessId Long   主题档位id，为了区分是新主题还是回溯主题
     * @param themeId    Long   主题id
     * @param title      String 标题
     * @param thumbnail  String 封面
     * @param forward    int    正反面
     * @param number     int    第几页
     * @param subNumber  int    第几页的第几个
     * @param path       String 资源地址
     * @param forward2   Boolean 是否正面
     * @param userId
     * @param updateTime
     */
    Flowable<BrowsingHistoryEntity> saveBrowsingHistory(int type, long businessId, long themeId,
                                                        String title, String thumbnail, int forward,
                                                        int number, int subNumber, String path,
                                                        boolean forward2, long userId,
                                                        long updateTime);

    /**
     * Takes no arguments, so this method does not narrow the returned list by user, type or theme.
     */
    Flowable<List<BrowsingHistoryEntity>> getBrowsingHistories();

    /**
     * Takes a list of Long ids and emits a list of Long. An empty list is passed on as is.
     */
    Flowable<List<Long>> deleteBrowsingHistories(List<Long> ids);

}
