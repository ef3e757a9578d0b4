package com.landatix.data.cache.diybook.book;

import com.landatix.data.db.bean.DiyBookResEntity;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 课本项目资源内容缓存接口
 *
 */
public interface BookResCache {


    /**
     * 获取项目资源列表
     *
     * @param bookId 项目id
     */
    List<DiyBookResEntity> getRes(long bookId, int page);

    /**
     * Fetches one resource by its own id, unlike the overload that lists resources by book and
     * page.
     */
    DiyBookResEntity getRes(long resId);

    /**
     * 保存项目资源信息
     */
    Flowable<Long> saveRes(long bookId, int page, DiyBookResEntity diyBookResEntity);

    boolean deleteBookRes(long resId);

}
