/*
 * Synchronizes course categories and their units between the server and the local database and
 * hands them to the UI as LocalCategoryModel lists. loadRemoteCategory requests the categories
 * with lastSyncTime 0. On the IO thread it first prunes local courses whose category vanished from
 * the server or changed its pay date, then replaces all stored categories and units with the
 * server's, and finally reads them back from the database. loadLocalCategory does only the
 * read-back, and both deliver on the Android main thread. Pruning a course removes its row,
 * learning records and collection entry, and, once no remaining course shares its download URL,
 * the download task, record and files.
 */
package com.fenmenix.commonlibrary.data.source.remote;

import com.fenmenix.commonlibrary.config.LocalFilePath;
import com.fenmenix.commonlibrary.data.mode.local.LocalCategoryModel;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteCategoryModel;
import com.fenmenix.commonlibrary.db.bean.Category;
import com.fenmenix.commonlibrary.db.bean.Course;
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
import com.fenmenix.commonlibrary.model.impl.ConfigModelImpl;
import com.fenmenix.commonlibrary.net.download.DownloadManager;
import com.fenmenix.commonlibrary.net.retrofit.NetHelper;
import com.fenmenix.commonlibrary.utils.FileOrDirDeleteUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.reactivestreams.Publisher;

public class CategorySourceHandler {

    private ICategoryDal mCategoryDal = new CategoryDalImpl();

    private IUnitDal mUnitDal = new UnitDalImpl();

    private ICourseDal mICourseDal = new CourseDalImpl();

    private ICourseDownloadDal mICourseDownloadDal = new CourseDownloadDalImpl();

    private ICourseRecordDal mICourseRecordDal=new CourseRecordDalImpl();

    private ICollectionDal mICollectionDal = new CollectionDalImpl();

    /**
     * Emits the category list as re-read from the database after the response is saved, not the
     * raw response, so callers get the same shape as from loadLocalCategory.
     */
    public Flowable<List<LocalCategoryModel>> loadRemoteCategory() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("lastSyncTime", 0);    //最后同步时间
        params.put("isVisitor", 0);    //游客标识
        Flowable<RemoteCategoryModel> categoryFromRemote=NetHelper.getInstance().getApiWrapper().getCategoryFromRemote(params);
        return categoryFromRemote.subscribeOn(Schedulers.io())
                .flatMap(new Function<RemoteCategoryModel, Publisher<List<LocalCategoryModel>>>() {
                    @Override
                    public Publisher<List<LocalCategoryModel>> apply(RemoteCategoryModel remoteCategoryModel) throws Exception {
                        // Saving must finish before the read-back, since saveCategoryToDb clears
                        // and rewrites the tables the read uses. A null response or one with no
                        // categories changes nothing, so the existing rows are returned.
                        saveCategoryToDb(remoteCategoryModel);
                        List<LocalCategoryModel> categoryAndUnitFromDb = getCategoryAndUnitFromDb();
                        return Flowable.just(categoryAndUnitFromDb);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits one list and completes; an empty table yields an empty list, not an error, and an
     * exception thrown by the DAL reaches the subscriber through onError.
     */
    public Flowable<List<LocalCategoryModel>> loadLocalCategory() {
        return Flowable.create(new FlowableOnSubscribe<List<LocalCategoryModel>>() {
            @Override
            public void subscribe(FlowableEmitter<List<LocalCategoryModel>> e) throws Exception {
                List<LocalCategoryModel> localCategoryModels = getCategoryAndUnitFromDb();
                e.onNext(localCategoryModels);
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Removes every course of the given category together with its learning records, record
     * directory and collection entry.
     */
    private void deleteCourseByPayDate(long categoryId){
        List<Course> courses=mICourseDal.getCoursesByCategoryId(categoryId);
        if(courses!=null&&courses.size()>0){
            for(Course course:courses){
                mICourseDal.delete(course.getCourseId(),course.getUnitId());
                // The course row is already deleted, so this lookup sees only the remaining
                // courses. Example: if two courses share a URL, deleting the first finds the
                // second and keeps the files; deleting the second finds none and removes the
                // download.
                List<Course> coursesOfUrl=mICourseDal.getCourseOfUrl(course.getDownLoadUrl());
                if(coursesOfUrl==null||coursesOfUrl.size()==0){
                    CourseDownload courseDownload=mICourseDownloadDal.getCourseDownload(course.getDownLoadUrl());
                    if(courseDownload!=null){
                        // Clears the task in the download manager, then its database row, then
                        // both the temporary and the finished course directories derived from the
                        // URL.
                        DownloadManager.getInstance().deleteDownload(courseDownload.getDownloadId(),courseDownload.getUrl());
                        mICourseDownloadDal.delete(courseDownload.getUrl());
                        FileOrDirDeleteUtils.deleteAllFileOrDir(LocalFilePath.getCourseTempPath(courseDownload.getUrl()));
                        FileOrDirDeleteUtils.deleteAllFileOrDir(LocalFilePath.getCoursePath(courseDownload.getUrl()));
                    }
                }
                //删除课程学习记录相关信息
                mICourseRecordDal.deleteCourseRecord(course.getCourseId());
                FileOrDirDeleteUtils.deleteAllFileOrDir(LocalFilePath.getRecordDirectoryByCourseId(course.getCourseId()));
                //删除课程收藏相关信息
                mICollectionDal.deleteCollection(course.getCourseId());
            }
        }
    }

    /**
     * Same cleanup as deleteCourseByPayDate, but for the courses returned by getCourseOfTry rather
     * than those of one category, so it acts on all such courses each time it is called.
     */
    private void deleteCourseByState(){
        List<Course> courses=mICourseDal.getCourseOfTry();
        if(courses!=null&&courses.size()>0){
            for(Course course:courses){
                mICourseDal.delete(course.getCourseId(),course.getUnitId());
                List<Course> coursesOfUrl=mICourseDal.getCourseOfUrl(course.getDownLoadUrl());
                if(coursesOfUrl==null||coursesOfUrl.size()==0){
                    CourseDownload courseDownload=mICourseDownloadDal.getCourseDownload(course.getDownLoadUrl());
                    if(courseDownload!=null){
                        DownloadManager.getInstance().deleteDownload(courseDownload.getDownloadId(),courseDownload.getUrl());
                        mICourseDownloadDal.delete(courseDownload.getUrl());
                        FileOrDirDeleteUtils.deleteAllFileOrDir(LocalFilePath.getCourseTempPath(courseDownload.getUrl()));
                        FileOrDirDeleteUtils.deleteAllFileOrDir(LocalFilePath.getCoursePath(courseDownload.getUrl()));
                    }
                }
                //删除课程学习记录相关信息
                mICourseRecordDal.deleteCourseRecord(course.getCourseId());
                FileOrDirDeleteUtils.deleteAllFileOrDir(LocalFilePath.getRecordDirectoryByCourseId(course.getCourseId()));
                //删除课程收藏相关信息
                mICollectionDal.deleteCollection(course.getCourseId());
            }
        }
    }

    /**
     * Returns without touching the database when the response or its category list is null or
     * empty, so an empty server answer keeps the old data.
     */
    private void saveCategoryToDb(RemoteCategoryModel categoryModel) {
        if (categoryModel == null) {
            return;
        }
        List<RemoteCategoryModel.Category> remoteCategoryList = categoryModel.getData();
        if (remoteCategoryList == null || remoteCategoryList.size() <= 0) {
            return;
        }

        // Each stored category is matched by ID against the server list, stopping at the first
        // match. Its courses are pruned when the server omits that ID or sends a different pay
        // date.
        List<Category> categoryList = mCategoryDal.getCategories();
        if(categoryList!=null&&categoryList.size()>0) {
            for (int i = 0; i < categoryList.size(); i++) {
                boolean isExistsCategoryOfServer=false;
                for (int j = 0; j < remoteCategoryList.size(); j++) {
                    if (categoryList.get(i).getCategoryId() == remoteCategoryList.get(j).getID()) {
                        isExistsCategoryOfServer=true;
                        // Example: stored category 5 with payDate 100 against server category 5
                        // with payDate 200 prunes category 5's courses, while equal pay dates
                        // leave them intact. deleteCourseByState runs again for every category
                        // that triggers pruning.
                        if(categoryList.get(i).getPayDate()!=remoteCategoryList.get(j).getPayDate()) {
                            deleteCourseByPayDate(categoryList.get(i).getCategoryId());
                            deleteCourseByState();
                        }
                        break;
                    }
                }
                if(!isExistsCategoryOfServer){
                    deleteCourseByPayDate(categoryList.get(i).getCategoryId());
                    deleteCourseByState();
                }
            }
        }
        //删除所有原有课程分类数据和课程单元数据
        mCategoryDal.deleteCategories();
        // Deleting everything instead of updating rows means categories and units the server no
        // longer sends disappear locally; this runs only after the old list was read for the
        // comparison above.
        mUnitDal.deleteUnit();

        //保存课程分类和课程单元数据
        List<Category> saveCategoryList = new ArrayList<>();
        // Row IDs join the current user and the server ID as "userId|categoryId", e.g. user 42 and
        // category 7 give "42|7", so rows of different users do not collide.
        long currentUserId = ConfigModelImpl.getConfigModel().getCurrentUserId();
        for (RemoteCategoryModel.Category remoteCategory : remoteCategoryList) {
            Category category = new Category();
            category.setId(String.format(Locale.getDefault(), "%d|%d", currentUserId, remoteCategory.getID()));
            category.setUserId(currentUserId);
            category.setCategoryId(remoteCategory.getID());
            category.setCategoryName(remoteCategory.getName());
            category.setSort(remoteCategory.getSort());
            category.setCourseCount(remoteCategory.getCourseTotal());
            category.setState(remoteCategory.getState());
            category.setPayState(remoteCategory.getPayState());
            category.setPayDate(remoteCategory.getPayDate());
            saveCategoryList.add(category);

            //保存单元信息
            if (remoteCategory.getUnit() == null || remoteCategory.getUnit().size() < 0) {
                continue;
            }
            List<Unit> saveUnitList = new ArrayList<>();
            for (RemoteCategoryModel.Unit remoteUnit : remoteCategory.getUnit()) {
                Unit unit = new Unit();
                // Unit IDs use the same "userId|unitId" form, and the unit's categoryId comes from
                // the enclosing server category.
                unit.setId(String.format(Locale.getDefault(), "%d|%d", currentUserId, remoteUnit.getId()));
                unit.setUserId(currentUserId);
                unit.setCategoryId(remoteCategory.getID());
                unit.setSort(remoteUnit.getSort());
                unit.setUnitId(remoteUnit.getId());
                unit.setUnitName(remoteUnit.getName());
                unit.setCourseNum(remoteUnit.getCourseNum());
                unit.setModifiedTime(remoteUnit.getModifiedTime());
                unit.setState(remoteUnit.getState());
                unit.setPayState(remoteUnit.getPayState());
                unit.setPayDate(remoteUnit.getPayDate());
                saveUnitList.add(unit);
            }
            // Units are saved per category inside the loop, while categories are collected and
            // saved in one batch after it.
            mUnitDal.saveOrReplaceUnits(saveUnitList);
        }
        mCategoryDal.saveOrReplaceCategory(saveCategoryList);
    }


    /**
     * Pairs each stored category with the units found under its category ID. Categories without
     * units leave units unset rather than holding an empty list, and the result is never null: it
     * is empty when no categories are stored.
     */
    private List<LocalCategoryModel> getCategoryAndUnitFromDb() {
        List<LocalCategoryModel> localCategoryModel = new ArrayList<>();
        List<Category> categoryList = mCategoryDal.getCategories();

        if (categoryList != null && categoryList.size() > 0) {
            for (Category category : categoryList) {
                LocalCategoryModel categoryModel = new LocalCategoryModel();
                categoryModel.setCategoryId(category.getCategoryId());
                categoryModel.setCategoryName(category.getCategoryName());
                categoryModel.setCategorySort(category.getSort());
                categoryModel.setCourseTotal(category.getCourseCount());
                categoryModel.setState(category.getState());
                categoryModel.setPayState(category.getPayState());
                categoryModel.setPayDate(category.getPayDate());
                List<Unit> unitList = mUnitDal.getUnits(category.getCategoryId());

                if (unitList != null && unitList.size() > 0) {
                    List<LocalCategoryModel.Unit> localUnitList = new ArrayList<>();
                    for (Unit unit : unitList) {
                        // Unit is an inner class of LocalCategoryModel, so each instance is
                        // created through its owning categoryModel.
                        LocalCategoryModel.Unit localUnit = categoryModel.new Unit();
                        localUnit.setUnitId(unit.getUnitId());
                        localUnit.setUnitName(unit.getUnitName());
                        localUnit.setUnitSort(unit.getSort());
                        localUnit.setUnitModifiedTime(unit.getModifiedTime());
                        localUnit.setCourseCount(unit.getCourseNum());
                        localUnit.setState(unit.getState());
                        localUnit.setPayState(unit.getPayState());
                        localUnit.setPayDate(unit.getPayDate());
                        localUnitList.add(localUnit);
                    }
                    categoryModel.setUnits(localUnitList);
                }
                localCategoryModel.add(categoryModel);
            }
        }
        return localCategoryModel;
    }

}
