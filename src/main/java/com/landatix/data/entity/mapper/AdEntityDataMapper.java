/*
 * Converts stored ad rows into domain Advertisement objects. The list overload passes each element
 * to the single-item overload and drops the nulls it returns, so callers never see null entries.
 */
package com.landatix.data.entity.mapper;

import com.landatix.data.db.bean.AdEntity;
import com.landatix.domain.entity.bean.ad.Advertisement;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : APP广告位数据转化实体赋值
 * </pre>
 */

@AppScope
public class AdEntityDataMapper {

    @Inject
    AdEntityDataMapper() {

    }

    /**
     * The collection itself must not be null, because the for-each loop dereferences it. An empty
     * input yields a new, empty list.
     */
    public List<Advertisement> transform(Collection<AdEntity> entities) {
        List<Advertisement> datas = new ArrayList<>();
        for (AdEntity entity : entities) {
            Advertisement data = transform(entity);
            if (data != null) {
                datas.add(data);
            }
        }
        return datas;
    }

    public Advertisement transform(AdEntity entity) {

        if (entity == null) {
            return null;
        }
        // The id goes in through the constructor. The stored image field is copied into img, and
        // the other fields keep their names.
        Advertisement data = new Advertisement(entity.getId());
        data.setTitle(entity.getTitle());
        data.setImg(entity.getImage());
        data.setDesc(entity.getDesc());
        data.setUrl(entity.getUrl());
        data.setType(entity.getType());
        return data;

    }
}
