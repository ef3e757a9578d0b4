/*
 * Fetches gift card theme types for one theme id, narrowed by a type String.
 */
package com.landatix.domain.repository;

import com.landatix.domain.entity.bean.GiftCardThemeTypeEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface GiftCardRepository {

    Flowable<List<GiftCardThemeTypeEntity>> getGiftCardThemeType(long themeId, String type);
}
