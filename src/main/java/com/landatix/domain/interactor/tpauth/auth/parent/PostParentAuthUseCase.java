/*
 * Submits a parent authorization for one student-department relation id through
 * ParentAuthRepository.auth and passes back its Boolean stream unchanged.
 */
package com.landatix.domain.interactor.tpauth.auth.parent;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.tpauth.ParentAuthRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class PostParentAuthUseCase extends UseCase<Boolean, PostParentAuthUseCase.Params> {

    private final ParentAuthRepository parentAuthRepository;

    @Inject
    PostParentAuthUseCase(ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread,
                          ParentAuthRepository parentAuthRepository) {

        super(threadExecutor, postExecutionThread);
        this.parentAuthRepository = parentAuthRepository;
    }

    @Override
    protected Flowable<Boolean> buildUseCaseObservable(Params params) {
        // No extra operators are applied, so emissions and errors from the repository go straight
        // through.
        return parentAuthRepository.auth(params.studentDeptRelatedId);
    }

    /**
     * Carries only the relation id, which as a primitive long cannot be null; the private
     * constructor leaves forParams as the sole way to build it.
     */
    public static class Params {
        private final long studentDeptRelatedId;

        private Params(long studentDeptRelatedId) {
            this.studentDeptRelatedId = studentDeptRelatedId;
        }

        public static Params forParams(long studentDeptRelatedId) {
            return new Params(studentDeptRelatedId);
        }
    }
}
