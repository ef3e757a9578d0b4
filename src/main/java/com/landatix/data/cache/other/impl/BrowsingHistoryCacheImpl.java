/*
 * Stores browsing history rows in the database and reads back the last ninety days, newest first.
 * Saving stamps a row with the current time and a yyyy-MM-dd day string, then finds the saved row
 * again by type, content, function, resource connection and day. Deletion works either from a list
 * of row ids or by type, content and function across all days. The code treats DateUtil.nowDate()
 * as seconds.
 */
package com.landatix.data.cache.other.impl;

import com.landatix.data.cache.other.BrowsingHistoryCache;
import com.landatix.data.db.bean.BrowsingHistory;
import com.landatix.data.db.greendao.BrowsingHistoryDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.utils.DateUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.greendao.query.QueryBuilder;

@Singleton
public class BrowsingHistoryCacheImpl implements BrowsingHistoryCache {

    @Inject
    public BrowsingHistoryCacheImpl() {

    }

    @Override
    public Flowable<BrowsingHistory> saveHistory(int historyType, long themeId, long contentId, String thumbnailUrl, String name, int theme,
                                                 int type, int function, String demoUrl, boolean isFree, long functionId, long resConnId) {
        return Flowable.create(emitter -> {
            BrowsingHistory browsingHistory = new BrowsingHistory();
            browsingHistory.setHistoryType(historyType);
            browsingHistory.setThemeId(themeId);
            browsingHistory.setContentId(contentId);
            browsingHistory.setThumbnail(thumbnailUrl);
            browsingHistory.setName(name);
            browsingHistory.setTheme(theme);
            browsingHistory.setType(type);
            browsingHistory.setFunction(function);
            // nowDate() is multiplied by 1000 before formatting, so it is taken as seconds; the
            // resulting day string is one of the lookup keys below.
            browsingHistory.setYearMonthDay(DateUtil.format("yyyy-MM-dd", DateUtil.nowDate() * 1000L));
            browsingHistory.setDemoUrl(demoUrl);
            browsingHistory.setIsFree(isFree);
            long nowDate = DateUtil.nowDate();
            browsingHistory.setDate(nowDate);
            browsingHistory.setFunctionId(functionId);
            browsingHistory.setResConnId(resConnId);
            BrowsingHistoryDao browsingHistoryDao = DBHelper.getInstance().getDaoSession().getBrowsingHistoryDao();
            browsingHistoryDao.insertOrReplace(browsingHistory);
            // Reads back the row matching the five keys, including today's day string, and emits
            // it; unique() expects at most one such row, and nothing is emitted if none is found.
            BrowsingHistory result = browsingHistoryDao.queryBuilder()
                    .where(BrowsingHistoryDao.Properties.HistoryType.eq(historyType), BrowsingHistoryDao.Properties.ContentId.eq(contentId),
                            BrowsingHistoryDao.Properties.FunctionId.eq(functionId),
                            BrowsingHistoryDao.Properties.ResConnId.eq(resConnId),
                            BrowsingHistoryDao.Properties.YearMonthDay.eq(browsingHistory.getYearMonthDay())).build().unique();
            if (result != null) {
                emitter.onNext(result);
            }
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<Long>> deleteHistories(List<Long> contentIds) {
        return Flowable.create(emitter -> {
            BrowsingHistoryDao browsingHistoryDao = DBHelper.getInstance().getDaoSession().getBrowsingHistoryDao();
            // The given ids are matched against the row key Id, not ContentId, and the input list
            // is emitted afterwards even when no row matched.
            List<BrowsingHistory> browsingHistories = browsingHistoryDao.queryBuilder().where(BrowsingHistoryDao.Properties.Id.in(contentIds))
                    .build().list();
            if (browsingHistories != null && !browsingHistories.isEmpty()) {
                browsingHistoryDao.deleteInTx(browsingHistories);
            }
            emitter.onNext(contentIds);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public boolean deleteHistory(int historyType, long contentId, int functionId) {
        BrowsingHistoryDao browsingHistoryDao = DBHelper.getInstance().getDaoSession().getBrowsingHistoryDao();
        QueryBuilder<BrowsingHistory> builder = browsingHistoryDao.queryBuilder();
        // The three where calls are combined with AND, so only rows matching type, content and
        // function are removed, on every day; true is returned whatever was deleted.
        builder.where(BrowsingHistoryDao.Properties.HistoryType.eq(historyType));
        builder.where(BrowsingHistoryDao.Properties.ContentId.eq(contentId));
        builder.where(BrowsingHistoryDao.Properties.FunctionId.eq(functionId));
        browsingHistoryDao.deleteInTx(builder.build().list());
        return true;
    }

    @Override
    public Flowable<List<BrowsingHistory>> getHistories() {
        return Flowable.create(emitter -> {
            //九十天
            long threeMonth = 60 * 60 * 24 * 90L;
            long period = DateUtil.nowDate() - threeMonth;
            BrowsingHistoryDao browsingHistoryDao = DBHelper.getInstance().getDaoSession().getBrowsingHistoryDao();
            // Keeps rows dated at or after the cutoff, newest first, and emits the list as
            // returned, which may be empty.
            List<BrowsingHistory> browsingHistories = browsingHistoryDao.queryBuilder().where(BrowsingHistoryDao.Properties.Date.ge(period))
                    .orderDesc(BrowsingHistoryDao.Properties.Date).build().list();
            emitter.onNext(browsingHistories);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }
}
