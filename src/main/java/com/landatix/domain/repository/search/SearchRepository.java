/*
 * Declares the search data operations: saving, deleting, listing and clearing keyword history
 * entries, plus a keyword search, each delivered as an RxJava Flowable that callers subscribe to
 * for the result.
 */
package com.landatix.domain.repository.search;

import com.landatix.domain.entity.bean.SearchHistoryEntity;
import com.landatix.domain.entity.bean.search.Search;

import io.reactivex.Flowable;

import java.util.List;

public interface SearchRepository {

    /**
     * 保存搜索历史记录
     */
    Flowable<SearchHistoryEntity> saveSearchHistory(String keyword);

    /**
     * 删除搜索历史记录
     */
    Flowable<SearchHistoryEntity> deleteSearchHistory(String keyword);

    /**
     * 获取搜索历史记录列表
     */
    Flowable<List<SearchHistoryEntity>> getSearchHistoryList();

    /**
     * 清空搜索历史记录
     */
    Flowable<List<SearchHistoryEntity>> clearSearchHistory();

    /**
     * 搜索
     */
    Flowable<List<Search>> search(String keyword);

}
