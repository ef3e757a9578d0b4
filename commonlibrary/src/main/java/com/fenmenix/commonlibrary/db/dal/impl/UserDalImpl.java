/*
 * Wraps greenDAO's UserDao for the user table, without any per-user filter. Lookups and deletes
 * use the userId column, and unique() returns null when no row matches. Saves skip null or empty
 * input, and list saves run in one transaction.
 */
package com.fenmenix.commonlibrary.db.dal.impl;

import com.fenmenix.commonlibrary.db.DbManager;
import com.fenmenix.commonlibrary.db.bean.User;
import com.fenmenix.commonlibrary.db.dal.IUserDal;
import com.fenmenix.commonlibrary.db.gen.UserDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 用户表Dal层实现类
 */

public class UserDalImpl implements IUserDal {
    private UserDao mUserDao;

    public UserDalImpl() {
        mUserDao = DbManager.getInstances().getDaoSession().getUserDao();
    }
    @Override
    public List<User> getAllUser() {
        // Returns every stored user.
        return  mUserDao.queryBuilder().list();
    }

    @Override
    public User getUser(long userId) {
        QueryBuilder<User> builder = mUserDao.queryBuilder();
        return builder.where(UserDao.Properties.UserId.eq(userId)).unique();
    }

    @Override
    public void saveUser(User mUser) {
        // A null user is ignored instead of being passed to the DAO.
        if (mUser != null) {
            mUserDao.insertOrReplace(mUser);
        }
    }

    @Override
    public void saveUser(List<User> mUser) {
        // Null and empty lists are skipped, so no transaction is opened for them.
        if (mUser != null && mUser.size() > 0) {
            mUserDao.insertOrReplaceInTx(mUser);
        }
    }

    @Override
    public void deleteUser(long userId) {
        User mUser = mUserDao.queryBuilder()
                .where(UserDao.Properties.UserId.eq(userId))
                .unique();
        // An unknown userId does nothing.
        if (mUser != null) {
            mUserDao.delete(mUser);
        }
    }

    @Override
    public void clearUser() {
        // Empties the whole user table.
        mUserDao.deleteAll();
    }
}
