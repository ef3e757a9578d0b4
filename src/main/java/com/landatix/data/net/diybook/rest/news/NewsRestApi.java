/*
 * Declares the news contract: a department's notice list filtered by user types, and posting a
 * notice, each delivered as a Flowable that emits the outcome.
 */
package com.landatix.data.net.diybook.rest.news;

import com.landatix.data.db.bean.NewsEntity;
import com.landatix.data.net.diybook.entity.news.NewsPostCloudParam;

import io.reactivex.Flowable;

import java.util.List;

public interface NewsRestApi {
    /**
     * 获取消息公告列表
     *
     * @param deptId    部门id
     * @param userTypes 用户类型
     */
    Flowable<List<NewsEntity>> newsList(long deptId, String userTypes);

    /**
     * 发消息通知
     */
    Flowable<Boolean> postNews(NewsPostCloudParam newsPostCloudParam);
}
