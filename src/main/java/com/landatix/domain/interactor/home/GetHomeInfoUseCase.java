/*
 * Builds the home screen data by combining three repository streams into one HomeInfo. Module
 * groups, advertisements and hot searches are zipped, so each HomeInfo is made from the nth
 * emission of each source. transform then reduces the hot search list to a single key and packages
 * it with the other two lists. The use case takes no parameters, so params is ignored.
 */
package com.landatix.domain.interactor.home;

import com.landatix.domain.entity.bean.HotSearchEntity;
import com.landatix.domain.entity.bean.ad.Advertisement;
import com.landatix.domain.entity.bean.home.HomeInfo;
import com.landatix.domain.entity.bean.module.ModuleGroup;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.HotSearchRepository;
import com.landatix.domain.repository.ad.AdRepository;
import com.landatix.domain.repository.module.ModuleRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetHomeInfoUseCase extends UseCase<HomeInfo, Void> {

    private final ModuleRepository functionRepository;
    private final AdRepository adRepository;
    private final HotSearchRepository hotSearchRepository;

    @Inject
    GetHomeInfoUseCase(ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread,
                       ModuleRepository functionRepository,
                       AdRepository adRepository,
                       HotSearchRepository hotSearchRepository) {
        super(threadExecutor, postExecutionThread);
        this.functionRepository = functionRepository;
        this.adRepository = adRepository;
        this.hotSearchRepository = hotSearchRepository;
    }

    @Override
    protected Flowable<HomeInfo> buildUseCaseObservable(Void params) {
        // Zip waits until every source has emitted before producing a value. A source that
        // completes without emitting means no HomeInfo is ever emitted, and an error from any of
        // the three ends the stream with that error.
        return Flowable.zip(functionRepository.moduleGroups(),
                adRepository.advertisements(),
                hotSearchRepository.hotSearch(),
                (moduleGroups, advertisements, hotSearches) ->
                        GetHomeInfoUseCase.this.transform(moduleGroups, advertisements, hotSearches));
    }

    private HomeInfo transform(List<ModuleGroup> moduleGroups,
                               List<Advertisement> advertisements,
                               List<HotSearchEntity> hotSearches) {
        // Only the first hot search entry's key is kept. A null or empty list leaves the key as an
        // empty string, so those cases never reach get(0).
        String hotSearchKey = "";
        if (hotSearches != null && !hotSearches.isEmpty()) {
            hotSearchKey = hotSearches.get(0).getKey();
        }
        return new HomeInfo(moduleGroups, advertisements, hotSearchKey);
    }
}
