/*
 * Checks that GetPurchasedType joins module states with modules. The state stub returns states for
 * ids 20, 25, 21, 26 and 23, and the module stub builds a module for whatever id it is asked for.
 * The use case runs on the calling thread. The test expects one list of PurchasedBusiness items,
 * each pairing a module and a state with the same id, limited to ids 21 to 25 and sorted by
 * ascending id.
 */
package com.landatix.domain.interactor;

import static com.landatix.domain.DomainTestDoubles.SAME_THREAD;
import static com.landatix.domain.DomainTestDoubles.TRAMPOLINE;
import static com.landatix.domain.DomainTestDoubles.on;
import static com.landatix.domain.DomainTestDoubles.repository;
import static com.landatix.domain.DomainTestDoubles.run;
import static org.junit.Assert.assertEquals;

import com.landatix.domain.entity.bean.module.Module;
import com.landatix.domain.entity.bean.state.ModuleState;
import com.landatix.domain.entity.business.PurchasedBusiness;
import com.landatix.domain.repository.module.ModuleRepository;
import com.landatix.domain.repository.state.ModuleStateRepository;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Flowable;

public class GetPurchasedTypeTest {

    private static ModuleState state(long id) {
        ModuleState state = new ModuleState();
        state.setId(id);
        return state;
    }

    @Test
    public void onlyModules21To25AreListedInModuleOrder() {
        ModuleStateRepository states = repository(ModuleStateRepository.class, on("moduleStateList", args -> Flowable.just(Arrays.asList(state(20), state(25), state(21), state(26), state(23)))));
        // Echoing the requested id lets the test check that each module was fetched for its own
        // state.
        ModuleRepository modules = repository(ModuleRepository.class, on("module", args -> {
            Module module = new Module();
            module.setId((Long) args[0]);
            return Flowable.just(module);
        }));

        // Only the first value the use case delivers is examined.
        List<PurchasedBusiness> purchased = run(new GetPurchasedType(SAME_THREAD, TRAMPOLINE, modules, states), null).get(0);

        List<Long> ids = new ArrayList<>();
        for (PurchasedBusiness business : purchased) {
            assertEquals(business.getFunction().getId(), business.getFunctionState().getId());
            ids.add(business.getFunction().getId());
        }
        assertEquals(Arrays.asList(21L, 23L, 25L), ids);
    }
}
