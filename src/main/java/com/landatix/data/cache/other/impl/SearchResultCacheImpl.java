/*
 * Stores server search results in the local greenDAO database and reads them back, and keeps a
 * keyword search history. put() spreads each resource hit over Res, ResConn and FunctionResConn
 * rows plus comment, read and like counts. The two list getters find cached resources and themes
 * by joining against SearchResult rows tagged with a result type. Queries and deletes are wrapped
 * in Flowables that run when subscribed, emit at most once and complete, while put() and
 * saveSearchHistory() write at once on the calling thread.
 */
package com.landatix.data.cache.other.impl;

import com.landatix.data.cache.other.SearchResultCache;
import com.landatix.data.db.bean.FunctionResConn;
import com.landatix.data.db.bean.Res;
import com.landatix.data.db.bean.ResConn;
import com.landatix.data.db.bean.Resource;
import com.landatix.data.db.bean.ResourceCommentCount;
import com.landatix.data.db.bean.ResourceLikeCount;
import com.landatix.data.db.bean.ResourceReadCount;
import com.landatix.data.db.bean.SearchHistory;
import com.landatix.data.db.bean.SearchResult;
import com.landatix.data.db.bean.Theme;
import com.landatix.data.db.greendao.ResourceCommentCountDao;
import com.landatix.data.db.greendao.ResourceDao;
import com.landatix.data.db.greendao.ResourceLikeCountDao;
import com.landatix.data.db.greendao.ResourceReadCountDao;
import com.landatix.data.db.greendao.SearchHistoryDao;
import com.landatix.data.db.greendao.SearchResultDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.entity.ServerSearchEntity;
import com.landatix.data.utils.DateUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.greendao.query.QueryBuilder;

@Singleton
public class SearchResultCacheImpl  implements SearchResultCache {

    @Inject
    public SearchResultCacheImpl() {
    }

    /**
     * Emits resources whose function is not 6, 7 or 8 and whose resource id appears as the result
     * id of a type-0 SearchResult row. Only resources with a matching search result survive the
     * join, so an empty search table yields an empty list.
     */
    @Override
    public Flowable<List<Resource>> getSearchResourceList() {
        return Flowable.create((FlowableEmitter<List<Resource>> emitter) -> {

            QueryBuilder<Resource> queryBuilder = DBHelper.getInstance().getDaoSession().getResourceDao()
                    .queryBuilder()
                    .where(ResourceDao.Properties.Function.notIn(6, 7, 8));

            // result type 0 marks resource results
            queryBuilder.join(ResourceDao.Properties.ResourceId, SearchResult.class, SearchResultDao.Properties.ResultId)
                    .where(SearchResultDao.Properties.ResultType.eq(0));

            List<Resource> list = queryBuilder.build().list();

            emitter.onNext(list);

            emitter.onComplete();

        }, BackpressureStrategy.BUFFER);
    }


    /**
     * With no source property given, the join links each theme's primary key to
     * SearchResult.ResultId and keeps only themes that have a matching type-1 row.
     */
    @Override
    public Flowable<List<Theme>> getSearchThemeList() {
        return Flowable.create((FlowableEmitter<List<Theme>> emitter) -> {

            QueryBuilder<Theme> queryBuilder = DBHelper.getInstance().getDaoSession().getThemeDao()
                    .queryBuilder();

            // result type 1 marks theme results
            queryBuilder.join(SearchResult.class, SearchResultDao.Properties.ResultId)
                    .where(SearchResultDao.Properties.ResultType.eq(1));

            List<Theme> list = queryBuilder.build().list();

            emitter.onNext(list);

            emitter.onComplete();

        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Writes one search response into the resource tables. It returns without writing when the
     * response has no data or no resource entries. serverSearchEntity itself must not be null, as
     * getData() is called on it straight away.
     */
    @Override
    public void put(ServerSearchEntity serverSearchEntity) {
        ServerSearchEntity.Data data = serverSearchEntity.getData();
        if (data == null){
            return;
        }

        List<ServerSearchEntity.ResourceDataBean> resourceData = data.getResourceData();
        if (resourceData != null && !resourceData.isEmpty()){

            List<FunctionResConn> functionResConnList = new ArrayList<>();

            List<Res> resList = new ArrayList<>();

            List<ResConn> resConnList = new ArrayList<>();

            // Each hit becomes one FunctionResConn, one Res and one ResConn. These are only
            // collected here and written in bulk after the loop, but the count rows below are
            // written at once, inside the loop.
            for (ServerSearchEntity.ResourceDataBean resourceDataBean: resourceData) {

                FunctionResConn functionResConn = new FunctionResConn(resourceDataBean.getFunctionResConnId(),
                        resourceDataBean.getFunctionId(),
                        resourceDataBean.getResConnId(),
                        resourceDataBean.getDisplayOrder());

                functionResConnList.add(functionResConn);

                // The hit's own id becomes the Res id. The ResConn below uses it as its res id and
                // the count rows use it as their resource id, which ties all of them to the same
                // resource.
                Res res = new Res(resourceDataBean.getId(),
                        resourceDataBean.getName(),
                        resourceDataBean.getImageUrl(),
                        resourceDataBean.getResourceUrl(),
                        resourceDataBean.getFileSize());

                resList.add(res);


                // The ResConn id is the hit's resConnId, the same value the FunctionResConn above
                // points to, so the function link and the connection row join up.
                ResConn resConn = new ResConn();
                resConn.setId(resourceDataBean.getResConnId());
                resConn.setResId(resourceDataBean.getId());
                resConn.setThemeId(resourceDataBean.getThemeId());
                resConn.setName(resourceDataBean.getName());
                resConn.setImg(resourceDataBean.getImageUrl());
                resConn.setDesc(resourceDataBean.getDescription());
                resConn.setShareUrl(resourceDataBean.getShareUrl());
                resConn.setDemoUrl(resourceDataBean.getDemoUrl());
                resConn.setDuration(resourceDataBean.getDuration());
                resConn.setIsFree(resourceDataBean.getIsFree());
                resConn.setType(resourceDataBean.getResourceType());
                resConn.setSubtype(resourceDataBean.getSubResourceType());

                resConnList.add(resConn);

                ServerSearchEntity.ExtendDataBean extendData = resourceDataBean.getExtendData();
                // Count rows are only written when the hit carries extend data. A hit without it
                // writes no counts at all.
                if (extendData != null) {
                    ResourceCommentCountDao resourceCommentCountDao = DBHelper.getInstance().getDaoSession().getResourceCommentCountDao();
                    ResourceCommentCount resourceCommentCount = new ResourceCommentCount();
                    resourceCommentCount.setResourceId(res.getId());
                    resourceCommentCount.setCount(extendData.getCommentsCount());
                    resourceCommentCountDao.insertOrReplace(resourceCommentCount);

                    ResourceReadCountDao resourceReadCountDao = DBHelper.getInstance().getDaoSession().getResourceReadCountDao();
                    ResourceReadCount resourceReadCount = new ResourceReadCount();
                    resourceReadCount.setResourceId(res.getId());
                    resourceReadCount.setCount(extendData.getReadCount());
                    resourceReadCountDao.insertOrReplace(resourceReadCount);

                    ResourceLikeCountDao resourceLikeCountDao = DBHelper.getInstance().getDaoSession().getResourceLikeCountDao();
                    ResourceLikeCount resourceLikeCount = new ResourceLikeCount();
                    resourceLikeCount.setResoutceId(res.getId());
                    resourceLikeCount.setCount(extendData.getSupportCount());
                    // Only an isSelfSupport of exactly 1 marks the resource as liked; 0, 2 or any
                    // other value stores not liked.
                    boolean isLike = false;
                    if (extendData.getIsSelfSupport() == 1){
                        isLike = true;
                    }
                    resourceLikeCount.setIsLiked(isLike);
                    resourceLikeCountDao.insertOrReplace(resourceLikeCount);
                }
            }

            // Each bulk write runs in its own transaction, so the three tables are not updated
            // together atomically. A failure in a later write leaves the earlier tables, and the
            // counts already written, in place.
            DBHelper.getInstance().getDaoSession().getResDao().insertOrReplaceInTx(resList);

            DBHelper.getInstance().getDaoSession().getResConnDao().insertOrReplaceInTx(resConnList);

            DBHelper.getInstance().getDaoSession().getFunctionResConnDao().insertOrReplaceInTx(functionResConnList);

        }
    }

    /**
     * Stamping the current date on each save moves a repeated keyword to the front of
     * getSearchHistoryList's newest-first order.
     */
    @Override
    public void saveSearchHistory(String keyword) {

        // Writes at once; insertOrReplace overwrites the row with the same keyword.
        SearchHistoryDao searchHistoryDao = DBHelper.getInstance().getDaoSession().getSearchHistoryDao();

        SearchHistory searchHistory = new SearchHistory();
        searchHistory.setKey(keyword);
        searchHistory.setDate(DateUtil.nowDate());

        searchHistoryDao.insertOrReplace(searchHistory);

    }

    /**
     * Emits the stored entry for this exact keyword, or completes with no value when there is
     * none, so subscribers must handle an empty stream.
     */
    @Override
    public Flowable<SearchHistory> getSearchHistory(String keyword) {
        return Flowable.create((FlowableEmitter<SearchHistory> emitter) -> {

            SearchHistory searchHistory = DBHelper.getInstance().getDaoSession().getSearchHistoryDao()
                    .queryBuilder()
                    .where(SearchHistoryDao.Properties.Key.eq(keyword))
                    .build()
                    .unique();

            if (searchHistory != null) {
                emitter.onNext(searchHistory);
            }

            emitter.onComplete();

        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Emits at most the six most recent entries, newest first. Older entries stay stored but are
     * not returned, and an empty table gives an empty list.
     */
    @Override
    public Flowable<List<SearchHistory>> getSearchHistoryList() {
        return Flowable.create((FlowableEmitter<List<SearchHistory>> emitter) -> {

            List<SearchHistory> searchHistoryList = DBHelper.getInstance().getDaoSession().getSearchHistoryDao()
                    .queryBuilder()
                    .orderDesc(SearchHistoryDao.Properties.Date)
                    .limit(6)
                    .build()
                    .list();

            emitter.onNext(searchHistoryList);

            emitter.onComplete();

        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Deletes the entry for this keyword and emits it. When nothing matches, nothing is deleted
     * and the stream completes empty.
     */
    @Override
    public Flowable<SearchHistory> deleteSearchHistory(String keyword) {
        return Flowable.create((FlowableEmitter<SearchHistory> emitter) -> {

            SearchHistoryDao searchHistoryDao = DBHelper.getInstance().getDaoSession().getSearchHistoryDao();

            SearchHistory searchHistory= searchHistoryDao.queryBuilder()
                    .where(SearchHistoryDao.Properties.Key.eq(keyword))
                    .build()
                    .unique();

            if (searchHistory != null) {
                searchHistoryDao.delete(searchHistory);
                emitter.onNext(searchHistory);
            }

            emitter.onComplete();

        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<SearchHistory>> deleteAll() {
        return Flowable.create((FlowableEmitter<List<SearchHistory>> emitter) -> {

            SearchHistoryDao searchHistoryDao = DBHelper.getInstance().getDaoSession().getSearchHistoryDao();

            // The list is read before deleteAll so the removed entries, newest first, can still be
            // emitted after the table is cleared.
            List<SearchHistory> searchHistoryList = searchHistoryDao.queryBuilder().orderDesc(SearchHistoryDao.Properties.Date)
                    .build()
                    .list();

            searchHistoryDao.deleteAll();

            emitter.onNext(searchHistoryList);

            emitter.onComplete();

        }, BackpressureStrategy.BUFFER);
    }
}
