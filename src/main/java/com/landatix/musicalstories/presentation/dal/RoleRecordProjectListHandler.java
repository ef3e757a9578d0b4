/*
 * Keeps a local database of role-recording projects in step with the server, covering the projects
 * themselves, their roles, role groups, recorded files, per-state project counts and an invite
 * template, and delivers results to subscribers on the Android main thread. Reads either map
 * database rows straight into LocalProjectModel trees, or first call the HttpHelper API, merge the
 * reply through saveProject and then read the merged rows back. createLocalProject starts a
 * project in READYING under a negative id. The create-upload methods send that project's
 * recordings and, on success, move every row of the project to the id the server returns and shift
 * one count from READYING to STARTING. The per-file upload methods then recompute progress and may
 * move a project to NOT_SYNTHESIS, while the invite, close and delete methods adjust role states,
 * counts and stored recordings.
 */
package com.landatix.musicalstories.presentation.dal;

import android.content.Context;
import android.text.TextUtils;

import com.landatix.data.cache.other.impl.BrowsingHistoryCacheImpl;
import com.landatix.data.db.bean.RoleRecordProject;
import com.landatix.data.db.bean.RoleRecordProjectCount;
import com.landatix.data.db.bean.RoleRecordProjectFileRoleRelation;
import com.landatix.data.db.bean.RoleRecordProjectRole;
import com.landatix.data.db.bean.RoleRecordProjectRoleFile;
import com.landatix.data.db.bean.RoleRecordProjectRoleGroup;
import com.landatix.data.db.bean.RoleRecordProjectRoleGroupRelation;
import com.landatix.data.model.LocalProjectModel;
import com.landatix.data.model.LocalProjectRoleGroupModel;
import com.landatix.data.model.LocalProjectRoleModel;
import com.landatix.data.model.LocalRoleRecordFileModel;
import com.landatix.data.model.LocalRoleRecordProjectCountModel;
import com.landatix.data.model.ProjectErrorException;
import com.landatix.data.model.ProjectNotFoundException;
import com.landatix.data.model.RemoteCloseProjectModel;
import com.landatix.data.model.RemoteInviteUpdateModel;
import com.landatix.data.model.RemoteRoleRecordGroupModel;
import com.landatix.data.model.RemoteRoleRecordInviteModel;
import com.landatix.data.model.RemoteRoleRecordProjectCreateModel;
import com.landatix.data.model.RemoteRoleRecordProjectDeleteModel;
import com.landatix.data.model.RemoteRoleRecordProjectListModel;
import com.landatix.data.model.RemoteRoleRecordProjectModel;
import com.landatix.data.model.RemoteRoleRecordProjectRoleModel;
import com.landatix.data.model.RemoteRoleRecordUploadFileModel;
import com.landatix.data.model.RemoteWeChatInviteTemplateModel;
import com.landatix.data.model.RoleRecordFileUploadModel;
import com.landatix.data.model.RoleRecordPictureFileUploadModel;
import com.landatix.data.model.RoleRecordProjectRoleStatus;
import com.landatix.data.model.RoleRecordProjectStatus;
import com.landatix.data.model.RoleRecordProjectType;
import com.landatix.data.model.RoleRecordProjectWithErrorMessageModel;
import com.landatix.data.model.RoleRecordResourceType;
import com.landatix.data.model.RoleRecordRoleFileModel;
import com.landatix.data.model.RoleRecordRoleSelectModel;
import com.landatix.data.model.WeChatInviteTemplate;
import com.landatix.data.net.HttpHelper;
import com.landatix.data.oss.OSSManager;
import com.landatix.data.oss.OSSUploadEntity;
import com.landatix.data.oss.ProgressCallback;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.presentation.utils.RefreshTimeUtil;
import com.landatix.musicalstories.presentation.view.role.model.RoleRecordListModel;
import com.landatix.musicalstories.utils.FileUtil;
import com.landatix.musicalstories.utils.MD5Util;
import com.google.gson.Gson;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.reactivestreams.Publisher;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.zeroturnaround.zip.ZipUtil;

/**
 * Most public methods subscribe the subscriber they are given. The OSS upload, by-role upload and
 * XML parsing methods instead return a Flowable for the caller to subscribe to. getProject,
 * isExistsProjectList, isExistProject, isExistsWeChatTemplate and getGroupByMe answer
 * synchronously on the calling thread, so calling them on the main thread runs their database
 * queries there.
 */
public class RoleRecordProjectListHandler {

    /**
     * Collects the subscriptions started by getProjectListFromNet, getProjectListFormDb,
     * getProjectDetail, the list overload of uploadProject and the list overload of uploadFile, so
     * that dispose can cancel them. The other subscribing methods do not add to it. Once disposed,
     * an RxJava CompositeDisposable disposes anything added later at once, so on a handler that
     * has already been disposed those five calls are cancelled as soon as they start.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * Count rows are keyed by resource type, project status and project type (CREATE or JOIN).
     * saveProjectCount writes the STARTING and ENDED rows from the server and never writes a
     * READYING row. That row is created or raised by createLocalProject and lowered by the
     * create-upload paths and deleteProjectFromDb, while close and per-file upload paths move
     * counts between STARTING and ENDED in place.
     */
    private RoleRecordProjectCountDal mRoleRecordProjectCountDal = new RoleRecordProjectCountDal();
    private RoleRecordProjectDal mRoleRecordProjectDal = new RoleRecordProjectDal();
    private RoleRecordProjectRoleDal mRoleRecordProjectRoleDal = new RoleRecordProjectRoleDal();
    private RoleRecordProjectRoleGroupDal mRoleRecordProjectRoleGroupDal = new RoleRecordProjectRoleGroupDal();

    private RoleRecordProjectRoleGroupRelationDal mRoleRecordProjectRoleGroupRelationDal = new RoleRecordProjectRoleGroupRelationDal();
    /**
     * Recorded-file rows, each with a path and an upload flag. The queries used here select by
     * project and path, by project and role key, by project alone, or only the files still waiting
     * for upload.
     */
    private RoleRecordProjectFileDal mRoleRecordProjectFileDal = new RoleRecordProjectFileDal();
    /**
     * Links recorded files to roles. The part number used for picture uploads is read from here by
     * file path, and rows are deleted either by path or for a whole project.
     */
    private RoleRecordFileRoleRelationDal mRoleRecordFileRoleRelationDal = new RoleRecordFileRoleRelationDal();
    /**
     * Holds the invite template stored by weChatInviteTemplate. get() is what each template method
     * hands back or tests.
     */
    private WeChatInviteTemplateDal mWeChatInviteTemplateDal = new WeChatInviteTemplateDal();


    /**
     * Synchronous read on the calling thread. Elsewhere in this class a null result is treated as
     * meaning there is no local project with that id.
     */
    public RoleRecordProject getProject(long projectId) {
        return mRoleRecordProjectDal.getRoleRecordProject(projectId);
    }

    /**
     * Always lists story projects, whatever the caller's resource type, and builds the whole list
     * model, counts included, just to test whether at least one project row matches. The int
     * arguments go through the enums' valueOf methods, so they must be values those enums know.
     */
    public boolean isExistsProjectList(int roleRecordProjectType, int roleRecordProjectStatus) {
        RoleRecordListModel models = getListProject(RoleRecordResourceType.RESOURCE_STORY, RoleRecordProjectType.valueOf(roleRecordProjectType), RoleRecordProjectStatus.valueOf(roleRecordProjectStatus));
        if (models != null && models.getProjects() != null && models.getProjects().size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Loads one page of projects from the server, merges it into the database and emits the merged
     * local list. A refreshType of 1 asks for the list from its start. Any other value continues
     * from the time and last project id stored under a key built from the three enum values.
     * READYING, the state createLocalProject gives to projects not yet uploaded, is not requested
     * from the server but read from the database.
     */
    public void getProjectListFromNet(RoleRecordResourceType roleRecordResourceType, RoleRecordProjectType roleRecordProjectType, RoleRecordProjectStatus roleRecordProjectStatus, int refreshType, DefaultSubscriber<RoleRecordListModel> subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("querytype", roleRecordProjectType.getValue());
        // ALL is not sent as its own value. The server gets the two states as the string "1,2",
        // while any other status is sent as its numeric value.
        if (roleRecordProjectStatus == RoleRecordProjectStatus.ALL) {
            params.put("state", "1,2");
        } else {
            params.put("state", roleRecordProjectStatus.getValue());
        }
        params.put("projecttype", roleRecordResourceType.getValue());
        params.put("refreshtype", refreshType);
        // The refresh key concatenates the path with the resource, project-type and status values,
        // so each filter combination keeps its own paging position. For example, values 1, 2 and 3
        // give "RoleDubbing/GetDubbingList123". A refreshType of 1 ignores the stored position and
        // sends zero for both the time and the last id.
        if (refreshType == 1) {
            params.put("LastGetTime", 0);
            params.put("LastProjectId", 0);
        } else {
            // The stored refresh time is divided by 1000 before sending, so 123000 becomes 123.
            // LastProjectId comes from the data id stored under the same key.
            params.put("LastGetTime", RefreshTimeUtil.getInstance().getRefreshTime("RoleDubbing/GetDubbingList" + roleRecordResourceType.getValue()  + roleRecordProjectType.getValue() + roleRecordProjectStatus.getValue()) / 1000);
            params.put("LastProjectId", RefreshTimeUtil.getInstance().getDataId("RoleDubbing/GetDubbingList" + roleRecordResourceType.getValue()  + roleRecordProjectType.getValue() + roleRecordProjectStatus.getValue()));
        }

        DefaultSubscriber<RoleRecordListModel> oSubscriber;
        // This branch makes no request and sets no subscribeOn, so the database read inside
        // Flowable.create runs on the thread that calls this method. Only the delivery moves to
        // the main thread.
        if (roleRecordProjectStatus == RoleRecordProjectStatus.READYING) {
            oSubscriber = (DefaultSubscriber<RoleRecordListModel>) Flowable.create(new FlowableOnSubscribe<RoleRecordListModel>() {
                @Override
                public void subscribe(FlowableEmitter<RoleRecordListModel> emitter) throws Exception {
                    emitter.onNext(getListProject(roleRecordResourceType, roleRecordProjectType, roleRecordProjectStatus));
                    emitter.onComplete();
                }
            }, BackpressureStrategy.BUFFER).observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
        } else {
            oSubscriber = HttpHelper.getApiService().getRoleRecordProjectList(params).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io()).map(remoteRoleRecordProjectListModel -> {
                        // The order shapes the emitted list. Projects the server lists as deleted
                        // are removed first, then the four server counts are written, then each
                        // returned project is merged. Only after that is the list read back from
                        // the database, so it also holds local rows the reply did not mention,
                        // such as READYING projects.
                        deleteProject(remoteRoleRecordProjectListModel);
                        saveProjectCount(remoteRoleRecordProjectListModel, roleRecordResourceType);
                        saveProjectList(remoteRoleRecordProjectListModel);

                        RoleRecordListModel result = getListProject(roleRecordResourceType, roleRecordProjectType, roleRecordProjectStatus);
                        // The paging marker moves only on a successful reply that leaves a
                        // non-empty list. The id of the last project in the list is stored under
                        // the same key that the next continued page reads.
                        if (remoteRoleRecordProjectListModel.isSuccess()) {
                            if (result != null && result.getProjects() != null && result.getProjects().size() > 0) {
                                List<LocalProjectModel> projects = result.getProjects();
                                long projectId = projects.get(projects.size() - 1).getId();
                                RefreshTimeUtil.getInstance().setRefreshTime("RoleDubbing/GetDubbingList" + roleRecordResourceType.getValue() + roleRecordProjectType.getValue()  + roleRecordProjectStatus.getValue(), projectId);
                            }
                        }
                        return result;
                    }).observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
        }
        // Kept so that dispose can cancel the pending request or database read.
        mDisposable.add(oSubscriber);
    }

    /**
     * Emits counts and projects for the filter from the database only, without a request. With no
     * subscribeOn, the read runs on the calling thread and only the delivery is moved to the main
     * thread.
     */
    public void getProjectListFormDb(RoleRecordResourceType roleRecordResourceType, RoleRecordProjectType roleRecordProjectType, RoleRecordProjectStatus roleRecordProjectStatus, DefaultSubscriber<RoleRecordListModel> subscriber) {
        DefaultSubscriber<RoleRecordListModel> oSubscriber =
                (DefaultSubscriber<RoleRecordListModel>) Flowable.create(new FlowableOnSubscribe<RoleRecordListModel>() {
                    @Override
                    public void subscribe(FlowableEmitter<RoleRecordListModel> emitter) throws Exception {
                        emitter.onNext(getListProject(roleRecordResourceType, roleRecordProjectType, roleRecordProjectStatus));
                        emitter.onComplete();
                    }
                }, BackpressureStrategy.BUFFER).observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
        mDisposable.add(oSubscriber);
    }

    /**
     * Reads the local row synchronously first to choose the source. A READYING project is built
     * from the database alone. Anything else, including an id with no local row, is fetched from
     * the server, merged and read back. Each path that finds no project ends in
     * ProjectNotFoundException on the subscriber's error channel.
     */
    public void getProjectDetail(final long projectId, DefaultSubscriber<LocalProjectModel> subscriber) {

        RoleRecordProject roleRecordProject = mRoleRecordProjectDal.getRoleRecordProject(projectId);

        DefaultSubscriber<LocalProjectModel> oSubscriber;
        if (roleRecordProject != null && roleRecordProject.getState() == RoleRecordProjectStatus.READYING.getValue()) {
            oSubscriber =
                    (DefaultSubscriber<LocalProjectModel>) Flowable.create(new FlowableOnSubscribe<LocalProjectModel>() {
                        @Override
                        public void subscribe(FlowableEmitter<LocalProjectModel> emitter) throws Exception {
                            // RxJava turns an exception thrown inside the create callback into
                            // onError, so a missing project reaches the subscriber as an error
                            // rather than as an empty completion.
                            LocalProjectModel result = getProjectModelByProjectId(projectId);
                            if (result != null) {
                                emitter.onNext(result);
                            }else {
                                throw new ProjectNotFoundException();
                            }
                            emitter.onComplete();
                        }
                    }, BackpressureStrategy.BUFFER).observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
        } else {
            oSubscriber =  HttpHelper.getApiService().getRoleRecordProjectDetail(projectId)
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(remoteRoleRecordProjectModel -> {
                        // A status code of 4084 removes the project, its rows and its recordings
                        // on disk through deleteProjectFromDb before failing, so a later list read
                        // no longer shows it.
                        if (remoteRoleRecordProjectModel.getStatusCode() == 4084) {
                            deleteProjectFromDb(projectId);
                            throw new ProjectNotFoundException();
                        }
                        if (remoteRoleRecordProjectModel.getData() != null) {
                            // isDisplay is passed as false here. A JOIN project that has no local
                            // row, or whose local row is hidden, therefore stays hidden unless
                            // saveProject finds the current user executing an accepted or
                            // completed role. A list refresh passes true instead.
                            saveProject(remoteRoleRecordProjectModel.getData(), false);
                            LocalProjectModel result = getProjectModelByProjectId(projectId);
                            if (result != null) {
                                return result;
                            } else {
                                throw new ProjectNotFoundException();
                            }
                        } else {
                            throw new ProjectNotFoundException();
                        }
                    }).observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
        }
        mDisposable.add(oSubscriber);
    }

    /**
     * Database-only detail read on an io thread. Unlike getProjectDetail, it never contacts the
     * server and is not added to mDisposable, so dispose does not cancel it. A missing project
     * reaches the subscriber as ProjectNotFoundException.
     */
    public void getLocalProjectDetail(final long projectId, DisposableSubscriber<LocalProjectModel> subscriber) {
        Flowable.create(new FlowableOnSubscribe<LocalProjectModel>() {
            @Override
            public void subscribe(FlowableEmitter<LocalProjectModel> emitter) throws Exception {
                LocalProjectModel result = getProjectModelByProjectId(projectId);
                if (result != null) {
                    emitter.onNext(result);
                }else {
                    throw new ProjectNotFoundException();
                }
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * True when a local project row with this id exists. The negative ids of projects not yet
     * uploaded are looked up the same way.
     */
    public boolean isExistProject(long projectId) {
        RoleRecordProject roleRecordProject = mRoleRecordProjectDal.getRoleRecordProject(projectId);
        return roleRecordProject != null;
    }

    /**
     * Wraps one recorded file, together with the roles linked to its path, into a one-item upload
     * list. If no file row matches the project and path, the method returns without a request and
     * without subscribing the subscriber, so it gets no callback at all.
     */
    public void uploadProject(String roleRecordFilePath, LocalProjectModel projectModel, DefaultSubscriber<RoleRecordProjectWithErrorMessageModel> subscriber) {
        RoleRecordProjectRoleFile file = mRoleRecordProjectFileDal.getProjectFileByPath(projectModel.getId(), roleRecordFilePath);
        if (file != null) {
            RoleRecordFileUploadModel uploadRoleRecord = new RoleRecordFileUploadModel();
            uploadRoleRecord.setFilePath(file.getPath());
            uploadRoleRecord.setCreateTime(file.getTime());
            uploadRoleRecord.setRoles(mRoleRecordProjectRoleDal.getRoleByFilePath(projectModel.getId(), file.getPath()));
            List<RoleRecordFileUploadModel> fileUploadModels = new ArrayList<>();
            fileUploadModels.add(uploadRoleRecord);
            uploadProject(fileUploadModels, projectModel, subscriber);
        }
    }

    /**
     * Creates the project on the server by sending its fields as JSON, plus every recording as a
     * multipart part. The local project must already exist under projectModel's id, which is
     * negative for a project made by createLocalProject. On success all its rows move to the
     * server id. Either way the subscriber gets the server's code and message, and the project
     * model is added only on success.
     */
    public void uploadProject(List<RoleRecordFileUploadModel> models, LocalProjectModel projectModel, DefaultSubscriber<RoleRecordProjectWithErrorMessageModel> subscriber) {
        RoleRecordResourceType resourceType = projectModel.getResourceType();
        long projectId = projectModel.getId();
        List<File> files = new ArrayList<>();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("name", projectModel.getName());
        paramsMap.put("courseid", projectModel.getCourseId());
        paramsMap.put("duration", projectModel.getCreateValidDay());
        paramsMap.put("resourceid", projectModel.getResourceId());
        paramsMap.put("funResConnId", projectModel.getFunctionResConnId());
        paramsMap.put("type", projectModel.getResourceType().getValue());

        // roleCount totals the role keys over all files and feeds the progress computed after
        // success. Example: two files linked to two roles and to one role give roleCount 3. With
        // four roles in the project, the stored progress becomes 3 / 4 = 0.75.
        int roleCount = 0;
        List<Map<String, Object>> infoList = new ArrayList<>();
        for (RoleRecordFileUploadModel model : models) {
            File file = new File(model.getFilePath());
            files.add(file);
            Map<String, Object> info = new HashMap<>();
            info.put("fileName", new File(file.getPath()).getName());
            List<RoleRecordProjectRole> roles = model.getRoles();
            // A file with no linked roles is still sent, but without a fileRoleList entry.
            // uploadFile differs here: it always sends the key, with a possibly empty list.
            if (roles != null && roles.size() > 0) {
                List<String> keys = new ArrayList<>();
                for (RoleRecordProjectRole role : roles) {
                    keys.add(role.getKey());
                    roleCount++;
                }
                info.put("fileRoleList", keys);
            }
            infoList.add(info);
        }
        paramsMap.put("roledubbing", infoList);

        // An empty model list returns here before any request. The subscriber is then never
        // subscribed and receives no callback.
        if (files.size() <= 0) {
            return;
        }
        Map<String, RequestBody> params = new HashMap<>();
        // The part-map key closes the part name and appends a filename attribute, so each part is
        // named file and carries the recording's own file name.
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            params.put("file\"; filename=\"" + file.getName(), requestBody);
        }
        // Copied into an effectively final local so that the anonymous Function below can read it.
        int finalRoleCount = roleCount;

        DefaultSubscriber<RoleRecordProjectWithErrorMessageModel> oSubscriber = HttpHelper.getApiService().createRoleRecordProject(new Gson().toJson(paramsMap), params)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new Function<RemoteRoleRecordProjectCreateModel, RoleRecordProjectWithErrorMessageModel>() {
                    @Override
                    public RoleRecordProjectWithErrorMessageModel apply(RemoteRoleRecordProjectCreateModel remoteModel) throws Exception {
                        RoleRecordProjectWithErrorMessageModel results = new RoleRecordProjectWithErrorMessageModel();
                        results.setCode(remoteModel.getStatusCode());
                        results.setMsg(remoteModel.getInfo());
                        // On failure the result carries only the server code and message, and no
                        // database row is changed.
                        if (remoteModel.isSuccess()) {
                            RemoteRoleRecordProjectCreateModel.Data data = remoteModel.getData();
                            long projectId_ = data.getId();
                            long validity = data.getValidity();

                            // The project leaves READYING and enters STARTING, so one is moved
                            // between the CREATE count rows of its resource type, and a missing
                            // row is skipped. The READYING decrement is floored at zero: 3 becomes
                            // 2 and 0 stays 0.
                            RoleRecordProjectCount countReadying = mRoleRecordProjectCountDal.getProjectCountByState(resourceType, RoleRecordProjectStatus.READYING, RoleRecordProjectType.CREATE);
                            if (countReadying != null) {
                                countReadying.setCount(countReadying.getCount() >= 1 ? countReadying.getCount() - 1 : 0);
                                mRoleRecordProjectCountDal.update(countReadying);
                            }
                            RoleRecordProjectCount countStarting = mRoleRecordProjectCountDal.getProjectCountByState(resourceType, RoleRecordProjectStatus.STARTING, RoleRecordProjectType.CREATE);
                            if (countStarting != null) {
                                countStarting.setCount(countStarting.getCount() + 1);
                                mRoleRecordProjectCountDal.update(countStarting);
                            }

                            // The local row is loaded by the old local id and given the server id,
                            // the validity and the STARTING state.
                            RoleRecordProject roleRecordProject = mRoleRecordProjectDal.getRoleRecordProject(projectId);
                            roleRecordProject.setProjectId(projectId_);
                            roleRecordProject.setValidity(validity);
                            roleRecordProject.setState(RoleRecordProjectStatus.STARTING.getValue());
                            // Progress is the number of uploaded role links over all roles of the
                            // project: 3 of 4 roles gives 0.75.
                            float progress = finalRoleCount * 1.0f / mRoleRecordProjectRoleDal.getRoleForProject(projectId);
                            roleRecordProject.setProgress(progress);
                            mRoleRecordProjectDal.update(roleRecordProject);

                            // Each dependent row (groups, group relations, roles, files and
                            // file-role relations) is still keyed by the old local id and is moved
                            // to the server id one by one. These updates come before the final
                            // read, which looks the project up by the new id.
                            List<RoleRecordProjectRoleGroup> groups = mRoleRecordProjectRoleGroupDal.getByProjectId(projectId);
                            if (groups != null) {
                                for (RoleRecordProjectRoleGroup group : groups) {
                                    group.setProjectId(projectId_);
                                    mRoleRecordProjectRoleGroupDal.update(group);
                                }
                            }
                            List<RoleRecordProjectRoleGroupRelation> relations = mRoleRecordProjectRoleGroupRelationDal.getRelationProjectId(projectId);
                            if (relations != null) {
                                for (RoleRecordProjectRoleGroupRelation relation : relations) {
                                    relation.setProjectId(projectId_);
                                    mRoleRecordProjectRoleGroupRelationDal.update(relation);
                                }
                            }
                            List<RoleRecordProjectRole> roles = mRoleRecordProjectRoleDal.getByProjectId(projectId);
                            if (roles != null) {
                                for (RoleRecordProjectRole role : roles) {
                                    role.setProjectId(projectId_);
                                    mRoleRecordProjectRoleDal.update(role);
                                }
                            }
                            // A file row is flagged as uploaded only if its path equals one of the
                            // files just sent. The rest keep their flag but are still moved to the
                            // server id.
                            List<RoleRecordProjectRoleFile> roleRecordProjectRoleFiles = mRoleRecordProjectFileDal.getFileByProjectId(projectId);
                            if (roleRecordProjectRoleFiles != null && roleRecordProjectRoleFiles.size() > 0) {
                                for (RoleRecordProjectRoleFile roleRecordProjectRoleFile : roleRecordProjectRoleFiles) {
                                    for (File file : files) {
                                        if (TextUtils.equals(file.getPath(), roleRecordProjectRoleFile.getPath())) {
                                            roleRecordProjectRoleFile.setIsUpload(true);
                                            break;
                                        }
                                    }
                                    roleRecordProjectRoleFile.setProjectId(projectId_);
                                    mRoleRecordProjectFileDal.update(roleRecordProjectRoleFile);
                                }
                            }
                            List<RoleRecordProjectFileRoleRelation> roleRecordProjectFileRoleRelations = mRoleRecordFileRoleRelationDal.getFileRoleRelation(projectId);
                            if (roleRecordProjectFileRoleRelations != null && roleRecordProjectFileRoleRelations.size() > 0) {
                                for (RoleRecordProjectFileRoleRelation roleRecordProjectFileRoleRelation : roleRecordProjectFileRoleRelations) {
                                    roleRecordProjectFileRoleRelation.setProjectId(projectId_);
                                    mRoleRecordFileRoleRelationDal.update(roleRecordProjectFileRoleRelation);
                                }
                            }

                            // Built from the database after the rekeying, so the returned model
                            // carries the server id and the updated groups and roles.
                            results.setProjectModel(getProjectModelByProjectId(projectId_));
                        }
                        return results;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
        mDisposable.add(oSubscriber);
    }

    /**
     * Uploads each picture recording to object storage, then sends the project JSON with the
     * returned file URLs to create the project on the server. On success the same count shift and
     * rekeying run as in the multipart create. The returned Flowable sets no subscribeOn, so the
     * storage upload starts on whatever thread subscribes, and results are delivered on the main
     * thread.
     */
    public Flowable<RoleRecordProjectWithErrorMessageModel> ossUploadProject(RoleRecordOSSParam roleRecordOSSParam, List<List<RoleRecordPictureFileUploadModel>> pictureFiles, LocalProjectModel projectModel) {
        List<OSSUploadEntity> ossUploadEntities = new ArrayList<>();
        for (List<RoleRecordPictureFileUploadModel> files : pictureFiles) {
            for (RoleRecordPictureFileUploadModel model : files) {
                List<RoleRecordRoleFileModel> fileModels = model.getFiles();
                for (RoleRecordRoleFileModel fileModel : fileModels) {
                    File file = new File(fileModel.getPath());
                    OSSUploadEntity ossUploadEntity = new OSSUploadEntity();
                    ossUploadEntity.setBucketName(roleRecordOSSParam.getBucketName());
                    ossUploadEntity.setFilePath(file.getPath());
                    // Object keys group files by role: prefix "p/", role key "r1" and file "1.jpg"
                    // give "p/r1/1.jpg", so files of different roles stay apart in the bucket.
                    ossUploadEntity.setObjectKey(roleRecordOSSParam.getObjectKey() + model.getRoles().getKey() + "/" + file.getName());
                    ossUploadEntities.add(ossUploadEntity);
                }
            }
        }

        Context context = App.getContext();
        OSSManager ossManager = OSSManager.getInstance();
        // OSSManager is a singleton, so this configuration is set on the shared instance before
        // the upload and stays in place for any later use of it.
        ossManager.setConfigInfo(roleRecordOSSParam.getStsUrl(), roleRecordOSSParam.getEndpoint(), roleRecordOSSParam.getFileDomain());
        return Flowable.create(new FlowableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(FlowableEmitter<List<String>> emitter) throws Exception {
                // The storage callbacks drive the stream. Progress reports are ignored, completion
                // emits the list of file URLs once and then completes, and failure ends the
                // stream.
                ossManager.upload(context, ossUploadEntities, new ProgressCallback() {
                    @Override
                    public void onProgress(long currentSize, long totalSize, String filePath, int currentFileCount, int totalFileCount) {
                        ;
                    }

                    @Override
                    public void onComplete(List<String> imageUrls) {
                        emitter.onNext(imageUrls);
                        emitter.onComplete();
                    }

                    @Override
                    public void onFailure() {
                        // The error is a bare Exception with no message, so subscribers cannot
                        // tell storage failures apart by text.
                        emitter.onError(new Exception());
                    }
                });
            }
        }, BackpressureStrategy.BUFFER).flatMap(new Function<List<String>, Publisher<RoleRecordProjectWithErrorMessageModel>>() {
            @Override
            public Publisher<RoleRecordProjectWithErrorMessageModel> apply(List<String> list) throws Exception {
                // flatMap runs the server call only after all URLs have arrived, and that call's
                // mapped reply becomes the item of the returned stream.
                return uploadProjectJsonToServer(pictureFiles, projectModel, list);
            }
        }).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Builds the picture-project create request from storage URLs instead of file parts, then maps
     * the reply as the multipart create does, with a browsing-history deletion added. The Flowable
     * is returned unsubscribed; ossUploadProject subscribes to it inside its flatMap.
     */
    private Flowable<RoleRecordProjectWithErrorMessageModel> uploadProjectJsonToServer(List<List<RoleRecordPictureFileUploadModel>> pictureFiles, LocalProjectModel projectModel, List<String> fileUrls) {
        Map<String, String> fileMap = new HashMap<>();
        // Maps each URL's last path segment to the full URL so that a local file can be matched by
        // name. "a/b/1.jpg" is stored under "1.jpg", and a URL with no slash is stored under
        // itself, because lastIndexOf gives -1 and substring then starts at 0.
        for (String fileUrl : fileUrls) {
            String endKey = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
            fileMap.put(endKey, fileUrl);
        }
        RoleRecordResourceType resourceType = projectModel.getResourceType();
        long projectId = projectModel.getId();
        List<File> files = new ArrayList<>();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("name", projectModel.getName());
        paramsMap.put("courseid", projectModel.getCourseId());
        paramsMap.put("duration", projectModel.getCreateValidDay());
        paramsMap.put("resourceid", projectModel.getResourceId());
        paramsMap.put("funResConnId", projectModel.getFunctionResConnId());
        paramsMap.put("type", projectModel.getResourceType().getValue());

        // roleCount here counts role entries, one per upload model, not files: two roles with
        // three pictures each give 2.
        int roleCount = 0;
        List<Map<String, Object>> infoList = new ArrayList<>();
        for (List<RoleRecordPictureFileUploadModel> pictureFileList : pictureFiles) {
            for (RoleRecordPictureFileUploadModel pictureFile : pictureFileList) {
                Map<String, Object> info = new HashMap<>();
                info.put("rolekey", pictureFile.getRoles().getKey());
                List<RoleRecordRoleFileModel> roleFileModels = pictureFile.getFiles();
                List<Map<String, Object>> fileList = new ArrayList<>();
                for (RoleRecordRoleFileModel fileModel : roleFileModels) {
                    Map<String, Object> file = new HashMap<>();
                    File f = new File(fileModel.getPath());
                    files.add(f);
                    // filename carries the storage URL found for the local file's name. A file
                    // whose name has no URL in fileMap is sent with a null filename.
                    file.put("filename", fileMap.get(f.getName()));
                    file.put("linenum", fileModel.getPartNum());
                    fileList.add(file);
                }
                info.put("filelist", fileList);
                infoList.add(info);
                roleCount ++;
            }
        }
        paramsMap.put("picturedubbing", infoList);

        String params = new Gson().toJson(paramsMap);
        int finalRoleCount = roleCount;
        Flowable flowable = HttpHelper.getApiService().uploadDubbingProject(params).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).map(new Function<RemoteRoleRecordProjectCreateModel, RoleRecordProjectWithErrorMessageModel>() {

                    @Override
                    public RoleRecordProjectWithErrorMessageModel apply(RemoteRoleRecordProjectCreateModel remoteModel) throws Exception {
                        RoleRecordProjectWithErrorMessageModel results = new RoleRecordProjectWithErrorMessageModel();
                        results.setCode(remoteModel.getStatusCode());
                        results.setMsg(remoteModel.getInfo());
                        if (remoteModel.isSuccess()) {
                            RemoteRoleRecordProjectCreateModel.Data data = remoteModel.getData();
                            long projectId_ = data.getId();
                            long validity = data.getValidity();
                            // The browsing-history entry is removed using the old local project
                            // id, before the rows move to the server id.
                            new BrowsingHistoryCacheImpl().deleteHistory(2, projectId, 8);

                            // From here the success path repeats uploadProject's. Counts move from
                            // READYING to STARTING, progress is roleCount over all roles, and each
                            // row is rekeyed from the local id to the server id before the model
                            // is read back by the new id.
                            RoleRecordProjectCount countReadying = mRoleRecordProjectCountDal.getProjectCountByState(resourceType, RoleRecordProjectStatus.READYING, RoleRecordProjectType.CREATE);
                            if (countReadying != null) {
                                countReadying.setCount(countReadying.getCount() >= 1 ? countReadying.getCount() - 1 : 0);
                                mRoleRecordProjectCountDal.update(countReadying);
                            }
                            RoleRecordProjectCount countStarting = mRoleRecordProjectCountDal.getProjectCountByState(resourceType, RoleRecordProjectStatus.STARTING, RoleRecordProjectType.CREATE);
                            if (countStarting != null) {
                                countStarting.setCount(countStarting.getCount() + 1);
                                mRoleRecordProjectCountDal.update(countStarting);
                            }

                            RoleRecordProject roleRecordProject = mRoleRecordProjectDal.getRoleRecordProject(projectId);
                            roleRecordProject.setProjectId(projectId_);
                            roleRecordProject.setValidity(validity);
                            roleRecordProject.setState(RoleRecordProjectStatus.STARTING.getValue());
                            float progress = finalRoleCount * 1.0f / mRoleRecordProjectRoleDal.getRoleForProject(projectId);
                            roleRecordProject.setProgress(progress);
                            mRoleRecordProjectDal.update(roleRecordProject);

                            List<RoleRecordProjectRoleGroup> groups = mRoleRecordProjectRoleGroupDal.getByProjectId(projectId);
                            if (groups != null) {
                                for (RoleRecordProjectRoleGroup group : groups) {
                                    group.setProjectId(projectId_);
                                    mRoleRecordProjectRoleGroupDal.update(group);
                                }
                            }
                            List<RoleRecordProjectRoleGroupRelation> relations = mRoleRecordProjectRoleGroupRelationDal.getRelationProjectId(projectId);
                            if (relations != null) {
                                for (RoleRecordProjectRoleGroupRelation relation : relations) {
                                    relation.setProjectId(projectId_);
                                    mRoleRecordProjectRoleGroupRelationDal.update(relation);
                                }
                            }
                            List<RoleRecordProjectRole> roles = mRoleRecordProjectRoleDal.getByProjectId(projectId);
                            if (roles != null) {
                                for (RoleRecordProjectRole role : roles) {
                                    role.setProjectId(projectId_);
                                    mRoleRecordProjectRoleDal.update(role);
                                }
                            }
                            List<RoleRecordProjectRoleFile> roleRecordProjectRoleFiles = mRoleRecordProjectFileDal.getFileByProjectId(projectId);
                            if (roleRecordProjectRoleFiles != null && roleRecordProjectRoleFiles.size() > 0) {
                                for (RoleRecordProjectRoleFile roleRecordProjectRoleFile : roleRecordProjectRoleFiles) {
                                    for (File file : files) {
                                        if (TextUtils.equals(file.getPath(), roleRecordProjectRoleFile.getPath())) {
                                            roleRecordProjectRoleFile.setIsUpload(true);
                                            break;
                                        }
                                    }
                                    roleRecordProjectRoleFile.setProjectId(projectId_);
                                    mRoleRecordProjectFileDal.update(roleRecordProjectRoleFile);
                                }
                            }
                            List<RoleRecordProjectFileRoleRelation> roleRecordProjectFileRoleRelations = mRoleRecordFileRoleRelationDal.getFileRoleRelation(projectId);
                            if (roleRecordProjectFileRoleRelations != null && roleRecordProjectFileRoleRelations.size() > 0) {
                                for (RoleRecordProjectFileRoleRelation roleRecordProjectFileRoleRelation : roleRecordProjectFileRoleRelations) {
                                    roleRecordProjectFileRoleRelation.setProjectId(projectId_);
                                    mRoleRecordFileRoleRelationDal.update(roleRecordProjectFileRoleRelation);
                                }
                            }

                            results.setProjectModel(getProjectModelByProjectId(projectId_));
                        }
                        return results;
                    }
                });
        return flowable;
    }

    /**
     * Zips all picture recordings into one archive and sends it with the project JSON to create
     * the project on the server, then rekeys local rows as uploadProject does. Unlike the other
     * create paths, it does not send funResConnId, and its subscription is not added to
     * mDisposable.
     */
    public void uploadPictureProject(List<List<RoleRecordPictureFileUploadModel>> pictureFiles, LocalProjectModel projectModel, DisposableSubscriber<RoleRecordProjectWithErrorMessageModel> subscriber) {
        RoleRecordResourceType resourceType = projectModel.getResourceType();
        long projectId = projectModel.getId();
        List<File> files = new ArrayList<>();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("name", projectModel.getName());
        paramsMap.put("courseid", projectModel.getCourseId());
        paramsMap.put("duration", projectModel.getCreateValidDay());
        paramsMap.put("resourceid", projectModel.getResourceId());
        paramsMap.put("type", projectModel.getResourceType().getValue());

        int roleCount = 0;
        List<Map<String, Object>> infoList = new ArrayList<>();
        for (List<RoleRecordPictureFileUploadModel> pictureFileList : pictureFiles) {
            for (RoleRecordPictureFileUploadModel pictureFile : pictureFileList) {
                Map<String, Object> info = new HashMap<>();
                // Each role entry lists its pictures by bare file name and part number, the same
                // names the files get as entries in the zip built below.
                info.put("rolekey", pictureFile.getRoles().getKey());
                List<RoleRecordRoleFileModel> roleFileModels = pictureFile.getFiles();
                List<Map<String, Object>> fileList = new ArrayList<>();
                for (RoleRecordRoleFileModel fileModel : roleFileModels) {
                    Map<String, Object> file = new HashMap<>();
                    File f = new File(fileModel.getPath());
                    files.add(f);
                    file.put("filename", f.getName());
                    file.put("linenum", fileModel.getPartNum());
                    fileList.add(file);
                }
                info.put("filelist", fileList);
                infoList.add(info);
                roleCount ++;
            }
        }
        paramsMap.put("picturedubbing", infoList);

        File[] fileArray = new File[files.size()];
        // The archive is named after the current time in milliseconds, for example 1234.zip, and
        // lives in the app's other-cache directory.
        File packFile = new File(SDCardFileManager.getOtherCache(App.getContext()), new Date().getTime() + ".zip");
        // packEntries adds each file as a top-level entry under its own name. files.toArray fills
        // fileArray directly, since the array has exactly the list's size.
        ZipUtil.packEntries(files.toArray(fileArray), packFile);
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), packFile);
        params.put("file\"; filename=\"" + packFile.getName(), requestBody);

        int finalRoleCount = roleCount;

        // The same create endpoint as uploadProject receives the JSON and one zip part, and the
        // reply is mapped the same way.
        HttpHelper.getApiService().createRoleRecordProject(new Gson().toJson(paramsMap), params)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new Function<RemoteRoleRecordProjectCreateModel, RoleRecordProjectWithErrorMessageModel>() {

                    @Override
                    public RoleRecordProjectWithErrorMessageModel apply(RemoteRoleRecordProjectCreateModel remoteModel) throws Exception {
                        RoleRecordProjectWithErrorMessageModel results = new RoleRecordProjectWithErrorMessageModel();
                        results.setCode(remoteModel.getStatusCode());
                        results.setMsg(remoteModel.getInfo());
                        if (remoteModel.isSuccess()) {
                            RemoteRoleRecordProjectCreateModel.Data data = remoteModel.getData();
                            long projectId_ = data.getId();
                            long validity = data.getValidity();

                            RoleRecordProjectCount countReadying = mRoleRecordProjectCountDal.getProjectCountByState(resourceType, RoleRecordProjectStatus.READYING, RoleRecordProjectType.CREATE);
                            if (countReadying != null) {
                                countReadying.setCount(countReadying.getCount() >= 1 ? countReadying.getCount() - 1 : 0);
                                mRoleRecordProjectCountDal.update(countReadying);
                            }
                            RoleRecordProjectCount countStarting = mRoleRecordProjectCountDal.getProjectCountByState(resourceType, RoleRecordProjectStatus.STARTING, RoleRecordProjectType.CREATE);
                            if (countStarting != null) {
                                countStarting.setCount(countStarting.getCount() + 1);
                                mRoleRecordProjectCountDal.update(countStarting);
                            }

                            RoleRecordProject roleRecordProject = mRoleRecordProjectDal.getRoleRecordProject(projectId);
                            roleRecordProject.setProjectId(projectId_);
                            roleRecordProject.setValidity(validity);
                            roleRecordProject.setState(RoleRecordProjectStatus.STARTING.getValue());
                            float progress = finalRoleCount * 1.0f / mRoleRecordProjectRoleDal.getRoleForProject(projectId);
                            roleRecordProject.setProgress(progress);
                            mRoleRecordProjectDal.update(roleRecordProject);

                            List<RoleRecordProjectRoleGroup> groups = mRoleRecordProjectRoleGroupDal.getByProjectId(projectId);
                            if (groups != null) {
                                for (RoleRecordProjectRoleGroup group : groups) {
                                    group.setProjectId(projectId_);
                                    mRoleRecordProjectRoleGroupDal.update(group);
                                }
                            }
                            List<RoleRecordProjectRoleGroupRelation> relations = mRoleRecordProjectRoleGroupRelationDal.getRelationProjectId(projectId);
                            if (relations != null) {
                                for (RoleRecordProjectRoleGroupRelation relation : relations) {
                                    relation.setProjectId(projectId_);
                                    mRoleRecordProjectRoleGroupRelationDal.update(relation);
                                }
                            }
                            List<RoleRecordProjectRole> roles = mRoleRecordProjectRoleDal.getByProjectId(projectId);
                            if (roles != null) {
                                for (RoleRecordProjectRole role : roles) {
                                    role.setProjectId(projectId_);
                                    mRoleRecordProjectRoleDal.update(role);
                                }
                            }
                            List<RoleRecordProjectRoleFile> roleRecordProjectRoleFiles = mRoleRecordProjectFileDal.getFileByProjectId(projectId);
                            if (roleRecordProjectRoleFiles != null && roleRecordProjectRoleFiles.size() > 0) {
                                for (RoleRecordProjectRoleFile roleRecordProjectRoleFile : roleRecordProjectRoleFiles) {
                                    for (File file : files) {
                                        if (TextUtils.equals(file.getPath(), roleRecordProjectRoleFile.getPath())) {
                                            roleRecordProjectRoleFile.setIsUpload(true);
                                            break;
                                        }
                                    }
                                    roleRecordProjectRoleFile.setProjectId(projectId_);
                                    mRoleRecordProjectFileDal.update(roleRecordProjectRoleFile);
                                }
                            }
                            List<RoleRecordProjectFileRoleRelation> roleRecordProjectFileRoleRelations = mRoleRecordFileRoleRelationDal.getFileRoleRelation(projectId);
                            if (roleRecordProjectFileRoleRelations != null && roleRecordProjectFileRoleRelations.size() > 0) {
                                for (RoleRecordProjectFileRoleRelation roleRecordProjectFileRoleRelation : roleRecordProjectFileRoleRelations) {
                                    roleRecordProjectFileRoleRelation.setProjectId(projectId_);
                                    mRoleRecordFileRoleRelationDal.update(roleRecordProjectFileRoleRelation);
                                }
                            }

                            results.setProjectModel(getProjectModelByProjectId(projectId_));
                        }
                        return results;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Builds one upload batch from the given role keys and hands it to ossUploadProject. Keys with
     * no local role are dropped. If no key matched, a selected role is not complete, or no role
     * has pending pictures, the batch list stays empty, and ossUploadProject is still called with
     * it.
     */
    public Flowable<RoleRecordProjectWithErrorMessageModel> uploadPictureProjectByRole(RoleRecordOSSParam requestModel, List<String> roleKeys, LocalProjectModel projectModel) {
        List<List<RoleRecordPictureFileUploadModel>> pictureFiles = new ArrayList<>();
        long projectId = projectModel.getId();

        List<RoleRecordPictureFileUploadModel> pictureFile = new ArrayList<>();
        List<RoleRecordProjectRole> roleRecordProjectRoles = new ArrayList<>();
        for (String roleKey : roleKeys) {
            RoleRecordProjectRole role = mRoleRecordProjectRoleDal.getByProjectIdAndKey(projectId, roleKey);
            if (role != null) {
                roleRecordProjectRoles.add(role);
            }
        }
        if (roleRecordProjectRoles.size() > 0) {
            boolean hasFile = false;
            boolean isAllComplete = true;
            // Every selected role must be COMPLETE; the first one that is not ends the scan and
            // nothing is uploaded. hasFile is set once any role has pending files, and roles
            // without pending files are left out of the batch.
            for (RoleRecordProjectRole role : roleRecordProjectRoles) {
                if (RoleRecordProjectRoleStatus.COMPLETE == RoleRecordProjectRoleStatus.valueOf(role.getState())) {
                    List<RoleRecordProjectRoleFile> files = mRoleRecordProjectFileDal.getNeedUploadPictureFile(projectId, role.getKey());
                    if (files != null && files.size() > 0) {
                        hasFile = true;
                        RoleRecordPictureFileUploadModel model = new RoleRecordPictureFileUploadModel();
                        model.setRoles(role);
                        List<RoleRecordRoleFileModel> fileModels = new ArrayList<>();
                        for (RoleRecordProjectRoleFile file : files) {
                            RoleRecordRoleFileModel fileModel = new RoleRecordRoleFileModel();
                            fileModel.setPath(file.getPath());
                            // The part number comes from the file-role relation found by path.
                            // Without a relation, the model keeps its default part number.
                            RoleRecordProjectFileRoleRelation relation = mRoleRecordFileRoleRelationDal.getFileRoleByPath(file.getPath());
                            if (relation != null) {
                                fileModel.setPartNum(relation.getPartNum());
                            }
                            fileModel.setDate(file.getTime());
                            fileModels.add(fileModel);
                        }
                        model.setFiles(fileModels);
                        pictureFile.add(model);
                    }
                } else {
                    // a role that is not complete stops the collection
                    isAllComplete = false;
                    break;
                }
            }
            // The chosen roles form a single inner list, so this by-role upload sends them as one
            // batch rather than one per group.
            if (isAllComplete && hasFile) {
                pictureFiles.add(pictureFile);
            }
        }
        return ossUploadProject(requestModel, pictureFiles, projectModel);
    }

    /**
     * Per-file counterpart of uploadProject(path): wraps one recording and its linked roles into a
     * one-item list. If no file row matches, the method returns without a request and the
     * subscriber gets no callback.
     */
    public void uploadFile(LocalProjectModel localProjectModel, String roleRecordFilePath, DefaultSubscriber<RoleRecordProjectWithErrorMessageModel> subscriber) {
        RoleRecordProjectRoleFile file = mRoleRecordProjectFileDal.getProjectFileByPath(localProjectModel.getId(), roleRecordFilePath);
        if (file != null) {
            RoleRecordFileUploadModel uploadRoleRecord = new RoleRecordFileUploadModel();
            uploadRoleRecord.setFilePath(file.getPath());
            uploadRoleRecord.setCreateTime(file.getTime());
            uploadRoleRecord.setRoles(mRoleRecordProjectRoleDal.getRoleByFilePath(localProjectModel.getId(), file.getPath()));
            List<RoleRecordFileUploadModel> fileUploadModels = new ArrayList<>();
            fileUploadModels.add(uploadRoleRecord);
            uploadFile(localProjectModel, fileUploadModels, subscriber);
        }
    }

    /**
     * Adds recordings to a project that already exists on the server, identified by
     * localProjectModel's id. It sends file parts plus JSON naming each file and its role keys. On
     * success progress is recomputed from the database. A project reaching 100 percent moves to
     * NOT_SYNTHESIS, with one count moved from STARTING to ENDED for the model's project type;
     * otherwise it is set to STARTING.
     */
    public void uploadFile(LocalProjectModel localProjectModel, List<RoleRecordFileUploadModel> models, DefaultSubscriber<RoleRecordProjectWithErrorMessageModel> subscriber) {
        RoleRecordResourceType resourceType = localProjectModel.getResourceType();
        long projectId = localProjectModel.getId();
        List<File> files = new ArrayList<>();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("projectId", projectId);
        int roleCount = 0;
        List<Map<String, Object>> infoList = new ArrayList<>();
        for (RoleRecordFileUploadModel model : models) {
            File file = new File(model.getFilePath());
            files.add(file);
            Map<String, Object> info = new HashMap<>();
            info.put("fileName", file.getName());
            List<RoleRecordProjectRole> roles = model.getRoles();
            List<String> keys = new ArrayList<>();
            if (roles != null && roles.size() > 0) {
                for (RoleRecordProjectRole role : roles) {
                    keys.add(role.getKey());
                    roleCount++;
                }
            }
            info.put("fileRoleList", keys);
            infoList.add(info);
        }
        paramsMap.put("RoleDubbingList", infoList);

        // An empty list returns before the request, so the subscriber is never subscribed.
        if (files.size() <= 0) {
            return;
        }
        Map<String, RequestBody> params = new HashMap<>();
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            params.put("file\"; filename=\"" + file.getName(), requestBody);
        }
        int finalRoleCount = roleCount;
        DefaultSubscriber<RoleRecordProjectWithErrorMessageModel> oSubscriber = HttpHelper.getApiService().uploadRoleRecordFile(new Gson().toJson(paramsMap), params)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .map(new Function<RemoteRoleRecordUploadFileModel, RoleRecordProjectWithErrorMessageModel>() {

                    @Override
                    public RoleRecordProjectWithErrorMessageModel apply(RemoteRoleRecordUploadFileModel remoteModel) throws Exception {
                        RoleRecordProjectWithErrorMessageModel results = new RoleRecordProjectWithErrorMessageModel();
                        results.setCode(remoteModel.getStatusCode());
                        results.setMsg(remoteModel.getInfo());
                        if (remoteModel.isSuccess()) {
                            RoleRecordProject roleRecordProject = mRoleRecordProjectDal.getRoleRecordProject(projectId);
                            // The file flags are only set further down, so the database still
                            // counts the roles just sent as waiting, and adding finalRoleCount
                            // offsets that. Example: 5 complete roles, 2 of them waiting, 2 just
                            // sent and 6 roles in all give (5 - 2 + 2) / 6 ≈ 0.83, and the project
                            // stays STARTING. With 6 complete, 1 waiting and 1 sent, the result is
                            // 6 / 6 = 1.0.
                            float roleTotal = mRoleRecordProjectRoleDal.getCompleteState(projectId) - mRoleRecordFileRoleRelationDal.getNeedUploadRoleCount(projectId) + finalRoleCount;
                            float progress = roleTotal * 1.0f / (mRoleRecordProjectRoleDal.getRoleForProject(projectId) * 1.0f);
                            roleRecordProject.setProgress(progress);
                            // Comparing progress * 100 with 100 lets any value of 1.0 or more
                            // finish the project.
                            if (progress * 100 >= 100) {
                                roleRecordProject.setState(RoleRecordProjectStatus.NOT_SYNTHESIS.getValue());

                                // Counts are looked up with the model's project type, CREATE or
                                // JOIN, unlike the create paths, which always use CREATE. A
                                // missing row is skipped, and the STARTING decrement is floored at
                                // zero.
                                RoleRecordProjectCount countStarting = mRoleRecordProjectCountDal.getProjectCountByState(resourceType, RoleRecordProjectStatus.STARTING, localProjectModel.getType());
                                if (countStarting != null) {
                                    countStarting.setCount(countStarting.getCount() >= 1 ? countStarting.getCount() - 1 : 0);
                                    mRoleRecordProjectCountDal.update(countStarting);
                                }
                                RoleRecordProjectCount countEnd = mRoleRecordProjectCountDal.getProjectCountByState(resourceType, RoleRecordProjectStatus.ENDED, localProjectModel.getType());
                                if (countEnd != null) {
                                    countEnd.setCount(countEnd.getCount() + 1);
                                    mRoleRecordProjectCountDal.update(countEnd);
                                }
                            } else {
                                roleRecordProject.setState(RoleRecordProjectStatus.STARTING.getValue());
                            }
                            mRoleRecordProjectDal.update(roleRecordProject);
                            // Upload flags are set after progress is computed, which is why the
                            // waiting count read above still included these files.
                            for (File file : files) {
                                RoleRecordProjectRoleFile projectRoleFile = mRoleRecordProjectFileDal.getProjectFileByPath(projectId, file.getPath());
                                if (projectRoleFile != null) {
                                    projectRoleFile.setIsUpload(true);
                                    mRoleRecordProjectFileDal.update(projectRoleFile);
                                }
                            }
                            // Read by the same id, since per-file uploads do not change the
                            // project id.
                            results.setProjectModel(getProjectModelByProjectId(projectId));
                        }
                        return results;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
        mDisposable.add(oSubscriber);
    }

    /**
     * Same storage upload as ossUploadProject, but the URLs then go to the per-file endpoint
     * through uploadFileJsonToServer, so progress and state are updated as in uploadFile. Its
     * parameters put the project model before the picture lists, the reverse of ossUploadProject.
     */
    public Flowable<RoleRecordProjectWithErrorMessageModel> ossUploadFile(RoleRecordOSSParam roleRecordOSSParam, LocalProjectModel projectModel, List<List<RoleRecordPictureFileUploadModel>> pictureFiles) {
        List<OSSUploadEntity> ossUploadEntities = new ArrayList<>();
        for (List<RoleRecordPictureFileUploadModel> files : pictureFiles) {
            for (RoleRecordPictureFileUploadModel model : files) {
                List<RoleRecordRoleFileModel> fileModels = model.getFiles();
                for (RoleRecordRoleFileModel fileModel : fileModels) {
                    File file = new File(fileModel.getPath());
                    OSSUploadEntity ossUploadEntity = new OSSUploadEntity();
                    ossUploadEntity.setBucketName(roleRecordOSSParam.getBucketName());
                    ossUploadEntity.setFilePath(file.getPath());
                    ossUploadEntity.setObjectKey(roleRecordOSSParam.getObjectKey() + model.getRoles().getKey() + "/" + file.getName());
                    ossUploadEntities.add(ossUploadEntity);
                }
            }
        }

        Context context = App.getContext();
        OSSManager ossManager = OSSManager.getInstance();
        ossManager.setConfigInfo(roleRecordOSSParam.getStsUrl(), roleRecordOSSParam.getEndpoint(), roleRecordOSSParam.getFileDomain());
        return Flowable.create(new FlowableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(FlowableEmitter<List<String>> emitter) throws Exception {
                ossManager.upload(context, ossUploadEntities, new ProgressCallback() {
                    @Override
                    public void onProgress(long currentSize, long totalSize, String filePath, int currentFileCount, int totalFileCount) {
                        ;
                    }

                    @Override
                    public void onComplete(List<String> imageUrls) {
                        emitter.onNext(imageUrls);
                        emitter.onComplete();
                    }

                    @Override
                    public void onFailure() {
                        emitter.onError(new Exception());
                    }
                });
            }
        }, BackpressureStrategy.BUFFER).flatMap(new Function<List<String>, Publisher<RoleRecordProjectWithErrorMessageModel>>() {
            @Override
            public Publisher<RoleRecordProjectWithErrorMessageModel> apply(List<String> list) throws Exception {
                return uploadFileJsonToServer(pictureFiles, projectModel, list);
            }
        }).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Sends the per-file JSON with storage URLs in place of file names and applies the same
     * progress and state update as uploadFile. It is returned unsubscribed for ossUploadFile's
     * flatMap.
     */
    private Flowable<RoleRecordProjectWithErrorMessageModel> uploadFileJsonToServer(List<List<RoleRecordPictureFileUploadModel>> pictureFiles, LocalProjectModel projectModel, List<String> fileUrls) {
        Map<String, String> fileMap = new HashMap<>();
        for (String fileUrl : fileUrls) {
            String endKey = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
            fileMap.put(endKey, fileUrl);
        }
        RoleRecordResourceType resourceType = projectModel.getResourceType();
        long projectId = projectModel.getId();
        List<File> files = new ArrayList<>();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("projectId", projectId);
        int roleCount = 0;
        List<Map<String, Object>> infoList = new ArrayList<>();
        for (List<RoleRecordPictureFileUploadModel> pictureFileList : pictureFiles) {
            for (RoleRecordPictureFileUploadModel pictureFile : pictureFileList) {
                Map<String, Object> info = new HashMap<>();
                info.put("rolekey", pictureFile.getRoles().getKey());
                List<RoleRecordRoleFileModel> roleFileModels = pictureFile.getFiles();
                List<Map<String, Object>> fileList = new ArrayList<>();
                for (RoleRecordRoleFileModel fileModel : roleFileModels) {
                    Map<String, Object> file = new HashMap<>();
                    File f = new File(fileModel.getPath());
                    files.add(f);
                    file.put("filename", fileMap.get(f.getName()));
                    file.put("linenum", fileModel.getPartNum());
                    fileList.add(file);
                }
                info.put("filelist", fileList);
                infoList.add(info);
                // One per role entry. The progress below adds this many roles, as uploadFile does
                // with its role links.
                roleCount ++;
            }
        }
        paramsMap.put("PictureDubbingList", infoList);

        String params = new Gson().toJson(paramsMap);
        int finalRoleCount = roleCount;
        Flowable flowable = HttpHelper.getApiService().UploadPictureDubbingRoleFile(params).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).map(new Function<RemoteRoleRecordUploadFileModel, RoleRecordProjectWithErrorMessageModel>() {

                    @Override
                    public RoleRecordProjectWithErrorMessageModel apply(RemoteRoleRecordUploadFileModel remoteModel) throws Exception {
                        RoleRecordProjectWithErrorMessageModel results = new RoleRecordProjectWithErrorMessageModel();
                        results.setCode(remoteModel.getStatusCode());
                        results.setMsg(remoteModel.getInfo());
                        if (remoteModel.isSuccess()) {
                            RoleRecordProject roleRecordProject = mRoleRecordProjectDal.getRoleRecordProject(projectId);
                            // Same progress formula as uploadFile. The upload flags are only set
                            // below, so the roles just sent are still in the waiting count and
                            // finalRoleCount offsets them.
                            float roleTotal = mRoleRecordProjectRoleDal.getCompleteState(projectId) - mRoleRecordFileRoleRelationDal.getNeedUploadRoleCount(projectId) + finalRoleCount;
                            float progress = roleTotal * 1.0f / (mRoleRecordProjectRoleDal.getRoleForProject(projectId)* 1.0f);
                            roleRecordProject.setProgress(progress);
                            if (progress * 100 >= 100) {
                                roleRecordProject.setState(RoleRecordProjectStatus.NOT_SYNTHESIS.getValue());

                                RoleRecordProjectCount countStarting = mRoleRecordProjectCountDal.getProjectCountByState(resourceType, RoleRecordProjectStatus.STARTING, projectModel.getType());
                                if (countStarting != null) {
                                    countStarting.setCount(countStarting.getCount() >= 1 ? countStarting.getCount() - 1 : 0);
                                    mRoleRecordProjectCountDal.update(countStarting);
                                }
                                RoleRecordProjectCount countEnd = mRoleRecordProjectCountDal.getProjectCountByState(resourceType, RoleRecordProjectStatus.ENDED, projectModel.getType());
                                if (countEnd != null) {
                                    countEnd.setCount(countEnd.getCount() + 1);
                                    mRoleRecordProjectCountDal.update(countEnd);
                                }
                            } else {
                                roleRecordProject.setState(RoleRecordProjectStatus.STARTING.getValue());
                            }
                            mRoleRecordProjectDal.update(roleRecordProject);
                            for (File file : files) {
                                RoleRecordProjectRoleFile projectRoleFile = mRoleRecordProjectFileDal.getProjectFileByPath(projectId, file.getPath());
                                if (projectRoleFile != null) {
                                    projectRoleFile.setIsUpload(true);
                                    mRoleRecordProjectFileDal.update(projectRoleFile);
                                }
                            }
                            results.setProjectModel(getProjectModelByProjectId(projectId));
                        }
                        return results;
                    }
                });
        return flowable;
    }


    /**
     * Zip variant of the per-file picture upload. All pictures go into one archive, with JSON
     * listing each role's file names and part numbers, and the reply is handled as in uploadFile.
     * The subscription is not added to mDisposable.
     */
    public void uploadPictureFile(LocalProjectModel projectModel, List<List<RoleRecordPictureFileUploadModel>> pictureFiles, DefaultSubscriber<RoleRecordProjectWithErrorMessageModel> subscriber) {
        RoleRecordResourceType resourceType = projectModel.getResourceType();
        long projectId = projectModel.getId();
        List<File> files = new ArrayList<>();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("projectId", projectId);

        int roleCount = 0;
        List<Map<String, Object>> infoList = new ArrayList<>();
        for (List<RoleRecordPictureFileUploadModel> pictureFileList : pictureFiles) {
            for (RoleRecordPictureFileUploadModel pictureFile : pictureFileList) {
                Map<String, Object> info = new HashMap<>();
                info.put("rolekey", pictureFile.getRoles().getKey());
                List<RoleRecordRoleFileModel> roleFileModels = pictureFile.getFiles();
                List<Map<String, Object>> fileList = new ArrayList<>();
                for (RoleRecordRoleFileModel fileModel : roleFileModels) {
                    Map<String, Object> file = new HashMap<>();
                    File f = new File(fileModel.getPath());
                    files.add(f);
                    file.put("filename", f.getName());
                    file.put("linenum", fileModel.getPartNum());
                    fileList.add(file);
                }
                info.put("filelist", fileList);
                infoList.add(info);
                roleCount ++;
            }
        }
        paramsMap.put("PictureDubbingList", infoList);

        File[] fileArray = new File[files.size()];
        File packFile = new File(SDCardFileManager.getOtherCache(App.getContext()), new Date().getTime() + ".zip");
        ZipUtil.packEntries(files.toArray(fileArray), packFile);
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), packFile);
        params.put("file\"; filename=\"" + packFile.getName(), requestBody);
        int finalRoleCount = roleCount;
        DefaultSubscriber<RoleRecordProjectWithErrorMessageModel> oSubscriber = HttpHelper.getApiService().uploadPictureRoleRecordFile(new Gson().toJson(paramsMap), params)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .map(new Function<RemoteRoleRecordUploadFileModel, RoleRecordProjectWithErrorMessageModel>() {

                    @Override
                    public RoleRecordProjectWithErrorMessageModel apply(RemoteRoleRecordUploadFileModel remoteModel) throws Exception {
                        RoleRecordProjectWithErrorMessageModel results = new RoleRecordProjectWithErrorMessageModel();
                        results.setCode(remoteModel.getStatusCode());
                        results.setMsg(remoteModel.getInfo());
                        if (remoteModel.isSuccess()) {
                            RoleRecordProject roleRecordProject = mRoleRecordProjectDal.getRoleRecordProject(projectId);
                            float roleTotal = mRoleRecordProjectRoleDal.getCompleteState(projectId) - mRoleRecordFileRoleRelationDal.getNeedUploadRoleCount(projectId) + finalRoleCount;
                            float progress = roleTotal * 1.0f / (mRoleRecordProjectRoleDal.getRoleForProject(projectId) * 1.0f);
                            roleRecordProject.setProgress(progress);
                            if (progress * 100 >= 100) {
                                roleRecordProject.setState(RoleRecordProjectStatus.NOT_SYNTHESIS.getValue());

                                RoleRecordProjectCount countStarting = mRoleRecordProjectCountDal.getProjectCountByState(resourceType, RoleRecordProjectStatus.STARTING, projectModel.getType());
                                if (countStarting != null) {
                                    countStarting.setCount(countStarting.getCount() >= 1 ? countStarting.getCount() - 1 : 0);
                                    mRoleRecordProjectCountDal.update(countStarting);
                                }
                                RoleRecordProjectCount countEnd = mRoleRecordProjectCountDal.getProjectCountByState(resourceType, RoleRecordProjectStatus.ENDED, projectModel.getType());
                                if (countEnd != null) {
                                    countEnd.setCount(countEnd.getCount() + 1);
                                    mRoleRecordProjectCountDal.update(countEnd);
                                }
                            } else {
                                roleRecordProject.setState(RoleRecordProjectStatus.STARTING.getValue());
                            }
                            mRoleRecordProjectDal.update(roleRecordProject);
                            for (File file : files) {
                                RoleRecordProjectRoleFile projectRoleFile = mRoleRecordProjectFileDal.getProjectFileByPath(projectId, file.getPath());
                                if (projectRoleFile != null) {
                                    projectRoleFile.setIsUpload(true);
                                    mRoleRecordProjectFileDal.update(projectRoleFile);
                                }
                            }
                            results.setProjectModel(getProjectModelByProjectId(projectId));
                        }
                        return results;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * By-role counterpart of uploadPictureProjectByRole for projects already on the server. The
     * chosen roles must all be COMPLETE, and at least one must have pending pictures; otherwise an
     * empty batch list is passed to ossUploadFile.
     */
    public Flowable<RoleRecordProjectWithErrorMessageModel> uploadPictureFileByRole(RoleRecordOSSParam requestModel, List<String> roleKeys, LocalProjectModel projectModel) {
        List<List<RoleRecordPictureFileUploadModel>> pictureFiles = new ArrayList<>();
        long projectId = projectModel.getId();

        List<RoleRecordPictureFileUploadModel> pictureFile = new ArrayList<>();
        List<RoleRecordProjectRole> roleRecordProjectRoles = new ArrayList<>();
        for (String roleKey : roleKeys) {
            RoleRecordProjectRole role = mRoleRecordProjectRoleDal.getByProjectIdAndKey(projectId, roleKey);
            if (role != null) {
                roleRecordProjectRoles.add(role);
            }
        }
        if (roleRecordProjectRoles.size() > 0) {
            boolean hasFile = false;
            boolean isAllComplete = true;
            for (RoleRecordProjectRole role : roleRecordProjectRoles) {
                if (RoleRecordProjectRoleStatus.COMPLETE == RoleRecordProjectRoleStatus.valueOf(role.getState())) {
                    List<RoleRecordProjectRoleFile> files = mRoleRecordProjectFileDal.getNeedUploadPictureFile(projectId, role.getKey());
                    if (files != null && files.size() > 0) {
                        hasFile = true;
                        RoleRecordPictureFileUploadModel model = new RoleRecordPictureFileUploadModel();
                        model.setRoles(role);
                        List<RoleRecordRoleFileModel> fileModels = new ArrayList<>();
                        for (RoleRecordProjectRoleFile file : files) {
                            RoleRecordRoleFileModel fileModel = new RoleRecordRoleFileModel();
                            fileModel.setPath(file.getPath());
                            RoleRecordProjectFileRoleRelation relation = mRoleRecordFileRoleRelationDal.getFileRoleByPath(file.getPath());
                            if (relation != null) {
                                fileModel.setPartNum(relation.getPartNum());
                            }
                            fileModel.setDate(file.getTime());
                            fileModels.add(fileModel);
                        }
                        model.setFiles(fileModels);
                        pictureFile.add(model);
                    }
                } else {
                    // a role that is not complete stops the collection
                    isAllComplete = false;
                    break;
                }
            }
            if (isAllComplete && hasFile) {
                pictureFiles.add(pictureFile);
            }
        }
        return ossUploadFile(requestModel, projectModel, pictureFiles);
    }

    /**
     * Fetches the invite text and, when the reply succeeds with data, stores it with the current
     * user's id and a time in seconds. It then emits whatever template the database returns, so a
     * failed reply emits the template stored earlier, if there is one.
     */
    public void weChatInviteTemplate(DisposableSubscriber<WeChatInviteTemplate> observer) {
        HttpHelper.getApiService().weChatInviteTemplate().subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Function<RemoteWeChatInviteTemplateModel, WeChatInviteTemplate>() {

                    @Override
                    public WeChatInviteTemplate apply(RemoteWeChatInviteTemplateModel remoteCloseProjectModel) throws Exception {
                        if (remoteCloseProjectModel.isSuccess() && remoteCloseProjectModel.getData() != null) {
                            WeChatInviteTemplate weChatInviteTemplate = new WeChatInviteTemplate();
                            weChatInviteTemplate.setUserId(UserManager.getInstance().getUser().getId());
                            weChatInviteTemplate.setTitle(remoteCloseProjectModel.getData().getTitle());
                            weChatInviteTemplate.setContent(remoteCloseProjectModel.getData().getContent());
                            // Milliseconds divided by 1000, so the stored time is in whole
                            // seconds: 1500 ms becomes 1.
                            weChatInviteTemplate.setTime(new Date().getTime() / 1000);
                            mWeChatInviteTemplateDal.save(weChatInviteTemplate);
                        }
                        return mWeChatInviteTemplateDal.get();
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
    }

    /**
     * True when the database holds a template. No request is made.
     */
    public boolean isExistsWeChatTemplate() {
        return mWeChatInviteTemplateDal.get() != null ? true : false;
    }

    /**
     * Emits the stored template on an io thread without contacting the server.
     */
    public void weChatInviteTemplateFromDB(DisposableSubscriber<WeChatInviteTemplate> observer) {
        Flowable.create(new FlowableOnSubscribe<WeChatInviteTemplate>() {
            @Override
            public void subscribe(FlowableEmitter<WeChatInviteTemplate> emitter) throws Exception {
                emitter.onNext(mWeChatInviteTemplateDal.get());
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
    }

    /**
     * Sends an invitation for the given roles and, on success, stores per role the returned invite
     * id, the shared URL and the executor details. With inviteTypes "1", no loginId is sent and
     * role states stay as they are. Any other value sends phones as loginId and sets each invited
     * role to WAITING.
     */
    public void inviteFriends(final long projectId, List<String> roleKeys, String inviteTypes, String phones, DisposableSubscriber<RoleRecordProjectWithErrorMessageModel> subscriber) {
        // Joins keys with commas and no trailing comma: ["a", "b"] gives "a,b", and null or empty
        // keys give an empty string.
        StringBuffer roleKeyStr = new StringBuffer();
        if (roleKeys != null && !roleKeys.isEmpty()) {
            for (String roleKey : roleKeys) {
                if (roleKeyStr.length() > 0) {
                    roleKeyStr.append(",");
                }
                roleKeyStr.append(roleKey);
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("rolekeys", roleKeyStr.toString());
        params.put("inviteTypes", inviteTypes);
        // The same "1" test decides both whether loginId is sent here and whether roles become
        // WAITING after the reply.
        if (!"1".equals(inviteTypes)) {
            params.put("loginId", phones);
        }
        // throttleFirst passes the first item of each one-second window of the request's stream
        // before the reply is processed.
        HttpHelper.getApiService().inviteRecord(params).throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .map(remoteModel -> {
                    RoleRecordProjectWithErrorMessageModel results = new RoleRecordProjectWithErrorMessageModel();
                    results.setCode(remoteModel.getStatusCode());
                    results.setMsg(remoteModel.getInfo());
                    if (remoteModel.isSuccess()) {
                        RemoteRoleRecordInviteModel.Data data = remoteModel.getData();
                        List<RemoteRoleRecordInviteModel.InviteRecords> records = data.getInviteRecords();
                        if (records != null && records.size() > 0) {
                            for (RemoteRoleRecordInviteModel.InviteRecords item : records) {
                                // Records whose role key has no local role are skipped.
                                RoleRecordProjectRole role = mRoleRecordProjectRoleDal.getByProjectIdAndKey(projectId, item.getRoleKey());
                                if (role != null) {
                                    if (!"1".equals(inviteTypes)) {
                                        role.setState(RoleRecordProjectRoleStatus.WAITING.getValue());
                                    }
                                    role.setShareUrl(data.getUrl());
                                    role.setInviteId(item.getInvitRecordId());
                                    // The executor comes from the reply's data, not from each
                                    // record. Every invited role therefore gets the same executor,
                                    // or has all executor fields cleared when there is none.
                                    RemoteRoleRecordInviteModel.Executor executor = data.getExecutor();
                                    if (executor != null) {
                                        role.setExecutorUserId(executor.getUserId());
                                        role.setExecutorPhone(executor.getPhone());
                                        role.setExecutorNickname(executor.getNickname());
                                        role.setExecutorAvatar(executor.getImgurl());
                                    } else {
                                        role.setExecutorUserId(0);
                                        role.setExecutorPhone(null);
                                        role.setExecutorNickname(null);
                                        role.setExecutorAvatar("");
                                    }
                                    mRoleRecordProjectRoleDal.update(role);
                                }
                            }
                        }
                        // Only a successful reply attaches the refreshed project model; on failure
                        // the result holds just the code and message.
                        results.setProjectModel(getProjectModelByProjectId(projectId));
                    }
                    return results;
                }).observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Resends an existing invitation. The reply's code and message are returned with the current
     * local project model whether or not it succeeded, and no local row changes.
     */
    public void inviteFriendsAgain(final long projectId, long invitRecordIds, String inviteTypes, DisposableSubscriber<RoleRecordProjectWithErrorMessageModel> subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("invitRecordIds", invitRecordIds);
        params.put("inviteTypes", inviteTypes);
        HttpHelper.getApiService().inviteFriendAgain(params)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(remoteRoleRecordFileRoleModel -> {
                    RoleRecordProjectWithErrorMessageModel results = new RoleRecordProjectWithErrorMessageModel();
                    results.setCode(remoteRoleRecordFileRoleModel.getStatusCode());
                    results.setMsg(remoteRoleRecordFileRoleModel.getInfo());
                    results.setProjectModel(getProjectModelByProjectId(projectId));
                    return results;
                }).observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Removes one recording. When the file still waits for upload, roles linked to it that the
     * current user executes fall back to NONE if the user created the project, or to ACCEPT
     * otherwise. Then the relation, the file row and the file on disk are deleted, and the
     * refreshed model is emitted on the main thread.
     */
    public void deleteRoleRecordFile(final long projectId, final String path, DisposableSubscriber<LocalProjectModel> observer) {
        Flowable.create(new FlowableOnSubscribe<LocalProjectModel>() {
                    @Override
                    public void subscribe(FlowableEmitter<LocalProjectModel> emitter) throws Exception {
                        RoleRecordProject roleRecordProject = mRoleRecordProjectDal.getRoleRecordProject(projectId);
                        // Roles are looked up by the file's path here, before the file-role
                        // relation for that path is deleted below.
                        if (mRoleRecordProjectFileDal.isNeedUpload(projectId, path)) {
                            List<RoleRecordProjectRole> roles = mRoleRecordProjectRoleDal.getRoleByFilePath(projectId, path);
                            if (roles != null && roles.size() > 0) {
                                for (RoleRecordProjectRole role : roles) {
                                    // Only roles whose executor phone equals the current user's
                                    // phone are reset, so other executors' role states are left
                                    // alone.
                                    if (TextUtils.equals(role.getExecutorPhone(), UserManager.getInstance().getUser().getPhone())) {
                                        if (TextUtils.equals(roleRecordProject.getCreatorPhone(), UserManager.getInstance().getUser().getPhone())) {
                                            role.setState(RoleRecordProjectRoleStatus.NONE.getValue());
                                        } else {
                                            role.setState(RoleRecordProjectRoleStatus.ACCEPT.getValue());
                                        }
                                        mRoleRecordProjectRoleDal.update(role);
                                    }
                                }
                            }
                        }
                        // The relation goes first, then the file row, then the file itself. The
                        // model read afterwards no longer lists the recording.
                        mRoleRecordFileRoleRelationDal.delete(path);
                        mRoleRecordProjectFileDal.delete(projectId, path);
                        FileUtil.deleteFilePath(path);
                        emitter.onNext(getProjectModelByProjectId(projectId));
                        emitter.onComplete();
                    }
                }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
    }

    /**
     * Picture variant of deleteRoleRecordFile: the file is found by role key and part number
     * instead of by path, and the same role reset and deletions follow.
     */
    public void deletePictureRoleRecordFile(final String roleKey, final int partNum, final long projectId, DisposableSubscriber<LocalProjectModel> observer) {
        Flowable.create(new FlowableOnSubscribe<LocalProjectModel>() {
                    @Override
                    public void subscribe(FlowableEmitter<LocalProjectModel> emitter) throws Exception {
                        String path = "";
                        RoleRecordProjectRoleFile roleRecordProjectRoleFile = mRoleRecordProjectFileDal.getByKeyProjectIdPart(projectId, roleKey, partNum);
                        if (roleRecordProjectRoleFile != null) {
                            path = roleRecordProjectRoleFile.getPath();
                        } else {
                            emitter.onComplete();
                        }
                        RoleRecordProject roleRecordProject = mRoleRecordProjectDal.getRoleRecordProject(projectId);
                        if (mRoleRecordProjectFileDal.isNeedUpload(projectId, path)) {
                            List<RoleRecordProjectRole> roles = mRoleRecordProjectRoleDal.getRoleByFilePath(projectId, path);
                            if (roles != null && roles.size() > 0) {
                                for (RoleRecordProjectRole role : roles) {
                                    if (TextUtils.equals(role.getExecutorPhone(), UserManager.getInstance().getUser().getPhone())) {
                                        if (TextUtils.equals(roleRecordProject.getCreatorPhone(), UserManager.getInstance().getUser().getPhone())) {
                                            role.setState(RoleRecordProjectRoleStatus.NONE.getValue());
                                        } else {
                                            role.setState(RoleRecordProjectRoleStatus.ACCEPT.getValue());
                                        }
                                        mRoleRecordProjectRoleDal.update(role);
                                    }
                                }
                            }
                        }
                        mRoleRecordFileRoleRelationDal.delete(path);
                        mRoleRecordProjectFileDal.delete(projectId, path);
                        FileUtil.deleteFilePath(path);
                        emitter.onNext(getProjectModelByProjectId(projectId));
                        emitter.onComplete();
                    }
                }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
    }

    /**
     * Applies one action to a set of invitations. The ids are sent comma-joined, so [3, 7] becomes
     * "3,7", together with optType. On success each given role is updated locally, and optType
     * values other than 1 to 4 change nothing.
     */
    public void inviteRecordUpdate(final long projectId, List<Long> inviteRecordIds, List<String> roleKeys, final int optType, DisposableSubscriber<RoleRecordProjectWithErrorMessageModel> subscriber) {
        StringBuffer inviteRecordIdStr = new StringBuffer();
        for (Long inviteRecordId : inviteRecordIds) {
            if (inviteRecordIdStr.length() > 0) {
                inviteRecordIdStr.append(",");
            }
            inviteRecordIdStr.append(inviteRecordId);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("recordIds", inviteRecordIdStr.toString());
        params.put("type", optType);
        HttpHelper.getApiService().inviteUpdate(params)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .map(new Function<RemoteInviteUpdateModel, RoleRecordProjectWithErrorMessageModel>() {

                    @Override
                    public RoleRecordProjectWithErrorMessageModel apply(RemoteInviteUpdateModel remoteInviteModel) throws Exception {
                        RoleRecordProjectWithErrorMessageModel results = new RoleRecordProjectWithErrorMessageModel();
                        results.setCode(remoteInviteModel.getStatusCode());
                        results.setMsg(remoteInviteModel.getInfo());
                        if (remoteInviteModel.isSuccess()) {
                            for (String roleKey : roleKeys) {
                                RoleRecordProjectRole role = mRoleRecordProjectRoleDal.getByProjectIdAndKey(projectId, roleKey);
                                // 1 sets ACCEPT and 2 sets REFUSE. 3 clears the share URL, the
                                // invite id and every executor field, then sets REVOKE. 4 removes
                                // the role's recordings and sets GIVE_UP.
                                switch (optType) {
                                    case 1: {
                                        role.setState(RoleRecordProjectRoleStatus.ACCEPT.getValue());
                                        mRoleRecordProjectRoleDal.update(role);
                                    }
                                    break;
                                    case 2: {
                                        role.setState(RoleRecordProjectRoleStatus.REFUSE.getValue());
                                        mRoleRecordProjectRoleDal.update(role);
                                    }
                                    break;
                                    case 3: {
                                        role.setShareUrl(null);
                                        role.setInviteId(0);
                                        role.setExecutorUserId(0);
                                        role.setExecutorNickname(null);
                                        role.setExecutorAvatar(null);
                                        role.setExecutorPhone(null);
                                        role.setState(RoleRecordProjectRoleStatus.REVOKE.getValue());
                                        mRoleRecordProjectRoleDal.update(role);
                                    }
                                    break;
                                    // Giving up removes every recording of the role. Before a
                                    // pending file is deleted, every role linked to it is set back
                                    // to ACCEPT. Then the relation, the file row and the file on
                                    // disk go, and finally the role itself is set to GIVE_UP.
                                    case 4: {
                                        if (role != null) {
                                            List<RoleRecordProjectRoleFile> roleRecordProjectRoleFiles = mRoleRecordProjectFileDal.getByKeyProjectId(projectId, role.getKey());
                                            if (roleRecordProjectRoleFiles != null && roleRecordProjectRoleFiles.size() > 0) {
                                                for (RoleRecordProjectRoleFile roleRecordProjectRoleFile : roleRecordProjectRoleFiles) {
                                                    if (mRoleRecordProjectFileDal.isNeedUpload(projectId, roleRecordProjectRoleFile.getPath())) {
                                                        List<RoleRecordProjectRole> roles = mRoleRecordProjectRoleDal.getRoleByFilePath(projectId, roleRecordProjectRoleFile.getPath());
                                                        if (roles != null && roles.size() > 0) {
                                                            for (RoleRecordProjectRole item : roles) {
                                                                item.setState(RoleRecordProjectRoleStatus.ACCEPT.getValue());
                                                                mRoleRecordProjectRoleDal.update(item);
                                                            }
                                                        }
                                                    }
                                                    mRoleRecordFileRoleRelationDal.delete(roleRecordProjectRoleFile.getPath());
                                                    mRoleRecordProjectFileDal.delete(projectId, roleRecordProjectRoleFile.getPath());
                                                    FileUtil.deleteFilePath(roleRecordProjectRoleFile.getPath());
                                                }
                                            }
                                        }
                                        role.setState(RoleRecordProjectRoleStatus.GIVE_UP.getValue());
                                        mRoleRecordProjectRoleDal.update(role);
                                    }
                                    break;
                                }
                                // Set inside the loop, so the model is rebuilt after each role and
                                // the last build is returned. An empty role-key list leaves the
                                // result without a model.
                                results.setProjectModel(getProjectModelByProjectId(projectId));
                            }
                        }
                        return results;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Creates the READYING project on an io thread via createLocalProject and emits it as a model
     * carrying the new negative id. Nothing is sent to the server.
     */
    public void createProject(RoleRecordResourceType resourceType, String projectName, String url, String thumbnail, String resourceDuration, long storyResourceId, long functionResConnId, long courseId, String categoryName, String day, DefaultSubscriber<LocalProjectModel> observer) {
        Flowable.create(new FlowableOnSubscribe<LocalProjectModel>() {
            @Override
            public void subscribe(FlowableEmitter<LocalProjectModel> emitter) throws Exception {
                long projectId = createLocalProject(resourceType, projectName, url, thumbnail, resourceDuration, storyResourceId, functionResConnId, courseId, categoryName, day);
                emitter.onNext(getProjectModelByProjectId(projectId));
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
    }

    /**
     * Builds the role-selection model for story projects on an io thread.
     */
    public void canRecordRole(long projectId, RoleRecordProjectType projectType, DisposableSubscriber<RoleRecordRoleSelectModel> observer) {
        Flowable.create(new FlowableOnSubscribe<RoleRecordRoleSelectModel>() {
            @Override
            public void subscribe(FlowableEmitter<RoleRecordRoleSelectModel> emitter) throws Exception {
                RoleRecordRoleSelectModel roleRecordRoleSelectModel = mapperSelectRole(projectId, projectType);
                emitter.onNext(roleRecordRoleSelectModel);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
    }

    /**
     * Maps the groups the DAO reports as usable for this project type, skipping null mappings. It
     * then adds the project's group count and the count of groups the group DAO reports as
     * completed by the current user. With no usable groups, the group list is left unset.
     */
    private RoleRecordRoleSelectModel mapperSelectRole(long projectId, RoleRecordProjectType roleRecordProjectType) {
        RoleRecordRoleSelectModel model = new RoleRecordRoleSelectModel();
        List<RoleRecordProjectRoleGroup> roleRecordProjectRoleGroups = mRoleRecordProjectRoleGroupDal.getCanUseGroup(projectId, roleRecordProjectType);
        if (roleRecordProjectRoleGroups != null && !roleRecordProjectRoleGroups.isEmpty()) {
            List<LocalProjectRoleGroupModel> groups = new ArrayList<>();
            for (RoleRecordProjectRoleGroup group : roleRecordProjectRoleGroups) {
                LocalProjectRoleGroupModel groupModel = mapperLocalProjectRoleGroupModel(group);
                if (groupModel != null) {
                    groups.add(groupModel);
                }
            }
            model.setGroupList(groups);
        }
        model.setCount(mRoleRecordProjectRoleGroupDal.getGroupCount(projectId));
        model.setCompleteOfMe(mRoleRecordProjectRoleGroupDal.getGroupCompleteCountByMe(projectId));
        return model;
    }

    /**
     * Picture counterpart of canRecordRole, using mapperPictureSelectRole's own rules for which
     * groups are offered.
     */
    public void canRecordPictureRole(long projectId, RoleRecordProjectType roleRecordProjectType, DisposableSubscriber<RoleRecordRoleSelectModel> observer) {
        Flowable.create(new FlowableOnSubscribe<RoleRecordRoleSelectModel>() {
            @Override
            public void subscribe(FlowableEmitter<RoleRecordRoleSelectModel> emitter) throws Exception {
                RoleRecordRoleSelectModel roleRecordRoleSelectModel = mapperPictureSelectRole(projectId, roleRecordProjectType);
                emitter.onNext(roleRecordRoleSelectModel);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
    }

    /**
     * Counts the groups in which the current user executes a role and which are either fully
     * COMPLETE or have at least one recording. Returns 0 when the project row is missing.
     */
    public long getGroupByMe(long projectId) {
        RoleRecordProject roleRecordProject = mRoleRecordProjectDal.getRoleRecordProject(projectId);
        if (roleRecordProject == null) {
            return 0;
        }
        long count = 0;
        List<RoleRecordProjectRoleGroup> roleRecordProjectRoleGroups = mRoleRecordProjectRoleGroupDal.getByProjectId(projectId);
        if (roleRecordProjectRoleGroups != null && roleRecordProjectRoleGroups.size() > 0) {
            List<LocalProjectRoleGroupModel> groups = new ArrayList<>();
            for (RoleRecordProjectRoleGroup group : roleRecordProjectRoleGroups) {
                List<RoleRecordProjectRole> roles = mRoleRecordProjectRoleDal.getRoleByGroup(projectId, group.getSort());
                if (roles != null && roles.size() > 0) {
                    // The first role of a group gates it. In CREATE projects a group is skipped
                    // while its first role is ACCEPT or WAITING. In other projects a group is
                    // skipped unless its first role is ACCEPT or COMPLETE.
                    if (roleRecordProject.getType() == RoleRecordProjectType.CREATE.getValue()) {
                        RoleRecordProjectRole role_1 = roles.get(0);
                        boolean isLeaderNone = role_1.getState() == RoleRecordProjectRoleStatus.ACCEPT.getValue()
                                || role_1.getState() == RoleRecordProjectRoleStatus.WAITING.getValue();
                        if (isLeaderNone) {
                            continue;
                        }
                    } else {
                        RoleRecordProjectRole role_1 = roles.get(0);
                        boolean isLeaderNone = role_1.getState() == RoleRecordProjectRoleStatus.ACCEPT.getValue()
                                || role_1.getState() == RoleRecordProjectRoleStatus.COMPLETE.getValue();
                        if (!isLeaderNone) {
                            continue;
                        }
                    }
                    boolean isExist = false;
                    for (RoleRecordProjectRole item : roles) {
                        if (TextUtils.equals(item.getExecutorPhone(), UserManager.getInstance().getUser().getPhone())) {
                            isExist = true;
                            break;
                        }
                    }
                    boolean isAllComplete = true;
                    for (RoleRecordProjectRole item : roles) {
                        if (item.getState() != RoleRecordProjectRoleStatus.COMPLETE.getValue()) {
                            isAllComplete = false;
                            break;
                        }
                    }
                    // fileCount covers the files of every role in the group, whatever their upload
                    // flag.
                    int fileCount = 0;
                    for (RoleRecordProjectRole item : roles) {
                        List<RoleRecordProjectRoleFile> files = mRoleRecordProjectFileDal.getByKeyProjectId(projectId, item.getKey());
                        if (files != null) {
                            fileCount += files.size();
                        }
                    }
                    // Example: the user executes one role of a group whose roles are COMPLETE and
                    // ACCEPT, with one recording, so the group counts. With no recordings and not
                    // all roles complete, it does not.
                    if (isExist) {
                        if (isAllComplete || fileCount > 0) {
                            count++;
                        }
                    }
                }
            }
        }
        return count;
    }
    /**
     * Lists the picture groups the current user may still record. These are groups where the user
     * executes a role and the group is unfinished, and, in CREATE projects, unfinished groups
     * without the user while the user has fewer than count - 1 groups. A missing project gives an
     * empty model. The leader rule matches getGroupByMe's.
     */
    private RoleRecordRoleSelectModel mapperPictureSelectRole(long projectId, RoleRecordProjectType roleRecordProjectType) {
        RoleRecordRoleSelectModel model = new RoleRecordRoleSelectModel();
        RoleRecordProject roleRecordProject = mRoleRecordProjectDal.getRoleRecordProject(projectId);
        if (roleRecordProject == null) {
            return model;
        }
        long count = mRoleRecordProjectRoleGroupDal.getGroupCount(projectId);
        long countByMe = getGroupByMe(projectId);
        List<RoleRecordProjectRoleGroup> roleRecordProjectRoleGroups = mRoleRecordProjectRoleGroupDal.getByProjectId(projectId);
        if (roleRecordProjectRoleGroups != null && roleRecordProjectRoleGroups.size() > 0) {
            List<LocalProjectRoleGroupModel> groups = new ArrayList<>();
            for (RoleRecordProjectRoleGroup group : roleRecordProjectRoleGroups) {
                List<RoleRecordProjectRole> roles = mRoleRecordProjectRoleDal.getRoleByGroup(projectId, group.getSort());
                if (roles != null && roles.size() > 0) {
                    if (roleRecordProject.getType() == RoleRecordProjectType.CREATE.getValue()) {
                        RoleRecordProjectRole role_1 = roles.get(0);
                        boolean isLeaderNone = role_1.getState() == RoleRecordProjectRoleStatus.ACCEPT.getValue()
                                || role_1.getState() == RoleRecordProjectRoleStatus.WAITING.getValue();
                        if (isLeaderNone) {
                            continue;
                        }
                    } else {
                        RoleRecordProjectRole role_1 = roles.get(0);
                        boolean isLeaderNone = role_1.getState() == RoleRecordProjectRoleStatus.ACCEPT.getValue()
                                || role_1.getState() == RoleRecordProjectRoleStatus.COMPLETE.getValue();
                        if (!isLeaderNone) {
                            continue;
                        }
                    }
                    boolean isExist = false;
                    for (RoleRecordProjectRole item : roles) {
                        if (TextUtils.equals(item.getExecutorPhone(), UserManager.getInstance().getUser().getPhone())) {
                            isExist = true;
                            break;
                        }
                    }
                    boolean isAllComplete = true;
                    boolean isComplete = false;
                    for (RoleRecordProjectRole item : roles) {
                        // A group is finished only when every role is COMPLETE and its first
                        // recording is absent, has an empty path, or is uploaded. The first role
                        // failing this stops the scan with isAllComplete false.
                        isComplete = item.getState() == RoleRecordProjectRoleStatus.COMPLETE.getValue();
                        boolean isFileComplete = false;
                        List<RoleRecordProjectRoleFile> files = mRoleRecordProjectFileDal.getByKeyProjectId(projectId, item.getKey());
                        if (files == null || files.size() == 0) {
                            isFileComplete = true;
                        } else if (!TextUtils.isEmpty(files.get(0).getPath()) && !files.get(0).getIsUpload()) {
                            isFileComplete = false;
                        } else {
                            isFileComplete = true;
                        }
                        if (isAllComplete && isComplete && isFileComplete) {
                            isAllComplete = true;
                        } else {
                            isAllComplete = false;
                            break;
                        }
                    }
                    // Groups the user works in are offered until finished. Other groups need an
                    // unfinished CREATE project and the user's own count below count - 1. Example:
                    // with 3 groups and 1 counted for the user, 1 < 2 lets such a group be
                    // offered; with 2 counted it is not.
                    if (isExist) {
                        if(isAllComplete) {
                            continue;
                        } else {
                            LocalProjectRoleGroupModel localProjectRoleGroupModel = mapperLocalProjectRoleGroupModel(group);
                            groups.add(localProjectRoleGroupModel);
                        }
                    } else if (!isAllComplete && roleRecordProject.getType() == RoleRecordProjectType.CREATE.getValue() && countByMe < (count - 1)) {
                        LocalProjectRoleGroupModel localProjectRoleGroupModel = mapperLocalProjectRoleGroupModel(group);
                        groups.add(localProjectRoleGroupModel);
                    }
                }
            }
            // The group list, count and completeOfMe are set only when the project has groups;
            // otherwise the model keeps its defaults.
            model.setGroupList(groups);
            model.setCount(count);
            model.setCompleteOfMe(countByMe);
        }
        return model;
    }


    /**
     * Emits the project's recordings still waiting for upload, each with its path, time and linked
     * roles, on an io thread.
     */
    public void needUploadFile(long projectId, DisposableSubscriber<List<RoleRecordFileUploadModel>> observer) {
        Flowable.create(new FlowableOnSubscribe<List<RoleRecordFileUploadModel>>() {
            @Override
            public void subscribe(FlowableEmitter<List<RoleRecordFileUploadModel>> emitter) throws Exception {
                emitter.onNext(mapperUploadFile(projectId));
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
    }

    /**
     * Returns an empty list, not null, when the DAO finds no pending files.
     */
    private List<RoleRecordFileUploadModel> mapperUploadFile(long projectId) {
        List<RoleRecordProjectRoleFile> roleRecordProjectRoleFiles = mRoleRecordProjectFileDal.getNeedUploadFile(projectId);
        List<RoleRecordFileUploadModel> models = new ArrayList<>();
        if (roleRecordProjectRoleFiles != null) {
            for (RoleRecordProjectRoleFile item : roleRecordProjectRoleFiles) {
                RoleRecordFileUploadModel model = new RoleRecordFileUploadModel();
                model.setFilePath(item.getPath());
                model.setCreateTime(item.getTime());
                model.setRoles(mRoleRecordProjectRoleDal.getRoleByFilePath(projectId, item.getPath()));
                models.add(model);
            }
        }
        return models;
    }

    /**
     * Emits the pending picture batches built by mapperUploadPictureFile on an io thread.
     */
    public void needUploadPictureFile(long projectId, DisposableSubscriber<List<List<RoleRecordPictureFileUploadModel>>> observer) {
        Flowable.create(new FlowableOnSubscribe<List<List<RoleRecordPictureFileUploadModel>>>() {
            @Override
            public void subscribe(FlowableEmitter<List<List<RoleRecordPictureFileUploadModel>>> emitter) throws Exception {
                emitter.onNext(mapperUploadPictureFile(projectId));
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
    }

    /**
     * Builds one batch per group whose roles are all COMPLETE, holding each role's pending
     * pictures with their part numbers taken from the file-role relation. Groups with no roles are
     * skipped.
     */
    private List<List<RoleRecordPictureFileUploadModel>> mapperUploadPictureFile(long projectId) {
        List<List<RoleRecordPictureFileUploadModel>> pictureFiles = new ArrayList<>();
        List<RoleRecordProjectRoleGroup> groups = mRoleRecordProjectRoleGroupDal.getByProjectId(projectId);
        if (groups != null && groups.size() > 0) {
            for (RoleRecordProjectRoleGroup group : groups) {
                List<RoleRecordPictureFileUploadModel> pictureFile = new ArrayList<>();
                List<RoleRecordProjectRole> roleRecordProjectRoles = mRoleRecordProjectRoleDal.getRoleByGroup(projectId, group.getSort());
                if (roleRecordProjectRoles != null && roleRecordProjectRoles.size() > 0) {
                    boolean isUpload = false;
                    boolean isAllComplete = true;
                    for (RoleRecordProjectRole role : roleRecordProjectRoles) {
                        if (RoleRecordProjectRoleStatus.COMPLETE == RoleRecordProjectRoleStatus.valueOf(role.getState())) {
                            List<RoleRecordProjectRoleFile> files = mRoleRecordProjectFileDal.getNeedUploadPictureFile(projectId, role.getKey());
                            if (files != null && files.size() > 0) {
                                isUpload = true;
                                RoleRecordPictureFileUploadModel model = new RoleRecordPictureFileUploadModel();
                                model.setRoles(role);
                                List<RoleRecordRoleFileModel> fileModels = new ArrayList<>();
                                for (RoleRecordProjectRoleFile file : files) {
                                    RoleRecordRoleFileModel fileModel = new RoleRecordRoleFileModel();
                                    fileModel.setPath(file.getPath());
                                    RoleRecordProjectFileRoleRelation relation = mRoleRecordFileRoleRelationDal.getFileRoleByPath(file.getPath());
                                    if (relation != null) {
                                        fileModel.setPartNum(relation.getPartNum());
                                    }
                                    fileModel.setDate(file.getTime());
                                    fileModels.add(fileModel);
                                }
                                model.setFiles(fileModels);
                                pictureFile.add(model);
                            } else {
                                isUpload = false;
                            }
                        } else {
                            // a role that is not complete skips the whole group
                            isAllComplete = false;
                            break;
                        }
                    }
                    // A group's batch is added only if no role stopped the loop and isUpload is
                    // true when the loop ends.
                    if (isAllComplete && isUpload) {
                        pictureFiles.add(pictureFile);
                    }
                }
            }
        }
        return pictureFiles;
    }


    /**
     * Emits the groups the DAO reports as invitable, each mapped with its roles. If the DAO
     * returns null, the stream completes without any item.
     */
    public void canInviteRole(final long projectId, DisposableSubscriber<List<LocalProjectRoleGroupModel>> subscriber) {
        Flowable.create(new FlowableOnSubscribe<List<LocalProjectRoleGroupModel>>() {
            @Override
            public void subscribe(FlowableEmitter<List<LocalProjectRoleGroupModel>> emitter) throws Exception {
                List<RoleRecordProjectRoleGroup> list = mRoleRecordProjectRoleGroupDal.getCanInviteGroup(projectId);
                if (list != null) {
                    List<LocalProjectRoleGroupModel> models = new ArrayList<>();
                    for (RoleRecordProjectRoleGroup item : list) {
                        models.add(mapperLocalProjectRoleGroupModel(item));
                    }
                    emitter.onNext(models);
                }
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Filters the invitable groups for picture projects. A group is offered when the current user
     * executes none of its roles, or when the user does but no role in it has any recording yet.
     * Groups with no roles are left out.
     */
    public void pictureCanInviteRole(final long projectId, DisposableSubscriber<List<LocalProjectRoleGroupModel>> subscriber) {
        Flowable.create(new FlowableOnSubscribe<List<LocalProjectRoleGroupModel>>() {
            @Override
            public void subscribe(FlowableEmitter<List<LocalProjectRoleGroupModel>> emitter) throws Exception {
                List<RoleRecordProjectRoleGroup> list = mRoleRecordProjectRoleGroupDal.getCanInviteGroup(projectId);
                if (list != null) {
                    List<LocalProjectRoleGroupModel> models = new ArrayList<>();
                    for (RoleRecordProjectRoleGroup item : list) {
                        List<RoleRecordProjectRole> roleRecordProjectRoles = mRoleRecordProjectRoleDal.getRoleByGroup(projectId, item.getSort());
                        if (roleRecordProjectRoles != null && roleRecordProjectRoles.size() > 0) {
                            boolean isExist = false;
                            for (RoleRecordProjectRole role : roleRecordProjectRoles) {
                                if (TextUtils.equals(role.getExecutorPhone(), UserManager.getInstance().getUser().getPhone())) {
                                    isExist = true;
                                    break;
                                }
                            }
                            boolean isUpload = false;
                            for (RoleRecordProjectRole role : roleRecordProjectRoles) {
                                List<RoleRecordProjectRoleFile> files = mRoleRecordProjectFileDal.getByKeyProjectId(projectId, role.getKey());
                                if (files != null && files.size() > 0) {
                                    isUpload = true;
                                    break;
                                }
                            }
                            // Example: the user executes role a, and role b has one recording, so
                            // the group is left out. If neither role had recordings, the group
                            // would be offered.
                            if (!isExist) {
                                models.add(mapperLocalProjectRoleGroupModel(item));
                            } else if(!isUpload){
                                models.add(mapperLocalProjectRoleGroupModel(item));
                            }
                        }
                    }
                    emitter.onNext(models);
                }
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }


    /**
     * A project in TIME_OUT_ENDED is deleted on the server first, and locally only after a
     * successful reply. Any other project, including an unknown id, is deleted locally without a
     * request. The observer receives the count list read during the deletion.
     */
    public void deleteProject(final long projectId, DefaultSubscriber<List<LocalRoleRecordProjectCountModel>> observer) {
        RoleRecordProject roleRecordProject = mRoleRecordProjectDal.getRoleRecordProject(projectId);
        if (roleRecordProject != null && roleRecordProject.getState() == RoleRecordProjectStatus.TIME_OUT_ENDED.getValue()) {
            HttpHelper.getApiService().deleteRoleRecordProject(projectId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DefaultSubscriber<RemoteRoleRecordProjectDeleteModel>() {
                        @Override
                        public void onNext(RemoteRoleRecordProjectDeleteModel model) {
                            if (model.isSuccess()) {
                                // The local deletion is moved back to an io thread, because this
                                // onNext is called on the main thread.
                                Flowable.create(new FlowableOnSubscribe<List<LocalRoleRecordProjectCountModel>>() {
                                    @Override
                                    public void subscribe(FlowableEmitter<List<LocalRoleRecordProjectCountModel>> emitter) throws Exception {
                                        emitter.onNext(deleteProjectFromDb(projectId));
                                        emitter.onComplete();
                                    }
                                }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
                            }
                        }
                    });
        } else {
            Flowable.create(new FlowableOnSubscribe<List<LocalRoleRecordProjectCountModel>>() {
                @Override
                public void subscribe(FlowableEmitter<List<LocalRoleRecordProjectCountModel>> emitter) throws Exception {
                    emitter.onNext(deleteProjectFromDb(projectId));
                    emitter.onComplete();
                }
            }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
        }
    }

    /**
     * Closes a STARTING project on the server; other states and unknown ids return without any
     * request or callback. On success the local row becomes TIME_OUT_ENDED with validity set to
     * now in seconds, one count moves from STARTING to ENDED, and the list for the given status is
     * emitted to the observer.
     */
    public void closeProject(final long projectId, final RoleRecordProjectStatus status, DefaultSubscriber<RoleRecordListModel> observer) {
        final RoleRecordProject roleRecordProject = mRoleRecordProjectDal.getRoleRecordProject(projectId);
        if (roleRecordProject != null && roleRecordProject.getState() == RoleRecordProjectStatus.STARTING.getValue()) {
            HttpHelper.getApiService().closeProject(projectId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<RemoteCloseProjectModel, RemoteCloseProjectModel>() {
                        @Override
                        public RemoteCloseProjectModel apply(RemoteCloseProjectModel model) throws Exception {
                            // An unsuccessful reply becomes ProjectErrorException carrying the
                            // server's message. It goes to the inner DefaultSubscriber as an
                            // error, so the observer passed in gets no callback.
                            if (!model.isSuccess()) {
                                throw new ProjectErrorException(model.getInfo());
                            }
                            return model;
                        }
                    })
                    .subscribeWith(new DefaultSubscriber<RemoteCloseProjectModel>() {
                        @Override
                        public void onNext(RemoteCloseProjectModel model) {
                            if (model.isSuccess()) {
                                roleRecordProject.setState(RoleRecordProjectStatus.TIME_OUT_ENDED.getValue());
                                roleRecordProject.setValidity(new Date().getTime() / 1000);
                                mRoleRecordProjectDal.save(roleRecordProject);

                                RoleRecordProjectCount countStarting = mRoleRecordProjectCountDal.getProjectCountByState(RoleRecordResourceType.valueOf(roleRecordProject.getResourceType()), RoleRecordProjectStatus.STARTING, RoleRecordProjectType.valueOf(roleRecordProject.getType()));
                                if (countStarting != null) {
                                    // Decrement floored at zero: 2 becomes 1, while 1 and 0 both
                                    // become 0.
                                    countStarting.setCount(countStarting.getCount() > 1 ? countStarting.getCount() - 1 : 0);
                                    mRoleRecordProjectCountDal.update(countStarting);
                                }
                                RoleRecordProjectCount countEnd = mRoleRecordProjectCountDal.getProjectCountByState(RoleRecordResourceType.valueOf(roleRecordProject.getResourceType()), RoleRecordProjectStatus.ENDED, RoleRecordProjectType.valueOf(roleRecordProject.getType()));
                                if (countEnd != null) {
                                    countEnd.setCount(countEnd.getCount() + 1);
                                    mRoleRecordProjectCountDal.update(countEnd);
                                } else {
                                    // When no ENDED row exists, one is created with count 1 for
                                    // the project's type and the current user.
                                    countEnd = new RoleRecordProjectCount();
                                    countEnd.setState(RoleRecordProjectStatus.ENDED.getValue());
                                    countEnd.setType(roleRecordProject.getType());
                                    countEnd.setUserId(UserManager.getInstance().getUser().getId());
                                    countEnd.setCount(1);
                                    mRoleRecordProjectCountDal.save(countEnd);
                                }
                                Flowable.create(new FlowableOnSubscribe<RoleRecordListModel>() {
                                    @Override
                                    public void subscribe(FlowableEmitter<RoleRecordListModel> emitter) throws Exception {
                                        emitter.onNext(getListProject(RoleRecordResourceType.valueOf(roleRecordProject.getResourceType()), RoleRecordProjectType.valueOf(roleRecordProject.getType()), status));
                                        emitter.onComplete();
                                    }
                                }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);

                            }

                        }
                    });
        }
    }

    /**
     * Removes a project and everything tied to it, and returns the counts after its own count was
     * lowered. The project row is read for the count update after the file and role rows are gone
     * but before the row itself is deleted. The count snapshot is taken before the groups,
     * relations, project row and detail refresh marker are removed.
     */
    private List<LocalRoleRecordProjectCountModel> deleteProjectFromDb(long projectId) {
        mRoleRecordFileRoleRelationDal.delete(projectId);

        // Recordings are removed from disk while their rows still hold the paths; once the rows
        // are deleted, the paths are no longer available here.
        List<RoleRecordProjectRoleFile> files = mRoleRecordProjectFileDal.getFileByProjectId(projectId);
        if (files != null && files.size() > 0) {
            for (RoleRecordProjectRoleFile item : files) {
                FileUtil.deleteFilePath(item.getPath());
            }
        }
        mRoleRecordProjectFileDal.delete(projectId);

        mRoleRecordProjectRoleDal.delete(projectId);

        RoleRecordProject project = mRoleRecordProjectDal.getRoleRecordProject(projectId);
        if(project != null) {
            // The project's own state and type pick the count row, so a READYING project lowers
            // the READYING count. The decrement is floored at zero.
            RoleRecordProjectCount count = mRoleRecordProjectCountDal.getProjectCountByState(RoleRecordResourceType.valueOf(project.getResourceType()), RoleRecordProjectStatus.valueOf(project.getState()), RoleRecordProjectType.valueOf(project.getType()));
            if (count != null) {
                count.setCount(count.getCount() > 1 ? count.getCount() - 1 : 0);
                mRoleRecordProjectCountDal.update(count);
            }
        }
        List<LocalRoleRecordProjectCountModel> list = getProjectCount();

        mRoleRecordProjectRoleGroupDal.delete(projectId);
        mRoleRecordProjectRoleGroupRelationDal.delete(projectId);
        mRoleRecordProjectDal.delete(projectId);
        // Drops the refresh marker kept under this project's detail key.
        RefreshTimeUtil.getInstance().deleteRefreshTime("RoleDubbing/GetDubbingDetail" + projectId);
        return list;

    }

    /**
     * Applies the server's deletion list to the local database. Each listed id goes through the
     * full deleteProjectFromDb, including its recordings on disk.
     */
    private void deleteProject(RemoteRoleRecordProjectListModel removeModel) {
        RemoteRoleRecordProjectListModel.Data data = removeModel.getData();
        List<Long> projectIds = data.getDelete();
        if (projectIds != null && projectIds.size() > 0) {
            for (long projectId : projectIds) {
                deleteProjectFromDb(projectId);
            }
        }
    }

    /**
     * Writes the four server-side counts for the resource type. Owner progressing and ended become
     * CREATE STARTING and ENDED, and invite progressing and ended become JOIN STARTING and ENDED.
     * A reply without counts leaves the rows unchanged.
     */
    private void saveProjectCount(RemoteRoleRecordProjectListModel model, RoleRecordResourceType resourceType) {
        RemoteRoleRecordProjectListModel.ProjectCount count = model.getData().getProjectCount();
        if (count == null) {
            return;
        }

        RoleRecordProjectCount countData = new RoleRecordProjectCount();
        countData.setType(RoleRecordProjectType.CREATE.getValue());
        countData.setState(RoleRecordProjectStatus.STARTING.getValue());
        countData.setUserId(UserManager.getInstance().getUser().getId());
        countData.setCount(count.getOwnercountprogressing());
        countData.setResourceType(resourceType.getValue());
        mRoleRecordProjectCountDal.save(countData);

        countData = new RoleRecordProjectCount();
        countData.setType(RoleRecordProjectType.CREATE.getValue());
        countData.setState(RoleRecordProjectStatus.ENDED.getValue());
        countData.setUserId(UserManager.getInstance().getUser().getId());
        countData.setCount(count.getOwnercountend());
        countData.setResourceType(resourceType.getValue());
        mRoleRecordProjectCountDal.save(countData);

        countData = new RoleRecordProjectCount();
        countData.setType(RoleRecordProjectType.JOIN.getValue());
        countData.setState(RoleRecordProjectStatus.STARTING.getValue());
        countData.setUserId(UserManager.getInstance().getUser().getId());
        countData.setCount(count.getInvitcountprogressing());
        countData.setResourceType(resourceType.getValue());
        mRoleRecordProjectCountDal.save(countData);

        countData = new RoleRecordProjectCount();
        countData.setType(RoleRecordProjectType.JOIN.getValue());
        countData.setState(RoleRecordProjectStatus.ENDED.getValue());
        countData.setUserId(UserManager.getInstance().getUser().getId());
        countData.setCount(count.getInvitcountend());
        countData.setResourceType(resourceType.getValue());
        mRoleRecordProjectCountDal.save(countData);

    }

    /**
     * Merges each project in the reply with isDisplay true, so list refreshes can make hidden JOIN
     * projects visible.
     */
    private void saveProjectList(RemoteRoleRecordProjectListModel removeModel) {

        RemoteRoleRecordProjectListModel.Data data = removeModel.getData();
        List<RemoteRoleRecordProjectModel> projects = data.getProject();
        if (projects != null && projects.size() > 0) {
            for (RemoteRoleRecordProjectModel model : projects) {
                saveProject(model, true);
            }
        }
    }

    /**
     * Merges one server project into the database: the project row, its roles under rules that
     * protect local recording state, its groups and the group-role relations. A null model or an
     * id of 0 is ignored. The project row is saved last, after role processing may have switched
     * it to displayed.
     */
    private void saveProject(RemoteRoleRecordProjectModel model, boolean isDisplay) {
        if (model != null && model.getId() != 0) {
            RoleRecordProject data = new RoleRecordProject();
            data.setProjectId(model.getId());
            data.setCourseId(model.getThemeid());
            data.setName(model.getName());
            data.setValidity(model.getValidity());
            data.setThumbnail(model.getThumbnail());
            data.setResourceType(model.getType());

            // The current user is the creator when the controller's phone matches, and such
            // projects are CREATE and always displayed. For JOIN projects a displayed local row
            // stays displayed; otherwise the isDisplay argument decides.
            if (TextUtils.equals(model.getProjectcontroller().getPhone(), UserManager.getInstance().getUser().getPhone())) {
                data.setType(RoleRecordProjectType.CREATE.getValue());
                data.setIsDisplay(true);
            } else {
                data.setType(RoleRecordProjectType.JOIN.getValue());
                RoleRecordProject localRoleRecordProject = mRoleRecordProjectDal.getRoleRecordProject(model.getId());
                if (localRoleRecordProject == null) {
                    data.setIsDisplay(isDisplay);
                } else {
                    if (!localRoleRecordProject.getIsDisplay()) {
                        data.setIsDisplay(isDisplay);
                    } else {
                        data.setIsDisplay(localRoleRecordProject.getIsDisplay());
                    }
                }

            }

            data.setState(model.getState());
            data.setProgress(model.getProgress());
            data.setCompleteTime(model.getCompletetime());
            data.setUrl(model.getDownloadurl());
            data.setCreatorPhone(model.getProjectcontroller().getPhone());
            data.setCreatorNickname(model.getProjectcontroller().getNickname());
            data.setCreatorAvatar(model.getProjectcontroller().getImgurl());
            data.setCreateTime(model.getCreatedtime());
            data.setShareUrl(model.getShareUrl());
            data.setResourceDuration(model.getResourceduration());
            data.setStoryResourceId(model.getResourceid());
            data.setFunctionResConnId(model.getFunResConnId());

            // Category ids 1, 2 and 3 map to three fixed names, and any other id gets the same
            // name as id 1.
            if (model.getCateId() == 1) {
                data.setCategoryName("四季");
            } else if (model.getCateId() == 2) {
                data.setCategoryName("人文");
            } else if (model.getCateId() == 3) {
                data.setCategoryName("典故");
            } else {
                data.setCategoryName("四季");
            }
            data.setUserId(UserManager.getInstance().getUser().getId());

            List<RemoteRoleRecordProjectRoleModel> roles = model.getRoles();
            if (roles != null && roles.size() > 0) {
                for (RemoteRoleRecordProjectRoleModel item : roles) {
                    RoleRecordProjectRole roleData = new RoleRecordProjectRole();
                    roleData.setProjectId(model.getId());
                    roleData.setUserId(UserManager.getInstance().getUser().getId());
                    roleData.setInviteId(item.getInvitId());
                    roleData.setKey(item.getKey());
                    roleData.setName(item.getName());
                    roleData.setState(item.getState());
                    roleData.setIcon(item.getIcon());
                    roleData.setShareUrl(item.getShareurl());
                    roleData.setCompleteTime(item.getCompleteTime());
                    if (item.getExecutor() != null) {
                        roleData.setExecutorUserId(item.getExecutor().getUserId());
                        roleData.setExecutorPhone(item.getExecutor().getPhone());
                        roleData.setExecutorNickname(item.getExecutor().getNickname());
                        roleData.setExecutorAvatar(item.getExecutor().getImgurl());
                        // A hidden project becomes displayed when the current user executes one of
                        // its roles in ACCEPT or COMPLETE state, for example after accepting an
                        // invite.
                        if (!data.getIsDisplay()) {
                            boolean executorIsMe = TextUtils.equals(item.getExecutor().getPhone(), UserManager.getInstance().getUser().getPhone());
                            boolean roleStatusIsApprove = item.getState() == RoleRecordProjectRoleStatus.ACCEPT.getValue() || item.getState() == RoleRecordProjectRoleStatus.COMPLETE.getValue();
                            if (executorIsMe && roleStatusIsApprove) {
                                data.setIsDisplay(true);
                            }
                        }
                    }

                    // A role with no local row is saved as received. An existing one goes through
                    // the rules below, which depend on whether the current user is the creator.
                    RoleRecordProjectRole localRoleRecordProjectRole = mRoleRecordProjectRoleDal.getByProjectIdAndKey(model.getId(), item.getKey());
                    if (localRoleRecordProjectRole == null) {
                        mRoleRecordProjectRoleDal.save(roleData);
                    } else {
                        if (TextUtils.equals(model.getProjectcontroller().getPhone(), UserManager.getInstance().getUser().getPhone())) {
                            // The locally parsed part count is carried over, since roleData gets
                            // no part count from the reply.
                            roleData.setPartCount(localRoleRecordProjectRole.getPartCount());
                            // isSelfRole is true when the local role row is COMPLETE. In most
                            // branches below, a true value keeps the local row from being
                            // replaced.
                            boolean isSelfRole = localRoleRecordProjectRole.getState() == RoleRecordProjectRoleStatus.COMPLETE.getValue();

                            // fileCount counts the role's recordings only when the local executor
                            // is the current user, so it stays 0 for roles recorded by others.
                            int fileCount = 0;
                            if (TextUtils.equals(localRoleRecordProjectRole.getExecutorPhone(), UserManager.getInstance().getUser().getPhone())) {
                                List<RoleRecordProjectRoleFile> files = mRoleRecordProjectFileDal.getByKeyProjectId(model.getId(), item.getKey());
                                if (files != null) {
                                    fileCount = files.size();
                                }
                            }
                            // NONE and WAITING save unless the local role is COMPLETE. ACCEPT and
                            // COMPLETE with a changed executor save at once, first deleting local
                            // recordings in picture projects. REFUSE, REVOKE and GIVE_UP with a
                            // changed executor save in picture projects only when fileCount is 0.
                            // An unchanged or absent executor saves unless the local role is
                            // COMPLETE.
                            switch (RoleRecordProjectRoleStatus.valueOf(item.getState())) {
                                case NONE: {
                                    if(!isSelfRole) {
                                        // NONE keeps the executor phone, nickname and user id from
                                        // the local row and takes the other fields from the
                                        // server.
                                        roleData.setExecutorPhone(localRoleRecordProjectRole.getExecutorPhone());
                                        roleData.setExecutorNickname(localRoleRecordProjectRole.getExecutorNickname());
                                        roleData.setExecutorUserId(localRoleRecordProjectRole.getExecutorUserId());
                                        mRoleRecordProjectRoleDal.save(roleData);
                                    }
                                }
                                break;
                                case WAITING: {
                                    if (item.getExecutor() != null) {
                                        if (!TextUtils.equals(item.getExecutor().getPhone(), localRoleRecordProjectRole.getExecutorPhone())) {
                                         if(!isSelfRole) {
                                             mRoleRecordProjectRoleDal.save(roleData);
                                         }
                                        } else {
                                            if(!isSelfRole) {
                                                mRoleRecordProjectRoleDal.save(roleData);
                                            }
                                        }
                                    } else {
                                       if(!isSelfRole) {
                                           mRoleRecordProjectRoleDal.save(roleData);
                                       }
                                    }
                                }
                                break;
                                case ACCEPT: {
                                    if (item.getExecutor() != null) {
                                        if (!TextUtils.equals(item.getExecutor().getPhone(), localRoleRecordProjectRole.getExecutorPhone())) {
                                            // Example: a picture role that moved from one executor
                                            // to another has its local recordings, their relations
                                            // and the files on disk deleted before the server row
                                            // is saved.
                                            if (model.getType() == RoleRecordResourceType.RESOURCE_PICTURE.getValue()) {
                                                deleteLocalFileByRole(model.getId(), item.getKey());
                                                mRoleRecordProjectRoleDal.save(roleData);
                                            } else {
                                                mRoleRecordProjectRoleDal.save(roleData);
                                            }
                                        } else {
                                            if(!isSelfRole) {
                                                mRoleRecordProjectRoleDal.save(roleData);
                                            }
                                        }
                                    } else {
                                       if(!isSelfRole) {
                                           mRoleRecordProjectRoleDal.save(roleData);
                                       }
                                    }
                                }
                                break;
                                case REFUSE: {
                                    if (item.getExecutor() != null) {
                                        if (!TextUtils.equals(item.getExecutor().getPhone(), localRoleRecordProjectRole.getExecutorPhone())) {
                                            if (model.getType() == RoleRecordResourceType.RESOURCE_PICTURE.getValue()) {
                                                // A fileCount above 0 means the current user still
                                                // holds recordings for this role, so the server row
                                                // is not saved.
                                                if (fileCount <= 0) {
                                                    mRoleRecordProjectRoleDal.save(roleData);
                                                }
                                            } else {
                                                if(!isSelfRole) {
                                                    mRoleRecordProjectRoleDal.save(roleData);
                                                }
                                            }
                                        } else {
                                           if(!isSelfRole) {
                                               mRoleRecordProjectRoleDal.save(roleData);
                                           }
                                        }
                                    } else {
                                       if(!isSelfRole) {
                                           mRoleRecordProjectRoleDal.save(roleData);
                                       }
                                    }
                                }
                                break;
                                case REVOKE: {
                                    if (item.getExecutor() != null) {
                                        if (!TextUtils.equals(item.getExecutor().getPhone(), localRoleRecordProjectRole.getExecutorPhone())) {
                                            if (model.getType() == RoleRecordResourceType.RESOURCE_PICTURE.getValue()) {
                                                if (fileCount <= 0) {
                                                    mRoleRecordProjectRoleDal.save(roleData);
                                                }
                                            } else {
                                               if(!isSelfRole) {
                                                   mRoleRecordProjectRoleDal.save(roleData);
                                               }
                                            }
                                        } else {
                                           if(!isSelfRole) {
                                               mRoleRecordProjectRoleDal.save(roleData);
                                           }
                                        }
                                    } else {
                                       if(!isSelfRole) {
                                           mRoleRecordProjectRoleDal.save(roleData);
                                       }
                                    }
                                }
                                break;
                                case GIVE_UP: {
                                    if (item.getExecutor() != null) {
                                        if (!TextUtils.equals(item.getExecutor().getPhone(), localRoleRecordProjectRole.getExecutorPhone())) {
                                            if (model.getType() == RoleRecordResourceType.RESOURCE_PICTURE.getValue()) {
                                                if (fileCount <= 0) {
                                                    mRoleRecordProjectRoleDal.save(roleData);
                                                }
                                            } else {
                                               if(!isSelfRole) {
                                                   mRoleRecordProjectRoleDal.save(roleData);
                                               }
                                            }
                                        } else {
                                           if(!isSelfRole) {
                                               mRoleRecordProjectRoleDal.save(roleData);
                                           }
                                        }
                                    } else {
                                       if(!isSelfRole) {
                                           mRoleRecordProjectRoleDal.save(roleData);
                                       }
                                    }
                                }
                                break;
                                case COMPLETE: {
                                    if (item.getExecutor() != null) {
                                        if (!TextUtils.equals(item.getExecutor().getPhone(), localRoleRecordProjectRole.getExecutorPhone())) {
                                            if (model.getType() == RoleRecordResourceType.RESOURCE_PICTURE.getValue()) {
                                                deleteLocalFileByRole(model.getId(), item.getKey());
                                                mRoleRecordProjectRoleDal.save(roleData);
                                            } else {
                                                mRoleRecordProjectRoleDal.save(roleData);
                                            }
                                        } else {
                                            if(!isSelfRole) {
                                                mRoleRecordProjectRoleDal.save(roleData);
                                            }
                                        }
                                    } else {
                                        if(!isSelfRole) {
                                            mRoleRecordProjectRoleDal.save(roleData);
                                        }
                                    }
                                    // A COMPLETE role on the server marks every local recording of
                                    // it as uploaded, whichever branch above ran.
                                    List<RoleRecordProjectRoleFile> files = mRoleRecordProjectFileDal.getByKeyProjectId(model.getId(), item.getKey());
                                    if (files != null) {
                                        for (RoleRecordProjectRoleFile file : files) {
                                            file.setIsUpload(true);
                                            mRoleRecordProjectFileDal.update(file);
                                        }
                                    }
                                }
                                break;
                            }
                        } else {
                            // For a JOIN project, roles the current user executes are saved unless
                            // the server still says ACCEPT while the local row is already
                            // COMPLETE, which keeps a locally finished recording. Roles executed
                            // by others are always saved.
                            if (TextUtils.equals(localRoleRecordProjectRole.getExecutorPhone(), UserManager.getInstance().getUser().getPhone())) {
                                boolean isLocalComplete = item.getState() == RoleRecordProjectRoleStatus.ACCEPT.getValue() && localRoleRecordProjectRole.getState() == RoleRecordProjectRoleStatus.COMPLETE.getValue();
                                if (!isLocalComplete) {
                                    mRoleRecordProjectRoleDal.save(roleData);
                                }
                                // A COMPLETE state from the server flags the role's local
                                // recordings as uploaded, as in the creator branch.
                                if (item.getState() == RoleRecordProjectRoleStatus.COMPLETE.getValue()) {
                                    List<RoleRecordProjectRoleFile> files = mRoleRecordProjectFileDal.getByKeyProjectId(model.getId(), item.getKey());
                                    if (files != null) {
                                        for (RoleRecordProjectRoleFile file : files) {
                                            file.setIsUpload(true);
                                            mRoleRecordProjectFileDal.update(file);
                                        }
                                    }
                                }
                            } else {
                                mRoleRecordProjectRoleDal.save(roleData);
                            }
                        }
                    }
                }
            }
            // Each server group is saved with its groupno as sort, and its role keys become
            // relations numbered from 1 in list order. Keys a and b in group 2 give relations at
            // group 2 position 1 for a and group 2 position 2 for b.
            List<RemoteRoleRecordGroupModel> groups = model.getRolegroups();
            if (groups != null && !groups.isEmpty()) {
                for (RemoteRoleRecordGroupModel item : groups) {
                    RoleRecordProjectRoleGroup group = new RoleRecordProjectRoleGroup();
                    group.setUserId(UserManager.getInstance().getUser().getId());
                    group.setProjectId(model.getId());
                    group.setSort(item.getGroupno());
                    group.setIcon(item.getImageurl());
                    group.setName(item.getGroupname());
                    mRoleRecordProjectRoleGroupDal.save(group);

                    List<String> roleKeys = item.getRolekeys();
                    if (roleKeys != null && !roleKeys.isEmpty()) {
                        for (int i = 0; i < roleKeys.size(); i++) {
                            RoleRecordProjectRoleGroupRelation relation = new RoleRecordProjectRoleGroupRelation();
                            relation.setUserId(UserManager.getInstance().getUser().getId());
                            relation.setRoleKey(roleKeys.get(i));
                            relation.setGroupSort(item.getGroupno());
                            relation.setProjectId(model.getId());
                            relation.setSort(i + 1);
                            mRoleRecordProjectRoleGroupRelationDal.save(relation);
                        }
                    }
                }
            }
            // Saved after the roles so that a display switch made during role processing is
            // stored.
            mRoleRecordProjectDal.save(data);
        }

    }

    /**
     * Deletes every recording of one role: the relation by path, the file row, then the file on
     * disk.
     */
    private void deleteLocalFileByRole(long projectId, String roleKey) {
        List<RoleRecordProjectRoleFile> roleRecordProjectRoleFiles = mRoleRecordProjectFileDal.getByKeyProjectId(projectId, roleKey);
        if (roleRecordProjectRoleFiles != null && roleRecordProjectRoleFiles.size() > 0) {
            for (RoleRecordProjectRoleFile roleRecordProjectRoleFile : roleRecordProjectRoleFiles) {
                mRoleRecordFileRoleRelationDal.delete(roleRecordProjectRoleFile.getPath());
                mRoleRecordProjectFileDal.delete(projectId, roleRecordProjectRoleFile.getPath());
                FileUtil.deleteFilePath(roleRecordProjectRoleFile.getPath());
            }
        }
    }

    /**
     * Creates a project not yet uploaded: owned by the current user, CREATE, READYING and
     * displayed, and returns its id. The id is one more than getMaxId's result, negated, so a
     * result of 4 gives -5. The READYING CREATE count for the resource type is raised by one, or
     * created at 1.
     */
    private long createLocalProject(RoleRecordResourceType resourceType, String projectName, String url, String thumbnail, String resourceDuration, long storyResourceId, long functionResConnId, long courseId, String categoryName, String day) {

        long maxId = mRoleRecordProjectDal.getMaxId();
        long id = maxId + 1;
        RoleRecordProject data = new RoleRecordProject();
        data.setProjectId(-id);
        data.setName(projectName);
        data.setCourseId(courseId);
        data.setType(RoleRecordProjectType.CREATE.getValue());
        data.setState(RoleRecordProjectStatus.READYING.getValue());
        data.setUrl(url);
        data.setThumbnail(thumbnail);
        data.setCreatorPhone(UserManager.getInstance().getUser().getPhone());
        data.setCreatorNickname(UserManager.getInstance().getUser().getNickname());
        data.setCreatorAvatar(UserManager.getInstance().getUser().getAvatar());
        data.setCreateValidDay(day);
        // Creation time is stored in seconds.
        data.setCreateTime(new Date().getTime() / 1000);
        data.setResourceDuration(resourceDuration);
        data.setUserId(UserManager.getInstance().getUser().getId());
        data.setIsDisplay(true);
        data.setCategoryName(categoryName);
        data.setStoryResourceId(storyResourceId);
        data.setFunctionResConnId(functionResConnId);
        data.setResourceType(resourceType.getValue());
        mRoleRecordProjectDal.save(data);

        RoleRecordProjectCount countReadying = mRoleRecordProjectCountDal.getProjectCountByState(resourceType, RoleRecordProjectStatus.READYING, RoleRecordProjectType.CREATE);
        if (countReadying != null) {
            countReadying.setCount(countReadying.getCount() + 1);
            mRoleRecordProjectCountDal.update(countReadying);
        } else {
            countReadying = new RoleRecordProjectCount();
            countReadying.setCount(1);
            countReadying.setUserId(UserManager.getInstance().getUser().getId());
            countReadying.setResourceType(resourceType.getValue());
            countReadying.setType(RoleRecordProjectType.CREATE.getValue());
            countReadying.setState(RoleRecordProjectStatus.READYING.getValue());
            mRoleRecordProjectCountDal.save(countReadying);
        }
        return -id;
    }

    /**
     * Combines every count row with the projects matching the filter; the counts themselves are
     * not filtered.
     */
    private RoleRecordListModel getListProject(RoleRecordResourceType resourceType, RoleRecordProjectType roleRecordProjectType, RoleRecordProjectStatus roleRecordProjectStatus) {
        RoleRecordListModel model = new RoleRecordListModel();
        model.setCount(getProjectCount());
        model.setProjects(getProjectModelList(resourceType, roleRecordProjectType, roleRecordProjectStatus));
        return model;
    }

    /**
     * Converts each count row's stored ints through the enums' valueOf methods, keeping the DAO's
     * row order.
     */
    private List<LocalRoleRecordProjectCountModel> getProjectCount() {
        List<RoleRecordProjectCount> counts = mRoleRecordProjectCountDal.get();
        List<LocalRoleRecordProjectCountModel> countModels = new ArrayList<>();
        if (counts != null) {
            for (RoleRecordProjectCount item : counts) {
                LocalRoleRecordProjectCountModel localRoleRecordProjectCountModel = new LocalRoleRecordProjectCountModel();
                localRoleRecordProjectCountModel.setType(RoleRecordProjectType.valueOf(item.getType()));
                localRoleRecordProjectCountModel.setState(RoleRecordProjectStatus.valueOf(item.getState()));
                localRoleRecordProjectCountModel.setResourceType(RoleRecordResourceType.valueOf(item.getResourceType()));
                localRoleRecordProjectCountModel.setCount(item.getCount());
                countModels.add(localRoleRecordProjectCountModel);
            }
        }
        return countModels;
    }

    /**
     * Returns null when no row exists, through mapperLocalProjectModel.
     */
    private LocalProjectModel getProjectModelByProjectId(long projectId) {
        RoleRecordProject roleRecordProject = mRoleRecordProjectDal.getRoleRecordProject(projectId);
        return mapperLocalProjectModel(roleRecordProject);
    }

    /**
     * Maps each matching row in the DAO's order; an empty or null DAO result gives an empty list.
     */
    private List<LocalProjectModel> getProjectModelList(RoleRecordResourceType resourceType, RoleRecordProjectType roleRecordProjectType, RoleRecordProjectStatus roleRecordProjectStatus) {
        List<LocalProjectModel> models = new ArrayList<>();
        List<RoleRecordProject> roleRecordProjects = mRoleRecordProjectDal.getRoleRecordProjectList(resourceType, roleRecordProjectType, roleRecordProjectStatus);
        if (roleRecordProjects != null) {
            for (RoleRecordProject roleRecordProject : roleRecordProjects) {
                LocalProjectModel data = mapperLocalProjectModel(roleRecordProject);
                models.add(data);
            }
        }
        return models;
    }

    /**
     * Reads role.xml from the project's resource directory and saves roles, groups and group-role
     * relations. Groups are numbered 1, 2 and so on in document order, and each rolekey gets the
     * current group number and a position restarting at 1 in each group. A group with rolekeys a
     * and b, followed by a group with c, gives a at (1, 1), b at (1, 2) and c at (2, 1).
     */
    private void parseRoleXml(File file, long projectId) throws XmlPullParserException, IOException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        XmlPullParser xmlPullParser = factory.newPullParser();
        // The file is closed once parsed, or when parsing fails.
        try (FileInputStream in = new FileInputStream(new File(file, "role.xml"))) {
        xmlPullParser.setInput(in, "UTF-8");
        int eventType = xmlPullParser.getEventType();
        int groupNo = 0;
        int sort =0;
        while (eventType != XmlPullParser.END_DOCUMENT) {
            // Events without a name, such as text and the document start, are skipped, since
            // getName returns null for them.
            String nodeName = xmlPullParser.getName();
            if (TextUtils.isEmpty(nodeName)) {
                eventType = xmlPullParser.next();
                continue;
            }
            switch (eventType) {
                case XmlPullParser.START_TAG: {
                    // A role starts in NONE. Its avatar attribute is resolved against the resource
                    // directory into a file path, and attributes other than avatar, name and key
                    // are ignored.
                    if ("role".equalsIgnoreCase(nodeName)) {
                        RoleRecordProjectRole roleRecordProjectRole = new RoleRecordProjectRole();
                        roleRecordProjectRole.setProjectId(projectId);
                        roleRecordProjectRole.setUserId(UserManager.getInstance().getUser().getId());
                        roleRecordProjectRole.setState(RoleRecordProjectRoleStatus.NONE.getValue());
                        for (int i = 0; i < xmlPullParser.getAttributeCount(); i++) {
                            String key = xmlPullParser.getAttributeName(i);
                            if ("avatar".equals(key)) {
                                String icon = xmlPullParser.getAttributeValue(i);
                                icon = new File(file, icon).getPath();
                                roleRecordProjectRole.setIcon(icon);
                            } else if ("name".equals(key)) {
                                String name = xmlPullParser.getAttributeValue(i);
                                roleRecordProjectRole.setName(name);
                            } else if ("key".equals(key)) {
                                String keyValue = xmlPullParser.getAttributeValue(i);
                                roleRecordProjectRole.setKey(keyValue);
                            }
                        }
                        // Story roles are saved at their start tag, since all their data is in
                        // attributes.
                        mRoleRecordProjectRoleDal.save(roleRecordProjectRole);
                    } else if ("group".equalsIgnoreCase(nodeName)) {
                        RoleRecordProjectRoleGroup roleRecordProjectRoleGroup = new RoleRecordProjectRoleGroup();
                        roleRecordProjectRoleGroup.setProjectId(projectId);
                        groupNo = groupNo + 1;
                        roleRecordProjectRoleGroup.setSort(groupNo);
                        roleRecordProjectRoleGroup.setUserId(UserManager.getInstance().getUser().getId());
                        mRoleRecordProjectRoleGroupDal.save(roleRecordProjectRoleGroup);
                        sort = 0;
                    } else if ("rolekey".equalsIgnoreCase(nodeName)) {
                        RoleRecordProjectRoleGroupRelation roleRecordProjectRoleGroupRelation = new RoleRecordProjectRoleGroupRelation();
                        roleRecordProjectRoleGroupRelation.setProjectId(projectId);
                        roleRecordProjectRoleGroupRelation.setGroupSort(groupNo);
                        sort = sort + 1;
                        roleRecordProjectRoleGroupRelation.setSort(sort);
                        // nextText reads the element's text and leaves the parser on its end tag,
                        // so the next call moves past the element.
                        String roleKey = xmlPullParser.nextText();
                        roleRecordProjectRoleGroupRelation.setRoleKey(roleKey);
                        roleRecordProjectRoleGroupRelation.setUserId(UserManager.getInstance().getUser().getId());
                        mRoleRecordProjectRoleGroupRelationDal.save(roleRecordProjectRoleGroupRelation);
                    }
                }
                break;
            }
            eventType = xmlPullParser.next();
        }
        }
    }

    /**
     * Parses role.xml only when the project has no groups yet, so repeated calls do not save the
     * roles again; it then emits the project model. The resource directory is named by the MD5 of
     * the project's URL inside the resource folder.
     */
    public Flowable<LocalProjectModel> parseXmlInIo(final long projectId) {
        return Flowable.create(new FlowableOnSubscribe<LocalProjectModel>() {
            @Override
            public void subscribe(FlowableEmitter<LocalProjectModel> emitter) throws Exception {
                List<RoleRecordProjectRoleGroup> groups = mRoleRecordProjectRoleGroupDal.getByProjectId(projectId);
                if (groups == null || groups.isEmpty()) {
                    final RoleRecordProject project = mRoleRecordProjectDal.getRoleRecordProject(projectId);
                    final File fileDir = new File(SDCardFileManager.getResourceFileForSDCard(App.getContext()), MD5Util.MD5(project.getUrl()));
                    parseRoleXml(fileDir, projectId);
                }
                emitter.onNext(getProjectModelByProjectId(projectId));
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Picture counterpart of parseXmlInIo, using parsePictureRoleXml, with the same no-groups
     * check and directory naming.
     */
    public Flowable<LocalProjectModel> parsePictureXmlInIo(final long projectId) {
        return Flowable.create(new FlowableOnSubscribe<LocalProjectModel>() {
            @Override
            public void subscribe(FlowableEmitter<LocalProjectModel> emitter) throws Exception {
                List<RoleRecordProjectRoleGroup> groups = mRoleRecordProjectRoleGroupDal.getByProjectId(projectId);
                if (groups == null || groups.isEmpty()) {
                    final RoleRecordProject project = mRoleRecordProjectDal.getRoleRecordProject(projectId);
                    final File fileDir = new File(SDCardFileManager.getResourceFileForSDCard(App.getContext()), MD5Util.MD5(project.getUrl()));
                    parsePictureRoleXml(fileDir, projectId);
                }
                emitter.onNext(getProjectModelByProjectId(projectId));
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Like parseRoleXml, but a role is saved at its end tag so that it can carry its part count,
     * the number of number elements seen for its key. A role with three number children gets
     * partCount 3.
     */
    private void parsePictureRoleXml(File file, long projectId) throws XmlPullParserException, IOException {
        // Counts number elements per role key over the whole document, so a key used by two role
        // elements accumulates both counts.
        Map<String, Integer> countNumber = new HashMap<>();

        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        XmlPullParser xmlPullParser = factory.newPullParser();
        // The file is closed once parsed, or when parsing fails.
        try (FileInputStream in = new FileInputStream(new File(file, "role.xml"))) {
        xmlPullParser.setInput(in, "UTF-8");
        int eventType = xmlPullParser.getEventType();
        RoleRecordProjectRole roleRecordProjectRole = null;
        int sort =0;
        int groupNo = 0;
        while (eventType != XmlPullParser.END_DOCUMENT) {
            String nodeName = xmlPullParser.getName();
            if (TextUtils.isEmpty(nodeName)) {
                eventType = xmlPullParser.next();
                continue;
            }
            switch (eventType) {
                case XmlPullParser.START_TAG: {
                    if ("role".equalsIgnoreCase(nodeName)) {
                        roleRecordProjectRole = new RoleRecordProjectRole();
                        roleRecordProjectRole.setProjectId(projectId);
                        roleRecordProjectRole.setUserId(UserManager.getInstance().getUser().getId());
                        roleRecordProjectRole.setState(RoleRecordProjectRoleStatus.NONE.getValue());
                        for (int i = 0; i < xmlPullParser.getAttributeCount(); i++) {
                            String key = xmlPullParser.getAttributeName(i);
                            if ("avatar".equals(key)) {
                                String icon = xmlPullParser.getAttributeValue(i);
                                icon = new File(file, icon).getPath();
                                roleRecordProjectRole.setIcon(icon);
                            } else if ("name".equals(key)) {
                                String name = xmlPullParser.getAttributeValue(i);
                                roleRecordProjectRole.setName(name);
                            } else if ("key".equals(key)) {
                                String keyValue = xmlPullParser.getAttributeValue(i);
                                roleRecordProjectRole.setKey(keyValue);
                            }
                        }
                    } else if ("number".equalsIgnoreCase(nodeName)) {
                        // A number element is credited to the role most recently started.
                        if (countNumber.get(roleRecordProjectRole.getKey()) != null) {
                            int value = countNumber.get(roleRecordProjectRole.getKey());
                            countNumber.put(roleRecordProjectRole.getKey(), value + 1);
                        } else {
                            countNumber.put(roleRecordProjectRole.getKey(), 1);
                        }
                    } else if ("group".equalsIgnoreCase(nodeName)) {
                        RoleRecordProjectRoleGroup roleRecordProjectRoleGroup = new RoleRecordProjectRoleGroup();
                        roleRecordProjectRoleGroup.setProjectId(projectId);
                        groupNo = groupNo + 1;
                        roleRecordProjectRoleGroup.setSort(groupNo);
                        roleRecordProjectRoleGroup.setUserId(UserManager.getInstance().getUser().getId());
                        mRoleRecordProjectRoleGroupDal.save(roleRecordProjectRoleGroup);
                        sort = 0;
                    } else if ("rolekey".equalsIgnoreCase(nodeName)) {
                        RoleRecordProjectRoleGroupRelation roleRecordProjectRoleGroupRelation = new RoleRecordProjectRoleGroupRelation();
                        roleRecordProjectRoleGroupRelation.setProjectId(projectId);
                        roleRecordProjectRoleGroupRelation.setGroupSort(groupNo);
                        sort = sort + 1;
                        roleRecordProjectRoleGroupRelation.setSort(sort);
                        String roleKey = xmlPullParser.nextText();
                        roleRecordProjectRoleGroupRelation.setRoleKey(roleKey);
                        roleRecordProjectRoleGroupRelation.setUserId(UserManager.getInstance().getUser().getId());
                        mRoleRecordProjectRoleGroupRelationDal.save(roleRecordProjectRoleGroupRelation);
                    }
                }
                break;
                case XmlPullParser.END_TAG: {
                    if ("role".equalsIgnoreCase(xmlPullParser.getName())) {
                        // Saved here rather than at the start tag, once all of the role's number
                        // elements have been counted.
                        roleRecordProjectRole.setPartCount(countNumber.get(roleRecordProjectRole.getKey()));
                        mRoleRecordProjectRoleDal.save(roleRecordProjectRole);
                    }
                }
                break;
            }
            eventType = xmlPullParser.next();
        }
        }
    }

    /**
     * Returns null for a null row. Otherwise it maps the row's fields, the count of files still
     * waiting for upload, and each group with its roles and recordings.
     */
    private LocalProjectModel mapperLocalProjectModel(RoleRecordProject roleRecordProject) {
        LocalProjectModel model = new LocalProjectModel();
        if (roleRecordProject == null) {
            return null;
        }
        model.setId(roleRecordProject.getProjectId());
        model.setCourseId(roleRecordProject.getCourseId());
        model.setName(roleRecordProject.getName());
        model.setCompleteTime(roleRecordProject.getCompleteTime());
        model.setProgress(roleRecordProject.getProgress());
        model.setType(RoleRecordProjectType.valueOf(roleRecordProject.getType()));
        model.setState(RoleRecordProjectStatus.valueOf(roleRecordProject.getState()));
        model.setResourceType(RoleRecordResourceType.valueOf(roleRecordProject.getResourceType()));
        model.setThumbnail(roleRecordProject.getThumbnail());
        model.setUrl(roleRecordProject.getUrl());
        model.setValidity(roleRecordProject.getValidity());
        model.setCreateValidDay(roleRecordProject.getCreateValidDay());
        model.setCreatorPhone(roleRecordProject.getCreatorPhone());
        model.setCreatorNickname(roleRecordProject.getCreatorNickname());
        model.setCreatorAvatar(roleRecordProject.getCreatorAvatar());
        model.setCreateTime(roleRecordProject.getCreateTime());
        model.setShareUrl(roleRecordProject.getShareUrl());
        model.setResourceDuration(roleRecordProject.getResourceDuration());
        model.setCategoryName(roleRecordProject.getCategoryName());
        model.setResourceId(roleRecordProject.getStoryResourceId());
        model.setFunctionId(roleRecordProject.getFunctionId());
        model.setResConnId(roleRecordProject.getResConnId());
        model.setResImg(roleRecordProject.getResImg());
        model.setResName(roleRecordProject.getResName());
        model.setThemeType(roleRecordProject.getThemeType());
        model.setFunctionResConnId(roleRecordProject.getFunctionResConnId());

        // The DAO's count is cast to int for the model.
        int needUploadCount = (int) mRoleRecordProjectFileDal.getNeedUploadFileCount(roleRecordProject.getProjectId());
        model.setNeedUploadCount(needUploadCount);

        List<RoleRecordProjectRoleGroup> groups = mRoleRecordProjectRoleGroupDal.getByProjectId(roleRecordProject.getProjectId());
        if (groups != null && !groups.isEmpty()) {
            List<LocalProjectRoleGroupModel> groupModels = new ArrayList<>();
            for (RoleRecordProjectRoleGroup group : groups) {
                LocalProjectRoleGroupModel groupModel = mapperLocalProjectRoleGroupModel(group);
                if (groupModel != null) {
                    groupModels.add(groupModel);
                }
            }

            model.setGroups(groupModels);
        }
        return model;
    }

    /**
     * Builds a group model with its roles in the DAO's order. Each role gets a flag for pending
     * pictures and the list of its recordings.
     */
    private LocalProjectRoleGroupModel mapperLocalProjectRoleGroupModel(RoleRecordProjectRoleGroup group) {
        LocalProjectRoleGroupModel groupModel = new LocalProjectRoleGroupModel();
        groupModel.setProjectId(group.getProjectId());
        groupModel.setName(group.getName());
        groupModel.setSort(group.getSort());
        groupModel.setThumbnail(group.getIcon());
        List<RoleRecordProjectRole> roles = mRoleRecordProjectRoleDal.getRoleByGroup(group.getProjectId(), group.getSort());
        if (roles != null && !roles.isEmpty()) {
            List<LocalProjectRoleModel> roleModels = new ArrayList<>();
            for (RoleRecordProjectRole role : roles) {
                LocalProjectRoleModel roleModel = new LocalProjectRoleModel();
                roleModel.setInviteId(role.getInviteId());
                roleModel.setKey(role.getKey());
                roleModel.setName(role.getName());
                roleModel.setSort(role.getSort());
                roleModel.setState(RoleRecordProjectRoleStatus.valueOf(role.getState()));
                roleModel.setIcon(role.getIcon());
                roleModel.setShareUrl(role.getShareUrl());
                roleModel.setCompleteTime(role.getCompleteTime());
                roleModel.setExecutorUserId(role.getExecutorUserId());
                roleModel.setExecutorPhone(role.getExecutorPhone());
                roleModel.setExecutorNickname(role.getExecutorNickname());
                roleModel.setExecutorAvatar(role.getExecutorAvatar());
                roleModel.setPartCount(role.getPartCount());

                // A role is flagged as needing upload when at least one of its pictures is still
                // pending.
                List<RoleRecordProjectRoleFile> files = mRoleRecordProjectFileDal.getNeedUploadPictureFile(group.getProjectId(), role.getKey());
                roleModel.setNeedUploadFile(files != null && files.size() > 0);

                List<RoleRecordProjectRoleFile> recordFiles = mRoleRecordProjectFileDal.getByKeyProjectId(group.getProjectId(), role.getKey());
                if (recordFiles != null && recordFiles.size() > 0) {
                    List<LocalRoleRecordFileModel> recordFileModels = new ArrayList<>();
                    for (RoleRecordProjectRoleFile item : recordFiles) {
                        LocalRoleRecordFileModel recordFileModel = new LocalRoleRecordFileModel();
                        recordFileModel.setId(item.getId());
                        recordFileModel.setProjectId(item.getProjectId());

                        List<RoleRecordProjectRole> roleByFiles = mRoleRecordProjectRoleDal.getRoleByFilePath(item.getProjectId(), item.getPath());
                        // A recording is listed only when at least one role is linked to its path,
                        // and its path and upload flag are filled in only in that case.
                        if (roleByFiles != null && roleByFiles.size() > 0) {
                            List<String> keys = new ArrayList<>();
                            List<String> names = new ArrayList<>();
                            for (RoleRecordProjectRole item_ : roleByFiles) {
                                keys.add(item_.getKey());
                                names.add(item_.getName());
                            }
                            recordFileModel.setRoleKeys(keys);
                            recordFileModel.setRoleNames(names);
                            recordFileModel.setPath(item.getPath());
                            recordFileModel.setUpload(item.getIsUpload());
                            recordFileModels.add(recordFileModel);
                        }
                    }
                    roleModel.setRecordFiles(recordFileModels);
                }
                roleModels.add(roleModel);
            }
            groupModel.setRoles(roleModels);
        }
        return groupModel;
    }

    /**
     * Cancels the subscriptions held in mDisposable. Work started by methods that did not add to
     * it continues, and later additions are disposed at once.
     */
    public void dispose() {
        if (!mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
