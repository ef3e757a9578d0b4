/*
 * Combines four department-specific role checks into one AuthRole for a given department id. A
 * caller builds Params with forParams, and buildUseCaseObservable passes its department id to
 * every check. The three repositories are injected once and then reused for every execution. The
 * threading objects go straight to the UseCase base constructor.
 */
package com.landatix.domain.interactor.tpauth.auth;

import com.landatix.domain.entity.bean.tpauth.auth.AuthRole;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.tpauth.ParentAuthRepository;
import com.landatix.domain.repository.tpauth.ParentFollowRepository;
import com.landatix.domain.repository.tpauth.TeacherAuthRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * 获取班级角色
 */
public class GetAuthRoleOfDeptUseCase extends UseCase<AuthRole, GetAuthRoleOfDeptUseCase.Params> {

    private final ParentAuthRepository parentAuthRepository;
    private final ParentFollowRepository parentFollowRepository;
    private final TeacherAuthRepository teacherAuthRepository;

    @Inject
    GetAuthRoleOfDeptUseCase(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             ParentFollowRepository parentFollowRepository,
                             ParentAuthRepository parentAuthRepository,
                             TeacherAuthRepository teacherAuthRepository) {
        super(threadExecutor, postExecutionThread);
        this.parentFollowRepository = parentFollowRepository;
        this.parentAuthRepository = parentAuthRepository;
        this.teacherAuthRepository = teacherAuthRepository;
    }

    @Override
    protected Flowable<AuthRole> buildUseCaseObservable(Params params) {
        // zip pairs the n-th emission of each of the four sources, so an AuthRole appears only
        // after all four have emitted. An error from any source fails the result. The lambda's
        // parameters follow the source order: follower, parent, teacher, then admin, which fills
        // AuthRole's fourth slot as isPrincipal.
        return Flowable.zip(
                parentFollowRepository.checkFollower(params.deptId),
                parentAuthRepository.checkIsParent(params.deptId),
                teacherAuthRepository.checkIsTeacher(params.deptId),
                teacherAuthRepository.checkIsAdmin(params.deptId),
                (isFollow, isParent, isTeacher, isPrincipal)
                        -> new AuthRole(isFollow, isParent, isTeacher, isPrincipal));
    }


    /**
     * Params is immutable, and forParams is the only way to create it because the constructor is
     * private.
     */
    public static class Params {
        private final long deptId;

        private Params(long deptId) {
            this.deptId = deptId;
        }

        public static GetAuthRoleOfDeptUseCase.Params forParams(long id) {
            return new GetAuthRoleOfDeptUseCase.Params(id);
        }
    }

}
