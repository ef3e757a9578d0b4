/*
 * Saves a story role recording through RoleRecordRepository.saveStoryRoleRecord for a works id, a
 * list of keys, an index and a path, and exposes the result as a Flowable of a
 * RoleRecordRoleStateEntity list. Params is built with forParams and read field by field in
 * buildUseCaseObservable; the repository is the only state kept.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.RoleRecordRoleStateEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.RoleRecordRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class PostStoryRoleRecord extends UseCase<List<RoleRecordRoleStateEntity>, PostStoryRoleRecord.Params> {

    private RoleRecordRepository roleRecordRepository;

    @Inject
    public PostStoryRoleRecord(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                               RoleRecordRepository roleRecordRepository) {
        super(threadExecutor, postExecutionThread);
        this.roleRecordRepository = roleRecordRepository;
    }

    @Override
    protected Flowable<List<RoleRecordRoleStateEntity>> buildUseCaseObservable(Params params) {
        return this.roleRecordRepository.saveStoryRoleRecord(params.worksId, params.keys, params.index, params.path);
    }

    public static class Params {

        private long worksId;
        /**
         * The list reference is stored as given, not copied, so changes the caller makes to it
         * before buildUseCaseObservable runs are seen by the repository call.
         */
        private List<String> keys;
        private int index;
        private String path;

        /**
         * Private; nothing checks keys or path, so a null reaches the repository as is.
         */
        private Params(long worksId, List<String> keys, int index, String path) {
            this.worksId = worksId;
            this.keys = keys;
            this.index = index;
            this.path = path;
        }

        public static Params forParams(long worksId, List<String> keys, int index, String path) {
            return new Params(worksId, keys, index, path);
        }
    }
}
