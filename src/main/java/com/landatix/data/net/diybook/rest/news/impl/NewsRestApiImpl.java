/*
 * Fetches a department's notices and posts new notices through a Retrofit service that
 * HttpApiWrapper builds on each call. newsList sends a one-element list of parameter maps and
 * unwraps the response with HttpTransformer1. handleNewsListByDeptIdResult then records a cache
 * expiry in VersionCache and returns the first result's notices sorted by number. postNews emits
 * true on success. When it fails with an ApiException carrying one of three listed codes, it asks
 * XunDaUserRestApi for a token and sends the request again.
 */
package com.landatix.data.net.diybook.rest.news.impl;

import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.db.bean.NewsEntity;
import com.landatix.data.net.api.BaseResult;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.api.errortransformer.HttpTransformer1;
import com.landatix.data.net.api.exception.ApiException;
import com.landatix.data.net.diybook.entity.news.NewsPostCloudParam;
import com.landatix.data.net.diybook.mapper.news.NewsResultMapper;
import com.landatix.data.net.diybook.rest.news.NewsRestApi;
import com.landatix.data.net.diybook.result.news.DeptNewsResult;
import com.landatix.data.net.user.rest.XunDaUserRestApi;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 消息公告
 */
public class NewsRestApiImpl implements NewsRestApi {
    private final HttpApiWrapper httpApiWrapper;
    /**
     * Used only by postNews, to fetch a token before a retry.
     */
    private final XunDaUserRestApi xunDaUserRestApi;
    /**
     * Written only by newsList, under a key built from the department id and user types.
     */
    private final VersionCache versionCache;
    private final NewsResultMapper newsResultMapper;

    public NewsRestApiImpl(HttpApiWrapper httpApiWrapper, XunDaUserRestApi xunDaUserRestApi, VersionCache versionCache) {
        this.httpApiWrapper = httpApiWrapper;
        this.xunDaUserRestApi = xunDaUserRestApi;
        this.versionCache = versionCache;
        this.newsResultMapper = new NewsResultMapper();
    }

    @Override
    public Flowable<List<NewsEntity>> newsList(long deptId, String userTypes) {
        // The body is a list holding one map, so the service receives an array with a single
        // object carrying deptId and userTypes.
        API api = this.httpApiWrapper.createServer(API.class);
        List<Map<String, Object>> postList = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("deptId", deptId);
        map.put("userTypes", userTypes);
        postList.add(map);
        return api.deptNewsList(postList)
                .compose(new HttpTransformer1<>())
                .map(result -> handleNewsListByDeptIdResult(deptId, result, userTypes));
    }

    private List<NewsEntity> handleNewsListByDeptIdResult(long deptId, List<DeptNewsResult> result, String userTypes) {
        // An empty response returns a fresh empty list and skips the cache write, so no expiry is
        // recorded for that key.
        if (result.isEmpty()) {
            return new ArrayList<>();
        }
        // For deptId 12 and userTypes "1,2" the key is "deptNewsList121,2", and the stored value
        // is the current time plus 3,600,000 ms.
        String newsUrl = "deptNewsList" + deptId + userTypes;
        // cache stays valid for one hour
        versionCache.putCacheVersion(newsUrl, System.currentTimeMillis() + 3600000L);
        // Only the first DeptNewsResult is read; any later elements are ignored.
        List<NewsEntity> newsEntities = this.newsResultMapper.transform(result.get(0).getNewsList());
        // Sorts in place by ascending num, so items numbered 3, 1, 2 come out 1, 2, 3; this needs
        // the mapper to return a mutable list.
        Collections.sort(newsEntities, (item1, item2) -> item1.getNum() - item2.getNum());
        return newsEntities;
    }

    @Override
    public Flowable<Boolean> postNews(NewsPostCloudParam newsPostCloudParam) {
        return this.httpApiWrapper.createServer(API.class).postNews(newsPostCloudParam)
                .compose(new HttpTransformer1<>())
                .map(v -> true)
                .retryWhen(observable -> observable.flatMap(e -> {
                    if (e instanceof ApiException) {
                        int code = ((ApiException) e).getCode();
                        if (code == 4100 || code == 4101 || code == 4102) {
                            return xunDaUserRestApi.getToken();
                        }
                    }
                    return Flowable.error(e);
                }));
    }

    private interface API {

        /**
         * Only this endpoint sends the serverToken header; postNews sends none.
         */
        @Headers({"serverToken:SERVER_TOKEN_PLACEHOLDER"})
        @POST("openapi/dept/getDeptNewsList")
        Flowable<BaseResult<List<DeptNewsResult>>> deptNewsList(@Body List<Map<String, Object>> postList);

        @POST("api/news/add")
        Flowable<BaseResult<Void>> postNews(@Body NewsPostCloudParam newsPostCloudParam);

    }
}
