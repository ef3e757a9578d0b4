/*
 * Lists the downloaded courses of one category and removes a finished download, working against
 * the local database, the download manager and files on disk. Each operation is an RxJava stream
 * whose work runs on Schedulers.io() and whose results arrive on the Android main thread.
 * getLocalDownload wraps toLocalDownloadModel, which joins each downloaded course with its
 * collection flag, category, unit and CourseDownload row, then asks DownloadManager for live
 * status and byte counts. deleteLocalDownload is keyed by the download URL: it removes the task,
 * the CourseDownload row and the course and temp files, then clears recordings for every course
 * using that URL and promotes any pending new URL. The six DAL fields are created once in the
 * constructor and shared by both paths.
 */
package com.fenmenix.commonlibrary.data.source.remote;

import android.text.TextUtils;

import com.fenmenix.commonlibrary.config.LocalFilePath;
import com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel;
import com.fenmenix.commonlibrary.data.mode.local.LocalDownloadModel;
import com.fenmenix.commonlibrary.db.bean.Category;
import com.fenmenix.commonlibrary.db.bean.Course;
import com.fenmenix.commonlibrary.db.bean.CourseCollection;
import com.fenmenix.commonlibrary.db.bean.CourseDownload;
import com.fenmenix.commonlibrary.db.bean.Unit;
import com.fenmenix.commonlibrary.db.dal.ICategoryDal;
import com.fenmenix.commonlibrary.db.dal.ICollectionDal;
import com.fenmenix.commonlibrary.db.dal.ICourseDal;
import com.fenmenix.commonlibrary.db.dal.ICourseDownloadDal;
import com.fenmenix.commonlibrary.db.dal.ICourseRecordDal;
import com.fenmenix.commonlibrary.db.dal.IUnitDal;
import com.fenmenix.commonlibrary.db.dal.impl.CategoryDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.CollectionDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.CourseDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.CourseDownloadDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.CourseRecordDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.UnitDalImpl;
import com.fenmenix.commonlibrary.net.download.DownloadManager;
import com.fenmenix.commonlibrary.utils.FileOrDirDeleteUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DownloadSourceHandler {

    private ICourseDal mICourseDal;
    private ICollectionDal mICollectionDal;
    private ICategoryDal mICategoryDal;
    private IUnitDal mIUnitDal;
    private ICourseDownloadDal mICourseDownloadDal;
    private ICourseRecordDal mICourseRecordDal;

    /**
     * Builds the concrete DAL implementations directly, so each handler instance gets its own set
     * and no other implementation can be supplied.
     */
    public DownloadSourceHandler() {
        this.mICourseDal = new CourseDalImpl();
        this.mICollectionDal = new CollectionDalImpl();
        this.mICategoryDal = new CategoryDalImpl();
        this.mIUnitDal = new UnitDalImpl();
        mICourseDownloadDal = new CourseDownloadDalImpl();
        mICourseRecordDal = new CourseRecordDalImpl();
    }

    /**
     * 获取当前下载视频列表数据
     */
    public Flowable<List<LocalDownloadModel>> getLocalDownload(long categoryId) {
        // Emits exactly one list and then completes. BUFFER holds that single list until the
        // subscriber requests it, and the database and DownloadManager queries run inside
        // subscribe on the io thread.
        return Flowable.create(new FlowableOnSubscribe<List<LocalDownloadModel>>() {
            @Override
            public void subscribe(FlowableEmitter<List<LocalDownloadModel>> e) throws Exception {
                // An empty list, not an error, is emitted when the category has no downloaded
                // courses.
                List<LocalDownloadModel> models = toLocalDownloadModel(categoryId);
                e.onNext(models);
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 删除完成的下载视频
     */
    public Observable<String> deleteLocalDownload(final String url) {
        // Nothing is deleted until the stream is subscribed, and each new subscription runs the
        // whole deletion again.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // The row is read before it is deleted two steps below, because its downloadId
                // tells DownloadManager which task to remove.
                CourseDownload courseDownload =
                        mICourseDownloadDal.getCourseDownload(url);
                DownloadManager.getInstance().deleteDownload(courseDownload.getDownloadId(), url);
                mICourseDownloadDal.delete(url);
                // Both the finished course path and the temporary path are derived from the same
                // URL, so files from both complete and partial downloads are removed.
                FileOrDirDeleteUtils.deleteAllFileOrDir(LocalFilePath.getCoursePath(url));
                FileOrDirDeleteUtils.deleteAllFileOrDir(LocalFilePath.getCourseTempPath(url));
                // Several courses can share one download URL, and each gets its course records and
                // its recording folder cleared.
                List<Course> courses = mICourseDal.getCourseOfUrl(url);
                if (courses != null) {
                    for (Course course : courses) {
                        mICourseRecordDal.deleteCourseRecord(course.getCourseId());
                        //删除该课程下的录音文件
                        FileOrDirDeleteUtils.deleteAllFileOrDir(LocalFilePath.getRecordDirectoryByCourseId(course.getCourseId()));
                        // When a pending URL was stored, it becomes the current one and the
                        // pending field is cleared. For example, downLoadUrl=A with
                        // downloadUrlOfNew=B is saved as downLoadUrl=B with downloadUrlOfNew=null,
                        // so the course now points at B after A's files are gone.
                        if (!TextUtils.isEmpty(course.getDownloadUrlOfNew())) {
                            course.setDownLoadUrl(course.getDownloadUrlOfNew());
                            course.setDownloadUrlOfNew(null);
                            mICourseDal.saveOrReplaceCourse(course);
                        }
                    }
                }
                // A fixed success message is emitted only after every step above has finished. An
                // exception thrown earlier is routed by Observable.create to onError, and steps
                // already done are not undone.
                e.onNext("删除成功");
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Produces one LocalDownloadModel per course the DAL reports as downloaded for the category,
     * in the order the DAL returns them.
     */
    private List<LocalDownloadModel> toLocalDownloadModel(long categoryId) {
        List<Course> courses = mICourseDal.getCourseOfDownload(categoryId);
        List<LocalDownloadModel> downloadModels = new ArrayList<>();
        if (courses != null && courses.size() > 0) {
            for (Course course : courses) {
                //课程内容
                LocalCourseModel courseModel = new LocalCourseModel();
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
                courseModel.setNoMoney(course.getNoMoney());
                courseModel.setPayState(course.getPayState());
                //是否收藏
                CourseCollection collection = mICollectionDal.getCollection(course.getCourseId());
                // A course counts as collected when any collection row exists for its id.
                courseModel.setCollection(collection != null);

                //设置课程的category信息
                Category category = mICategoryDal.getCategory(course.getCategoryId());
                if (category != null) {
                    // CategoryOfCourse and UnitOfCourse are inner classes, so they are created
                    // through this courseModel instance. When no category row exists this whole
                    // block is skipped, so the unit is only looked up and attached under a
                    // category.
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
                //当前应用下载内容
                LocalDownloadModel downloadModel = new LocalDownloadModel();
                downloadModel.setLocalCourseModel(courseModel);
                // Looked up by the course's current download URL, the same key deleteLocalDownload
                // uses. The downloadId then drives the byte counts, while status is queried by
                // URL.
                CourseDownload courseDownload = mICourseDownloadDal.getCourseDownload(course.getDownLoadUrl());
                downloadModel.setDownloadId(courseDownload.getDownloadId());
                downloadModel.setStatus(DownloadManager.getInstance().getStatus(course.getDownLoadUrl()));
                // Progress comes live from DownloadManager rather than from the database, so the
                // values reflect the moment the list is built.
                downloadModel.setSoFarBytes(DownloadManager.getInstance().getSoFarBytes(courseDownload.getDownloadId()));
                downloadModel.setTotalBytes(DownloadManager.getInstance().getTotalBytes(courseDownload.getDownloadId()));
                downloadModel.setTime(courseDownload.getTime());
                downloadModels.add(downloadModel);
            }

        }
        return downloadModels;
    }
}
