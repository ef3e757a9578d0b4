/*
 * Checks how GetHomeInfoUseCase picks the home search key from the hot-search list. The homeInfo
 * helper stubs modules and advertisements with empty lists and feeds in the given hot searches. It
 * then runs the use case on the calling thread and returns the first HomeInfo delivered. One test
 * expects the first key of a filled list, the other expects the empty string for an empty list.
 */
package com.landatix.domain.interactor.home;

import static com.landatix.domain.DomainTestDoubles.SAME_THREAD;
import static com.landatix.domain.DomainTestDoubles.TRAMPOLINE;
import static com.landatix.domain.DomainTestDoubles.on;
import static com.landatix.domain.DomainTestDoubles.repository;
import static com.landatix.domain.DomainTestDoubles.run;
import static org.junit.Assert.assertEquals;

import com.landatix.domain.entity.bean.HotSearchEntity;
import com.landatix.domain.entity.bean.home.HomeInfo;
import com.landatix.domain.repository.HotSearchRepository;
import com.landatix.domain.repository.ad.AdRepository;
import com.landatix.domain.repository.module.ModuleRepository;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.Flowable;

public class GetHomeInfoUseCaseTest {

    private static HomeInfo homeInfo(List<HotSearchEntity> hotSearches) {
        ModuleRepository modules = repository(ModuleRepository.class,
                on("moduleGroups", args -> Flowable.just(Collections.emptyList())));
        AdRepository ads = repository(AdRepository.class,
                on("advertisements", args -> Flowable.just(Collections.emptyList())));
        HotSearchRepository hot = repository(HotSearchRepository.class, on("hotSearch", args -> Flowable.just(hotSearches)));
        // Params are null because this use case is run without input here.
        return run(new GetHomeInfoUseCase(SAME_THREAD, TRAMPOLINE, modules, ads, hot), null).get(0);
    }

    /**
     * Only the key is set, because the search key is the only field these tests read.
     */
    private static HotSearchEntity hot(String key) {
        HotSearchEntity entity = new HotSearchEntity();
        entity.setKey(key);
        return entity;
    }

    @Test
    public void theFirstHotSearchIsTheHomeSearchKey() {
        // The first entry wins even though a second one follows it.
        assertEquals("恐龙", homeInfo(Arrays.asList(hot("恐龙"), hot("儿歌"))).getHotSearchKey());
    }

    @Test
    public void noHotSearchGivesAnEmptyKey() {
        // An empty list must still produce a HomeInfo whose key is the empty string rather than
        // null.
        assertEquals("", homeInfo(Collections.emptyList()).getHotSearchKey());
    }
}
