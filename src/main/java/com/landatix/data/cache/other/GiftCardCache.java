/*
 * Declares a gift card cache keyed by id: a server detail entity is stored under an id, checked
 * for presence, and read back as theme relations.
 */
package com.landatix.data.cache.other;

import com.landatix.data.db.bean.GiftCardThemeRelation;
import com.landatix.data.entity.ServerGiftCardDetailEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface GiftCardCache {
    /**
     * 是否有缓存
     */
    boolean isCached(long id);

    void put(ServerGiftCardDetailEntity serverGiftCardDetailEntity, long id);

    Flowable<List<GiftCardThemeRelation>> get(long id);

}
