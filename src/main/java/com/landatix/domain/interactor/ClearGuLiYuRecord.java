/*
 * Clears stored GuLiYu records through the repository and emits the repository's list of
 * GuLiYuRecordEntity. Each record is keyed by a GuLiYuIdEntity, which pairs a category id, a
 * subcategory id and an audio id. Callers build the key list and wrap it with Params.forParams,
 * and buildUseCaseObservable hands it on unchanged.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.GuLiYuRecordEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.GuLiYuRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class ClearGuLiYuRecord extends UseCase<List<GuLiYuRecordEntity>, ClearGuLiYuRecord.Params> {

    private GuLiYuRepository guLiYuRepository;

    @Inject
    public ClearGuLiYuRecord(ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread,
                          GuLiYuRepository guLiYuRepository) {
        super(threadExecutor, postExecutionThread);
        this.guLiYuRepository = guLiYuRepository;
    }

    @Override
    protected Flowable<List<GuLiYuRecordEntity>> buildUseCaseObservable(Params params) {
        // The key list is stored by reference, not copied, so changes made to it before the
        // repository reads it reach the repository. params itself must not be null.
        return guLiYuRepository.clearRecord(params.entities);
    }

    public static class Params {

        private List<GuLiYuIdEntity> entities;

        private Params(List<GuLiYuIdEntity> entities) {
            this.entities = entities;
        }

        public static Params forParams(List<GuLiYuIdEntity> entities) {
            return new Params(entities);
        }
    }

    /**
     * A mutable key with public setters. It defines no equals or hashCode, so two keys with the
     * same three ids are still distinct objects in sets and maps.
     */
    public static class GuLiYuIdEntity {

        /**
         * 一级目录id
         */
        private String categoryId;

        /**
         * 二级目录id
         */
        private String subCategoryId;

        /**
         * 音频id
         */
        private String audioId;

        /**
         * All three ids are kept as given; none is checked for null or empty.
         */
        public GuLiYuIdEntity(String categoryId, String subCategoryId, String audioId) {
            this.categoryId = categoryId;
            this.subCategoryId = subCategoryId;
            this.audioId = audioId;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getSubCategoryId() {
            return subCategoryId;
        }

        public void setSubCategoryId(String subCategoryId) {
            this.subCategoryId = subCategoryId;
        }

        public String getAudioId() {
            return audioId;
        }

        public void setAudioId(String audioId) {
            this.audioId = audioId;
        }
    }
}
