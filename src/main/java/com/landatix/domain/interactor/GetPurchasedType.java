/*
 * Builds the list of purchased items from stored module states. Each state comes from
 * moduleStateList() and is kept only if its id is in range. transform() pairs each kept state with
 * the module of the same id to make a PurchasedBusiness, and the pairs are gathered into one list
 * ordered ascending by getFunction().getId().
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.state.ModuleState;
import com.landatix.domain.entity.business.PurchasedBusiness;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.module.ModuleRepository;
import com.landatix.domain.repository.state.ModuleStateRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetPurchasedType extends UseCase<List<PurchasedBusiness>, Void> {

    private final ModuleRepository moduleRepository;

    private final ModuleStateRepository moduleStateRepository;


    @Inject
    GetPurchasedType(ThreadExecutor threadExecutor,
                     PostExecutionThread postExecutionThread,
                     ModuleRepository moduleRepository,
                     ModuleStateRepository moduleStateRepository) {
        super(threadExecutor, postExecutionThread);
        this.moduleRepository = moduleRepository;
        this.moduleStateRepository = moduleStateRepository;
    }

    /**
     * The single list is emitted only after the state list and every module lookup have completed.
     * No matching states gives an empty list, and one failed lookup fails the whole result.
     * Example: state ids 20, 22, 25, 26 keep only 22 and 25.
     */
    @Override
    protected Flowable<List<PurchasedBusiness>> buildUseCaseObservable(Void unused) {
        return moduleStateRepository
                .moduleStateList()
                .flatMap(Flowable::fromIterable)
                // only module states with ids 21 to 25
                .filter(moduleState -> moduleState.getId() >= 21L && moduleState.getId() <= 25L)
                .flatMap(this::transform)
                .toSortedList((i, j) -> Long.compare(i.getFunction().getId(), j.getFunction().getId()))
                .toFlowable();
    }

    /**
     * The module and the state in each pair share one id, because the lookup uses the state's own
     * id.
     */
    Flowable<PurchasedBusiness> transform(final ModuleState moduleState) {
        return moduleRepository
                .module(moduleState.getId())
                .map(module -> new PurchasedBusiness(module, moduleState));
    }

}
