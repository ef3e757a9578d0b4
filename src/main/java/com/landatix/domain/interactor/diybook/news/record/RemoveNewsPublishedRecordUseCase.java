/*
 * Deletes news published records by id through the repository and emits the repository's Boolean
 * result. Callers build a Params with forParams, and buildUseCaseObservable passes its id list
 * straight to deleteList.
 */
package com.landatix.domain.interactor.diybook.news.record;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.news.NewsPublishedRecordRepository;

import io.reactivex.Flowable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class RemoveNewsPublishedRecordUseCase extends UseCase<Boolean, RemoveNewsPublishedRecordUseCase.Params> {

    private final NewsPublishedRecordRepository newsPublishedRecordRepository;

    @Inject
    RemoveNewsPublishedRecordUseCase(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     NewsPublishedRecordRepository newsPublishedRecordRepository) {
        super(threadExecutor, postExecutionThread);
        this.newsPublishedRecordRepository = newsPublishedRecordRepository;
    }

    @Override
    protected Flowable<Boolean> buildUseCaseObservable(Params params) {
        // No checks happen before the call, so an empty id list goes to deleteList as is, and the
        // outcome is whatever the repository reports.
        return this.newsPublishedRecordRepository.deleteList(params.ids);
    }


    public static class Params {

        private final List<Long> ids;

        private Params(List<Long> ids) {
            this.ids = ids;
        }

        /**
         * Arrays.asList wraps the varargs array, so the list is fixed-size and backed by that
         * array; calling with no ids gives an empty list, and null elements are kept.
         */
        public static Params forParams(Long... ids) {
            return new Params(Arrays.asList(ids));
        }
    }
}
