/*
 * Looks up students by a student number through ParentAuthRepository.students and returns the
 * repository's list stream unchanged; callers supply the number through Params.forParams.
 */
package com.landatix.domain.interactor.tpauth.auth.parent;

import com.landatix.domain.entity.bean.tpauth.Student;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.tpauth.ParentAuthRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetStudentsUseCase extends UseCase<List<Student>, GetStudentsUseCase.Params> {

    private final ParentAuthRepository parentAuthRepository;

    @Inject
    GetStudentsUseCase(ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread,
                       ParentAuthRepository parentAuthRepository) {

        super(threadExecutor, postExecutionThread);
        this.parentAuthRepository = parentAuthRepository;
    }

    @Override
    protected Flowable<List<Student>> buildUseCaseObservable(Params params) {
        // The student number is forwarded without trimming or a null or empty check, so whatever
        // string the caller gave reaches the repository as is.
        return parentAuthRepository.students(params.studentNumber);
    }

    /**
     * The private constructor makes forParams the only way to build one; the outer class reads
     * studentNumber directly.
     */
    public static class Params {
        private final String studentNumber;

        private Params(String studentNumber) {
            this.studentNumber = studentNumber;
        }

        public static Params forParams(String studentNumber) {
            return new Params(studentNumber);
        }
    }
}
