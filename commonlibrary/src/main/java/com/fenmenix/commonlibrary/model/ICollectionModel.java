/*
 * Declares course-collection operations: checking by course, listing by category, adding under a
 * course and category, and deleting.
 */
package com.fenmenix.commonlibrary.model;

import com.fenmenix.commonlibrary.db.bean.CourseCollection;

import java.util.List;

public interface ICollectionModel {
    boolean isCollection(long courseId);

    List<CourseCollection> getCollections(long categoryId);

    void addCollection(long courseId, long categoryId);

    void deleteCollection(long courseId);
}
