package com.fenmenix.commonlibrary.db.dal;

import com.fenmenix.commonlibrary.db.bean.CourseCollection;

import java.util.List;

/**
 * Course collection rows for the current user, looked up by course id.
 */
public interface ICollectionDal {

    /**
     * 获取收藏列表
     *
     * @param categoryId 课程的categoryId
     */
    List<CourseCollection> getCollections(long categoryId);

    /**
     * 获取课程的收藏状态
     *
     * @param id 课程的id
     * @return 课程的状态
     */
    CourseCollection getCollection(long id);

    /**
     * 添加和修改收藏
     *
     * @param collection 课程
     */
    void saveOrReplaceCollection(CourseCollection collection);

    /**
     * Removes every collection row of the current user for the given course id, duplicates
     * included.
     */
    void deleteCollection(long id);
}
