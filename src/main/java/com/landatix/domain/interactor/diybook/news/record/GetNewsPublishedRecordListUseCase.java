/*
 * Exposes the repository's list of news published records as a use case that takes no parameters.
 * Dependency injection supplies the two executors and the repository through the constructor, and
 * buildUseCaseObservable hands back the repository's recordList stream unchanged.
 */
package com.landatix.domain.interactor.diybook.news.record;

import com.landatix.domain.entity.bean.diybook.news.NewsPublishedRecord;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.news.NewsPublishedRecordRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

/**
 * 获取新闻资讯出版记录的用例
 *
 */
public class GetNewsPublishedRecordListUseCase extends UseCase<List<NewsPublishedRecord>, Void> {

    private final NewsPublishedRecordRepository newsPublishedRecordRepository;

    @Inject
    GetNewsPublishedRecordListUseCase(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      NewsPublishedRecordRepository newsPublishedRecordRepository) {
        super(threadExecutor, postExecutionThread);
        this.newsPublishedRecordRepository = newsPublishedRecordRepository;
    }

    /**
     * The Void parameter is never read, so callers can pass null; whatever the repository emits,
     * including errors, reaches the subscriber as is.
     */
    @Override
    protected Flowable<List<NewsPublishedRecord>> buildUseCaseObservable(Void params) {
        return this.newsPublishedRecordRepository.recordList();
    }
}
