/*
 * Publishes a news item built from uploaded book parts. The inherited post uploads the books and
 * their part or combination. The resulting BookPartRecord then feeds two further calls in
 * sequence: posting the news entry for the department, and storing a published record for it. The
 * Boolean emitted is the result of the news post, sent after the record call has emitted. Params
 * adds title, subtitle, department, publish time and user type to the inherited combination name
 * and part list.
 */
package com.landatix.domain.interactor.diybook.news;

import com.landatix.domain.entity.bean.diybook.book.BookPartRecord;
import com.landatix.domain.entity.bean.diybook.book.params.BookPartParam;
import com.landatix.domain.entity.bean.diybook.news.NewsPublishedRecord;
import com.landatix.domain.entity.bean.diybook.news.params.NewsPostParam;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.diybook.book.upload.UploadBookPartUseCase;
import com.landatix.domain.repository.diybook.book.BookUploadRepository;
import com.landatix.domain.repository.diybook.news.NewsPublishedRecordRepository;
import com.landatix.domain.repository.diybook.news.NewsRepository;

import io.reactivex.Flowable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class PostNewsUseCase extends UploadBookPartUseCase<Boolean, PostNewsUseCase.Params> {

    private final NewsRepository newsRepository;

    private final NewsPublishedRecordRepository newsPublishedRecordRepository;

    @Inject
    PostNewsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                    BookUploadRepository bookUploadRepository, NewsRepository newsRepository,
                    NewsPublishedRecordRepository newsPublishedRecordRepository) {
        super(threadExecutor, postExecutionThread, bookUploadRepository);
        this.newsRepository = newsRepository;
        this.newsPublishedRecordRepository = newsPublishedRecordRepository;
    }

    @Override
    protected Flowable<Boolean> buildUseCaseObservable(Params params) {
        // Each step starts only after the previous one emits. The record is posted whatever
        // Boolean postNews emits, including false. An error at any step ends the chain before the
        // later calls.
        return post(params.combinationName, params.bookPartParams).flatMap(bookPartRecord ->
                newsRepository.postNews(createNewsPostParam(params, bookPartRecord)).flatMap(isSuccess ->
                        newsPublishedRecordRepository.postRecord(createRecord(params, bookPartRecord)).map(newsPublishedRecord -> isSuccess)));
    }

    private NewsPostParam createNewsPostParam(Params params, BookPartRecord bookPartRecord) {
        NewsPostParam newsPostParam = new NewsPostParam();
        newsPostParam.setDeptId(params.deptId);
        newsPostParam.setUrl(bookPartRecord.getUrl());
        // Both images come from the first uploaded BookRecord: thumbnail 0 is the big image and
        // thumbnail 1 the small one. That record therefore needs at least two thumbnails, or get
        // throws.
        newsPostParam.setBigImg(bookPartRecord.getBookRecords().get(0).getThumbnails().get(0));
        newsPostParam.setSmallImg(bookPartRecord.getBookRecords().get(0).getThumbnails().get(1));
        newsPostParam.setIsTop(0);
        newsPostParam.setTitle(params.title);
        newsPostParam.setSubtitle(params.subtitle);
        newsPostParam.setSendType(1);
        // publishTime fills both the planned time and the top expiry time.
        newsPostParam.setPlanTime(params.publishTime);
        newsPostParam.setUserType(params.userType);
        newsPostParam.setTopExpireTime(params.publishTime);
        return newsPostParam;
    }

    private NewsPublishedRecord createRecord(Params params, BookPartRecord bookPartRecord) {
        // The record is keyed by the uploaded part's id and takes its image, URL and date from
        // that part. Name, department and user type come from Params.
        NewsPublishedRecord record = new NewsPublishedRecord(bookPartRecord.getId());
        record.setName(params.title);
        record.setThumbnail(bookPartRecord.getImage());
        record.setUrl(bookPartRecord.getUrl());
        record.setDeptName(params.deptName);
        record.setUserType(params.userType);
        record.setExistRes(isExistRes(params.bookPartParams));
        record.setDate(bookPartRecord.getDate());
        return record;
    }

    private boolean isExistRes(List<BookPartParam> bookPartParams) {
        // Returns true at the first part value of zero or more in any param. It returns false only
        // when every value is negative or there are no values. For example, values -1 and 3 give
        // true, and values -1 and -1 give false.
        for (BookPartParam bookPartParam : bookPartParams) {
            for (Integer value : bookPartParam.getParts().values()) {
                if (value >= 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public static class Params extends UploadBookPartUseCase.Params {

        private final String title;
        private final String subtitle;
        private final long deptId;
        private final String deptName;
        private final long publishTime;
        private final int userType;

        protected Params(String combinationName, List<BookPartParam> bookPartParams, String title, String subtitle,
                         long deptId, String deptName, long publishTime, int userType) {
            super(combinationName, bookPartParams);
            this.title = title;
            this.subtitle = subtitle;
            this.deptId = deptId;
            this.deptName = deptName;
            this.publishTime = publishTime;
            this.userType = userType;
        }

        public static Params forParams(String combinationName, String title, String subtitle,
                                       long deptId, String deptName, long publishTime, int userType,
                                       BookPartParam... bookPartParams) {
            // Arrays.asList wraps the varargs array in a fixed-size list, so parts cannot be added
            // or removed afterwards. Passing no parts yields an empty list.
            return new Params(combinationName, Arrays.asList(bookPartParams), title, subtitle,
                    deptId, deptName, publishTime, userType);
        }
    }
}
