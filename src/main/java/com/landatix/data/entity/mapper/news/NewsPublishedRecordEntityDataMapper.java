/*
 * Maps published news records in both directions between NewsPublishedRecordEntity rows and domain
 * NewsPublishedRecord objects. Going to the domain, the integer existRes flag becomes a boolean;
 * going back, it is written as 1 or 0. A stored value other than 0 or 1 therefore comes back as 0
 * after a round trip. The list overload accepts null or empty input and returns an empty list.
 */
package com.landatix.data.entity.mapper.news;

import com.landatix.data.db.bean.NewsPublishedRecordEntity;
import com.landatix.domain.entity.bean.diybook.news.NewsPublishedRecord;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * published news record's entity data mapper
 */
@AppScope
public class NewsPublishedRecordEntityDataMapper {

    @Inject
    NewsPublishedRecordEntityDataMapper(){
    }

    /**
     * Null or empty input gives an empty list; null elements are skipped, so the output never
     * holds null.
     */
    public List<NewsPublishedRecord> transform(Collection<NewsPublishedRecordEntity> recentNewsEntities) {
        List<NewsPublishedRecord> newses = new ArrayList<>();
        if (null != recentNewsEntities && !recentNewsEntities.isEmpty()) {
            for (NewsPublishedRecordEntity newsEntity : recentNewsEntities) {
                NewsPublishedRecord news = transform(newsEntity);
                if (news != null) {
                    newses.add(news);
                }
            }
        }

        return newses;
    }

    /**
     * Returns null for a null entity; overloads are picked by the argument's static type.
     */
    public NewsPublishedRecord transform(NewsPublishedRecordEntity recentNewsEntity) {
        if (null == recentNewsEntity) {
            return null;
        }
        NewsPublishedRecord recentNews = new NewsPublishedRecord(recentNewsEntity.getId());
        recentNews.setName(recentNewsEntity.getName());
        recentNews.setThumbnail(recentNewsEntity.getThumbnail());
        recentNews.setUrl(recentNewsEntity.getUrl());
        recentNews.setDeptName(recentNewsEntity.getDeptName());
        recentNews.setUserType(recentNewsEntity.getUserType());
        // Only 1 means a resource exists; for example 2 maps to false.
        recentNews.setExistRes(recentNewsEntity.getIsExistRes()==1);
        recentNews.setDate(recentNewsEntity.getDate());

        return recentNews;
    }

    /**
     * There is no null guard here, so a null record throws NullPointerException at the first
     * getter.
     */
    public NewsPublishedRecordEntity transform(NewsPublishedRecord recentNews) {
        NewsPublishedRecordEntity recentNewsEntity = new NewsPublishedRecordEntity();
        recentNewsEntity.setId(recentNews.getId());
        recentNewsEntity.setName(recentNews.getName());
        recentNewsEntity.setThumbnail(recentNews.getThumbnail());
        recentNewsEntity.setUrl(recentNews.getUrl());
        recentNewsEntity.setDeptName(recentNews.getDeptName());
        recentNewsEntity.setUserType(recentNews.getUserType());
        recentNewsEntity.setIsExistRes(recentNews.isExistRes() ? 1 : 0);
        recentNewsEntity.setDate(recentNews.getDate());
        return recentNewsEntity;
    }
}
