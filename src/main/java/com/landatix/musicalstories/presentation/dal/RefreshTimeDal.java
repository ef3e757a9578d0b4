/*
 * Stores per-user refresh-time records keyed by URL in a greenDAO table. Every method reads the
 * current user's id from UserManager and restricts its query to that user, so the same URL can
 * have a separate row for each user. save upserts by user and URL, and get returns the matching
 * row or null. delete removes the rows for one URL, and deleteAll removes every row of the current
 * user.
 */
package com.landatix.musicalstories.presentation.dal;

import com.landatix.data.db.bean.RefreshTime;
import com.landatix.data.db.greendao.RefreshTimeDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.musicalstories.manager.UserManager;

import java.util.List;

public class RefreshTimeDal {
    public void save(RefreshTime refreshTime) {
        RefreshTimeDao refreshTimeDao = DBHelper.getInstance().getDaoSession().getRefreshTimeDao();
        long userId = UserManager.getInstance().getUser().getId();
        // unique() returns null when no row exists and throws if more than one matches. Keeping
        // save as the only writer keeps this at one row per user and URL.
        RefreshTime storedRefreshTime = refreshTimeDao.queryBuilder()
                .where(RefreshTimeDao.Properties.UserId.eq(userId),
                        RefreshTimeDao.Properties.Url.eq(refreshTime.getUrl()))
                .build()
                .unique();
        if (storedRefreshTime != null) {
            // Reusing the stored primary key turns the write into an in-place update rather than a
            // second row.
            refreshTime.setId(storedRefreshTime.getId());
            refreshTimeDao.update(refreshTime);
        } else {
            refreshTimeDao.insert(refreshTime);
        }
    }

    public void delete(String url) {
        RefreshTimeDao refreshTimeDao = DBHelper.getInstance().getDaoSession().getRefreshTimeDao();
        long userId = UserManager.getInstance().getUser().getId();
        // list() is used rather than unique(), so any duplicate rows for the URL are cleared as
        // well.
        List<RefreshTime> refreshTimes = refreshTimeDao.queryBuilder()
                .where(RefreshTimeDao.Properties.UserId.eq(userId),
                        RefreshTimeDao.Properties.Url.eq(url))
                .build()
                .list();
        // Skips the delete transaction when nothing matches.
        if (refreshTimes != null && refreshTimes.size() > 0) {
            refreshTimeDao.deleteInTx(refreshTimes);
        }
    }

    public RefreshTime get(String url) {
        RefreshTimeDao refreshTimeDao = DBHelper.getInstance().getDaoSession().getRefreshTimeDao();
        long userId = UserManager.getInstance().getUser().getId();
        // Returns null when this user has no row for the URL.
        return refreshTimeDao.queryBuilder()
                .where(RefreshTimeDao.Properties.UserId.eq(userId),
                        RefreshTimeDao.Properties.Url.eq(url))
                .build()
                .unique();
    }

    public void deleteAll() {
        RefreshTimeDao refreshTimeDao = DBHelper.getInstance().getDaoSession().getRefreshTimeDao();
        long userId = UserManager.getInstance().getUser().getId();
        // Only the current user's rows are selected, so other users' records survive deleteAll.
        List<RefreshTime> refreshTimes = refreshTimeDao.queryBuilder()
                .where(RefreshTimeDao.Properties.UserId.eq(userId))
                .build()
                .list();
        if (refreshTimes != null && refreshTimes.size() >0){
            refreshTimeDao.deleteInTx(refreshTimes);
        }
    }
}
