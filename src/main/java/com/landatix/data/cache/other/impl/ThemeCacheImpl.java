/*
 * Mirrors the server's theme list in the local database and answers queries over it: by id, by
 * category, by recommendation links, by gift card, and joined with per-theme state rows. put wipes
 * and rewrites both the theme and recommendation tables and records the list's modified version in
 * VersionCache, which the isExpired methods consult. Reads are Flowables whose query runs on
 * subscription and emits one item, or nothing for a missing id, then completes.
 */
package com.landatix.data.cache.other.impl;

import com.landatix.data.cache.other.ThemeCache;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.db.bean.GiftCardThemeRelation;
import com.landatix.data.db.bean.Theme;
import com.landatix.data.db.bean.ThemeRecommend;
import com.landatix.data.db.bean.ThemeStateEntity;
import com.landatix.data.db.greendao.GiftCardThemeRelationDao;
import com.landatix.data.db.greendao.ThemeDao;
import com.landatix.data.db.greendao.ThemeRecommendDao;
import com.landatix.data.db.greendao.ThemeStateEntityDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.entity.ThemeListEntity;
import com.landatix.domain.entity.bean.ThemeCountEntity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.greendao.query.QueryBuilder;

@Singleton
public class ThemeCacheImpl implements ThemeCache {
    /**
     * Holds the version stamps: put writes the "ThemeList" key, and the isExpired methods read
     * keys from it.
     */
    private final VersionCache versionCache;

    @Inject
    ThemeCacheImpl(VersionCache versionCache) {
        this.versionCache = versionCache;
    }

    @Override
    public Flowable<Theme> get(long id) {
        return Flowable.create(emitter -> {
            ThemeDao themeDao = DBHelper.getInstance().getDaoSession().getThemeDao();
            // load looks up by primary key and returns null when nothing is found, which leaves
            // the stream empty.
            Theme theme = themeDao.load(id);
            if (theme != null) {
                emitter.onNext(theme);
            }
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<Theme>> get() {
        return Flowable.create(emitter -> {
            ThemeDao themeDao = DBHelper.getInstance().getDaoSession().getThemeDao();
            // The null guard keeps subscribers from receiving null; an empty table emits an empty
            // list.
            List<Theme> themes = themeDao.queryBuilder().build().list();
            emitter.onNext(themes == null ? new ArrayList<>() : themes);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<Theme>> get(int category) {
        return Flowable.create(emitter -> {
            ThemeDao themeDao = DBHelper.getInstance().getDaoSession().getThemeDao();
            // Returns the themes of one category in ascending display order, as put stored it.
            List<Theme> themes =
                    themeDao.queryBuilder().where(ThemeDao.Properties.Category.eq(category))
                            .orderAsc(ThemeDao.Properties.Order)
                            .build().list();
            emitter.onNext(themes);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<Theme>> getRelation(long themeId) {
        return Flowable.create(emitter -> {
            ThemeDao themeDao = DBHelper.getInstance().getDaoSession().getThemeDao();
            // greenDAO appends this clause after its SELECT over the THEME table aliased T, so the
            // leading comma adds THEME_RECOMMEND as J. The theme id is bound as a string
            // parameter, and ORDER BY J.SORT keeps the server's order of related ids.
            List<Theme> themes =
                    themeDao.queryRaw(String.format(Locale.getDefault(), ", THEME_RECOMMEND J WHERE T._id=J.THEME_ID AND J.PARENT_THEME_ID=? ORDER BY J.SORT ASC"), "" + themeId);
            emitter.onNext(themes);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<Theme>> getPurchased(int category) {
        return Flowable.create(emitter -> {
            ThemeDao themeDao = DBHelper.getInstance().getDaoSession().getThemeDao();
            QueryBuilder<Theme> themeQueryBuilder = themeDao.queryBuilder().where(ThemeDao.Properties.Category.eq(category));
            // The join matches ThemeStateEntity.ThemeId against the theme's primary key as an
            // inner join. A theme is returned only if it has a state row whose State is not 3;
            // themes with no state row are left out.
            themeQueryBuilder.join(ThemeStateEntity.class, ThemeStateEntityDao.Properties.ThemeId).where(ThemeStateEntityDao.Properties.State.notEq(3));
            List<Theme> themes = themeQueryBuilder.build().list();
            emitter.onNext(themes);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<Theme>> getGiftCardTheme(long giftId, int themeType) {
        return Flowable.create(emitter -> {
            ThemeDao themeDao = DBHelper.getInstance().getDaoSession().getThemeDao();
            QueryBuilder<Theme> themeQueryBuilder = themeDao.queryBuilder();
            // Themes are matched only through this gift card's relation rows carrying the given themeType.
            themeQueryBuilder.join(GiftCardThemeRelation.class, GiftCardThemeRelationDao.Properties.ThemeId).where(GiftCardThemeRelationDao.Properties.GiftCardId.eq(giftId), GiftCardThemeRelationDao.Properties.ThemeType.eq(themeType));
            List<Theme> themes = themeQueryBuilder.build().list();
            emitter.onNext(themes);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public void put(ThemeListEntity response) {
        ThemeDao themeDao = DBHelper.getInstance().getDaoSession().getThemeDao();
        //更新数据库之前，先要清空之前的数据
        themeDao.deleteAll();
        // The recommendation table is cleared as well, so no link rows are left over from the
        // previous list.
        DBHelper.getInstance().getDaoSession().getThemeRecommendDao().deleteAll();
        ThemeListEntity.ThemeListData data = response.getData();
        // With null data both tables stay empty and the stored version is not updated.
        if (data != null) {
            // The version is saved before the rows are inserted, under the same "ThemeList" key
            // that isExpired() checks.
            versionCache.putCacheVersion("ThemeList", data.getModifiedVersion());

            ThemeRecommendDao themeRecommendDao = DBHelper.getInstance().getDaoSession().getThemeRecommendDao();
            List<Theme> themes = new ArrayList<>();
            for (ThemeListEntity.ThemeEntity themeEntity : data.getThemeData()) {
                Theme theme = new Theme();
                theme.setId(themeEntity.getId());
                theme.setName(themeEntity.getName());
                theme.setCategory(themeEntity.getCategoryId());
                theme.setImgUrl(themeEntity.getImageUrl());
                theme.setDescription(themeEntity.getDescription());
                theme.setShareUrl(themeEntity.getShareUrl());
                theme.setOrder(themeEntity.getDisplayOrder());
                theme.setPrice(themeEntity.getPrice());
                theme.setPayUrl(themeEntity.getPayUrl());
                theme.setDetailImageUrl(themeEntity.getDetailImageUrl());

                themes.add(theme);

                List<Long> relationThemeIds = themeEntity.getRelationThemeIds();
                if (relationThemeIds != null && relationThemeIds.size() > 0) {
                    List<ThemeRecommend> themeRecommends = new ArrayList<>();
                    // Sort is the index in relationThemeIds. Theme 3 with related ids [7, 9] gives
                    // rows 3→7 with sort 0 and 3→9 with sort 1, which getRelation(3) returns in
                    // that order.
                    for (int i = 0; i < relationThemeIds.size(); i++) {
                        ThemeRecommend themeRecommend = new ThemeRecommend();
                        themeRecommend.setParentThemeId(themeEntity.getId());
                        themeRecommend.setThemeId(relationThemeIds.get(i));
                        themeRecommend.setSort(i);
                        themeRecommends.add(themeRecommend);
                    }
                    // Each theme's recommendation rows are written in their own transaction as the
                    // loop runs, while all themes are inserted in one batch after it.
                    themeRecommendDao.insertOrReplaceInTx(themeRecommends);
                }

            }
            themeDao.insertOrReplaceInTx(themes);
        }
    }

    @Override
    public boolean isExpired(long id) {
        // Builds a per-theme key, so id 12 becomes "ThemeId12", and leaves the decision to
        // VersionCache.
        String name = String.format(Locale.getDefault(), "ThemeId%d", id);
        return versionCache.isExpired(name);
    }

    @Override
    public Flowable<List<ThemeCountEntity>> getThemeCount(List<Integer> types) {
        return Flowable.create(emitter -> {
            ThemeDao themeDao = DBHelper.getInstance().getDaoSession().getThemeDao();
            List<ThemeCountEntity> themeCounts = new ArrayList<>();
            // Runs one count query per requested type with the same state filter as getPurchased.
            // Results keep the order of types, so [1, 2] yields the count for category 1, then the
            // count for category 2.
            for (int i = 0; i < types.size(); i++) {
                QueryBuilder<Theme> themeQueryBuilder = themeDao.queryBuilder().where(ThemeDao.Properties.Category.eq(types.get(i)));
                themeQueryBuilder.join(ThemeStateEntity.class, ThemeStateEntityDao.Properties.ThemeId).where(ThemeStateEntityDao.Properties.State.notEq(3));
                long count = themeQueryBuilder.buildCount().count();

                ThemeCountEntity themeCountEntity = new ThemeCountEntity();
                themeCountEntity.setThemeType(types.get(i));
                themeCountEntity.setCount(count);
                themeCounts.add(themeCountEntity);
            }
            emitter.onNext(themeCounts);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public boolean isExpired() {
        // Checks the version of the whole list under the key that put records.
        return versionCache.isExpired("ThemeList");
    }
}
