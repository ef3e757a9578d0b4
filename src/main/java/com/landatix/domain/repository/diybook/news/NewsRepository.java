package com.landatix.domain.repository.diybook.news;

import com.landatix.domain.entity.bean.diybook.news.News;
import com.landatix.domain.entity.bean.diybook.news.params.NewsPostParam;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 消息
 */
public interface NewsRepository {

    //发布消息
    Flowable<Boolean> postNews(NewsPostParam postParam);

    //消息列表
    Flowable<List<News>> newsList(long deptId,String userTypes);

}
