package com.landatix.data.cache.diybook.book;

import com.landatix.data.db.bean.DiyBookPageEntity;

import java.util.List;

/**
 * 课本内容缓存接口
 *
 */
public interface BookPageCache {


    /**
     * 获取课本项目按页
     */
    List<DiyBookPageEntity> getBookPages(long bookId);

    /**
     * 获取课本相同项目按页
     */
    List<DiyBookPageEntity> getCopyBookPages(long diybookId);


}
