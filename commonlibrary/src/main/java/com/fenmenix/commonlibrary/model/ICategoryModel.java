/*
 * Declares category access: a remote fetch returned as an RxJava Flowable, saving that result
 * locally, and reading the local list.
 */
package com.fenmenix.commonlibrary.model;

import com.fenmenix.commonlibrary.bean.CategoryEntity;
import com.fenmenix.commonlibrary.db.bean.Category;

import io.reactivex.Flowable;

import java.util.List;

public interface ICategoryModel {

    Flowable<CategoryEntity> getRemoteCategories();

    void saveRemoteCategoryToLocal(CategoryEntity categories);

    List<Category> getLocalCategory();

}
