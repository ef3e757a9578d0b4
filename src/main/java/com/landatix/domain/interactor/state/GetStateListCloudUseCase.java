/*
 * Exposes StateRepository's cloudStateList stream of Boolean values as a use case with no input.
 * StateRepository alone decides what each emitted Boolean means.
 */
package com.landatix.domain.interactor.state;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.state.StateRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetStateListCloudUseCase extends UseCase<Boolean, Void> {

    private final StateRepository stateRepository;

    @Inject
    GetStateListCloudUseCase(ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread,
        StateRepository stateRepository) {
        super(threadExecutor, postExecutionThread);
        this.stateRepository = stateRepository;
    }

    @Override
    protected Flowable<Boolean> buildUseCaseObservable(Void unused) {
        return this.stateRepository.cloudStateList();
    }
}
