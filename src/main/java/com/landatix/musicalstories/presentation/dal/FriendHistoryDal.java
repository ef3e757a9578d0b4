/*
 * Data access over a greenDAO table of friend history rows. Most queries filter on the logged-in
 * user's id, which is read from UserManager on each call, so those methods need getUser() to
 * return a user. save acts as an upsert keyed on user and phone. The list methods return rows
 * newest first by time. Deletes remove either one row by primary key or all rows of the current
 * user.
 */
package com.landatix.musicalstories.presentation.dal;

import com.landatix.data.db.bean.FriendHistory;
import com.landatix.data.db.greendao.FriendHistoryDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.musicalstories.manager.UserManager;

import java.util.List;

public class FriendHistoryDal {

    public void save(FriendHistory friendHistory) {

        FriendHistoryDao friendHistoryDao = DBHelper.getInstance().getDaoSession().getFriendHistoryDao();

        // unique() yields null when nothing matches and throws if several rows match, so this
        // relies on there being at most one row per user and phone.
        FriendHistory one = friendHistoryDao.queryBuilder().where(FriendHistoryDao.Properties.UserId.eq(UserManager.getInstance().getUser().getId()), FriendHistoryDao.Properties.Phone.eq(friendHistory.getPhone())).build().unique();

        if (one == null) {
            friendHistoryDao.insert(friendHistory);
            return;
        }

        // Copying the stored primary key onto the incoming object makes update overwrite that row
        // instead of adding a duplicate.
        friendHistory.setId(one.getId());

        friendHistoryDao.update(friendHistory);
    }

    public List<FriendHistory> getAllHistory() {
        FriendHistoryDao friendHistoryDao = DBHelper.getInstance().getDaoSession().getFriendHistoryDao();

        return friendHistoryDao.queryBuilder().where(FriendHistoryDao.Properties.UserId.eq(UserManager.getInstance().getUser().getId())).orderDesc(FriendHistoryDao.Properties.Time).build().list();
    }

    public List<FriendHistory> getHistory(String filterText) {
        FriendHistoryDao friendHistoryDao = DBHelper.getInstance().getDaoSession().getFriendHistoryDao();
        // Substring match: a filter of "138" matches any phone that contains it. % and _ inside
        // filterText also act as wildcards, and a null filterText becomes the text "%null%".
        return friendHistoryDao.queryBuilder().where(FriendHistoryDao.Properties.UserId.eq(UserManager.getInstance().getUser().getId()), FriendHistoryDao.Properties.Phone.like("%" + filterText + "%")).orderDesc(FriendHistoryDao.Properties.Time).build().list();
    }

    public void deleteHistory(FriendHistory friendHistory) {
        FriendHistoryDao friendHistoryDao = DBHelper.getInstance().getDaoSession().getFriendHistoryDao();

        // Deletes by the object's primary key alone, with no user check.
        friendHistoryDao.deleteByKey(friendHistory.getId());
    }

    public void clear() {
        FriendHistoryDao friendHistoryDao = DBHelper.getInstance().getDaoSession().getFriendHistoryDao();
        // Loads every row of the current user, then deletes them in one transaction.
        friendHistoryDao.deleteInTx(friendHistoryDao.queryBuilder().where(FriendHistoryDao.Properties.UserId.eq(UserManager.getInstance().getUser().getId())).build().list());
    }
}
