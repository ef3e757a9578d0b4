/*
 * Looks up gift card theme types through GiftCardStoreFactory and maps the store's result list to
 * domain entities with giftCardEntityDataMapper.
 */
package com.landatix.data.repository.other;

import com.landatix.data.entity.mapper.GiftCardEntityDataMapper;
import com.landatix.data.repository.other.datasource.giftcard.GiftCardStoreFactory;
import com.landatix.domain.entity.bean.GiftCardThemeTypeEntity;
import com.landatix.domain.repository.GiftCardRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GiftCardDataRepository implements GiftCardRepository {

    private GiftCardStoreFactory giftCardStoreFactory;
    private GiftCardEntityDataMapper giftCardEntityDataMapper;

    @Inject
    public GiftCardDataRepository(GiftCardStoreFactory storeFactory, GiftCardEntityDataMapper entityDataMapper) {
        this.giftCardStoreFactory = storeFactory;
        this.giftCardEntityDataMapper = entityDataMapper;
    }

    @Override
    public Flowable<List<GiftCardThemeTypeEntity>> getGiftCardThemeType(long id, String name) {
        // The id is used twice: once to choose the store through create(id) and once in the query
        // together with name. The store is chosen when this method runs, not at subscription.
        return this.giftCardStoreFactory.create(id).getGiftCardThemeType(id, name).map(giftCardEntityDataMapper::transform);
    }
}
