package com.landatix.data.cache.diybook.book;

import com.landatix.data.db.bean.DiyBookTagEntity;

import java.util.List;

/**
 * 课本项目标签缓存接口
 *
 */
public interface BookTagCache {

    /**
     * 保存项目tag信息
     */
    boolean saveBookTags(List<DiyBookTagEntity> tags);

    /**
     * Looks up one tag by the pair of book id and page.
     */
    DiyBookTagEntity getBookTag(long bookId,long page);


}
