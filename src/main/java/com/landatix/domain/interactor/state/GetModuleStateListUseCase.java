/*
 * Supplies the full list of module states as a reactive stream by handing the call straight to
 * ModuleStateRepository. It takes no input, and it passes the thread executor and post-execution
 * thread on to UseCase.
 */
package com.landatix.domain.interactor.state;

import com.landatix.domain.entity.bean.state.ModuleState;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.state.ModuleStateRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetModuleStateListUseCase extends UseCase<List<ModuleState>, Void> {

    private final ModuleStateRepository moduleStateRepository;

    /**
     * The constructor is package-private, so outside this package an instance comes only from
     * injection or from the factory's newInstance.
     */
    @Inject
    GetModuleStateListUseCase(ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread,
        ModuleStateRepository moduleStateRepository) {
        super(threadExecutor, postExecutionThread);
        this.moduleStateRepository = moduleStateRepository;
    }

    @Override
    protected Flowable<List<ModuleState>> buildUseCaseObservable(Void unused) {
        return this.moduleStateRepository.moduleStateList();
    }
}
