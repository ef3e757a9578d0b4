/*
 * Passes a list of ids to RecognitionRepository.deleteRecognitionHistory and exposes the
 * repository's Flowable of a Long list as a use case. Callers wrap the ids with forParams; the
 * repository is the only state kept.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.RecognitionRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

/**
 * 删除识别历史记录
 */
public class RecognitionHistoryDelete extends UseCase<List<Long>, RecognitionHistoryDelete.Params> {

    private RecognitionRepository repository;

    @Inject
    public RecognitionHistoryDelete(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread, RecognitionRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Flowable<List<Long>> buildUseCaseObservable(Params params) {
        // The id list is passed by reference, not copied, so an empty or null list goes to the
        // repository as is.
        return this.repository.deleteRecognitionHistory(params.ids);
    }

    public static class Params {

        private List<Long> ids;

        /**
         * Private; forParams is the only way to build Params.
         */
        private Params(List<Long> ids) {
            this.ids = ids;
        }

        /**
         * @param ids 识别历史id列表
         */
        public static Params forParams(List<Long> ids) {
            return new Params(ids);
        }
    }
}
