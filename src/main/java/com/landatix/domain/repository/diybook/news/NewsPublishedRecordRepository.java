/*
 * Contract for published news records: list them, add one (answered with a Long), and delete a
 * batch by a list of Long IDs, each result delivered through an RxJava Flowable.
 */
package com.landatix.domain.repository.diybook.news;

import com.landatix.domain.entity.bean.diybook.news.NewsPublishedRecord;

import io.reactivex.Flowable;

import java.util.List;

public interface NewsPublishedRecordRepository {

    /**
     * 已发布的消息记录
     * @return
     */
    Flowable<List<NewsPublishedRecord>>  recordList();

    /**
     * 新增一条消息记录
     * @param record
     * @return
     */
    Flowable<Long>  postRecord(NewsPublishedRecord record);

    /**
     * 批量删除
     * @param ids
     * @return
     */
    Flowable<Boolean>  deleteList(List<Long>  ids);
}
