/*
 * Sends the teacher authorization request through the teacher-auth repository and passes its
 * Boolean result on unchanged; the use case takes no parameters.
 */
package com.landatix.domain.interactor.tpauth.auth.teacher;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.tpauth.TeacherAuthRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * 老师认证
 *
 */

public class PostTeacherAuthUseCase extends UseCase<Boolean, Void> {

    private final TeacherAuthRepository teacherAuthRepository;

    @Inject
    PostTeacherAuthUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            TeacherAuthRepository teacherAuthRepository) {

        super(threadExecutor, postExecutionThread);
        this.teacherAuthRepository = teacherAuthRepository;
    }

    @Override
    protected Flowable<Boolean> buildUseCaseObservable(Void voids) {
        // No mapping or error handling is added here, so the values, errors and completion of the
        // repository's auth() stream reach the subscriber directly.
        return this.teacherAuthRepository.auth();
    }

}
