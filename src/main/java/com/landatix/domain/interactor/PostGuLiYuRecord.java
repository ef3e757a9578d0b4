/*
 * Use case that saves a record identified by a category id, a sub-category id and an audio id,
 * together with a path. It returns the stored GuLiYuRecordEntity as a Flowable from
 * GuLiYuRepository. Callers create Params with forParams. The constructor forwards the executor
 * and post-execution thread to UseCase.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.GuLiYuRecordEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.GuLiYuRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * 保存记录
 */
public class PostGuLiYuRecord extends UseCase<GuLiYuRecordEntity,PostGuLiYuRecord.Params>{

    private GuLiYuRepository guLiYuRepository;

    @Inject
    public PostGuLiYuRecord(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, GuLiYuRepository guLiYuRepository) {
        super(threadExecutor, postExecutionThread);
        this.guLiYuRepository = guLiYuRepository;
    }

    /**
     * All four values are Strings and are passed by position as category, sub-category, audio id
     * and path. Putting them in the wrong order still compiles without complaint.
     */
    @Override
    protected Flowable<GuLiYuRecordEntity> buildUseCaseObservable(Params params) {
        return guLiYuRepository.saveRecord(params.categoryId,params.subCategoryId,
                params.audioId,params.path);
    }

    public static class Params {

        private String categoryId;

        private String subCategoryId;

        private String audioId;

        private String path;

        /**
         * The constructor is private, so the static forParams is the entry point for callers
         * outside PostGuLiYuRecord.
         */
        private Params(String categoryId,String subCategoryId,String audioId,String path){
            this.categoryId = categoryId;
            this.subCategoryId = subCategoryId;
            this.audioId = audioId;
            this.path = path;
        }

        public static Params forParams(String categoryId,String subCategoryId,String audioId,String path) {
            return new Params(categoryId,subCategoryId,audioId,path);
        }

    }
}
