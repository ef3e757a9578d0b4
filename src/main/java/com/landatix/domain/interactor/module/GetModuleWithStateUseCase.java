/*
 * Loads one module together with its state by id and emits them combined as a ModuleWithState.
 * Both repository streams are queried with the same id from Params and zipped, so each result
 * pairs the nth module with the nth state.
 */
package com.landatix.domain.interactor.module;

import com.landatix.domain.entity.bean.module.ModuleWithState;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.module.ModuleRepository;
import com.landatix.domain.repository.state.ModuleStateRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetModuleWithStateUseCase extends UseCase<ModuleWithState,
        GetModuleWithStateUseCase.Params> {

    private final ModuleRepository moduleRepository;
    private final ModuleStateRepository moduleStateRepository;

    @Inject
    GetModuleWithStateUseCase(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              ModuleRepository moduleRepository,
                              ModuleStateRepository moduleStateRepository) {
        super(threadExecutor, postExecutionThread);
        this.moduleRepository = moduleRepository;
        this.moduleStateRepository = moduleStateRepository;
    }

    @Override
    protected Flowable<ModuleWithState> buildUseCaseObservable(Params params) {
        // Nothing is emitted until both streams have emitted, and the result ends when the shorter
        // stream completes. An error from either stream ends the result with that error.
        return Flowable.zip(moduleRepository.module(params.moduleId),
                moduleStateRepository.moduleState(params.moduleId),
                ModuleWithState::new);
    }

    public static class Params {

        /**
         * Set only through forParams, since the constructor is private.
         */
        private final long moduleId;

        private Params(long moduleId) {
            this.moduleId = moduleId;
        }

        public static Params forParams(long moduleId) {
            return new Params(moduleId);
        }
    }
}
