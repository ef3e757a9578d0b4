/*
 * Builds the list of courses in a category that have recordings of a given type, each paired with
 * a record time. The list is exposed as a one-shot Flowable that runs on the io thread and is
 * observed on the main thread. courseToLocalCourse takes courses from the course DAL, copies their
 * fields into a LocalCourseModel, sets the collection flag and attaches category and unit details
 * when those rows exist. It then asks the record DAL for the course's latest-created record to
 * fill in the record time. The five DAL fields are created in the constructor and only read
 * afterwards.
 */
package com.fenmenix.commonlibrary.data.source.remote;

import com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel;
import com.fenmenix.commonlibrary.data.mode.local.LocalRecordListModel;
import com.fenmenix.commonlibrary.db.bean.Category;
import com.fenmenix.commonlibrary.db.bean.Course;
import com.fenmenix.commonlibrary.db.bean.CourseCollection;
import com.fenmenix.commonlibrary.db.bean.CourseRecord;
import com.fenmenix.commonlibrary.db.bean.Unit;
import com.fenmenix.commonlibrary.db.dal.ICategoryDal;
import com.fenmenix.commonlibrary.db.dal.ICollectionDal;
import com.fenmenix.commonlibrary.db.dal.ICourseDal;
import com.fenmenix.commonlibrary.db.dal.ICourseRecordDal;
import com.fenmenix.commonlibrary.db.dal.IUnitDal;
import com.fenmenix.commonlibrary.db.dal.impl.CategoryDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.CollectionDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.CourseDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.CourseRecordDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.UnitDalImpl;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RecordListSourceHandler {

    private ICourseDal mICourseDal;
    private ICollectionDal mICollectionDal;
    private ICategoryDal mICategoryDal;
    private IUnitDal mIUnitDal;
    private ICourseRecordDal mICourseRecordDal;

    public RecordListSourceHandler() {
        this.mICourseDal = new CourseDalImpl();
        this.mICollectionDal = new CollectionDalImpl();
        this.mICategoryDal = new CategoryDalImpl();
        this.mIUnitDal = new UnitDalImpl();
        this.mICourseRecordDal = new CourseRecordDalImpl();
    }

    public Flowable<List<LocalRecordListModel>> loadLocalCourseByWithRecord(final long categoryId, final int recordType) {

        // Emits exactly one list and then completes. BUFFER holds it until the subscriber requests
        // it.
        return Flowable.create(new FlowableOnSubscribe<List<LocalRecordListModel>>() {
            @Override
            public void subscribe(FlowableEmitter<List<LocalRecordListModel>> e) throws Exception {
                List<LocalRecordListModel> localRecordListModels = courseToLocalCourse(categoryId, recordType);
                e.onNext(localRecordListModels);
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取有录制的课程列表
     */
    private List<LocalRecordListModel> courseToLocalCourse(long categoryId, int recordType) {
        List<LocalRecordListModel> models = new ArrayList<>();
        // The DAL decides which courses match the categoryId and recordType. A null or empty
        // result yields an empty list.
        List<Course> courses = mICourseDal.getCourses(categoryId, recordType);
        if (courses != null && courses.size() > 0) {
            for (Course course : courses) {
                LocalRecordListModel localRecordListModel = new LocalRecordListModel();
                LocalCourseModel courseModel = new LocalCourseModel();
                // The same field copy as the download list, except that noMoney and payState are
                // not copied, so here they keep the LocalCourseModel defaults.
                courseModel.setCourseId(course.getCourseId());
                courseModel.setCourseName(course.getCourseName());
                courseModel.setCourseUrl(course.getDownLoadUrl());
                courseModel.setCourseUrlOfNew(course.getDownloadUrlOfNew());
                courseModel.setCourseSize(course.getSize());
                courseModel.setCourseDuration(course.getDuration());
                courseModel.setCourseBeat(course.getBeat());
                courseModel.setCourseDescription(course.getIntroduction());
                courseModel.setCourseModifiedTime(course.getModifiedTime());
                courseModel.setCourseSort(course.getSort());
                courseModel.setUnitId(course.getUnitId());
                courseModel.setCourseImg(course.getDefaultImg());
                courseModel.setSupportCountOfCourse(course.getSupportCount());
                courseModel.setCommentCountOfCourse(course.getCommentCount());
                courseModel.setSupport(course.getIsSupport());
                //是否收藏
                CourseCollection collection = mICollectionDal.getCollection(course.getCourseId());
                // A course counts as collected when any collection row exists for its id.
                courseModel.setCollection(collection != null);

                //设置课程的category信息
                Category category = mICategoryDal.getCategory(course.getCategoryId());
                if (category != null) {
                    // Inner classes are created through courseModel. When no category row exists,
                    // the unit is never looked up and categoryOfCourse stays unset.
                    LocalCourseModel.CategoryOfCourse categoryOfCourse = courseModel.new CategoryOfCourse();
                    categoryOfCourse.setCategoryId(category.getCategoryId());
                    categoryOfCourse.setCategorySort(category.getSort());
                    categoryOfCourse.setCategoryName(category.getCategoryName());
                    categoryOfCourse.setCourseTotal(category.getCourseCount());
                    //获取当前课程category下的unit信息
                    Unit unit = mIUnitDal.getUnit(course.getUnitId());
                    if (unit != null) {
                        LocalCourseModel.UnitOfCourse unitOfCourse = courseModel.new UnitOfCourse();
                        unitOfCourse.setUnitId(unit.getUnitId());
                        unitOfCourse.setUnitName(unit.getUnitName());
                        unitOfCourse.setUnitSort(unit.getSort());
                        unitOfCourse.setModifiedTime(unit.getModifiedTime());
                        unitOfCourse.setCourseCount(unit.getCourseNum());
                        unitOfCourse.setPayState(unit.getPayState());
                        unitOfCourse.setPayDate(unit.getPayDate());
                        categoryOfCourse.setUnit(unitOfCourse);
                    }
                    courseModel.setCategoryOfCourse(categoryOfCourse);
                }
                localRecordListModel.setLocalCourseModel(courseModel);
                // The key is courseModel's id, which equals course.getCourseId() copied above.
                // When no record is returned, recordTime keeps its default and the course is still
                // listed.
                CourseRecord courseRecord =
                        mICourseRecordDal.getNewCreateRecord(courseModel.getCourseId(), recordType);
                if (courseRecord != null) {
                    localRecordListModel.setRecordTime(courseRecord.getTime());
                }
                models.add(localRecordListModel);
            }
        }
        return models;
    }
}
