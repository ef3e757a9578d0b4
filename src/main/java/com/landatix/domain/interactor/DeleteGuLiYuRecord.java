/*
 * Deletes one GuLiYu record, picked by category, subcategory and audio ids, by handing the three
 * ids from a Params object to the repository's deleteRecord and returning its Flowable of
 * GuLiYuRecordEntity. Callers build Params through forParams, since its constructor is private.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.GuLiYuRecordEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.GuLiYuRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class DeleteGuLiYuRecord extends UseCase<GuLiYuRecordEntity, DeleteGuLiYuRecord.Params> {
    private GuLiYuRepository guLiYuRepository;

    @Inject
    public DeleteGuLiYuRecord(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                              GuLiYuRepository guLiYuRepository) {
        super(threadExecutor, postExecutionThread);
        this.guLiYuRepository = guLiYuRepository;
    }

    /**
     * A null params object throws NullPointerException here when its fields are read; the id
     * strings themselves pass through unchecked.
     */
    @Override
    protected Flowable<GuLiYuRecordEntity> buildUseCaseObservable(Params params) {
        return this.guLiYuRepository.deleteRecord(params.categoryId, params.subCategoryId, params.audioId);
    }

    /**
     * Fields stay private but the enclosing class reads them directly, which Java allows for
     * nested classes.
     */
    public static class Params {
        private String categoryId;
        private String subCategoryId;
        private String audioId;

        private Params(String categoryId, String subCategoryId, String audioId) {
            this.categoryId = categoryId;
            this.subCategoryId = subCategoryId;
            this.audioId = audioId;
        }

        public static DeleteGuLiYuRecord.Params forParams(String categoryId, String subCategoryId, String audioId) {
            return new DeleteGuLiYuRecord.Params(categoryId, subCategoryId, audioId);
        }
    }
}
