/*
 * Implements course collections on top of a collection DAL, tagging each new entry with the user
 * id read once from the app config at construction. Checking, listing and deleting pass straight
 * to the DAL by course or category id. Adding builds a CourseCollection stamped with the current
 * time in seconds and saves or replaces it.
 */
package com.fenmenix.commonlibrary.model.impl;

import com.fenmenix.commonlibrary.db.bean.Config;
import com.fenmenix.commonlibrary.db.bean.CourseCollection;
import com.fenmenix.commonlibrary.db.dal.ICollectionDal;
import com.fenmenix.commonlibrary.db.dal.impl.CollectionDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.ConfigDalImpl;
import com.fenmenix.commonlibrary.model.ICollectionModel;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CollectionModelImpl implements ICollectionModel {
    private ICollectionDal mCollectionDal;

    /**
     * Fixed at construction, so a later change of user in the config is not seen by an existing
     * instance.
     */
    private long mUserId;

    public CollectionModelImpl() {
        mCollectionDal = new CollectionDalImpl();
        ConfigDalImpl configDal = new ConfigDalImpl();
        Config config = configDal.getAPPConfig();
        mUserId = config.getUserId();
    }

    @Override
    public boolean isCollection(long courseId) {
        CourseCollection collection = mCollectionDal.getCollection(courseId);
        return collection != null ? true : false;
    }

    @Override
    public List<CourseCollection> getCollections(long categoryId) {
        return mCollectionDal.getCollections(categoryId);
    }

    @Override
    public void addCollection(long courseId, long categoryId) {
        String collectId = String.format(Locale.getDefault(), "%d|%d", mUserId, courseId);
        // The timestamp is whole seconds: e.g. 12345 ms divided by 1000 gives 12.
        CourseCollection collection = new CourseCollection(mUserId,
                courseId, new Date().getTime() / 1000, categoryId);
        mCollectionDal.saveOrReplaceCollection(collection);
    }

    @Override
    public void deleteCollection(long courseId) {
        mCollectionDal.deleteCollection(courseId);
    }
}
