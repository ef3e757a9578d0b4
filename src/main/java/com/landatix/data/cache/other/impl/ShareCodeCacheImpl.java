/*
 * Caches one share code per content id in the local database and reports whether it is present or
 * past its expiry. putShareCode checks a server response and stores its code, replacing any
 * earlier one for that id. getShareCode reads the row back as a Flowable, and isCached and
 * isExpired query the same row synchronously.
 */
package com.landatix.data.cache.other.impl;

import com.landatix.data.cache.other.ShareCodeCache;
import com.landatix.data.db.bean.ShareCode;
import com.landatix.data.db.greendao.ShareCodeDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.entity.ServerShareCodeEntity;
import com.landatix.data.exception.ShareCodeFailureException;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ShareCodeCacheImpl implements ShareCodeCache {
    @Inject
    ShareCodeCacheImpl() {
    }

    @Override
    public void putShareCode(long contentId, ServerShareCodeEntity response) throws ShareCodeFailureException {
        // A failed response throws with the server's info text before anything is written, so an
        // older cached code stays untouched.
        if (!response.isSuccess()) {
            throw new ShareCodeFailureException(response.getInfo());
        }

        ServerShareCodeEntity.Data data = response.getData();
        // A successful response with no data stores nothing and raises no error.
        if (data != null) {
            ShareCodeDao shareCodeDao = DBHelper.getInstance().getDaoSession().getShareCodeDao();
            ShareCode shareCode = new ShareCode();
            // contentId is the primary key, so insertOrReplace overwrites the earlier code for the
            // same content.
            shareCode.setId(contentId);
            shareCode.setCode(data.getSharedCode());
            shareCode.setExpiredTime(data.getExpiredTime());
            shareCodeDao.insertOrReplace(shareCode);
        }
    }

    @Override
    public Flowable<ShareCode> getShareCode(long contentId) {
        return Flowable.create(emitter -> {
            ShareCodeDao shareCodeDao = DBHelper.getInstance().getDaoSession().getShareCodeDao();
            ShareCode shareCode = shareCodeDao.queryBuilder().where(ShareCodeDao.Properties.Id.eq(contentId)).build().unique();
            // A missing row is reported as an error with a fixed message, not as an empty stream;
            // the return keeps onNext from running after onError.
            if (shareCode == null) {
                emitter.onError(new ShareCodeFailureException("哎呀呀，分享码暂不支持历史数据哦。"));
                return;
            }
            emitter.onNext(shareCode);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public boolean isCached(long contentId) {
        ShareCodeDao shareCodeDao = DBHelper.getInstance().getDaoSession().getShareCodeDao();
        ShareCode shareCode = shareCodeDao.queryBuilder().where(ShareCodeDao.Properties.Id.eq(contentId)).build().unique();
        return shareCode != null;
    }

    @Override
    public boolean isExpired(long contentId) {
        ShareCodeDao shareCodeDao = DBHelper.getInstance().getDaoSession().getShareCodeDao();
        ShareCode shareCode = shareCodeDao.queryBuilder().where(ShareCodeDao.Properties.Id.eq(contentId)).build().unique();
        // A missing row counts as expired, so callers treat it as needing a new code.
        if (shareCode == null) {
            return true;
        }
        // Expiry is compared in whole seconds: with a current time of 500, an expiredTime of 499
        // is expired but 500 is not, because the test is strictly less than.
        long currentTime = System.currentTimeMillis() / 1000;
        return (shareCode.getExpiredTime() < currentTime);
    }
}
