/*
 * Reads and writes unit rows through greenDAO's UnitDao, limited to the user id taken from the app
 * config when the object is built. The getters sort units by their sort column or by newest
 * modified time. Bulk writes and bulk deletes use one transaction each. clearUnit is the only
 * method that ignores the user and empties the whole table.
 */
package com.fenmenix.commonlibrary.db.dal.impl;

import com.fenmenix.commonlibrary.db.DbManager;
import com.fenmenix.commonlibrary.db.bean.Unit;
import com.fenmenix.commonlibrary.db.dal.IConfigDal;
import com.fenmenix.commonlibrary.db.dal.IUnitDal;
import com.fenmenix.commonlibrary.db.gen.UnitDao;

import java.util.List;

/**
 * db实现类
 */

public class UnitDalImpl implements IUnitDal {
    private UnitDao mUnitDao;
    /**
     * Fixed at construction, so a user switch needs a new instance before queries follow it.
     */
    private long mUserId;

    public UnitDalImpl() {
        mUnitDao = DbManager.getInstances().getDaoSession().getUnitDao();
        IConfigDal mIConfigDal = new ConfigDalImpl();
        mUserId = mIConfigDal.getAPPConfig().getUserId();
    }

    @Override
    public List<Unit> getUnits(long categoryId) {
        // Results come back in ascending sort-column order.
        return mUnitDao.queryBuilder()
                .where(UnitDao.Properties.CategoryId.eq(categoryId), UnitDao.Properties.UserId.eq(mUserId))
                .orderAsc(UnitDao.Properties.Sort).list();
    }

    @Override
    public Unit getUnit(long unitId) {
        // Returns null when this user has no unit with that id.
        return mUnitDao.queryBuilder()
                .where(UnitDao.Properties.UserId.eq(mUserId), UnitDao.Properties.UnitId.eq(unitId))
                .unique();
    }

    /**
     * 根据单元更新时间由大到小的排列，获取最新的单元
     */
    @Override
    public Unit getUnitOfMaxModifiedTime() {
        List<Unit> units = mUnitDao.queryBuilder()
                .where(UnitDao.Properties.UserId.eq(mUserId))
                .orderDesc(UnitDao.Properties.ModifiedTime)
                .list();
        // The list is sorted descending by modified time, so element 0 is the newest. No rows
        // gives null.
        if (units != null && units.size() > 0) {
            return units.get(0);
        } else {
            return null;
        }
    }

    @Override
    public void saveOrReplaceUnit(Unit mUnit) {
        mUnitDao.insertOrReplace(mUnit);
    }

    @Override
    public void saveOrReplaceUnits(List<Unit> mUnits) {
        mUnitDao.insertOrReplaceInTx(mUnits);
    }

    /**
     * 清空UnitDao表所有数据
     */
    @Override
    public void clearUnit() {
        // Removes the rows of every user, unlike the deleteUnit methods.
        mUnitDao.deleteAll();
    }

    /**
     * 根据分类ID删除当前用户的UnitDao表数据
     */
    @Override
    public void deleteUnit(long categoryId) {
        List<Unit> units = mUnitDao.queryBuilder()
                .where(UnitDao.Properties.CategoryId.eq(categoryId),
                        UnitDao.Properties.UserId.eq(mUserId))
                .list();
        // The size check skips the transaction when nothing matched.
        if (units != null && units.size() > 0) {
            mUnitDao.deleteInTx(units);
        }
    }
    @Override
    public void deleteUnit() {
        // Removes all of the current user's units across every category.
        List<Unit> units = mUnitDao.queryBuilder()
                .where(UnitDao.Properties.UserId.eq(mUserId))
                .list();
        if (units != null && units.size() > 0) {
            mUnitDao.deleteInTx(units);
        }
    }

}
