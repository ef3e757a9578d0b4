/*
 * Serves theme data to the domain layer. It picks a theme store from ThemeStoreFactory and maps
 * the store's results into ThemeEntity objects with ThemeEntityDataMapper. Each call asks the
 * factory for a store anew, so no store is held between calls.
 */
package com.landatix.data.repository.other;

import com.landatix.data.entity.mapper.ThemeEntityDataMapper;
import com.landatix.data.repository.other.datasource.theme.ThemeStoreFactory;
import com.landatix.domain.entity.bean.ThemeCountEntity;
import com.landatix.domain.entity.bean.ThemeEntity;
import com.landatix.domain.repository.theme.ThemeRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ThemeDataRepository implements ThemeRepository {

    private ThemeStoreFactory themeStoreFactory;
    private ThemeEntityDataMapper themeEntityDataMapper;

    @Inject
    public ThemeDataRepository(ThemeStoreFactory themeStoreFactory, ThemeEntityDataMapper themeEntityDataMapper) {
        this.themeStoreFactory = themeStoreFactory;
        this.themeEntityDataMapper = themeEntityDataMapper;
    }

    @Override
    public Flowable<List<ThemeEntity>> themeList() {
        // Only this no-argument list lets the factory choose the store through create(). Every
        // other query here goes straight to createDisk().
        return themeStoreFactory.create().themeList().map(themeEntityDataMapper::transform);
    }

    @Override
    public Flowable<List<ThemeEntity>> themeList(int code) {
        return themeStoreFactory.createDisk().themeList(code).map(themeEntityDataMapper::transform);
    }

    @Override
    public Flowable<ThemeEntity> theme(long id) {
        return themeStoreFactory.createDisk().theme(id).map(themeEntityDataMapper::transform);
    }

    @Override
    public Flowable<List<ThemeEntity>> themeRelation(long id) {
        return themeStoreFactory.createDisk().themeRelation(id).map(themeEntityDataMapper::transform);
    }

    @Override
    public Flowable<List<ThemeEntity>> themePurchased(int userTag) {
        return themeStoreFactory.createDisk().themePurchased(userTag).map(themeEntityDataMapper::transform);
    }

    @Override
    public Flowable<List<ThemeEntity>> themeGiftCard(long activityId,int cardLimit) {
        return themeStoreFactory.createDisk().themeGiftCard(activityId,cardLimit).map(themeEntityDataMapper::transform);
    }

    @Override
    public Flowable<List<ThemeCountEntity>> themeCount(List<Integer> themeCodes) {
        // The store already returns ThemeCountEntity values, so unlike the other queries no mapper
        // step is applied.
        return themeStoreFactory.createDisk().getThemeCount(themeCodes);
    }


}
