/*
 * Submits a work: it uploads the given book parts through the inherited post call, registers the
 * uploaded record as a work with its end time, then removes the source book.
 * buildUseCaseObservable picks between a direct submit and one that first checks a parent work's
 * deadline. publishObservable chains the three repository steps with flatMap, so each step starts
 * only after the previous one emits, and a failure at any step ends the stream with that error.
 * Each emission is the uploaded record itself, not the result of the later steps.
 */
package com.landatix.domain.interactor.diybook.work;

import com.landatix.domain.entity.bean.diybook.book.BookPartRecord;
import com.landatix.domain.entity.bean.diybook.book.params.BookPartParam;
import com.landatix.domain.exception.WorkTimeoutException;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.diybook.book.upload.UploadBookPartUseCase;
import com.landatix.domain.repository.diybook.book.BookRepository;
import com.landatix.domain.repository.diybook.book.BookUploadRepository;
import com.landatix.domain.repository.diybook.work.WorkRepository;

import io.reactivex.Flowable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 提交作品用例
 */
public class PostWorkUseCase extends UploadBookPartUseCase<BookPartRecord, PostWorkUseCase.Params> {
    @Inject
    PostWorkUseCase(ThreadExecutor threadExecutor,
                    PostExecutionThread postExecutionThread,
                    BookUploadRepository bookUploadRepository,
                    WorkRepository workRepository,
                    BookRepository bookRepository) {
        super(threadExecutor, postExecutionThread, bookUploadRepository);
        this.workRepository = workRepository;
        this.bookRepository = bookRepository;
    }

    private final WorkRepository workRepository;
    private final BookRepository bookRepository;

    /**
     * Builds a {@link Flowable} which will be used when executing the current use case.
     */
    @Override
    protected Flowable<BookPartRecord> buildUseCaseObservable(PostWorkUseCase.Params params) {
        //有父记录且需检查截止时间时，父作品已到期则报超时错误
        if (params.parentRecordId > 0 && params.isCheckedEndTime) {
            // The parent work is fetched only when both a positive parent id and the check flag
            // are given. Otherwise the submit goes ahead without any deadline check.
            return workRepository.work(params.parentRecordId)
                    .flatMap(work -> {
                        // The end time is compared in seconds, since milliseconds are divided by
                        // 1000. The comparison is strict: an end time of 1000 lets the submit go
                        // ahead at second 999 but fails at second 1000.
                        if (work.getEndTime() > (System.currentTimeMillis() / 1000L)) {
                            return publishObservable(params.combinationName, params.bookPartParams, params.endTime);
                        }
                        // The supplier form builds a fresh WorkTimeoutException for each
                        // subscriber.
                        return Flowable.error(WorkTimeoutException::new);
                    });
        } else {
            return publishObservable(params.combinationName, params.bookPartParams, params.endTime);
        }
    }

    private Flowable<BookPartRecord> publishObservable(String combinationName,
                                                       List<BookPartParam> bookPartParams,
                                                       long endTime) {
        // Only the first book record of the upload and the first part's book id are used. An empty
        // list of either raises IndexOutOfBoundsException inside flatMap, which ends the stream
        // with an error. The final map swaps the removal result for the uploaded record.
        return post(combinationName, bookPartParams)
                .flatMap(record -> workRepository.postWork(record.getId(), record.getBookRecords().get(0).getId(), endTime)
                        .flatMap(r -> this.bookRepository.removeBook(bookPartParams.get(0).getBookId()))
                        .map(r -> record));

    }


    /**
     * Extends the base upload params with the parent id, which triggers the deadline check only
     * when positive, the end time sent with the work, and the check flag.
     */
    public static class Params extends UploadBookPartUseCase.Params {

        private Params(String combinationName, List<BookPartParam> bookPartParams, long parentRecordId, long endTime, boolean isCheckedEndTime) {
            super(combinationName, bookPartParams);
            this.parentRecordId = parentRecordId;
            this.endTime = endTime;
            this.isCheckedEndTime = isCheckedEndTime;
        }

        private final long parentRecordId;
        private final long endTime;
        private final boolean isCheckedEndTime;

        /**
         * The combination name is always null here. The varargs are wrapped by Arrays.asList in a
         * fixed-size list, and calling with no parts gives an empty list that later fails at
         * get(0).
         */
        public static Params forParams(long parentRecordId, long endTime, boolean isCheckedEndTime, BookPartParam... params) {
            return new Params(null, Arrays.asList(params), parentRecordId, endTime, isCheckedEndTime);
        }
    }
}
