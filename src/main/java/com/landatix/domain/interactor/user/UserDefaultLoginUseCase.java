/*
 * Runs the repository's default login with no input, exposing UserRepository.defaultLogin as a use
 * case that yields User values.
 */
package com.landatix.domain.interactor.user;

import com.landatix.domain.entity.bean.user.User;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.user.UserRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class UserDefaultLoginUseCase extends UseCase<User, Void> {

    private final UserRepository userRepository;

    /**
     * Stores the repository after handing both executors to the superclass constructor.
     */
    @Inject
    UserDefaultLoginUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                            UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    protected Flowable<User> buildUseCaseObservable(Void parms) {
        return this.userRepository.defaultLogin();
    }
}
