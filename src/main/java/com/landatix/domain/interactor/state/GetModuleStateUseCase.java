/*
 * Supplies the state of one module, chosen by id, as a reactive stream from ModuleStateRepository.
 * Callers wrap the id with Params.forParams and pass the result to the use case.
 */
package com.landatix.domain.interactor.state;

import com.landatix.domain.entity.bean.state.ModuleState;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.state.ModuleStateRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetModuleStateUseCase extends UseCase<ModuleState, GetModuleStateUseCase.Params> {

    private final ModuleStateRepository moduleStateRepository;

    @Inject
    GetModuleStateUseCase(ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread,
        ModuleStateRepository moduleStateRepository) {
        super(threadExecutor, postExecutionThread);
        this.moduleStateRepository = moduleStateRepository;
    }

    @Override
    protected Flowable<ModuleState> buildUseCaseObservable(Params params) {
        return this.moduleStateRepository.moduleState(params.moduleId);
    }


    public static class Params {

        private final long moduleId;

        /**
         * The constructor is private, so forParams is the only way to create Params. Because
         * moduleId is a primitive long, it can never be null.
         */
        private Params(long moduleId) {
            this.moduleId = moduleId;
        }

        public static Params forParams(long moduleId) {
            return new Params(moduleId);
        }
    }
}
