/*
 * Cancels a parent authorization by handing a relation id, a reason code and a reason text to
 * ParentAuthRepository.cancelAuth and returning its Boolean stream. Callers build the arguments
 * with Params.forParams.
 */
package com.landatix.domain.interactor.tpauth.auth.parent;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.tpauth.ParentAuthRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class CancelParentAuthUseCase extends UseCase<Boolean, CancelParentAuthUseCase.Params> {

    private final ParentAuthRepository parentAuthRepository;

    /**
     * Package-private, so classes outside this package get instances through injection or the
     * factory; the executor and post-execution thread go straight to the UseCase base class.
     */
    @Inject
    CancelParentAuthUseCase(ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread,
                            ParentAuthRepository parentAuthRepository) {

        super(threadExecutor, postExecutionThread);
        this.parentAuthRepository = parentAuthRepository;
    }

    @Override
    protected Flowable<Boolean> buildUseCaseObservable(Params params) {
        // The repository's Flowable is returned unchanged, so a failing cancel reaches the
        // subscriber as is, and reasonDesc is passed without a null or empty check.
        return parentAuthRepository.cancelAuth(params.studentDeptRelatedId,
                params.reasonType,
                params.reasonDesc);
    }

    /**
     * The private constructor leaves forParams as the only way to build one; the enclosing class
     * reads the private fields directly.
     */
    public static class Params {
        private final long studentDeptRelatedId;
        private final int reasonType;
        private final String reasonDesc;

        private Params(long studentDeptRelatedId, int reasonType, String reasonDesc) {
            this.studentDeptRelatedId = studentDeptRelatedId;
            this.reasonType = reasonType;
            this.reasonDesc = reasonDesc;
        }

        public static Params forParams(long studentDeptRelatedId, int reasonType, String reasonDesc) {
            return new Params(studentDeptRelatedId, reasonType, reasonDesc);
        }
    }
}
