/*
 * Extends BaseCache with hot search storage: put stores a server entity, and get streams a
 * HotSearch list.
 */
package com.landatix.data.cache.other;

import com.landatix.data.cache.base.BaseCache;
import com.landatix.data.db.bean.HotSearch;
import com.landatix.data.entity.HotSearchEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface HotSearchCache extends BaseCache {

    void put(HotSearchEntity hotSearchEntity);

    Flowable<List<HotSearch>> get();

}
