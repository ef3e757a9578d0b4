/*
 * Converts hot-search entities into HotSearchModel objects that carry only the id and the search
 * key. The collection overload maps each element in iteration order through the single overload.
 */
package com.landatix.musicalstories.mapper;

import androidx.core.util.Preconditions;

import com.landatix.domain.entity.bean.HotSearchEntity;
import com.landatix.musicalstories.model.HotSearchModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

/**
 * 热门搜索
 */
public class HotSearchModelDataMapper {
    
    @Inject
    public HotSearchModelDataMapper(){

    }

    public HotSearchModel transform(HotSearchEntity entity){
        // Throws a NullPointerException with this message for a null entity, so nulls are never
        // turned into empty models.
        Preconditions.checkNotNull(entity,"不能转换一个空值");
        HotSearchModel model = new HotSearchModel();
        model.setId(entity.getId());
        model.setKey(entity.getKey());
        return model;
    }


    public Collection<HotSearchModel> transform(Collection<HotSearchEntity> collection){

        Collection<HotSearchModel> result;
        if (collection != null && !collection.isEmpty()){
            result = new ArrayList<>();

            for (HotSearchEntity entity : collection){
                result.add(transform(entity));
            }

        }else {
            // Null or empty input gets the immutable empty list, and non-empty input gets a new
            // ArrayList.
            result = Collections.emptyList();
        }

        return result;
    }

}
