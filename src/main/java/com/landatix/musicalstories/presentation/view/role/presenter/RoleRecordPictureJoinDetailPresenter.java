/*
 * Drives the detail screen of a picture role-dubbing project: it loads the project from local
 * storage or the network, looks up the linked resource, and tells the view whether to offer a
 * download or the normal operations. A project-list handler does the data work. The presenter
 * picks the source, chains the resource lookup through a callback, and renders the project and
 * resource together. Further calls cover resource download and XML parsing, role selection, upload
 * to object storage, friend invitations with a cached WeChat template and share thumbnail, and
 * share and browsing-history records. Many subscriptions go into one shared container that destroy
 * clears.
 */
package com.landatix.musicalstories.presentation.view.role.presenter;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.landatix.base.model.UserModel;
import com.landatix.data.db.greendao.DownloadDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.exception.ResourceNotFoundException;
import com.landatix.data.model.LocalProjectModel;
import com.landatix.data.model.LocalProjectRoleGroupModel;
import com.landatix.data.model.LocalProjectRoleModel;
import com.landatix.data.model.ProjectNotFoundException;
import com.landatix.data.model.RoleRecordPictureFileUploadModel;
import com.landatix.data.model.RoleRecordProjectStatus;
import com.landatix.data.model.RoleRecordProjectType;
import com.landatix.data.model.RoleRecordProjectWithErrorMessageModel;
import com.landatix.data.model.RoleRecordRoleSelectModel;
import com.landatix.data.model.WeChatInviteTemplate;
import com.landatix.domain.entity.bean.BrowsingHistoryEntity;
import com.landatix.domain.entity.bean.ResConnBusinessEntity;
import com.landatix.domain.entity.business.RecommendDataResourceBusiness;
import com.landatix.domain.interactor.BrowsingHistorySaveHistory;
import com.landatix.domain.interactor.GetRecommendDetailResource;
import com.landatix.domain.interactor.PostShare;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.constant.BrowsingHistoryType;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.ShareContentType;
import com.landatix.musicalstories.constant.SharePlatform;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.download.DownloadParam;
import com.landatix.musicalstories.download.FileDownloadManager2;
import com.landatix.musicalstories.download.OnDownloadListener;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.manager.ShareSettingsManager;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.mapper.ResConnBusinessModelMapper;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.model.ShareSettingsModel;
import com.landatix.musicalstories.presentation.dal.RoleRecordOSSParam;
import com.landatix.musicalstories.presentation.dal.RoleRecordProjectListHandler;
import com.landatix.musicalstories.presentation.utils.RefreshTimeUtil;
import com.landatix.musicalstories.presentation.view.role.constant.InviteType;
import com.landatix.musicalstories.presentation.view.role.view.RoleRecordPictureJoinDetailView;
import com.landatix.musicalstories.utils.FileUtil;
import com.landatix.musicalstories.utils.MD5Util;
import com.landatix.musicalstories.utils.NetUtil;
import com.landatix.musicalstories.utils.T;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Publisher;
import org.zeroturnaround.zip.ZipUtil;

/**
 * Reaches the view through the mView field inherited from BasePresenter. Results from the handler
 * and use cases are pushed to the view from subscriber callbacks.
 */
public class RoleRecordPictureJoinDetailPresenter extends BasePresenter<RoleRecordPictureJoinDetailView> {
    //0: 邀请配音
    public static final int TYPE_INVITE = 0;
    //邀请再次配音
    public static final int TYPE_INVITE_AGAIN = 1;

    /**
     * Use case that fetches the resource linked to a project. getResource always queries it with a
     * fixed function id of 8.
     */
    private GetRecommendDetailResource getResourceUseCase;
    private PostShare mPostShare;
    private BrowsingHistorySaveHistory browsingHistorySave;
    /**
     * Turns the fetched business entity plus its function state into the ResourceModel that every
     * renderProject call receives.
     */
    private ResConnBusinessModelMapper resConnBusinessMapper;

    /**
     * Created in the constructor rather than injected. Project loads, XML parsing, uploads, role
     * checks and invitations all go through it.
     */
    private RoleRecordProjectListHandler mHandler;
    /**
     * Shared container for subscribers registered through track or added directly by the upload
     * methods; destroy clears it.
     */
    private CompositeDisposable compositeDisposable;

    @Inject
    public RoleRecordPictureJoinDetailPresenter(GetRecommendDetailResource getResourceUseCase, PostShare postShare, BrowsingHistorySaveHistory browsingHistorySave, ResConnBusinessModelMapper resConnBusinessMapper) {
        this.getResourceUseCase = getResourceUseCase;
        this.mPostShare = postShare;
        this.browsingHistorySave = browsingHistorySave;
        this.resConnBusinessMapper = resConnBusinessMapper;
        this.mHandler = new RoleRecordProjectListHandler();
        this.compositeDisposable = new CompositeDisposable();
    }

    /**
     * Fetches the resource for a project's resource-connection id and passes the mapped model to
     * the callback. The callback runs only when both the callback and the returned resConnBusiness
     * are non-null. Callers render inside the callback, so nothing is rendered when the resource
     * part is missing. The mapped model is stamped with function id 8, and downloadSource later
     * copies that id into its download parameters.
     */
    private void getResource(long functionResConnId, OnResourceCallBack callback) {
        GetRecommendDetailResource.Params params = GetRecommendDetailResource.Params.forParams(functionResConnId, 8L);
        getResourceUseCase.execute(track(new DefaultSubscriber<RecommendDataResourceBusiness>() {
            @Override
            public void onNext(RecommendDataResourceBusiness recommendDataResourceBusiness) {
                super.onNext(recommendDataResourceBusiness);
                if (callback != null) {
                    ResConnBusinessEntity resConnBusiness = recommendDataResourceBusiness.getResConnBusiness();
                    if (resConnBusiness != null) {
                        ResourceModel resourceModel = resConnBusinessMapper.transform(resConnBusiness, recommendDataResourceBusiness.getFunctionState());
                        resourceModel.setFunctionId(8L);
                        callback.callback(resourceModel);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only a missing resource produces a toast here; other errors get no message of
                // their own from this subscriber.
                if (e instanceof ResourceNotFoundException) {
                    T.show(App.getContext(), "资源不存在");
                }
            }
        }), params);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // clear() disposes the subscriptions added to the container but keeps it usable.
        compositeDisposable.clear();
    }

    /**
     * Adds the subscriber to the shared container and returns the same object, so a call can wrap
     * its argument inline. Anything registered this way is disposed when destroy runs.
     */
    private <S extends Disposable> S track(S subscriber) {
        compositeDisposable.add(subscriber);
        return subscriber;
    }

    /**
     * Picks where the project detail comes from. With a local copy and no network, the local copy
     * is read. With a local copy and a refresh flag of false, the local copy is also read. In
     * every other case the detail comes from loadDetailFromNet, including a missing local copy
     * while offline. The refresh window passed below is 1000 * 60 * 120 = 7,200,000 ms, which is
     * two hours.
     */
    public void onLoad(long projectId) {
        // Loading is hidden only by onError or onComplete of whichever subscriber ends up running.
        mView.showLoading();
        boolean existProject = mHandler.isExistProject(projectId);
        // The key is the fixed prefix followed by the project id, so project 42 gives
        // RoleDubbing/GetDubbingDetail42. loadDetailFromNet stamps this same key after a
        // successful fetch.
        boolean refresh = RefreshTimeUtil.getInstance().isRefresh("RoleDubbing/GetDubbingDetail" + projectId, 1000 * 60 * 120);
        // Offline with a local copy, the cached project is read whatever the refresh flag says.
        if (existProject && !NetUtil.hasNetwork(App.getContext())) {
            mHandler.getLocalProjectDetail(projectId, track(new DefaultSubscriber<LocalProjectModel>() {
                @Override
                public void onNext(LocalProjectModel localProjectModel) {
                    // Rendering waits for the resource lookup, so the project and its resource
                    // reach renderProject together.
                    getResource(localProjectModel.getFunctionResConnId(), new OnResourceCallBack() {
                        @Override
                        public void callback(ResourceModel callbackResourceModel) {
                            mView.renderProject(localProjectModel, callbackResourceModel);
                            // Counts the rows in the download table whose Url equals the project
                            // url. A count of 0 means no download was recorded for that url.
                            long id = DBHelper.getInstance().getDaoSession().getDownloadDao().queryBuilder()
                                    .where(DownloadDao.Properties.Url.eq(localProjectModel.getUrl()))
                                    .buildCount().count();
                            //判断应用之前是否下载了资源文件
                            String urlFileName = MD5Util.MD5(localProjectModel.getUrl());
                            // The downloaded content is looked up in the resource folder under the
                            // MD5 of the project url, the same name unZip gives its unpack folder.
                            File file = new File(SDCardFileManager.getResourceFileForSDCard(App.getContext()), urlFileName);
                            boolean exists = file.exists();
                            // The download hint appears only for a project still in READYING whose
                            // file is missing or has no download record. For example, a file that
                            // is present with a count of 0 still shows the hint. A project in any
                            // other state gets the operation hint.
                            if (localProjectModel.getState() == RoleRecordProjectStatus.READYING && (!exists || id <= 0)) {
                                mView.showDownloadHint(callbackResourceModel);
                            }else {
                                mView.showOperationHint();
                            }
                        }
                    });
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mView.hideLoading();
                    if (e instanceof ProjectNotFoundException) {
                        mView.showProjectNotFoundError();
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    mView.hideLoading();
                }
            }));
            // Returning here keeps the offline path from also reaching the cache check and the
            // network fetch below.
            return;
        }

        // Same handling as the offline branch. It is reached with network available when the local
        // copy exists and the refresh flag is false.
        if (existProject && !refresh) {
            mHandler.getLocalProjectDetail(projectId, track(new DefaultSubscriber<LocalProjectModel>() {
                @Override
                public void onNext(LocalProjectModel localProjectModel) {
                    getResource(localProjectModel.getFunctionResConnId(), new OnResourceCallBack() {
                        @Override
                        public void callback(ResourceModel callbackResourceModel) {
                            mView.renderProject(localProjectModel, callbackResourceModel);
                            long id = DBHelper.getInstance().getDaoSession().getDownloadDao().queryBuilder()
                                    .where(DownloadDao.Properties.Url.eq(localProjectModel.getUrl()))
                                    .buildCount().count();
                            //判断应用之前是否下载了资源文件
                            String urlFileName = MD5Util.MD5(localProjectModel.getUrl());
                            File file = new File(SDCardFileManager.getResourceFileForSDCard(App.getContext()), urlFileName);
                            boolean exists = file.exists();
                            if (localProjectModel.getState() == RoleRecordProjectStatus.READYING && (!exists || id <= 0)) {
                                mView.showDownloadHint(callbackResourceModel);
                            }else {
                                mView.showOperationHint();
                            }
                        }
                    });
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mView.hideLoading();
                    if (e instanceof ProjectNotFoundException) {
                        mView.showProjectNotFoundError();
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    mView.hideLoading();
                }
            }));
        } else {
            // No local copy, or a refresh flag of true, sends the load to the network.
            loadDetailFromNet(projectId);
        }
    }

    /**
     * Skips both the local copy and the refresh window. uploadFileToServer also calls this once
     * upload progress reaches 100.
     */
    public void onRefresh(long projectId) {
        loadDetailFromNet(projectId);
    }

    /**
     * Downloads the project resource into the SD-card resource folder behind a modal progress
     * dialog. When the download completes, the project's picture XML is parsed again and the
     * project is rendered with the given resource. type, groupModel, canRecord and canInvite are
     * handed unchanged to the view's downloadSuccess, so the caller can resume the action that
     * needed the download. An empty project url stops at an address error before any dialog is
     * created.
     */
    public void downloadSource(LocalProjectModel localProjectModel, LocalProjectRoleGroupModel groupModel, int type, boolean canRecord, boolean canInvite, ResourceModel resourceModel) {
        if (TextUtils.isEmpty(localProjectModel.getUrl())) {
            mView.showDownloadAddressError();
            return;
        }
        // Back presses and outside touches cannot cancel the dialog, so it closes only through the
        // error or completion callbacks below.
        ProgressDialog progressDialog = new ProgressDialog(mView.context());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);// 设置进度条的样式
        progressDialog.setCancelable(false); // 设置是否可以通过点击Back键取消
        progressDialog.setCanceledOnTouchOutside(false);// 设置在点击Dialog外是否取消Dialog进度条
        // An empty number format hides the numeric counter beside the bar.
        progressDialog.setProgressNumberFormat("");
        progressDialog.setTitle("资源下载");
        progressDialog.setMessage("正在下载资源，请稍候");
        progressDialog.setMax(100);
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        progressDialog.show();
        File resourceFile = SDCardFileManager.getResourceFileForSDCard(App.getContext());
        FileDownloadManager2 mgr = FileDownloadManager2.getImpl();
        mgr.setOnDownloadListener(new OnDownloadListener() {
            @Override
            public void onDownloadPending(String taskId, String url, Object args, long totalLength, long totalCount) {

            }

            @Override
            public void onDownloadConnected(String taskId, String url, Object args, long totalLength, long totalCount) {

            }

            @Override
            public void onDownloadStarted(String taskId, String url, Object args, long totalLength, long totalCount) {

            }

            @Override
            public void onDownloadProgress(String taskId, String url, Object args, long totalLength, long totalCount) {
                // The callback's totalLength is the amount done and totalCount the total, scaled
                // to the 0 to 100 range set by setMax(100). For example, 512 of 2048 gives 512 *
                // 100f / 2048 = 25.
                int progress = (int) ((totalLength * 100f) / totalCount);
                progressDialog.setProgress(progress);
            }

            @Override
            public void onDownloadPaused(String taskId, String url, Object args, long totalLength, long totalCount) {

            }

            @Override
            public void onDownloadError(String taskId, String url, Object args, long totalLength, long totalCount, Throwable e) {
                // An error only closes the dialog. The view gets no error call and no parsing
                // runs.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onDownloadWarn(String taskId, String url, Object tag, long totalLength, long totalCount) {

            }

            @Override
            public void onDownloadCompleted(String taskId, String url, Object args, long totalLength, long totalCount) {
                // Parsing turns the downloaded content into a LocalProjectModel. Only after it
                // emits does the view render, receive downloadSuccess, and have the dialog closed.
                // A parse error closes the dialog without telling the view. localProjectModel1 is
                // the freshly parsed model, not the method argument.
                mHandler.parsePictureXmlInIo(localProjectModel.getId())
                        .subscribeWith(new DefaultSubscriber<LocalProjectModel>() {
                            @Override
                            public void onNext(LocalProjectModel localProjectModel1) {
                                super.onNext(localProjectModel1);
                                mView.renderProject(localProjectModel1, resourceModel);
                                mView.downloadSuccess(type, groupModel, canRecord,canInvite);
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                progressDialog.dismiss();
                            }
                        });
            }

            @Override
            public void onDownloadDecompression(String url, String target, String path, Object args) {

            }
        });

        // The download parameters are filled from the resource model. Type and subtype are fixed
        // to story and picture role record. The target directory is the same resource folder that
        // onLoad searches for the MD5-named file.
        DownloadParam param = new DownloadParam();
        param.setFunctionId(resourceModel.getFunctionId());
        param.setResConnId(resourceModel.getResConnId());
        param.setResId(resourceModel.getId());
        param.setImg(resourceModel.getImg());
        param.setName(resourceModel.getName());
        param.setUrl(resourceModel.getUrl());
        param.setThemeType(resourceModel.getThemeType().getValue());
        param.setType(ResourceType.STORY.getValue());
        param.setSubtype(ResourceFunction.PICTURE_ROLE_RECORD.getValue());
        param.setDir(resourceFile.getAbsolutePath());
        mgr.start(param, null);
    }

    /**
     * Fetches the detail through the handler's project-detail call. For a positive project id it
     * stamps the refresh key that onLoad checks, so an onLoad inside the window can use the local
     * copy. Whether the fetched project already has role groups decides how it is rendered.
     */
    private void loadDetailFromNet(long projectId) {
        mHandler.getProjectDetail(projectId, track(new DefaultSubscriber<LocalProjectModel>() {
            @Override
            public void onNext(LocalProjectModel localProjectModel) {
                // A null model sends nothing to the view, and loading still ends through
                // onComplete or onError.
                if(localProjectModel!=null)
                {
                    if(projectId>0)
                    {
                        RefreshTimeUtil.getInstance().setRefreshTime("RoleDubbing/GetDubbingDetail"+projectId);
                    }
                    getResource(localProjectModel.getFunctionResConnId(), new OnResourceCallBack() {
                        @Override
                        public void callback(ResourceModel callbackResourceModel) {
                            // A project that already has groups is rendered straight away with the
                            // operation hint.
                            if (localProjectModel.getGroups() != null && localProjectModel.getGroups().size() > 0) {
                                mView.renderProject(localProjectModel, callbackResourceModel);
                                mView.showOperationHint();
                            } else {
                                // Without groups, the local MD5-named file is parsed when it
                                // exists, to supply the groups. If parsing fails, the network
                                // model is rendered as it is. Neither of these fallbacks shows the
                                // operation hint, and a missing file also renders the network
                                // model without it.
                                String url = localProjectModel.getUrl();
                                String urlFileName = MD5Util.MD5(url);
                                File file = new File(SDCardFileManager.getResourceFileForSDCard(App.getContext()), urlFileName);
                                boolean exists = file.exists();
                                if (exists) {
                                    mHandler.parsePictureXmlInIo(projectId)
                                            .subscribe(new Consumer<LocalProjectModel>() {
                                                @Override
                                                public void accept(LocalProjectModel localProjectModel) throws Exception {
                                                    mView.renderProject(localProjectModel, callbackResourceModel);
                                                    mView.showOperationHint();
                                                }
                                            }, new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable throwable) throws Exception {
                                                    mView.renderProject(localProjectModel, callbackResourceModel);
                                                }
                                            });
                                } else {
                                    mView.renderProject(localProjectModel, callbackResourceModel);
                                }
                            }
                            // Runs right after the branches above have started, so a parse may
                            // still be in progress. Unlike onLoad there is no else here, so the
                            // operation hint comes only from the branches above.
                            long id = DBHelper.getInstance().getDaoSession().getDownloadDao().queryBuilder()
                                    .where(DownloadDao.Properties.Url.eq(localProjectModel.getUrl()))
                                    .buildCount().count();
                            //判断应用之前是否下载了资源文件
                            String urlFileName = MD5Util.MD5(localProjectModel.getUrl());
                            File file = new File(SDCardFileManager.getResourceFileForSDCard(App.getContext()), urlFileName);
                            boolean exists = file.exists();
                            if (localProjectModel.getState() == RoleRecordProjectStatus.READYING && (!exists || id <= 0)) {
                                mView.showDownloadHint(callbackResourceModel);
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.hideLoading();
                if (e instanceof ProjectNotFoundException) {
                    mView.showProjectNotFoundError();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mView.hideLoading();
            }
        }));
    }

    /**
     * Reads only the local copy and renders it with its resource. No download hint or operation
     * hint is shown, and an error just hides loading.
     */
    public void getRoleRecordData(long projectId) {
        mHandler.getLocalProjectDetail(projectId, track(new DefaultSubscriber<LocalProjectModel>() {
            @Override
            public void onNext(LocalProjectModel localProjectModel) {
                getResource(localProjectModel.getFunctionResConnId(), new OnResourceCallBack() {
                    @Override
                    public void callback(ResourceModel callbackResourceModel) {
                        mView.renderProject(localProjectModel, callbackResourceModel);
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.hideLoading();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mView.hideLoading();
            }
        }));
    }

    /**
     * Shows a loading dialog, unpacks the zip on the io scheduler into a folder named by the MD5
     * of the url inside the resource folder, deletes the zip, then parses the project's picture
     * XML. The result arrives on the main thread. On success the project is rendered and
     * downloadSuccess gets the same arguments as in downloadSource. Any failure only dismisses the
     * dialog.
     */
    private void unZip(long projectId, File zipFile, String url, LocalProjectRoleGroupModel groupModel, int type, boolean canRecord, boolean canInvite, ResourceModel resourceModel) {
        LoadingDialog showLoadingDialog = mView.showLoadingDialog("正在解压资源");
        showLoadingDialog.show();
        Flowable.create(new FlowableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(FlowableEmitter<Boolean> emitter) throws Exception {
                String folderName = MD5Util.MD5(url);
                ZipUtil.unpack(zipFile, new File(SDCardFileManager.getResourceFileForSDCard(App.getContext()), folderName));
                FileUtil.deleteFile(zipFile);
                // The single true item only triggers the flatMap into parsing; its value is never
                // read.
                emitter.onNext(true);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Boolean, Publisher<LocalProjectModel>>() {
                    @Override
                    public Publisher<LocalProjectModel> apply(Boolean aBoolean) throws Exception {
                        return mHandler.parsePictureXmlInIo(projectId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LocalProjectModel>() {
                    @Override
                    public void accept(LocalProjectModel localProjectModel) throws Exception {
                        showLoadingDialog.dismiss();
                        mView.renderProject(localProjectModel, resourceModel);
                        mView.downloadSuccess(type, groupModel,canRecord,canInvite);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showLoadingDialog.dismiss();
                    }
                });
    }

    /**
     * Asks the handler which roles can be recorded, passing CREATE when the current user created
     * the project and JOIN otherwise. The result goes straight to the role-select view.
     */
    public void showRoleSelect(LocalProjectModel project) {
        mHandler.canRecordPictureRole(project.getId(), isProjectCreator(project) ? RoleRecordProjectType.CREATE : RoleRecordProjectType.JOIN, new DisposableSubscriber<RoleRecordRoleSelectModel>() {

            @Override
            public void onNext(RoleRecordRoleSelectModel roleRecordRoleSelectModel) {
                mView.showRoleSelect(roleRecordRoleSelectModel);
            }

            @Override
            public void onError(Throwable t) {
                // Every failure maps to one generic retry message, and the throwable is not
                // inspected.
                mView.showError("请求失败，请稍后重试");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Returns the handler's value unchanged and synchronously, on the calling thread.
     */
    public long getGroupByMe(long projectId) {
        return mHandler.getGroupByMe(projectId);
    }

    /**
     * Asks the handler which recorded picture files still need uploading. The nested list goes to
     * the view untouched, and its shape matches the fileUploads parameter of upload.
     */
    public void showFileUpload(long projectId) {
        mHandler.needUploadPictureFile(projectId, new DisposableSubscriber<List<List<RoleRecordPictureFileUploadModel>>>() {

            @Override
            public void onNext(List<List<RoleRecordPictureFileUploadModel>> fileUploadModelList) {
                mView.showFileUpload(fileUploadModelList);
            }

            @Override
            public void onError(Throwable t) {
                mView.showError("请求失败，请稍后重试");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Asks the handler which role groups can still be invited and forwards that list to the invite
     * view. Failures show the generic retry message.
     */
    public void showInvite(long projectId) {
        mHandler.canInviteRole(projectId, new DisposableSubscriber<List<LocalProjectRoleGroupModel>>() {
            @Override
            public void onNext(List<LocalProjectRoleGroupModel> localProjectRoleGroupModels) {
                mView.showInvite(localProjectRoleGroupModels);
            }

            @Override
            public void onError(Throwable t) {
                mView.showError("请求失败，请稍后重试");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The creator is matched by phone number: the project's creator phone against the logged-in
     * user's phone. TextUtils.equals treats two nulls as equal, so a project with no creator phone
     * matches a user with no phone.
     */
    private boolean isProjectCreator(LocalProjectModel project) {
        return TextUtils.equals(project.getCreatorPhone(), UserManager.getInstance().getUser().getPhone());
    }

    /**
     * A project still in READYING is uploaded as a whole through ossUploadProject. A project in
     * any other state goes through ossUploadFile.
     */
    public void upload(List<List<RoleRecordPictureFileUploadModel>> fileUploads, LocalProjectModel project, ResourceModel resourceModel) {
        if (project.getState() == RoleRecordProjectStatus.READYING) {
            uploadProjectToServer(fileUploads, project, resourceModel);
        } else {
            uploadFileToServer(project, fileUploads, resourceModel);
        }
    }

    /**
     * Builds object-storage parameters from the user id and the shared settings. The object key is
     * the picture-role prefix plus a random path from ShareSettingsManager, drawn again on each
     * call. The handler's result code 2000 is treated as success and re-renders the returned
     * project. Any other code shows its message as a toast. The dialog is cancelled on completion
     * or on error.
     */
    private void uploadProjectToServer(List<List<RoleRecordPictureFileUploadModel>> fileUploads, LocalProjectModel project, ResourceModel resourceModel) {
        LoadingDialog showLoadingDialog = mView.showLoadingDialog("配音文件正在上传中，请稍候…");
        UserModel user = UserManager.getInstance().getUser();
        ShareSettingsModel shareSettings = ShareSettingsManager.getInstance().getShareSettings();

        RoleRecordOSSParam params = new RoleRecordOSSParam();
        params.setUserId(user.getId());
        params.setStsUrl(shareSettings.getStsUrl());
        params.setEndpoint(shareSettings.getEndpoint());
        params.setFileDomain(shareSettings.getShareFileDomain());
        params.setBucketName(shareSettings.getBucketName());
        params.setObjectKey(shareSettings.getPictureRoleShareRes() + ShareSettingsManager.getRandomPath());

        // Added to the shared container directly rather than through track, which has the same
        // effect: destroy disposes it.
        compositeDisposable.add(mHandler.ossUploadProject(params, fileUploads, project)
                .subscribeWith(new DefaultSubscriber<RoleRecordProjectWithErrorMessageModel>() {
                    @Override
                    public void onNext(RoleRecordProjectWithErrorMessageModel result) {
                        super.onNext(result);
                        if (result.getCode() == 2000) {
                            mView.renderProject(result.getProjectModel(), resourceModel);
                            Toast.makeText(App.getContext(), "配音文件已上传成功", Toast.LENGTH_SHORT).show();
                        } else {
                            // Concatenating with an empty string gives makeText a string even when
                            // the message is null; the toast then reads null.
                            Toast.makeText(App.getContext(), "" + result.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        showLoadingDialog.cancel();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showLoadingDialog.cancel();
                    }
                }));
    }

    /**
     * Sends the same parameters as uploadProjectToServer, but through ossUploadFile. On code 2000
     * the returned progress decides the next step. Progress is a fraction multiplied by 100, so
     * 0.5 gives 50 and only renders, while 1.0 gives 100 and triggers onRefresh for a full network
     * reload. A non-2000 code goes to the view's error display.
     */
    private void uploadFileToServer(LocalProjectModel project, List<List<RoleRecordPictureFileUploadModel>> fileUploads, ResourceModel resourceModel) {
        LoadingDialog showLoadingDialog = mView.showLoadingDialog("配音文件正在上传中，请稍候…");
        UserModel user = UserManager.getInstance().getUser();
        ShareSettingsModel shareSettings = ShareSettingsManager.getInstance().getShareSettings();
        RoleRecordOSSParam params = new RoleRecordOSSParam();
        params.setUserId(user.getId());
        params.setStsUrl(shareSettings.getStsUrl());
        params.setEndpoint(shareSettings.getEndpoint());
        params.setFileDomain(shareSettings.getShareFileDomain());
        params.setBucketName(shareSettings.getBucketName());
        params.setObjectKey(shareSettings.getPictureRoleShareRes() + ShareSettingsManager.getRandomPath());

        compositeDisposable.add(mHandler.ossUploadFile(params, project, fileUploads)
                .subscribeWith(new DefaultSubscriber<RoleRecordProjectWithErrorMessageModel>() {
                    @Override
                    public void onNext(RoleRecordProjectWithErrorMessageModel roleRecordProjectModel) {
                        super.onNext(roleRecordProjectModel);
                        if (roleRecordProjectModel.getCode() == 2000) {
                            LocalProjectModel localProjectModel = roleRecordProjectModel.getProjectModel();
                            float process = localProjectModel.getProgress() * 100;
                            if (process >= 100) {
                                onRefresh(project.getId());
                            } else {
                                mView.renderProject(localProjectModel, resourceModel);
                            }
                            Toast.makeText(App.getContext(), "配音文件已上传成功", Toast.LENGTH_SHORT).show();
                        } else {
                            mView.showError((roleRecordProjectModel.getMsg()));
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        showLoadingDialog.cancel();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showLoadingDialog.cancel();
                    }
                }));
    }

    /**
     * Reads the WeChat invite template from the database when the template key is fresh and a
     * stored template exists, and otherwise from the network. A null template ends the flow
     * without any view call. A non-null template goes on to getShareThumbnail, which carries type
     * and groupModel to the invite step.
     */
    public void weChatInviteTemplate(LocalProjectModel localProjectModel, int type, LocalProjectRoleGroupModel groupModel) {
        //没过期 && 有本地数据
        boolean isExists = !RefreshTimeUtil.getInstance().isRefresh("RoleDubbing/WxInviteTemplate", 1000 * 60 * 120) && mHandler.isExistsWeChatTemplate();
        if (isExists) {
            mHandler.weChatInviteTemplateFromDB(new DefaultSubscriber<WeChatInviteTemplate>() {
                @Override
                public void onNext(WeChatInviteTemplate weChatInviteTemplates) {
                    if (weChatInviteTemplates != null) {
                        getShareThumbnail(localProjectModel, type, groupModel, weChatInviteTemplates);
                    }
                }
            });
        } else {
            //过期 || 无本地数据
            mHandler.weChatInviteTemplate(new DefaultSubscriber<WeChatInviteTemplate>() {
                @Override
                public void onNext(WeChatInviteTemplate weChatInviteTemplates) {
                    // The key is stamped only after a non-null template, so an empty fetch leaves
                    // the next call on the network path.
                    if (weChatInviteTemplates != null) {
                        RefreshTimeUtil.getInstance().setRefreshTime("RoleDubbing/WxInviteTemplate");
                        getShareThumbnail(localProjectModel, type, groupModel, weChatInviteTemplates);
                    }
                }
            });

        }
    }

    /**
     * Prepares the share image and text, then continues the invitation. The image is cached in the
     * app's external shareImage folder under the MD5 of the thumbnail url plus .png, so each
     * thumbnail is fetched once and reused. In every path the template content has [projectname]
     * replaced by the project name. For example, "Join [projectname]" for a project named Rain
     * becomes "Join Rain".
     */
    private void getShareThumbnail(LocalProjectModel localProjectModel, int type, LocalProjectRoleGroupModel groupModel, WeChatInviteTemplate weChatInviteTemplate) {
        File file = App.getContext().getExternalFilesDir("shareImage");
        // The folder is created only when it is missing; a null folder skips this step.
        if (file != null && !file.exists()) {
            file.mkdirs();
        }
        //缓存文件夹
        String pictureName = MD5Util.MD5(localProjectModel.getThumbnail()) + ".png";
        File shareImg = new File(file, pictureName);
        if (shareImg.exists()) {
            mView.setShareTemplate(weChatInviteTemplate.getTitle(),
                    weChatInviteTemplate.getContent().replace("[projectname]", localProjectModel.getName()),
                    shareImg.getPath());
            if (type == TYPE_INVITE) {
                mView.showWeChatInvite(weChatInviteTemplate, type, groupModel);
            } else {
                inviteFriendAgain(localProjectModel.getId(), groupModel, InviteType.INVITE_TYPE_WE_CHAT);
            }
        } else {
            // The same default image is used as placeholder, for a null url, and on load error.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.home_default_bg)//加载成功之前占位图
                    .fallback(R.drawable.home_default_bg)//地址为空时显示的图
                    .error(R.drawable.home_default_bg);//加载错误之后的错误图;
            Glide.with(App.getContext()).asBitmap()
                    .apply(options)
                    .load(localProjectModel.getThumbnail()).
                    into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // saveImage may return null, and that null path is still handed to
                            // setShareTemplate.
                            String path = saveImage(shareImg, resource);
                            mView.setShareTemplate(weChatInviteTemplate.getTitle(),
                                    weChatInviteTemplate.getContent().replace("[projectname]", localProjectModel.getName()),
                                    path);
                            if (type == TYPE_INVITE) {
                                mView.showWeChatInvite(weChatInviteTemplate, type, groupModel);
                            } else {
                                inviteFriendAgain(localProjectModel.getId(), groupModel, InviteType.INVITE_TYPE_WE_CHAT);
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // On load failure the bundled default image is decoded and saved under
                            // the same cache name. Later shares of this thumbnail url therefore
                            // reuse the default image while that file exists.
                            Bitmap bitmap = BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.home_default_bg);
                            String sharePath = saveImage(shareImg, bitmap);
                            mView.setShareTemplate(weChatInviteTemplate.getTitle(),
                                    weChatInviteTemplate.getContent().replace("[projectname]", localProjectModel.getName()),
                                    sharePath);
                            if (type == TYPE_INVITE) {
                                mView.showWeChatInvite(weChatInviteTemplate, type, groupModel);
                            } else {
                                inviteFriendAgain(localProjectModel.getId(), groupModel, InviteType.INVITE_TYPE_WE_CHAT);
                            }
                        }
                    });
        }
    }

    /**
     * Writes the bitmap to the given file as JPEG at quality 20 and returns its absolute path. It
     * returns null when compress reports failure or the file cannot be opened. The stream is
     * closed in finally whenever it was opened, and a close failure is only printed.
     */
    private String saveImage(File shareImg, Bitmap resource) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(shareImg);
            if (resource.compress(Bitmap.CompressFormat.JPEG, 20, fos)) {
                return shareImg.getAbsolutePath();
            } else {
                return null;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Invites friends for every role key in the group. The channel maps to the handler's send
     * type: WeChat and moment give "1", in-app message and SMS give the combined "2,4", and
     * anything else gives an empty string. On code 2000 the returned project is rendered, and the
     * group in it with the same sort value goes to inviteAgainSuccess.
     */
    public void inviteFriend(long projectId, LocalProjectRoleGroupModel group, InviteType type, String message, ResourceModel resourceModel) {
        LoadingDialog showLoadingDialog = mView.showLoadingDialog("正在发送好友邀请");
        String sendType = "1";
        switch (type) {
            case INVITE_TYPE_WE_CHAT:
            case INVITE_TYPE_MOMENT:
                sendType = "1";
                break;
            case INVITE_TYPE_IN_MESSAGE:
            case INVITE_TYPE_SMS:
                sendType = "2,4";
                break;
            default:
                sendType = "";
        }

        // Both group and its role list must be non-null here, unlike in inviteRecordUpdate, which
        // tolerates either being null.
        List<LocalProjectRoleModel> roles = group.getRoles();
        List<String> keys = new ArrayList<>();
        for (LocalProjectRoleModel role : roles) {
            keys.add(role.getKey());
        }
        // Copied into an effectively final local so the anonymous subscriber can read it, because
        // sendType is reassigned in the switch.
        String finalSendType = sendType;
        mHandler.inviteFriends(projectId, keys, sendType, message, track(new DefaultSubscriber<RoleRecordProjectWithErrorMessageModel>() {
            @Override
            public void onNext(RoleRecordProjectWithErrorMessageModel result) {
                if (result.getCode() == 2000) {
                    LocalProjectModel project = result.getProjectModel();
                    mView.renderProject(project, resourceModel);
                    List<LocalProjectRoleGroupModel> groups = project.getGroups();
                    if (groups != null) {
                        for (LocalProjectRoleGroupModel roleGroupModel : groups) {
                            // The returned project carries its own group list, so groups are
                            // matched by sort value. Only the first match is reported.
                            if (roleGroupModel.getSort() == group.getSort()) {
                                mView.inviteAgainSuccess(type, roleGroupModel);
                                break;
                            }
                        }
                    }
                    // The success toast is skipped for send type "1", the WeChat and moment
                    // channels.
                    if (!"1".equals(finalSendType)) {
                        Toast.makeText(App.getContext(), result.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    mView.showError(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showLoadingDialog.dismiss();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                showLoadingDialog.dismiss();
            }
        }));
    }

    /**
     * Re-sends an existing invitation identified by the invite id of the group's first role, so
     * the group needs at least one role or get(0) throws. Unlike inviteFriend, in-app message and
     * SMS map to separate types, "4" and "2", and the toast shows on every success. The returned
     * project is not rendered; only the group matching by sort reaches inviteAgainSuccess.
     */
    public void inviteFriendAgain(long projectId, LocalProjectRoleGroupModel groupModel, InviteType type) {
        LoadingDialog showLoadingDialog = mView.showLoadingDialog("正在发送好友邀请");
        String sendType = "1";
        switch (type) {
            case INVITE_TYPE_WE_CHAT:
            case INVITE_TYPE_MOMENT:
                sendType = "1";
                break;
            case INVITE_TYPE_IN_MESSAGE:
                sendType = "4";
                break;
            case INVITE_TYPE_SMS:
                sendType = "2";
                break;
            default:
                sendType = "";
        }
        mHandler.inviteFriendsAgain(projectId, groupModel.getRoles().get(0).getInviteId(), sendType, track(new DefaultSubscriber<RoleRecordProjectWithErrorMessageModel>() {
            @Override
            public void onNext(RoleRecordProjectWithErrorMessageModel result) {
                if (result.getCode() == 2000) {
                    LocalProjectModel project = result.getProjectModel();
                    List<LocalProjectRoleGroupModel> groups = project.getGroups();
                    if (groups != null) {
                        for (LocalProjectRoleGroupModel roleGroupModel : groups) {
                            if (groupModel.getSort() == roleGroupModel.getSort()) {
                                mView.inviteAgainSuccess(type, roleGroupModel);
                                break;
                            }
                        }
                    }
                    Toast.makeText(App.getContext(), result.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    mView.showError(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showLoadingDialog.dismiss();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                showLoadingDialog.dismiss();
            }
        }));
    }

    /**
     * Collects the invite id and key of every role in the group, and sends empty lists when the
     * group or its roles are null. On code 2000 the returned project is rendered, and a type of 1
     * also shows the operation hint. Otherwise the message goes to showError. No loading dialog is
     * involved.
     */
    public void inviteRecordUpdate(long projectId, LocalProjectRoleGroupModel group, int type, ResourceModel model) {
        List<Long> inviteId = new ArrayList<>();
        List<String> keys = new ArrayList<>();
        if (group != null) {
            List<LocalProjectRoleModel> roles = group.getRoles();
            if (roles != null) {
                for (LocalProjectRoleModel role : roles) {
                    inviteId.add(role.getInviteId());
                    keys.add(role.getKey());
                }
            }
        }

        mHandler.inviteRecordUpdate(projectId, inviteId, keys, type, track(new DefaultSubscriber<RoleRecordProjectWithErrorMessageModel>() {
            @Override
            public void onNext(RoleRecordProjectWithErrorMessageModel result) {
                if (result.getCode() == 2000) {
                    mView.renderProject(result.getProjectModel(), model);
                    if (type == 1) {
                        mView.showOperationHint();
                    }
                    Toast.makeText(App.getContext(), "" + result.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    mView.showError(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Turns each enum into its value and records the share under the PICTURE_ROLE_RECORD content
     * type. The remaining flag and id arguments are passed as the fixed true and -1L.
     */
    public void saveShareRecord(long resId, ThemeType themeType, ResourceType resourceType,
                                ResourceFunction resourceFunction, String resName, String resImg, String resUrl,
                                String targetUrl, SharePlatform platform) {
        PostShare.Params params = PostShare.Params.forParams(
                resId,
                themeType.getValue(),
                resourceType.getValue(),
                resourceFunction.getValue(),
                resName,
                resImg,
                resUrl,
                targetUrl,
                platform.getValue(),
                ShareContentType.PICTURE_ROLE_RECORD.getValue(),
                true,
                -1L);
        // A bare subscriber is passed, so the outcome of the share record is not used here.
        mPostShare.execute(new DefaultSubscriber(), params);
    }

    /**
     * Packs the arguments, in the same order, into the use case parameters, with enums turned into
     * their values. A successful save only logs the stored entry's id.
     */
    public void saveBrowsingHistory(BrowsingHistoryType type, long id, long parentId, String name,
                                    String img, ThemeType themeType, ResourceType resourceType, ResourceFunction resourceFunction,
                                    String infoUrl, boolean share, long playId, long playTime) {
        BrowsingHistorySaveHistory.Params params = BrowsingHistorySaveHistory.Params.forParams(
                type.getValue(), id, parentId, name, img, themeType.getValue(), resourceType.getValue(),
                resourceFunction.getValue(), infoUrl, share, playId, playTime);
        browsingHistorySave.execute(new DefaultSubscriber<BrowsingHistoryEntity>() {
            @Override
            public void onNext(BrowsingHistoryEntity browsingHistoryEntity) {
                super.onNext(browsingHistoryEntity);
                Log.d("TAG", "浏览记录保存成功 id:" + browsingHistoryEntity.getId());
            }
        }, params);
    }

    public void deleteRoleRecordFile(long id, LocalProjectRoleGroupModel groupModel) {
    }

    /**
     * Continuation used by getResource. It receives only a mapped model and is never called when
     * the resource part of the response is null.
     */
    interface OnResourceCallBack {
        void callback(ResourceModel resourceModel);
    }

}
