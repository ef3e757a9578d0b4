/*
 * Category storage in the greenDAO database for the user whose id the app config holds when this
 * object is built. Every read and the bulk delete filter on that id. Saves keep whatever UserId
 * the beans carry, so rows saved under another user stay invisible here.
 */
package com.fenmenix.commonlibrary.db.dal.impl;

import com.fenmenix.commonlibrary.db.DbManager;
import com.fenmenix.commonlibrary.db.bean.Category;
import com.fenmenix.commonlibrary.db.dal.ICategoryDal;
import com.fenmenix.commonlibrary.db.gen.CategoryDao;

import java.util.List;

public class CategoryDalImpl implements ICategoryDal {

    private long mUserId;

    private CategoryDao mCategoryDao;

    public CategoryDalImpl() {
        mUserId = new ConfigDalImpl().getAPPConfig().getUserId();
        mCategoryDao = DbManager.getInstances().getDaoSession().getCategoryDao();
    }

    @Override
    public List<Category> getCategories() {
        // Sorted ascending by the Sort column.
        return mCategoryDao.queryBuilder()
                .where(CategoryDao.Properties.UserId.eq(mUserId))
                .orderAsc(CategoryDao.Properties.Sort)
                .list();
    }

    @Override
    public List<Category> getTryCategories() {
        // Only rows whose State equals 2 for this user are returned.
        return mCategoryDao.queryBuilder()
                .where(CategoryDao.Properties.UserId.eq(mUserId), CategoryDao.Properties.State.eq(2))
                .build()
                .list();
    }

    @Override
    public Category getCategory(long categoryId) {
        // greenDAO's unique() returns null when no row matches and throws if several do.
        return mCategoryDao.queryBuilder()
                .where(CategoryDao.Properties.UserId.eq(mUserId), CategoryDao.Properties.CategoryId.eq(categoryId))
                .unique();
    }

    @Override
    public void saveOrReplaceCategory(List<Category> categories) {
        mCategoryDao.insertOrReplaceInTx(categories);
    }

    /**
     * 插入信息
     *
     * @param category 分类
     */
    @Override
    public void saveOrReplaceCategory(Category category) {
        mCategoryDao.insertOrReplace(category);
    }

    @Override
    public void deleteCategories() {
        List<Category> list = mCategoryDao.queryBuilder()
                .where(CategoryDao.Properties.UserId.eq(mUserId))
                .list();
        // The guard skips the delete when this user has no categories.
        if (list != null && list.size() > 0) {
            mCategoryDao.deleteInTx(list);
        }

    }
}
