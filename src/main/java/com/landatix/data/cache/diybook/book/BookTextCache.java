package com.landatix.data.cache.diybook.book;

import com.landatix.data.db.bean.DiyBookTextEntity;

import io.reactivex.Flowable;

/**
 * 课本内容缓存接口
 *
 */
public interface BookTextCache {

    /**
     * 获取课本项目传文本
     *
     * @param bookId 课本项目id
     * @return DiyBookTextEntity
     */
    DiyBookTextEntity getText(long bookId, int page);

    /**
     * 获取传文本
     *
     * @param textId 文本id
     * @return DiyBookTextEntity
     */
    DiyBookTextEntity getText(long textId);

    /**
     * 保存文本
     */
    Flowable<Long> saveText(DiyBookTextEntity diyBookText);

    /**
     * 删除文本
     */
    boolean deleteBookText(long textId);

}
