/*
 * Converts NewsEntity database rows into domain News objects field by field. The list overload
 * maps each element through the single-item overload and keeps only non-null results.
 */
package com.landatix.data.entity.mapper.news;

import com.landatix.data.db.bean.NewsEntity;
import com.landatix.domain.entity.bean.diybook.news.News;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * news's entity data mapper
 */
@AppScope
public class NewsEntityDataMapper {

    @Inject
    NewsEntityDataMapper(){
    }

    /**
     * The collection itself is not null-checked, so a null argument throws NullPointerException;
     * null elements map to null and are left out.
     */
    public List<News> transform(Collection<NewsEntity> newsEntities) {
        List<News> newses = new ArrayList<>();
        for (NewsEntity newsEntity : newsEntities) {
            News news = transform(newsEntity);
            if (news != null) {
                newses.add(news);
            }
        }
        return newses;
    }

    /**
     * Returns null for a null entity; otherwise the News is built around the entity id and the
     * other fields are copied unchanged.
     */
    public News transform(NewsEntity newsEntity) {
        if (null == newsEntity) {
            return null;
        }
        News news = new News(newsEntity.getId());
        news.setDeptId(newsEntity.getDeptId());
        news.setTitle(newsEntity.getTitle());
        news.setSubtitle(newsEntity.getSubtitle());
        news.setTop(newsEntity.getTop());
        news.setImgUrl1(newsEntity.getImgUrl1());
        news.setImgUrl2(newsEntity.getImgUrl2());
        news.setNum(newsEntity.getNum());
        news.setPublishTime(newsEntity.getPublishTime());
        return news;
    }
}
