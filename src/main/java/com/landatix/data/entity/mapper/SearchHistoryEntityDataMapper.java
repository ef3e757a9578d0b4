/*
 * Converts SearchHistory database beans into SearchHistoryEntity domain objects, singly or as a
 * list. Only id, key and date are copied, with no database access.
 */
package com.landatix.data.entity.mapper;

import com.landatix.data.db.bean.SearchHistory;
import com.landatix.domain.entity.bean.SearchHistoryEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SearchHistoryEntityDataMapper {

    @Inject
    public SearchHistoryEntityDataMapper() {

    }

    /**
     * A null history gives null. Otherwise the three fields are copied unchanged.
     */
    public SearchHistoryEntity transform(SearchHistory history) {
        SearchHistoryEntity searchHistoryEntity = null;
        if (history != null) {
            searchHistoryEntity = new SearchHistoryEntity();
            searchHistoryEntity.setId(history.getId());
            searchHistoryEntity.setKey(history.getKey());
            searchHistoryEntity.setDate(history.getDate());
        }
        return searchHistoryEntity;
    }

    /**
     * Runs the single-item transform on each element and drops null results, so a collection of
     * five with one null yields four entities. A null collection throws NullPointerException in
     * the loop.
     */
    public List<SearchHistoryEntity> transform(Collection<SearchHistory> histories) {
        List<SearchHistoryEntity> searchHistoryEntities = new ArrayList<>();
        SearchHistoryEntity searchHistoryEntity;
        for (SearchHistory searchHistory : histories) {
            searchHistoryEntity = transform(searchHistory);
            if (searchHistoryEntity != null) {
                searchHistoryEntities.add(searchHistoryEntity);
            }
        }
        return searchHistoryEntities;
    }
}
