/*
 * Combines four role checks that take no department id into one AuthRole. It is the parameterless
 * counterpart of GetAuthRoleOfDeptUseCase. The Void type argument means callers supply no
 * parameters, and buildUseCaseObservable ignores its argument. The three injected repositories are
 * kept and reused for every execution.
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

public class GetAuthRoleUseCase extends UseCase<AuthRole, Void> {

    private final ParentAuthRepository parentAuthRepository;
    private final ParentFollowRepository parentFollowRepository;
    private final TeacherAuthRepository teacherAuthRepository;

    @Inject
    GetAuthRoleUseCase(ThreadExecutor threadExecutor,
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
    protected Flowable<AuthRole> buildUseCaseObservable(Void unused) {
        // zip waits for one value from each of the four checks before emitting an AuthRole, and an
        // error from any check fails the whole stream. The admin check comes fourth, so it fills
        // AuthRole's isPrincipal slot.
        return Flowable.zip(
                parentFollowRepository.checkFollower(),
                parentAuthRepository.checkIsParent(),
                teacherAuthRepository.checkIsTeacher(),
                teacherAuthRepository.checkIsAdmin(),
                (isFollow, isParent, isTeacher, isPrincipal)
                        -> new AuthRole(isFollow, isParent, isTeacher, isPrincipal));
    }
}
