package com.fenmenix.commonlibrary.db.dal;

import com.fenmenix.commonlibrary.db.bean.Category;

import java.util.List;

/**
 * Category data access. Reads are limited to the user id taken from the app config, and try
 * categories are the rows whose state is 2.
 */
public interface ICategoryDal {

    /**
     * 获取用户下的所有分类列表
     *
     * @return 分类列表
     */
    List<Category> getCategories();

    /**
     * 获取用户下可试用的分类
     *
     * @return 分类列表
     */
    List<Category> getTryCategories();

    /**
     * 获取具体的分类
     *
     * @param categoryId 分类id
     * @return 分类bean
     */
    Category getCategory(long categoryId);

    /**
     * 插入信息
     *
     * @param categories 分类列表
     */
    void saveOrReplaceCategory(List<Category> categories);

    /**
     * 插入信息
     *
     * @param category 分类
     */
    void saveOrReplaceCategory(Category category);

    /**
     * 清空用户下所有的分类
     */
    void deleteCategories();

}
