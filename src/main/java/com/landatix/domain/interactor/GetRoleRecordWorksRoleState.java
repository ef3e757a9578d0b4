/*
 * Loads the list of role states for one works id as a Flowable from the role-record repository.
 * The executor objects are handed to the UseCase base. Params carries only the works id, which
 * buildUseCaseObservable forwards to getWorksRoleState; what the list contains is decided by the
 * repository.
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

public class GetRoleRecordWorksRoleState extends UseCase<List<RoleRecordRoleStateEntity>, GetRoleRecordWorksRoleState.Params> {

    /**
     * Assigned only by the constructor; the use case keeps no other state.
     */
    private RoleRecordRepository roleRecordRepository;

    @Inject
    public GetRoleRecordWorksRoleState(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RoleRecordRepository roleRecordRepository) {
        super(threadExecutor, postExecutionThread);
        this.roleRecordRepository = roleRecordRepository;
    }

    @Override
    protected Flowable<List<RoleRecordRoleStateEntity>> buildUseCaseObservable(Params params) {
        // A null Params fails here with a NullPointerException, because worksId is read directly.
        return roleRecordRepository.getWorksRoleState(params.worksId);
    }

    /**
     * Holds a long worksId that cannot be changed after forParams creates it.
     */
    public static class Params {
        private long worksId;

        private Params(long worksId) {
            this.worksId = worksId;
        }

        public static Params forParams(long worksId) {
            return new Params(worksId);
        }
    }

}
