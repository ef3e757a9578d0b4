package com.landatix.data.cache.ad;

import com.landatix.data.cache.base.BaseCache;
import com.landatix.data.db.bean.AdEntity;

import java.util.List;

/**
 * 包含广告的缓存接口
 */
public interface AdCache extends BaseCache {
    /**
     * 获取缓存的广告数据
     */
    List<AdEntity> get();

    /**
     * 用新的广告列表替换缓存
     */
    void put(List<AdEntity> entityList);

}
