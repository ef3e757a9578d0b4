/*
 * greenDAO access for the current user's friends. save upserts a friend matched on phone and user.
 * getFriendsList returns the user's friends ordered by friend time, newest first.
 * getFriendsListByCondition filters them by a substring of phone or name. Each method reads the
 * user id from UserManager, so it needs a logged-in user.
 */
package com.landatix.musicalstories.presentation.dal;

import com.landatix.data.db.bean.Friends;
import com.landatix.data.db.greendao.FriendsDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.musicalstories.manager.UserManager;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class RoleRecordFriendDal {
    public void save(Friends friends) {
        FriendsDao friendsDao = DBHelper.getInstance().getDaoSession().getFriendsDao();

        // unique() returns null for a new phone and throws if several rows share this phone and
        // user.
        Friends one = friendsDao.queryBuilder().where(FriendsDao.Properties.Phone.eq(friends.getPhone()), FriendsDao.Properties.UserId.eq(UserManager.getInstance().getUser().getId())).build().unique();

        if (one == null) {
            friendsDao.insert(friends);
            return;
        }

        // Copying the stored id makes update replace the existing friend row rather than add
        // another.
        friends.setId(one.getId());

        friendsDao.update(friends);
    }

    public List<Friends> getFriendsList() {

        FriendsDao friendsDao = DBHelper.getInstance().getDaoSession().getFriendsDao();
        return friendsDao.queryBuilder().where(FriendsDao.Properties.UserId.eq(UserManager.getInstance().getUser().getId())).orderDesc(FriendsDao.Properties.FriendTime).build().list();
    }

    public List<Friends> getFriendsListByCondition(String filteredText) {
        FriendsDao friendsDao = DBHelper.getInstance().getDaoSession().getFriendsDao();
        QueryBuilder<Friends> queryBuilder = friendsDao.queryBuilder();

        // The or() builds a single condition that is ANDed with the user filter, giving user AND
        // (phone LIKE OR name LIKE). Unlike getFriendsList, no ordering is applied here.
        return queryBuilder.where(FriendsDao.Properties.UserId.eq(UserManager.getInstance().getUser().getId()), queryBuilder.or(FriendsDao.Properties.Phone.like("%" + filteredText + "%"), FriendsDao.Properties.Name.like("%" + filteredText + "%"))).build().list();
    }
}
