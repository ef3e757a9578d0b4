/*
 * Backs the screen where a user records voice parts for the roles of a picture-based project.
 * getPictureLyricModel parses a downloaded resource folder into one view model per numbered part,
 * joins each part with its locally stored recording and hands the sorted list to mView. The filter
 * methods narrow that list for different modes, and onSave, deleteItem and delete keep recording
 * files, their database rows and the role's state in step, while upload passes recordings to
 * mHandler. Each local operation does its work on the io scheduler, reports on the main thread and
 * registers its subscription in compositeDisposable, which destroy clears. onSave reads the part
 * count that parseXml stores in each model, so models passed to it need to come from a load.
 */
package com.landatix.musicalstories.presentation.view.role.presenter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.landatix.base.model.UserModel;
import com.landatix.data.db.bean.RoleRecordProject;
import com.landatix.data.db.bean.RoleRecordProjectFileRoleRelation;
import com.landatix.data.db.bean.RoleRecordProjectRole;
import com.landatix.data.db.bean.RoleRecordProjectRoleFile;
import com.landatix.data.model.LocalProjectModel;
import com.landatix.data.model.RoleRecordProjectRoleStatus;
import com.landatix.data.model.RoleRecordProjectStatus;
import com.landatix.data.model.RoleRecordProjectWithErrorMessageModel;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.manager.ShareSettingsManager;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.model.ShareSettingsModel;
import com.landatix.musicalstories.presentation.dal.RoleRecordFileRoleRelationDal;
import com.landatix.musicalstories.presentation.dal.RoleRecordOSSParam;
import com.landatix.musicalstories.presentation.dal.RoleRecordProjectDal;
import com.landatix.musicalstories.presentation.dal.RoleRecordProjectFileDal;
import com.landatix.musicalstories.presentation.dal.RoleRecordProjectListHandler;
import com.landatix.musicalstories.presentation.dal.RoleRecordProjectRoleDal;
import com.landatix.musicalstories.presentation.view.role.model.RoleRecordPictureLyricViewModel;
import com.landatix.musicalstories.presentation.view.role.view.RoleRecordPictureRoleDetailView;
import com.landatix.musicalstories.utils.FileUtil;
import com.landatix.musicalstories.utils.MD5Util;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * The view is reached through mView from BasePresenter; each Flowable built in this class delivers
 * its results on the main thread through observeOn before touching it.
 */
public class RoleRecordPictureRoleDetailPresenter extends BasePresenter<RoleRecordPictureRoleDetailView> {
    /**
     * The data-access objects are created with the presenter, not injected; every database read
     * and write in this class goes through these four.
     */
    private RoleRecordProjectDal mRoleRecordProjectDal = new RoleRecordProjectDal();
    private RoleRecordProjectRoleDal mRoleRecordProjectRoleDal = new RoleRecordProjectRoleDal();
    private RoleRecordProjectFileDal mRoleRecordProjectFileDal = new RoleRecordProjectFileDal();
    private RoleRecordFileRoleRelationDal mRoleRecordFileRoleRelationDal = new RoleRecordFileRoleRelationDal();
    /**
     * Holds every subscription started here, so clearing it in destroy stops pending loads, saves
     * and deletes from calling back into a view that is gone.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Performs both upload variants; the presenter only builds the storage parameters and reacts
     * to the result model.
     */
    private RoleRecordProjectListHandler mHandler = new RoleRecordProjectListHandler();

    /**
     * Empty so the injection framework can build the presenter; all state comes from the field
     * initializers.
     */
    @Inject
    public RoleRecordPictureRoleDetailPresenter() {

    }

    /**
     * Nothing is paused here, so work started before pause keeps running and still updates the
     * view.
     */
    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // The upload, filter, delete, save and load subscriptions are all registered in this
        // container.
        compositeDisposable.clear();//解除订阅
    }


    /**
     * The project state picks the path: READYING means the project has not been voiced yet, so the
     * whole project goes up with the files; any other state uploads only the recordings of an
     * existing project. The two helpers take their arguments in opposite order.
     */
    public void upload(List<String> filePathList, LocalProjectModel localProjectModel) {
        if (localProjectModel.getState()== RoleRecordProjectStatus.READYING){
            //刚看过项目，还没配音
            uploadProjectToServer(filePathList,localProjectModel);
        }else {
            //已配音，只是要上传配音文件而已
            uploadFileToServer(localProjectModel,filePathList );
        }
    }

    /**
     * Builds the storage parameters, asks mHandler to upload just the recording files and renders
     * the returned project on success. The dialog is cancelled in onComplete or onError, not in
     * onNext, so it stays up until the stream ends even after a result is shown.
     */
    private void uploadFileToServer(LocalProjectModel localProjectModel, List<String> filePathList ) {
        LoadingDialog dialog = mView.showLoadingDialog("配音文件正在上传中，请稍候…");
        //初始化参数
        UserModel user = UserManager.getInstance().getUser();
        ShareSettingsModel settings = ShareSettingsManager.getInstance().getShareSettings();
        RoleRecordOSSParam dal = new RoleRecordOSSParam();
        dal.setUserId(user.getId());
        dal.setStsUrl(settings.getStsUrl());
        dal.setEndpoint(settings.getEndpoint());
        dal.setFileDomain(settings.getShareFileDomain());
        dal.setBucketName(settings.getBucketName());
        // The object key joins the picture-role share prefix from the settings with the value
        // getRandomPath returns for this call.
        dal.setObjectKey(settings.getPictureRoleShareRes() + ShareSettingsManager.getRandomPath());
        compositeDisposable.add(mHandler
                .uploadPictureFileByRole(dal,filePathList,localProjectModel)
                .subscribeWith(new DefaultSubscriber<RoleRecordProjectWithErrorMessageModel>() {
                    @Override
                    public void onNext(RoleRecordProjectWithErrorMessageModel roleRecordProjectWithErrorMessageModel) {
                        super.onNext(roleRecordProjectWithErrorMessageModel);
                        // A code of 2000 is the only one treated as success; any other code leaves
                        // the project view unchanged apart from the message passed to showError.
                        if (roleRecordProjectWithErrorMessageModel.getCode() == 2000) {
                            LocalProjectModel model = roleRecordProjectWithErrorMessageModel.getProjectModel();
                            mView.renderProject(model);
                            Toast.makeText(App.getContext(), "配音文件已上传成功", Toast.LENGTH_SHORT).show();
                        }else{
                            mView.showError(roleRecordProjectWithErrorMessageModel.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dialog.cancel();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dialog.cancel();
                    }
                })
        );

    }

    /**
     * Same parameter set as uploadFileToServer but calls the handler's project upload, used while
     * the project is still READYING. A non-2000 result is reported with a toast instead of
     * showError.
     */
    private void uploadProjectToServer(List<String> filePathList,LocalProjectModel localProjectModel ) {
        LoadingDialog dialog = mView.showLoadingDialog("配音文件正在上传中，请稍候…");
        UserModel user = UserManager.getInstance().getUser();
        ShareSettingsModel settings = ShareSettingsManager.getInstance().getShareSettings();
        RoleRecordOSSParam dal = new RoleRecordOSSParam();
        dal.setUserId(user.getId());
        dal.setStsUrl(settings.getStsUrl());
        dal.setEndpoint(settings.getEndpoint());
        dal.setFileDomain(settings.getShareFileDomain());
        dal.setBucketName(settings.getBucketName());
        dal.setObjectKey(settings.getPictureRoleShareRes() + ShareSettingsManager.getRandomPath());
        compositeDisposable.add(mHandler
                .uploadPictureProjectByRole(dal, filePathList, localProjectModel)
                .subscribeWith(new DefaultSubscriber<RoleRecordProjectWithErrorMessageModel>() {
                    @Override
                    public void onNext(RoleRecordProjectWithErrorMessageModel roleRecordProjectWithErrorMessageModel) {
                        super.onNext(roleRecordProjectWithErrorMessageModel);
                        if (roleRecordProjectWithErrorMessageModel.getCode() == 2000) {
                            mView.renderProject(roleRecordProjectWithErrorMessageModel.getProjectModel());
                            Toast.makeText(App.getContext(), "配音文件已上传成功", Toast.LENGTH_SHORT).show();
                        }else {
                            // Prefixing with an empty string turns a null message into the text
                            // "null" rather than handing null to Toast.
                            Toast.makeText(App.getContext(), "" + roleRecordProjectWithErrorMessageModel.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dialog.cancel();
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dialog.cancel();
                    }
                })
        );

    }

    /**
     * Passes the list through unchanged; it only moves delivery to the main thread after the io
     * hop, so renderAll runs asynchronously. No loading dialog is shown and errors are ignored.
     */
    public void filterAll(List<RoleRecordPictureLyricViewModel> allList, RoleRecordPictureLyricViewModel currentSelectModel) {
        //耗时操作，子线程
        compositeDisposable.add(Flowable.create(new FlowableOnSubscribe<List<RoleRecordPictureLyricViewModel>>() {
            @Override
            public void subscribe(FlowableEmitter<List<RoleRecordPictureLyricViewModel>> emitter) throws Exception {
                // A null list emits nothing, so renderAll is not called at all; an empty list is
                // still passed on.
                if (allList != null) {
                    emitter.onNext(allList);
                }
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<List<RoleRecordPictureLyricViewModel>>() {
                    @Override
                    public void onNext(List<RoleRecordPictureLyricViewModel> roleRecordPictureLyricViewModels) {
                        // renderAll receives the same list instance the caller passed in, not a
                        // copy.
                        mView.renderAll(roleRecordPictureLyricViewModels, currentSelectModel);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));

    }

    /**
     * Keeps only lines that are neither uploaded nor recorded locally. Example: of three lines
     * where one is uploaded, one has a record path and one has neither, only the third reaches
     * renderUncompleted. The isDelete flag goes to the view untouched.
     */
    public void filterUnComplete(List<RoleRecordPictureLyricViewModel> allList, RoleRecordPictureLyricViewModel currentSelectModel,boolean isDelete) {
        LoadingDialog noCompleteDialog = mView.showLoadingDialog("正在切换到未配音的台词");
        //耗时操作，子线程
        compositeDisposable.add(Flowable.create(new FlowableOnSubscribe<List<RoleRecordPictureLyricViewModel>>() {
            @Override
            public void subscribe(FlowableEmitter<List<RoleRecordPictureLyricViewModel>> emitter) throws Exception {
                List<RoleRecordPictureLyricViewModel> resultList = new ArrayList<>();
                // A null or empty input emits nothing, so renderUncompleted is skipped and only
                // onComplete closes the dialog; a non-empty input with no matches still emits an
                // empty list.
                if (allList != null && allList.size() > 0) {
                    for (RoleRecordPictureLyricViewModel model : allList) {
                        if (!model.isUpload()&& TextUtils.isEmpty(model.getRecordPath())) {
                            resultList.add(model);
                        }
                    }
                    emitter.onNext(resultList);
                }
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<List<RoleRecordPictureLyricViewModel>>() {
                    @Override
                    public void onNext(List<RoleRecordPictureLyricViewModel> roleRecordPictureLyricViewModels) {
                        mView.renderUncompleted(roleRecordPictureLyricViewModels, currentSelectModel,isDelete);
                        noCompleteDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable t) {
                        noCompleteDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        noCompleteDialog.dismiss();
                    }
                }));
    }
    /**
     * Selects every line with a local record path, whatever its upload flag, for play-all mode. A
     * non-empty input with no recordings emits an empty list, while null or empty input emits
     * nothing.
     */
    public void getAllCanPlay(List<RoleRecordPictureLyricViewModel> allList){
        LoadingDialog playAllDialog = mView.showLoadingDialog("正在切换到全部播放");
        //耗时操作，子线程
        compositeDisposable.add(Flowable.create(new FlowableOnSubscribe<List<RoleRecordPictureLyricViewModel>>() {
            @Override
            public void subscribe(FlowableEmitter<List<RoleRecordPictureLyricViewModel>> emitter) throws Exception {
                List<RoleRecordPictureLyricViewModel> resultList = new ArrayList<>();
                if (allList != null && allList.size() > 0) {
                    for (RoleRecordPictureLyricViewModel model : allList) {
                        if (!TextUtils.isEmpty(model.getRecordPath())) {
                            resultList.add(model);
                        }
                    }
                    emitter.onNext(resultList);
                }
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<List<RoleRecordPictureLyricViewModel>>() {
                    @Override
                    public void onNext(List<RoleRecordPictureLyricViewModel> roleRecordPictureLyricViewModels) {
                        mView.renderAllCanPlay(roleRecordPictureLyricViewModels);
                        playAllDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable t) {
                        playAllDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        playAllDialog.dismiss();
                    }
                }));
    }
    /**
     * Uses the same test as getAllCanPlay, a non-empty record path, so only lines with a local
     * file are offered for batch deletion; the result goes to renderAllCanDelete.
     */
    public void getAllCanDelete(List<RoleRecordPictureLyricViewModel> allList){
        LoadingDialog deleteAllDialog = mView.showLoadingDialog("正在切换到批量删除");
        //耗时操作，子线程
        compositeDisposable.add(Flowable.create(new FlowableOnSubscribe<List<RoleRecordPictureLyricViewModel>>() {
            @Override
            public void subscribe(FlowableEmitter<List<RoleRecordPictureLyricViewModel>> emitter) throws Exception {
                List<RoleRecordPictureLyricViewModel> resultList = new ArrayList<>();
                if (allList != null && allList.size() > 0) {
                    for (RoleRecordPictureLyricViewModel model : allList) {
                        if (!TextUtils.isEmpty(model.getRecordPath())) {
                            resultList.add(model);
                        }
                    }
                    emitter.onNext(resultList);
                }
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<List<RoleRecordPictureLyricViewModel>>() {
                    @Override
                    public void onNext(List<RoleRecordPictureLyricViewModel> roleRecordPictureLyricViewModels) {
                        mView.renderAllCanDelete(roleRecordPictureLyricViewModels);
                        deleteAllDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable t) {
                        deleteAllDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        deleteAllDialog.dismiss();
                    }
                }));
    }

    /**
     * Removes the stored recording of one part, then clears the path on the same model object the
     * caller passed in, so the caller's list already reflects the deletion when
     * deleteItemPartSuccess runs. The path is cleared on the io thread.
     */
    public void deleteItem(RoleRecordPictureLyricViewModel recordPictureLyricViewModel, long projectId, List<String> roleList) {
        //动画显示加载
        LoadingDialog dialog = mView.showLoadingDialog("正在删除配音");
        compositeDisposable.add(Flowable.create(new FlowableOnSubscribe<RoleRecordPictureLyricViewModel>() {
            @Override
            public void subscribe(FlowableEmitter<RoleRecordPictureLyricViewModel> emitter) throws Exception {
                //耗时操作，子线程
                deleteRecordAndDb(recordPictureLyricViewModel.getRoleKey(), recordPictureLyricViewModel.getPartNum(), projectId, roleList);//删除历史配音配音文件
                // Cleared only after deleteRecordAndDb returns; if it throws, the model keeps its
                // path and onError shows the message.
                recordPictureLyricViewModel.setRecordPath(null);
                emitter.onNext(recordPictureLyricViewModel);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<RoleRecordPictureLyricViewModel>() {
                    @Override
                    public void onNext(RoleRecordPictureLyricViewModel roleRecordPictureLyricViewModel) {
                        dialog.dismiss();
                        mView.deleteItemPartSuccess(roleRecordPictureLyricViewModel);
                    }

                    @Override
                    public void onError(Throwable t) {
                        dialog.dismiss();
                        mView.showError(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
    /**
     * Batch form of deleteItem. Items are handled in order, each removed from the database and
     * disk before the next; if one throws, earlier items stay deleted, later ones keep their
     * files, and the view gets showError instead of deleteRolePartSuccess. An empty input still
     * emits an empty list.
     */
    public void delete(List<RoleRecordPictureLyricViewModel> recordPictureLyricViewModels, long projectId, List<String> roleList) {
        //动画显示加载
        LoadingDialog dialog = mView.showLoadingDialog("正在删除配音");
        compositeDisposable.add(Flowable.create(new FlowableOnSubscribe<List<RoleRecordPictureLyricViewModel>>() {
            @Override
            public void subscribe(FlowableEmitter<List<RoleRecordPictureLyricViewModel>> emitter) throws Exception {
                //耗时操作，子线程
                List<RoleRecordPictureLyricViewModel> resultList = new ArrayList<>();
                for (RoleRecordPictureLyricViewModel model : recordPictureLyricViewModels) {
                    deleteRecordAndDb(model.getRoleKey(), model.getPartNum(), projectId, roleList);//删除历史配音配音文件
                    model.setRecordPath(null);
                    resultList.add(model);
                }
                emitter.onNext(resultList);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<List<RoleRecordPictureLyricViewModel>>() {
                    @Override
                    public void onNext(List<RoleRecordPictureLyricViewModel> roleRecordPictureLyricViewModels) {
                        dialog.dismiss();
                        mView.deleteRolePartSuccess(roleRecordPictureLyricViewModels);
                    }

                    @Override
                    public void onError(Throwable t) {
                        dialog.dismiss();
                        mView.showError(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Replaces the recording of one part with the file at the model's record path: the file must
     * exist, the old recording for the same role and part is removed, then the new file is
     * registered. Failures are only logged, so the view gets no error callback and only the dialog
     * closes.
     */
    public void onSave(RoleRecordPictureLyricViewModel model, long projectId, List<String> roleList) {
        //动画显示加载
        LoadingDialog dialog = mView.showLoadingDialog("正在保存配音");
        compositeDisposable.add(Flowable.create(new FlowableOnSubscribe<RoleRecordPictureLyricViewModel>() {
            @Override
            public void subscribe(FlowableEmitter<RoleRecordPictureLyricViewModel> emitter) throws Exception {
                //耗时操作，子线程
                File recordFile = new File(model.getRecordPath());
                // Checked before deleteRecordAndDb so that a missing new file fails the save while
                // the previous recording is still on disk and in the database.
                if (!recordFile.exists()) {
                    throw new FileNotFoundException(recordFile.getPath());
                }
                // Deleting first means the relation count taken in save counts this part once, not
                // once per saved take.
                deleteRecordAndDb(model.getRoleKey(), model.getPartNum(), projectId, roleList);//删除历史配音配音文件
                save(model.getRoleKey(), model.getPartNum(), model.getPartCount(), recordFile, projectId);
                emitter.onNext(model);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<RoleRecordPictureLyricViewModel>() {
                    @Override
                    public void onNext(RoleRecordPictureLyricViewModel recordPictureLyricViewModel) {
                        dialog.dismiss();
                        mView.saveRolePartSuccess(recordPictureLyricViewModel);
                    }

                    @Override
                    public void onError(Throwable t) {
                        dialog.dismiss();
                        Log.e("TAG","保存错误"+t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                }));

    }

    /*本地保存*/
    private void save(String roleKey, int partNum, int partCount, File recordFile, long projectId) {
        // With a missing file nothing is written. onSave checks the file before the old
        // recording is removed.
        if (recordFile == null || !recordFile.exists()) {
            return;
        }
        // The user id is read from UserManager on the io thread and written into both the file row
        // and the relation row.
        long userId = UserManager.getInstance().getUser().getId();
        RoleRecordProjectRoleFile projectRoleFile = new RoleRecordProjectRoleFile();
        projectRoleFile.setProjectId(projectId);
        projectRoleFile.setPath(recordFile.getPath());
        // Times are stored in whole seconds since the epoch, truncated by the division.
        projectRoleFile.setTime(new Date().getTime() / 1000);
        projectRoleFile.setUserId(userId);
        // The file row records the path for the project; the relation row then ties the same path
        // to the role key and part number.
        mRoleRecordProjectFileDal.save(projectRoleFile);
        RoleRecordProjectFileRoleRelation relation = new RoleRecordProjectFileRoleRelation();
        relation.setProjectId(projectId);
        relation.setKey(roleKey);
        relation.setPath(recordFile.getPath());
        relation.setPartNum(partNum);
        relation.setUserId(userId);
        mRoleRecordFileRoleRelationDal.save(relation);
        // The role is complete once its relation rows reach partCount. Example: with partCount 4
        // and three parts saved, saving the fourth gives a count of 4, so the role becomes
        // COMPLETE with a completion time; a count of 3 only refreshes the executor fields.
        // partCount comes from the model, set during parseXml.
        long count = mRoleRecordFileRoleRelationDal.getProjectRoleFileCount(projectId, roleKey);
        RoleRecordProjectRole roleRecordProjectRole = mRoleRecordProjectRoleDal.getByProjectIdAndKey(projectId, roleKey);
        if (count >= partCount) {//完成配音
            roleRecordProjectRole.setState(RoleRecordProjectRoleStatus.COMPLETE.getValue());
            roleRecordProjectRole.setCompleteTime(new Date().getTime() / 1000);
            roleRecordProjectRole.setExecutorPhone(UserManager.getInstance().getUser().getPhone());
            roleRecordProjectRole.setExecutorAvatar(UserManager.getInstance().getUser().getAvatar());
            roleRecordProjectRole.setExecutorNickname(UserManager.getInstance().getUser().getNickname());
            mRoleRecordProjectRoleDal.update(roleRecordProjectRole);
        } else {//未完成配音

            // Here the state is left as it was, but the current user's phone, avatar and nickname
            // are still written as the executor.
            roleRecordProjectRole.setExecutorPhone(UserManager.getInstance().getUser().getPhone());
            roleRecordProjectRole.setExecutorAvatar(UserManager.getInstance().getUser().getAvatar());
            roleRecordProjectRole.setExecutorNickname(UserManager.getInstance().getUser().getNickname());
            mRoleRecordProjectRoleDal.update(roleRecordProjectRole);
        }
    }

    /*本地删除*/
    private void deleteRecordAndDb(String roleKey, int partNum, long projectId, List<String> roleKeys) {
        // Finds the stored file for this project, role and part; when none exists, recordPath
        // keeps its initial value.
        RoleRecordProjectRoleFile roleRecordProjectFile = mRoleRecordProjectFileDal.getByKeyProjectIdPart(projectId, roleKey, partNum);
        String recordPath = "";
        if (roleRecordProjectFile != null) {
            recordPath = roleRecordProjectFile.getPath();
        }
        // The project is fetched up front for its creator phone, which the rollback below compares
        // with the current user's phone.
        RoleRecordProject roleRecordProject = mRoleRecordProjectDal.getRoleRecordProject(projectId);
        // Role states are rolled back only when isNeedUpload reports true for this path; otherwise
        // just the rows and the file are removed.
        if (mRoleRecordProjectFileDal.isNeedUpload(projectId, recordPath)) {
            List<RoleRecordProjectRole> roleRecordProjectRoles = mRoleRecordProjectRoleDal.getRoleByFilePath(projectId, recordPath);
            if (roleRecordProjectRoles != null && roleRecordProjectRoles.size() > 0) {
                for (RoleRecordProjectRole role : roleRecordProjectRoles) {
                    // Only roles whose executor phone matches the current user are changed; roles
                    // voiced by someone else keep their state.
                    if (TextUtils.equals(role.getExecutorPhone(), UserManager.getInstance().getUser().getPhone())) {//是我操作的文件
                        // Creator: the state becomes NONE, and the executor is cleared if this was
                        // the last file. Any other user: the state becomes ACCEPT and the executor
                        // stays.
                        if (TextUtils.equals(roleRecordProject.getCreatorPhone(), UserManager.getInstance().getUser().getPhone())) {//我是创建者
                            role.setState(RoleRecordProjectRoleStatus.NONE.getValue());
                            // Counts stored files across all roleKeys before this file's rows are
                            // deleted, so the file being removed is included. Example: two files
                            // across the keys give 2 and the executor is kept; a lone file gives 1
                            // and the executor id, nickname and phone are cleared. The avatar is
                            // not cleared.
                            int size = 0;
                            for (String groupKey : roleKeys) {
                                List<RoleRecordProjectRoleFile> files = mRoleRecordProjectFileDal.getByKeyProjectId(projectId, groupKey);
                                if (files != null) {
                                    size += files.size();
                                }
                            }
                            if (size <= 1) {
                                //删除最后一个就变成尚未领取
                                role.setExecutorUserId(0L);//没人配音
                                role.setExecutorNickname(null);
                                role.setExecutorPhone(null);
                            }


                        } else {//不是创建者，没有未领取这个状态
                            role.setState(RoleRecordProjectRoleStatus.ACCEPT.getValue());
                        }
                        mRoleRecordProjectRoleDal.update(role);
                    }
                }
            }


        }
        // These three removals run whether or not any role was rolled back: the relation rows for
        // the path, the file row for this project and path, then the file on disk.
        mRoleRecordFileRoleRelationDal.delete(recordPath);
        mRoleRecordProjectFileDal.delete(projectId, recordPath);
        FileUtil.deleteFilePath(recordPath);
    }

    /**
     * Gathers the stored recording rows of every listed role key into one new list, in key order.
     * A null key list or keys with no files give an empty list, never null.
     */
    public List<RoleRecordProjectRoleFile> getRoleFile(long projectId, List<String> roleKey) {
        List<RoleRecordProjectRoleFile> list = new ArrayList<>();
        if (roleKey != null) {
            for (String key : roleKey) {
                List<RoleRecordProjectRoleFile> files = mRoleRecordProjectFileDal.getByKeyProjectId(projectId, key);
                if (files != null && files.size() > 0) {
                    list.addAll(files);
                }
            }
        }
        return list;
    }

    /**
     * The resource folder is the app's SD-card resource directory plus a child named by the MD5 of
     * uri; parseXml reads lrc.txt and role.xml from it. A parse failure only closes the dialog, so
     * renderLyric is not called.
     */
    public void getPictureLyricModel(long projcetId, String uri, List<String> roleKeys) {
        LoadingDialog dialog = mView.showLoadingDialog("正在加载资源");
        compositeDisposable.add(Flowable.create(new FlowableOnSubscribe<List<RoleRecordPictureLyricViewModel>>() {
            @Override
            public void subscribe(FlowableEmitter<List<RoleRecordPictureLyricViewModel>> emitter) throws Exception {
                List<RoleRecordPictureLyricViewModel> models = parseXml(projcetId, new File(SDCardFileManager.getResourceFileForSDCard(App.getContext()), MD5Util.MD5(uri)), roleKeys);
                // A null or empty parse result completes without onNext, so the view keeps
                // whatever it showed before.
                if (models == null || models.isEmpty()) {
                    emitter.onComplete();
                    return;
                }
                // The role filter runs after parseXml, so part counts and upload flags were
                // computed from the whole file, including roles dropped here, and their part
                // counts were already written to the role table.
                if (roleKeys != null && roleKeys.size() > 0) {
                    List<RoleRecordPictureLyricViewModel> resultList = new ArrayList<>();
                    //筛选出需要的角色，组合使用
                    for (RoleRecordPictureLyricViewModel modelTemp : models) {
                        if (roleKeys.contains(modelTemp.getRoleKey())) {
                            resultList.add(modelTemp);
                        }
                    }
                    emitter.onNext(resultList);
                    emitter.onComplete();
                } else {
                    emitter.onNext(models);
                    emitter.onComplete();
                }
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<List<RoleRecordPictureLyricViewModel>>() {
                    @Override
                    public void onNext(List<RoleRecordPictureLyricViewModel> list) {
                        dialog.dismiss();
                        mView.renderLyric(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        dialog.dismiss();
                    }
                }));


    }


    /**
     * Builds one view model per number element of role.xml. A role element sets the avatar, name
     * and key that the number elements after it inherit, and each number's text is its part
     * number, which selects the lyric segment and the stored recording. Number elements are
     * counted per role key, the count is written to the role table when the role closes and copied
     * into every model at the end, then the list is sorted by part number.
     */
    private List<RoleRecordPictureLyricViewModel> parseXml(long projectId, File file, List<String> roleKeyList) throws IOException, XmlPullParserException {
        //解析文件
        File txtFile = new File(file, "lrc.txt");
        File xmlFile = new File(file, "role.xml");
        // Read before the XML so each part can take its lyric by index as it is parsed.
        String[] lineLyricArray = parseLrc(txtFile);
        //解析xml
        List<RoleRecordPictureLyricViewModel> models = new ArrayList<>();
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        XmlPullParser parser = factory.newPullParser();
        // Opened before the try: a missing role.xml throws here, and once open the finally below
        // closes the stream whether parsing succeeds or fails.
        FileInputStream xmlStream = new FileInputStream(xmlFile.getPath());
        try {
        // role.xml is decoded as UTF-8.
        parser.setInput(xmlStream, "UTF-8");
        int eventType = parser.getEventType();
        String name;
        String avatar = null;
        String roleName = null;
        RoleRecordPictureLyricViewModel model = null;
        String roleKey = null;
        // Counts number elements per role key across the whole document; it is the source of every
        // partCount.
        Map<String, Integer> maxMap = new HashMap<>();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            name = parser.getName();
            switch (eventType) {
                case XmlPullParser.START_TAG://开始
                    // Attributes are matched by exact name and unknown ones are ignored; a role
                    // missing one of them keeps the value left by the previous role.
                    if ("role".equalsIgnoreCase(name)) {
                        for (int i = 0; i < parser.getAttributeCount(); i++) {
                            String attributeName = parser.getAttributeName(i);
                            if ("avatar".equals(attributeName)) {
                                avatar = parser.getAttributeValue(i);
                            } else if ("name".equals(attributeName)) {
                                roleName = parser.getAttributeValue(i);
                            } else if ("key".equals(attributeName)) {
                                roleKey = parser.getAttributeValue(i);
                            }
                        }
                    } else if ("number".equalsIgnoreCase(name)) {
                        model = new RoleRecordPictureLyricViewModel();
                        // The avatar attribute is taken as a path relative to the resource folder.
                        model.setAvatar(new File(file, avatar).getPath());
                        model.setRoleName(roleName);
                        model.setRoleKey(roleKey);
                        // Example: a role with key "a" holding three number elements ends with "a"
                        // mapped to 3.
                        if (maxMap.get(roleKey) != null) {
                            maxMap.put(roleKey, maxMap.get(roleKey) + 1);
                        } else {
                            maxMap.put(roleKey, 1);
                        }
                        //时间
                        for (int i = 0; i < parser.getAttributeCount(); i++) {
                            if ("duration".equals(parser.getAttributeName(i))) {
                                // Only the first duration attribute is used; it must be a whole
                                // number, or parseInt throws and the whole load fails.
                                model.setMaxTimeLength(Integer.parseInt(parser.getAttributeValue(i)));
                                break;
                            }

                        }
                        // nextText consumes the element's text and leaves the parser on its end
                        // tag, so the END_TAG case never handles number; the text must parse as an
                        // integer.
                        model.setPartNum(Integer.parseInt(parser.nextText()));
                        int lineNum = model.getPartNum();
                        // Part numbers start at 1. Example: part 3 takes lineLyricArray[2]; a part
                        // number of 0 or above the number of segments leaves the content unset.
                        int index = lineNum - 1;
                        if (index < lineLyricArray.length && index >= 0) {
                            model.setContent(lineLyricArray[index]);
                        }
                        // A recording stored locally for this role and part becomes the model's
                        // record path, which the filters use to tell recorded lines apart.
                        RoleRecordProjectRoleFile roleRecordProjectFile = mRoleRecordProjectFileDal.getByKeyProjectIdPart(projectId, model.getRoleKey(), model.getPartNum());
                        if (roleRecordProjectFile != null) {
                            model.setRecordPath(roleRecordProjectFile.getPath());
                        }
                        /* 是否全部完成 */
                        if (roleKeyList != null && roleKeyList.size() > 0) {
                            // The upload flag becomes true only when every listed role is either
                            // missing from the database or COMPLETE with no usable file for this
                            // part (no row, an empty path, or already uploaded); any other role
                            // makes it false. With no role keys the flag is not set here.
                            boolean canPlay = true;
                            for (String key : roleKeyList) {
                                RoleRecordProjectRole role = mRoleRecordProjectRoleDal.getByProjectIdAndKey(projectId, key);
                                RoleRecordProjectRoleFile roleFile = mRoleRecordProjectFileDal.getByKeyProjectIdPart(projectId, model.getRoleKey(), model.getPartNum());
                                if (role == null || (role.getState() == RoleRecordProjectRoleStatus.COMPLETE.getValue() && (roleFile == null || TextUtils.isEmpty(roleFile.getPath()) || roleFile.getIsUpload()))) {
                                    continue;
                                } else {
                                    canPlay = false;
                                    break;
                                }
                            }
                            if (!canPlay) {
                                model.setUpload(false);
                            } else {
                                model.setUpload(true);
                            }
                        }
                        models.add(model);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    if ("role".equalsIgnoreCase(parser.getName())) {
                        // The count of number tags under the current role key is written to the
                        // role table once the role element closes. A role without number tags
                        // gets 0.
                        Integer partCount = maxMap.get(roleKey);
                        mRoleRecordProjectRoleDal.updatePartCount(projectId, roleKey, partCount != null ? partCount : 0);
                    }
                    break;
            }
            // next() advances to the following event; the element name is read again at the top of
            // the loop.
            eventType = parser.next();//循环
        }
        for (RoleRecordPictureLyricViewModel model1 : models) {
            // Assigned after the loop because the counts are final only once every role has been
            // read; all models of one role share the same partCount.
            model1.setPartCount(maxMap.get(model1.getRoleKey()));
            models.set(models.indexOf(model1), model1);
        }
        // Sorting by part number interleaves the roles; Collections.sort is stable, so equal part
        // numbers keep their document order.
        sort(models);
        } finally {
            xmlStream.close();
        }
        return models;
    }


    private void sort(List<RoleRecordPictureLyricViewModel> roleRecordPictureLyricViewModels) {//排序
        Collections.sort(roleRecordPictureLyricViewModels, (o1, o2) -> o1.getPartNum() - o2.getPartNum());
    }


    /**
     * Turns lrc.txt into lyric segments indexed by part number minus one: lines are joined, the
     * literal "[1]" is removed and the rest is split on bracketed numbers. Example: "[1]Hi" and
     * "[2]Bye" become "[1]Hi[2]Bye", then "Hi[2]Bye", then {"Hi", "Bye"}; without the removal the
     * split would put an empty string at index 0 and shift every part by one.
     */
    private String[] parseLrc(File lrcFile) throws IOException {
        StringBuilder builder = new StringBuilder();
        String line;
        FileInputStream inputStream = new FileInputStream(lrcFile);
        // The reader decodes with the platform default charset.
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        try {
            //一行一行读取
            while ((line = bufferedReader.readLine()) != null) {
                    // Line breaks are dropped, so a segment spanning two lines becomes one joined
                    // string.
                    builder.append(line);
            }
        } finally {
            // Closing the outermost reader also closes the wrapped reader and the file stream.
            bufferedReader.close();
        }
        // Segments are positional: the Nth marker's text lands at index N-1 whatever number the
        // marker carries, and markers are not checked for order or gaps.
        return builder.toString().replace("[1]","").split("\\[\\d+\\]");
    }

}
