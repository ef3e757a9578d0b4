/*
 * Maps stored hot-search rows to HotSearchEntity objects that hold the id and the search key. The
 * list overload maps each row and skips nulls.
 */
package com.landatix.data.entity.mapper;

import com.landatix.data.db.bean.HotSearch;
import com.landatix.domain.entity.bean.HotSearchEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * APP热搜数据转换实体赋值
 */
@Singleton
public class HotSearchEntityDataMapper {

    @Inject
    public HotSearchEntityDataMapper() {
    }

    /**
     * A null row yields null, which the list overload filters out.
     */
    public HotSearchEntity transform(HotSearch hotSearch) {
        HotSearchEntity data = null;
        if (hotSearch != null) {
            data = new HotSearchEntity();
            data.setId(hotSearch.getId());
            data.setKey(hotSearch.getKey());
        }
        return data;
    }

    /**
     * The collection must not be null. The result is a new list in the collection's iteration
     * order.
     */
    public List<HotSearchEntity> transform(Collection<HotSearch> hotSearches) {
        List<HotSearchEntity> datas = new ArrayList<>();
        for (HotSearch hotSearch : hotSearches) {
            HotSearchEntity data = transform(hotSearch);
            if (data != null) {
                datas.add(data);
            }
        }
        return datas;
    }

}
