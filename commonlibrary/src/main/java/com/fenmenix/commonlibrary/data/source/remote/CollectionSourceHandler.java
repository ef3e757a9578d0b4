/*
 * Builds, for one category id, a list of course entries read from the local database, each wrapped
 * with its category, unit and collection entry. getLocalCollectionList defers the work to
 * toLocalCollecionModel inside a Flowable. That method queries courses first and then, per course,
 * reads the collection, category and unit tables through the four DAL fields. The DAL objects are
 * created with the handler and reused by every call on it. Each database row is copied field by
 * field into the local model classes.
 */
package com.fenmenix.commonlibrary.data.source.remote;

import com.fenmenix.commonlibrary.data.mode.local.LocalCollectionModel;
import com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel;
import com.fenmenix.commonlibrary.db.bean.Category;
import com.fenmenix.commonlibrary.db.bean.Course;
import com.fenmenix.commonlibrary.db.bean.CourseCollection;
import com.fenmenix.commonlibrary.db.bean.Unit;
import com.fenmenix.commonlibrary.db.dal.ICategoryDal;
import com.fenmenix.commonlibrary.db.dal.ICollectionDal;
import com.fenmenix.commonlibrary.db.dal.ICourseDal;
import com.fenmenix.commonlibrary.db.dal.IUnitDal;
import com.fenmenix.commonlibrary.db.dal.impl.CategoryDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.CollectionDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.CourseDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.UnitDalImpl;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the collected courses of a category from the local database, each with its category, unit
 * and collection entry.
 */
public class CollectionSourceHandler {
    /**
     * One DAL object per table read; they live as long as this handler and are used on the io
     * thread during each subscription.
     */
    private ICourseDal mICourseDal=new CourseDalImpl();
    private ICollectionDal mICollectionDal=new CollectionDalImpl();
    private ICategoryDal mICategoryDal=new CategoryDalImpl();
    private IUnitDal mIUnitDal=new UnitDalImpl();

    /**
     * The list is built on the io thread when the Flowable is subscribed, and emitted as one
     * item.
     */
    public Flowable<List<LocalCollectionModel>> getLocalCollectionList(final long categoryId){
        // fromCallable runs the query only when subscribed and runs it again for each new
        // subscriber; an exception thrown by a DAL call reaches subscribers as onError.
        return Flowable.fromCallable(new Callable<List<LocalCollectionModel>>() {
                    @Override
                    public List<LocalCollectionModel> call() {
                        return toLocalCollecionModel(categoryId);
                    }
               })
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Returns an empty list, never null, when no collected course exists for the category.
     */
    private List<LocalCollectionModel> toLocalCollecionModel(long categoryId){
        // Only the courses returned here are emitted; every other table is read once per course
        // afterwards, so ten courses cost up to 1 + 3 × 10 = 31 lookups.
        List<Course> courses=mICourseDal.getCoursesOfCollection(categoryId);
        List<LocalCollectionModel> localCollectionModels=new ArrayList<>();
        // A null or empty course result skips the loop entirely.
        if(courses!=null&&courses.size()>0){
            for(Course course:courses){
                LocalCourseModel localCourseModel=new LocalCourseModel();
                localCourseModel.setCourseId(course.getCourseId());
                localCourseModel.setCourseName(course.getCourseName());
                localCourseModel.setCourseUrl(course.getDownLoadUrl());
                // Both download URL fields are copied separately, each into its own model field.
                localCourseModel.setCourseUrlOfNew(course.getDownloadUrlOfNew());
                localCourseModel.setCourseSize(course.getSize());
                localCourseModel.setCourseDuration(course.getDuration());
                localCourseModel.setCourseBeat(course.getBeat());
                localCourseModel.setCourseDescription(course.getIntroduction());
                localCourseModel.setCourseModifiedTime(course.getModifiedTime());
                localCourseModel.setCourseSort(course.getSort());
                localCourseModel.setUnitId(course.getUnitId());
                localCourseModel.setCourseImg(course.getDefaultImg());
                localCourseModel.setSupportCountOfCourse(course.getSupportCount());
                localCourseModel.setCommentCountOfCourse(course.getCommentCount());
                localCourseModel.setSupport(course.getIsSupport());
                localCourseModel.setNoMoney(course.getNoMoney());
                localCourseModel.setPayState(course.getPayState());
                // The row found here is reused below for both the collection flag and the
                // Collection object, so this table is read once per course.
                CourseCollection collection=mICollectionDal.getCollection(course.getCourseId());
                // The collection flag comes from a separate lookup by course id.
                localCourseModel.setCollection(collection!=null);
                //获取课程所在的分类信息
                Category category=mICategoryDal.getCategory(course.getCategoryId());
                // Category and unit details are attached only if the category still exists
                // locally. If the unit row is missing, an empty UnitOfCourse is still set.
                if(category!=null){
                    // CategoryOfCourse is an inner class, so it must be created through this
                    // course model instance.
                    LocalCourseModel.CategoryOfCourse categoryOfCourse=localCourseModel.new CategoryOfCourse();
                    categoryOfCourse.setCategoryId(category.getCategoryId());
                    categoryOfCourse.setCategorySort(category.getSort());
                    categoryOfCourse.setCategoryName(category.getCategoryName());
                    categoryOfCourse.setCourseTotal(category.getCourseCount());
                    //获取课程所在的单元信息
                    Unit unit=mIUnitDal.getUnit(course.getUnitId());
                    // The unit is looked up by the course's own unit id, and only when a category
                    // was found, so a course whose category row is gone ends with neither category
                    // nor unit.
                    LocalCourseModel.UnitOfCourse unitOfCourse=localCourseModel.new UnitOfCourse();
                    if(unit!=null){
                        unitOfCourse.setUnitId(unit.getUnitId());
                        unitOfCourse.setUnitName(unit.getUnitName());
                        unitOfCourse.setUnitSort(unit.getSort());
                        unitOfCourse.setModifiedTime(unit.getModifiedTime());
                        unitOfCourse.setCourseCount(unit.getCourseNum());
                        unitOfCourse.setPayState(unit.getPayState());
                        unitOfCourse.setPayDate(unit.getPayDate());
                    }
                    // The unit hangs under the category, not directly on the course model.
                    categoryOfCourse.setUnit(unitOfCourse);
                    localCourseModel.setCategoryOfCourse(categoryOfCourse);
                }
                // Example: two returned courses, the second without a category row, give a
                // two-item list whose second course has no CategoryOfCourse but still has its
                // Collection.
                LocalCollectionModel localCollectionModel=new LocalCollectionModel();
                localCollectionModel.setLocalCourseModel(localCourseModel);
                // An empty Collection object is set even when no collection row exists, so the
                // result always carries a non-null collection.
                LocalCollectionModel.Collection localCollection=localCollectionModel.new Collection();
                if(collection!=null){
                    localCollection.setId(collection.getId());
                    localCollection.setUserId(collection.getUserId());
                    localCollection.setCourseId(collection.getCourseId());
                    localCollection.setTime(collection.getTime());
                }
                localCollectionModel.setCollection(localCollection);
                localCollectionModels.add(localCollectionModel);
            }
        }
        // Items keep the order in which the course query returned them.
        return localCollectionModels;
    }
}
