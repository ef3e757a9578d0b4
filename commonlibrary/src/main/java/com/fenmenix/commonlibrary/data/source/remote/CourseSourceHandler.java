/*
 * Syncs a unit's courses between the remote API and the local database, and turns stored Course
 * rows into LocalCourseModel objects for callers. loadRemoteCourse is the main path. It reads the
 * newest stored modification time and may first upload pending support changes. It then fetches
 * courses changed since that time, writes them through saveCourseToDb, and returns the unit's
 * courses read back from the database. Saving reuses existing rows through
 * deleteCourseIfUrlDifferent, applies pay, read, comment and support counters, then removes
 * deleted courses along with their downloads, records and collections. loadRemoteCourse,
 * loadRemoteCourseShare and uploadCourseReadRecord subscribe their network calls on the io
 * scheduler and deliver results on the Android main thread.
 */
package com.fenmenix.commonlibrary.data.source.remote;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.fenmenix.commonlibrary.config.LocalFilePath;
import com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteCourseModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteCourseReadRecordModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteCourseShareModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteCourseSupportModel;
import com.fenmenix.commonlibrary.db.bean.Category;
import com.fenmenix.commonlibrary.db.bean.Course;
import com.fenmenix.commonlibrary.db.bean.CourseCollection;
import com.fenmenix.commonlibrary.db.bean.CourseDownload;
import com.fenmenix.commonlibrary.db.bean.CourseReadRecord;
import com.fenmenix.commonlibrary.db.bean.Unit;
import com.fenmenix.commonlibrary.db.dal.ICategoryDal;
import com.fenmenix.commonlibrary.db.dal.ICollectionDal;
import com.fenmenix.commonlibrary.db.dal.ICourseDal;
import com.fenmenix.commonlibrary.db.dal.ICourseDownloadDal;
import com.fenmenix.commonlibrary.db.dal.ICourseReadRecordDal;
import com.fenmenix.commonlibrary.db.dal.ICourseRecordDal;
import com.fenmenix.commonlibrary.db.dal.IUnitDal;
import com.fenmenix.commonlibrary.db.dal.impl.CategoryDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.CollectionDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.CourseDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.CourseDownloadDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.CourseReadRecordDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.CourseRecordDalImpl;
import com.fenmenix.commonlibrary.db.dal.impl.UnitDalImpl;
import com.fenmenix.commonlibrary.model.impl.ConfigModelImpl;
import com.fenmenix.commonlibrary.net.download.DownloadManager;
import com.fenmenix.commonlibrary.net.retrofit.NetHelper;
import com.fenmenix.commonlibrary.utils.FileOrDirDeleteUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.reactivestreams.Publisher;

public class CourseSourceHandler {

    /**
     * Course table access, used by the sync, deletion, support upload and lookup paths.
     */
    private ICourseDal mICourseDal;

    private ICourseDownloadDal mICourseDownloadDal;

    private ICourseRecordDal mICourseRecordDal;

    private ICollectionDal mICollectionDal;

    /**
     * Gives the locally accumulated read counts that are added to the server read count during
     * conversion.
     */
    private ICourseReadRecordDal mICourseReadRecordDal;

    private ICategoryDal mICategoryDal;

    private IUnitDal mIUnitDal;

    /**
     * Every handler builds its own DAL implementations, so the handler needs no arguments and no
     * setup call before use.
     */
    public CourseSourceHandler() {
        this.mICourseDal = new CourseDalImpl();
        this.mICourseDownloadDal = new CourseDownloadDalImpl();
        this.mICourseRecordDal = new CourseRecordDalImpl();
        this.mICollectionDal = new CollectionDalImpl();
        this.mICourseReadRecordDal = new CourseReadRecordDalImpl();
        this.mICategoryDal = new CategoryDalImpl();
        this.mIUnitDal = new UnitDalImpl();
    }

    /**
     * The two database reads below run on the caller's thread when this method is called, not when
     * the Flowable is subscribed. Only the network request, save and reload run inside the chain.
     */
    public Flowable<List<LocalCourseModel>> loadRemoteCourse(final long unitId, final long categoryId) {
        Course maxModifiedTimeCourse = mICourseDal.getCourseOfMaxModifiedTime(unitId);
        //单元
        Unit unit = mIUnitDal.getUnit(unitId);

        // With no stored course for the unit, lastSyncTime stays 0 and the server is asked for the
        // unit from the start. For example, if the newest stored course has modifiedTime 1500,
        // only changes after 1500 are requested.
        long modifiedTime = 0;
        if (maxModifiedTimeCourse != null) {
            modifiedTime = maxModifiedTimeCourse.getModifiedTime();
        }

        final HashMap<String, Object> params = new HashMap<>();
        params.put("unitId", unitId);
        params.put("lastSyncTime", modifiedTime);

        //添加体验分类ids
        if (unit != null && unit.getState() == 0) {
            // Only when the stored unit has state 0 is its unit id sent under the key
            // trialCategoryIds. If the unit row is missing, the key is left out.
            params.put("trialCategoryIds", unit.getUnitId());
        }

        // A non-null support upload means there are pending support changes. They are uploaded
        // first, and the course request is made only after that upload emits, so the server sees
        // the user's support changes before it returns counts.
        if (null != uploadCourseSupport(unitId)) {
            return uploadCourseSupport(unitId).flatMap(new Function<RemoteCourseSupportModel, Publisher<RemoteCourseModel>>() {
                @Override
                public Publisher<RemoteCourseModel> apply(RemoteCourseSupportModel remoteCourseSupportModel) throws Exception {
                    // The upload response itself is ignored. It only gates the course request,
                    // which uses the params built above.
                    return NetHelper.getInstance().getApiWrapper().getCourseByUnitId(params);
                }
            }).subscribeOn(Schedulers.io()).flatMap(new Function<RemoteCourseModel, Publisher<List<LocalCourseModel>>>() {
                @Override
                public Publisher<List<LocalCourseModel>> apply(RemoteCourseModel remoteCourseModel) throws Exception {
                    // save data to db
                    saveCourseToDb(remoteCourseModel, unitId, categoryId);
                    // The list returned is the full stored list for the unit, reread after saving,
                    // not just the courses in this response.
                    return Flowable.just(getCourseFromDb(unitId));
                }
            }).observeOn(AndroidSchedulers.mainThread());
        } else {
            // No pending support changes, so the course request is made directly with the same
            // save and reload steps.
            return NetHelper.getInstance().getApiWrapper().getCourseByUnitId(params)
                    .subscribeOn(Schedulers.io()).flatMap(new Function<RemoteCourseModel, Publisher<List<LocalCourseModel>>>() {
                        @Override
                        public Publisher<List<LocalCourseModel>> apply(RemoteCourseModel remoteCourseModel) throws Exception {
                            // save data to db
                            saveCourseToDb(remoteCourseModel, unitId, categoryId);
                            return Flowable.just(getCourseFromDb(unitId));
                        }
                    }).observeOn(AndroidSchedulers.mainThread());
        }

    }

    /**
     * Removes one course row and everything tied to it. Nothing happens if no row matches the
     * course and unit pair.
     */
    private void deleteCourse(long courseId, long unitId) {
        //课件
        Course course = mICourseDal.getCourseByCourseIdAndUnitId(courseId, unitId);
        if (course != null) {
            mICourseDal.delete(courseId, unitId);
            //判断删除之后是否还存在相同url的课程
            List<Course> courseList = mICourseDal.getCourseOfUrl(course.getDownLoadUrl());
            if (courseList == null || courseList.size() == 0) {
                //课件下载表中也删除
                CourseDownload courseDownload = mICourseDownloadDal.getCourseDownload(course.getDownLoadUrl());
                if (courseDownload != null) {
                    // 在下载表中找到，停止下载，一并删除本地文件
                    DownloadManager.getInstance().deleteDownload(courseDownload.getDownloadId(), courseDownload.getUrl());
                    mICourseDownloadDal.delete(courseDownload.getUrl());
                    FileOrDirDeleteUtils.deleteAllFileOrDir(LocalFilePath.getCourseTempPath(courseDownload.getUrl()));
                    FileOrDirDeleteUtils.deleteAllFileOrDir(LocalFilePath.getCoursePath(courseDownload.getUrl()));
                }
            }
            //课件记录
            mICourseRecordDal.deleteCourseRecord(courseId);
            FileOrDirDeleteUtils.deleteAllFileOrDir(LocalFilePath.getRecordDirectoryByCourseId(courseId));
            //收藏表中的收藏
            mICollectionDal.deleteCollection(courseId);

        }
    }

    /**
     * Despite its name, this deletes nothing. It returns the stored row for this course and unit,
     * with its URL fields adjusted, or null when there is no stored row or the remote course is
     * null.
     */
    private Course deleteCourseIfUrlDifferent(RemoteCourseModel.Course remoteCourse, long unitId) {
        if (remoteCourse == null) {
            return null;
        }
        Course course = mICourseDal.getCourseByCourseIdAndUnitId(remoteCourse.getId(), unitId);
        if (course == null) {
            return null;
        } else if (TextUtils.equals(course.getDownLoadUrl(), remoteCourse.getUrl())) {
            //下载的Url没有发生变化
            return course;
        } else {
            // A file counts as present if either the temp path plus ".temp" or the finished course
            // path exists. In that case the current URL is kept, so the local file still matches
            // it.
            if (((new File(LocalFilePath.getCourseTempPath(course.getDownLoadUrl()) + ".temp")).exists()) || new File(LocalFilePath.getCoursePath(course.getDownLoadUrl())).exists()) {
                // 保存新的url，当前课件下载完成后，会检测此url，并进行自动下载
                course.setDownloadUrlOfNew(remoteCourse.getUrl());
            } else {
                // 课件还未下载，直接保存新的url
                course.setDownLoadUrl(remoteCourse.getUrl());
            }
            // The row is returned so the caller updates its other fields and keeps local state
            // such as counts and the pending URL.
            return course;
        }
    }

    /**
     * Asks the server for a share link for one course and maps the response to its share URL.
     */
    public Flowable<String> loadRemoteCourseShare(long courseId) {
        Map<String, Object> condition = new HashMap<>();
        condition.put("courseid", courseId);

        return NetHelper.getInstance().getApiWrapper().getCourseShareUrl(condition)
                .subscribeOn(Schedulers.io())
                .map(new Function<RemoteCourseShareModel, String>() {
                    @Override
                    public String apply(RemoteCourseShareModel remoteCourseShare) throws Exception {
                        // Reads the URL from the response's data object after checking that both
                        // the response and its data are present.
                        return (remoteCourseShare != null && remoteCourseShare.getData() != null) ? remoteCourseShare.getData().getShareUrl() : null;
                    }
                }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 学习记录上传记录
     */
    public Flowable<RemoteCourseReadRecordModel> uploadCourseReadRecord() {

        // Every stored read record is sent in one request.
        ICourseReadRecordDal courseReadRecordDal = new CourseReadRecordDalImpl();
        List<CourseReadRecord> recordList = courseReadRecordDal.getCourseReadRecords();
        if (recordList != null && recordList.size() > 0) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (CourseReadRecord courseReadRecord : recordList) {
                Map<String, Object> item = new HashMap<>();
                // Each record becomes a map with the keys courseid, readCount and readTime, in the
                // shape the upload endpoint receives.
                item.put("courseid", courseReadRecord.getCourseId());
                item.put("readCount", courseReadRecord.getCount());
                item.put("readTime", courseReadRecord.getTime());
                list.add(item);
            }
            return NetHelper.getInstance().getApiWrapper().uploadCourseReadRecord(list)
                    .subscribeOn(Schedulers.io())
                    .map(new Function<RemoteCourseReadRecordModel, RemoteCourseReadRecordModel>() {
                        @Override
                        public RemoteCourseReadRecordModel apply(RemoteCourseReadRecordModel remoteCourseReadRecord) throws Exception {
                            // The local table is cleared only when statusCode is 2000. Any other
                            // code keeps the records so they are sent again on the next upload.
                            if (remoteCourseReadRecord.getStatusCode() == 2000) {
                                //成功之后清除表格
                                ICourseReadRecordDal courseReadRecordDal = new CourseReadRecordDalImpl();
                                courseReadRecordDal.clear();
                            }
                            return remoteCourseReadRecord;
                        }
                    }).observeOn(AndroidSchedulers.mainThread());
        }

        // Callers get null rather than an empty Flowable when there is nothing to upload, and must
        // check for null before subscribing.
        return null;
    }

    /**
     * 课件支持上传记录
     */
    public Flowable<RemoteCourseSupportModel> uploadCourseSupport(long unitId) {

        // The courses the DAL returns for this unit are sent as support changes. If the list is
        // null or empty, nothing is sent.
        List<Course> courseList = mICourseDal.getCourseSupportCount(unitId);
        Logger.d("+++" + courseList);
        if (courseList != null && courseList.size() > 0) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Course course : courseList) {
                Map<String, Object> item = new HashMap<>();
                item.put("id", course.getCourseId());
                // The boolean support flag is sent as 1 for true and 0 for false.
                item.put("supportType", course.getIsSupport() ? 1 : 0);
                list.add(item);
            }
            // Unlike the other uploads, this chain has no observeOn. Downstream steps, such as the
            // course request in loadRemoteCourse, continue on the thread that emitted the
            // response.
            return NetHelper.getInstance().getApiWrapper().uploadCourseSupport(list)
                    .subscribeOn(Schedulers.io())
                    .map(new Function<RemoteCourseSupportModel, RemoteCourseSupportModel>() {
                        @Override
                        public RemoteCourseSupportModel apply(RemoteCourseSupportModel remoteCourseSupportModel) throws Exception {

                            // After the server responds, each uploaded course has its operation
                            // flag cleared and is saved back, so the same change is not sent
                            // again.
                            for (int i = 0; i < courseList.size(); i++) {
                                Course course = courseList.get(i);
                                course.setIsOperation(false);
                            }
                            mICourseDal.saveOrReplaceCourses(courseList);

                            return remoteCourseSupportModel;
                        }
                    });
        }

        return null;
    }

    /**
     * Writes one sync response into the database. The order matters: course rows are upserted
     * first, then the counters are applied to rows that now exist, and deletions run last, so a
     * course that is both listed and deleted ends up removed.
     */
    private void saveCourseToDb(RemoteCourseModel remoteCourseModel, long unitId, long categoryId) {
        if (remoteCourseModel != null) {
            RemoteCourseModel.Data remoteData = remoteCourseModel.getData();
            if (remoteData != null) {
                long userId = ConfigModelImpl.getConfigModel().getCurrentUserId();
                List<RemoteCourseModel.Course> remoteCourses = remoteData.getCourse();
                if (remoteCourses != null && remoteCourses.size() > 0) {
                    List<Course> courses = new ArrayList<>();
                    for (RemoteCourseModel.Course remoteCourse : remoteCourses) {
                        //已有课件时沿用，下载地址变化时更新
                        Course course = deleteCourseIfUrlDifferent(remoteCourse, unitId);
                        if (course == null) {
                            course = new Course();
                            course.setDownLoadUrl(remoteCourse.getUrl());
                        }
                        // The row key joins user, unit and course ids with "|". For user 7, unit 3
                        // and course 42 it is "7|3|42", so the same course can have a separate row
                        // per user and unit.
                        course.setId(String.format(Locale.getDefault(), "%d|%d|%d", userId, unitId, remoteCourse.getId()));
                        course.setUserId(userId);
                        course.setCourseId(remoteCourse.getId());
                        course.setCourseName(remoteCourse.getName());
                        course.setSize(remoteCourse.getSize());
                        course.setSort(remoteCourse.getSort());
                        course.setBeat(remoteCourse.getBeat());
                        course.setDefaultImg(remoteCourse.getCourseImg());
                        course.setDuration(remoteCourse.getDuration());
                        course.setIntroduction(remoteCourse.getDescription());
                        course.setCategoryId(categoryId);
                        course.setUnitId(unitId);
                        course.setModifiedTime(remoteCourse.getModifiedTime());
                        // Every synced course starts unsupported and unoperated. The support
                        // entries applied below then set the real support state from the server.
                        course.setIsSupport(false);
                        //保存是否应该支付与是否要钱
                        course.setNoMoney(remoteCourse.getNoMoney());
                        course.setPayState(remoteCourse.getPayState());
                        //对于课件是否已经操作
                        course.setIsOperation(false);

                        courses.add(course);
                    }
                    // All listed courses are written in one call after the loop.
                    mICourseDal.saveOrReplaceCourses(courses);
                }

                List<RemoteCourseModel.PayState> remotePayState = remoteData.getPayState();
                if (remotePayState != null && remotePayState.size() > 0) {
                    for (RemoteCourseModel.PayState temp : remotePayState) {
                        // Pay state is applied per course category id, not per course, so one
                        // entry can update many rows.
                        mICourseDal.updateCoursePayState(temp.getCourseCategoryId(), temp.getPayState());
                    }
                }

                List<RemoteCourseModel.Read> remoteReadCount = remoteData.getRead();
                if (remoteReadCount != null && remoteReadCount.size() > 0) {
                    for (RemoteCourseModel.Read temp : remoteReadCount) {
                        mICourseDal.updateReadCount(temp.getCourseid(), temp.getReadCount());
                    }
                }

                List<RemoteCourseModel.Comment> remoteCommentCount = remoteData.getComment();
                if (remoteCommentCount != null && remoteCommentCount.size() > 0) {
                    for (RemoteCourseModel.Comment temp : remoteCommentCount) {
                        mICourseDal.updateComment(temp.getCourseid(), temp.getCommentCount());
                    }
                }

                List<RemoteCourseModel.Support> remoteSupportCount = remoteData.getSupport();
                if (remoteSupportCount != null && remoteSupportCount.size() > 0) {
                    for (RemoteCourseModel.Support temp : remoteSupportCount) {
                        // The server sends support as an integer, and only the value 1 is stored
                        // as supported.
                        mICourseDal.updateSupportCount(temp.getCourseid(), temp.getSupportCount(), temp.getIsSupport() == 1);
                    }
                }

                //删除课件
                List<RemoteCourseModel.DeleteCourse> deleteCourses = remoteData.getDeleteCourse();
                if (deleteCourses != null && deleteCourses.size() > 0) {
                    for (RemoteCourseModel.DeleteCourse temp : deleteCourses) {
                        // The delete entry's course category id is passed as the unit id argument
                        // of deleteCourse.
                        deleteCourse(temp.getCourseid(), temp.getCourseCategoryId());
                    }
                }
            }
        }
    }

    /**
     * Returns an empty list, never null, when the unit has no stored courses.
     */
    public List<LocalCourseModel> getCourseFromDb(long unitId) {
        List<Course> courses = mICourseDal.getCourses(unitId);
        return (courses != null && courses.size() > 0) ? courseToLocalCourse(courses) : new ArrayList<>();
    }

    /**
     * Wraps the single row in a list to reuse courseToLocalCourse. Returns null when no row
     * matches.
     */
    public LocalCourseModel getCourseByCourseIdAndUnitId(long courseId, long unitId) {
        Course course = mICourseDal.getCourseByCourseIdAndUnitId(courseId, unitId);
        List<Course> courses = new ArrayList<>();
        if (course != null) {
            courses.add(course);

            //转换返回
            List<LocalCourseModel> localCourses = courseToLocalCourse(courses);
            if (localCourses != null && localCourses.size() > 0) {
                return localCourses.get(0);
            }
        }

        return null;
    }

    /**
     * Builds one LocalCourseModel per row in the given order. Each row costs extra lookups for
     * read records, the collection, the category and the unit.
     */
    private List<LocalCourseModel> courseToLocalCourse(List<Course> courses) {
        List<LocalCourseModel> localCourses = new ArrayList<>();
        for (Course course : courses) {
            LocalCourseModel localCourseModel = new LocalCourseModel();
            localCourseModel.setCourseId(course.getCourseId());
            localCourseModel.setCourseName(course.getCourseName());
            localCourseModel.setCourseUrl(course.getDownLoadUrl());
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
            //保存是否应该支付与是否要钱
            localCourseModel.setPayState(course.getPayState());
            localCourseModel.setNoMoney(course.getNoMoney());
            localCourseModel.setOperation(course.getIsOperation());

            //两次学习增加次数之和
            localCourseModel.setReadCountOfCourse(course.getReadCount() + mICourseReadRecordDal.getCountBySum(course.getCourseId()));
            CourseCollection courseCollection = mICollectionDal.getCollection(course.getCourseId());
            // A course counts as collected exactly when a collection row exists for its course id.
            localCourseModel.setCollection(courseCollection != null);

            //添加分类和单元信息
            Category category = mICategoryDal.getCategory(course.getCategoryId());
            if (category != null) {
                LocalCourseModel.CategoryOfCourse categoryOfCourse = localCourseModel.new CategoryOfCourse();
                categoryOfCourse.setCategoryId(category.getCategoryId());
                categoryOfCourse.setCategorySort(category.getSort());
                categoryOfCourse.setCategoryName(category.getCategoryName());
                categoryOfCourse.setCourseTotal(category.getCourseCount());

                //添加单元信息
                Unit unit = mIUnitDal.getUnit(course.getUnitId());
                if (unit != null) {
                    LocalCourseModel.UnitOfCourse unitOfCourse = localCourseModel.new UnitOfCourse();
                    unitOfCourse.setUnitId(unit.getUnitId());
                    unitOfCourse.setUnitName(unit.getUnitName());
                    unitOfCourse.setUnitSort(unit.getSort());
                    unitOfCourse.setModifiedTime(unit.getModifiedTime());
                    unitOfCourse.setCourseCount(unit.getCourseNum());
                    //单元的支付状态
                    unitOfCourse.setPayState(unit.getPayState());
                    unitOfCourse.setPayDate(unit.getPayDate());
                    //设置单元
                    categoryOfCourse.setUnit(unitOfCourse);
                }

                //设置分类
                localCourseModel.setCategoryOfCourse(categoryOfCourse);
            }

            localCourses.add(localCourseModel);
        }

        return localCourses;
    }

    /**
     * Converts a single row with the same mapping as courseToLocalCourse, including the summed
     * read count, the collection flag and the nested category and unit.
     */
    public LocalCourseModel toLocalCourseModel(Course course) {
        LocalCourseModel localCourseModel = new LocalCourseModel();
        localCourseModel.setCourseId(course.getCourseId());
        localCourseModel.setCourseName(course.getCourseName());
        localCourseModel.setCourseUrl(course.getDownLoadUrl());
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
        //保存是否应该支付与是否要钱
        localCourseModel.setPayState(course.getPayState());
        localCourseModel.setNoMoney(course.getNoMoney());
        localCourseModel.setOperation(course.getIsOperation());

        //两次学习增加次数之和
        localCourseModel.setReadCountOfCourse(course.getReadCount() + mICourseReadRecordDal.getCountBySum(course.getCourseId()));
        CourseCollection courseCollection = mICollectionDal.getCollection(course.getCourseId());
        localCourseModel.setCollection(courseCollection != null);

        //添加分类和单元信息
        Category category = mICategoryDal.getCategory(course.getCategoryId());
        // Without a category row, the model carries no category or unit information.
        if (category != null) {
            LocalCourseModel.CategoryOfCourse categoryOfCourse = localCourseModel.new CategoryOfCourse();
            categoryOfCourse.setCategoryId(category.getCategoryId());
            categoryOfCourse.setCategorySort(category.getSort());
            categoryOfCourse.setCategoryName(category.getCategoryName());
            categoryOfCourse.setCourseTotal(category.getCourseCount());

            //添加单元信息
            Unit unit = mIUnitDal.getUnit(course.getUnitId());
            if (unit != null) {
                LocalCourseModel.UnitOfCourse unitOfCourse = localCourseModel.new UnitOfCourse();
                unitOfCourse.setUnitId(unit.getUnitId());
                unitOfCourse.setUnitName(unit.getUnitName());
                unitOfCourse.setUnitSort(unit.getSort());
                unitOfCourse.setModifiedTime(unit.getModifiedTime());
                unitOfCourse.setCourseCount(unit.getCourseNum());
                //单元的支付状态
                unitOfCourse.setPayState(unit.getPayState());
                unitOfCourse.setPayDate(unit.getPayDate());
                //设置单元
                categoryOfCourse.setUnit(unitOfCourse);
            }

            //设置分类
            localCourseModel.setCategoryOfCourse(categoryOfCourse);
        }

        // The model is never null here; fields whose lookups found nothing are left unset.
        return localCourseModel;
    }

}
