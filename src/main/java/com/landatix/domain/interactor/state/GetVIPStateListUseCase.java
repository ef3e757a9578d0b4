/*
 * Supplies the list of VIP states as a reactive stream from VIPStateRepository. It takes no input
 * and passes both executors on to UseCase.
 */
package com.landatix.domain.interactor.state;

import com.landatix.domain.entity.bean.state.VIPState;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.state.VIPStateRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetVIPStateListUseCase extends UseCase<List<VIPState>, Void> {

    private final VIPStateRepository vipStateRepository;

    /**
     * The constructor is package-private, so outside this package instances come from injection or
     * from the factory's newInstance.
     */
    @Inject
    GetVIPStateListUseCase(ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread,
        VIPStateRepository vipStateRepository) {
        super(threadExecutor, postExecutionThread);
        this.vipStateRepository = vipStateRepository;
    }

    @Override
    protected Flowable<List<VIPState>> buildUseCaseObservable(Void unused) {
        return this.vipStateRepository.vipStateList();
    }
}
