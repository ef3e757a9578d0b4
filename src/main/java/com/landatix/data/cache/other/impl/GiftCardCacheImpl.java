/*
 * Stores and reads gift-card-to-theme relation rows in the greenDAO database reached through
 * DBHelper's singleton session. put flattens a server gift card detail into one row per course id.
 * get streams the rows stored for one card. isCached reports whether any row exists for that card,
 * so a caller can check it before choosing between the database and the server.
 */
package com.landatix.data.cache.other.impl;

import com.landatix.data.cache.other.GiftCardCache;
import com.landatix.data.db.bean.GiftCardThemeRelation;
import com.landatix.data.db.greendao.GiftCardThemeRelationDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.entity.ServerGiftCardDetailEntity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GiftCardCacheImpl implements GiftCardCache {

    @Inject
    public GiftCardCacheImpl() {
    }

    @Override
    public Flowable<List<GiftCardThemeRelation>> get(long giftCardId) {
        // The query runs only when a subscriber arrives; it then emits a single list, which is
        // empty when nothing matches, and completes.
        return Flowable.create((FlowableOnSubscribe<List<GiftCardThemeRelation>>) flowableEmitter -> {
            List<GiftCardThemeRelation> data = DBHelper.getInstance().getDaoSession().getGiftCardThemeRelationDao().queryBuilder()
                    .where(GiftCardThemeRelationDao.Properties.GiftCardId.eq(giftCardId)).build().list();
            flowableEmitter.onNext(data);
            flowableEmitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public void put(ServerGiftCardDetailEntity giftCardDetailEntity, long giftCardId) {
        List<ServerGiftCardDetailEntity.ThemeData> data = giftCardDetailEntity.getData();
        if (data != null) {
            List<GiftCardThemeRelation> relationList = new ArrayList<>();
            for (ServerGiftCardDetailEntity.ThemeData themeData : data) {
                List<Long> courseIds = themeData.getCourseIdList();
                if (courseIds != null) {
                    for (Long id : courseIds) {
                        GiftCardThemeRelation relation = new GiftCardThemeRelation();
                        relation.setThemeType(themeData.getCategoryId());
                        relation.setGiftCardId(giftCardId);
                        relation.setThemeId(id);
                        relationList.add(relation);
                    }
                }
            }
            // All built rows are written in one transaction; when the themes hold no course ids,
            // the list is empty and nothing is written.
            DBHelper.getInstance().getDaoSession().getGiftCardThemeRelationDao().insertOrReplaceInTx(relationList);
        }
    }

    @Override
    public boolean isCached(long giftCardId) {
        List<GiftCardThemeRelation> data = DBHelper.getInstance().getDaoSession().getGiftCardThemeRelationDao().queryBuilder()
                .where(GiftCardThemeRelationDao.Properties.GiftCardId.eq(giftCardId)).build().list();
        // True once at least one relation row exists for the card.
        return data != null && data.size() > 0;
    }
}
