/*
 * Converts news results from the network layer into NewsEntity objects, either one at a time or as
 * a list. The list method calls the single-item method for each element and drops any null it
 * returns.
 */
package com.landatix.data.net.diybook.mapper.news;

import com.landatix.data.db.bean.NewsEntity;
import com.landatix.data.net.diybook.result.news.NewsResult;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class NewsResultMapper {

    @Inject
    public NewsResultMapper() {}

    /**
     * Always returns a new list and never null. A null or empty input gives an empty list, null
     * elements are skipped, and the rest keep their input order.
     */
    public List<NewsEntity> transform(List<NewsResult> resultList) {
        List<NewsEntity> newsList = new ArrayList<>();
        if (resultList != null && !resultList.isEmpty()) {
            for (NewsResult result : resultList) {
                NewsEntity news = transform(result);
                if (news != null) {
                    newsList.add(news);
                }
            }
        }
        return newsList;
    }

    public NewsEntity transform(NewsResult result) {
        if (result == null) {
            return null;
        }

        NewsEntity news = new NewsEntity();

        news.setId(result.getId());
        news.setDeptId(result.getDeptId());
        news.setTitle(result.getTitle());
        news.setSubtitle(result.getSubtitle());
        // Only a flag equal to 1 marks the item as top. For example, 0 or 2 both give false.
        news.setTop(result.getIsTop() == 1);
        news.setImgUrl1(result.getImgUrl1());
        news.setImgUrl2(result.getImgUrl2());
        news.setNum(result.getNum());
        news.setPublishTime(result.getPublishTime());

        return news;
    }
}
