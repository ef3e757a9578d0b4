/*
 * Loads the browsing history and gives each entry the state of the module or theme it points to,
 * returning a list of BrowsingHistoryBusiness objects. buildUseCaseObservable splits the
 * repository's list into single entities and asks addPermission for a one-item stream for each. It
 * then gathers the results back into one list. The theme-state and module-state repositories are
 * used only from addPermission.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.BrowsingHistoryEntity;
import com.landatix.domain.entity.business.BrowsingHistoryBusiness;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.BrowsingHistoryRepository;
import com.landatix.domain.repository.state.ModuleStateRepository;
import com.landatix.domain.repository.state.ThemeStateRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class BrowsingHistoryGetHistories extends UseCase<List<BrowsingHistoryBusiness>, Void> {

    private final BrowsingHistoryRepository browsingRepository;
    private final ThemeStateRepository permissionRepository;
    private final ModuleStateRepository moduleStateRepository;


    @Inject
    public BrowsingHistoryGetHistories(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                BrowsingHistoryRepository browsingRepository, ThemeStateRepository permissionRepository, ModuleStateRepository moduleStateRepository) {
        super(threadExecutor, postExecutionThread);

        this.browsingRepository = browsingRepository;
        this.permissionRepository = permissionRepository;
        this.moduleStateRepository = moduleStateRepository;
    }


    @Override
    protected Flowable<List<BrowsingHistoryBusiness>> buildUseCaseObservable(Void aVoid) {

        // toList emits only after the repository stream and every inner state stream complete, so
        // a source that never completes yields no list. flatMap may interleave inner results, so
        // the output order can differ from the repository's order.
        return browsingRepository.getBrowsingHistories()
                .flatMap(Flowable::fromIterable)
                .flatMap(this::addPermission)
                .toList()
                .toFlowable();
    }

    private Flowable<BrowsingHistoryBusiness> addPermission(BrowsingHistoryEntity item) {

        // A nonzero functionId takes priority over themeId. For example, an entry with functionId
        // 5 and themeId 9 gets only the module state, and an entry with both ids 0 gets no state
        // at all.
        if (item.getFunctionId() != 0) {//添加模块状态

            return moduleStateRepository.moduleState(item.getFunctionId()).map(moduleState -> new BrowsingHistoryBusiness(item, moduleState));

        } else if (item.getThemeId() != 0) {//添加主题状态

            return permissionRepository.themeState(item.getThemeId()).map(permission -> new BrowsingHistoryBusiness(item, permission));

        } else {//其他类型

            return Flowable.just(new BrowsingHistoryBusiness(item));
        }

    }

}
