/*
 * Fetches the works data for a role record, keyed by one id, as a Flowable of a single entity. The
 * executor objects go to the UseCase base. buildUseCaseObservable passes the id held in Params to
 * the role-record repository's getWorks.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.RoleRecordWorksEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.RoleRecordRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetRoleRecordWorks extends UseCase<RoleRecordWorksEntity,GetRoleRecordWorks.Params> {


    /**
     * Set once in the constructor and only read afterwards.
     */
    private RoleRecordRepository roleRecordRepository;

    @Inject
    public GetRoleRecordWorks(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,RoleRecordRepository roleRecordRepository) {
        super(threadExecutor, postExecutionThread);
        this.roleRecordRepository = roleRecordRepository;
    }

    @Override
    protected Flowable<RoleRecordWorksEntity> buildUseCaseObservable(Params params) {
        // The id is read without a null check, so a null Params throws a NullPointerException.
        return roleRecordRepository.getWorks(params.id);
    }

    /**
     * Holds the single id; the private constructor leaves forParams as the only way to create one.
     */
    public static class Params{
        private long id;

        private Params(long id){
            this.id = id;
        }

        public static Params forParams(long id){
            return new Params(id);
        }
    }
}
