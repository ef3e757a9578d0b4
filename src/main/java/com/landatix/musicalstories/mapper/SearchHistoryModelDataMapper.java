/*
 * Maps search history entities to search history models by copying the id, key and date. The
 * collection overload sends each element through the single-item transform. For null or empty
 * input it returns the shared immutable empty list.
 */
package com.landatix.musicalstories.mapper;

import androidx.core.util.Preconditions;

import com.landatix.domain.entity.bean.SearchHistoryEntity;
import com.landatix.musicalstories.model.SearchHistoryModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

/**
 * 历史搜索模型映射类
 */
public class SearchHistoryModelDataMapper {

    @Inject
    public SearchHistoryModelDataMapper(){

    }

    /**
     * Returns a new model on each call. A null entity fails the null check with a
     * NullPointerException.
     */
    public SearchHistoryModel transform(SearchHistoryEntity searchHistoryEntity){
        Preconditions.checkNotNull(searchHistoryEntity, "不能转换一个null值");
        SearchHistoryModel searchHistoryModel = new SearchHistoryModel();
        searchHistoryModel.setId(searchHistoryEntity.getId());
        searchHistoryModel.setKey(searchHistoryEntity.getKey());
        searchHistoryModel.setDate(searchHistoryEntity.getDate());
        return searchHistoryModel;
    }

    public Collection<SearchHistoryModel> transform(Collection<SearchHistoryEntity> searchHistoryEntities){
        Collection<SearchHistoryModel> searchHistoryModelCollection;
        // Null and empty input give an empty list, never null. A null element in a non-empty input
        // fails the single-item null check.
        if(searchHistoryEntities != null && !searchHistoryEntities.isEmpty()){
            searchHistoryModelCollection = new ArrayList<>();
            for(SearchHistoryEntity searchHistoryEntity: searchHistoryEntities){
                searchHistoryModelCollection.add(transform(searchHistoryEntity));
            }
        }else{
            searchHistoryModelCollection = Collections.emptyList();
        }
        return searchHistoryModelCollection;
    }
}
