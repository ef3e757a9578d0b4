/*
 * Wraps UserRepository.exit as a use case that takes no input and emits the repository's String
 * values.
 */
package com.landatix.domain.interactor.user;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.user.UserRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class UserExitUseCase extends UseCase<String, Void> {

    private final UserRepository userRepository;

    @Inject
    UserExitUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                    UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    protected Flowable<String> buildUseCaseObservable(Void parms) {
        return this.userRepository.exit();
    }
}
