/*
 * Declares one lookup of gift-card theme relations by id and device code, returned as a Flowable.
 */
package com.landatix.data.repository.other.datasource.giftcard;

import com.landatix.data.db.bean.GiftCardThemeRelation;

import io.reactivex.Flowable;

import java.util.List;

public interface GiftCardStore {

    Flowable<List<GiftCardThemeRelation>> getGiftCardThemeType(long id, String deviceCode);
}
