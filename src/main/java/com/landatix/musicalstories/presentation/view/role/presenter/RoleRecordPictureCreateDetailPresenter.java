/*
 * Drives a screen that shows one picture-book role-dubbing project and the work done on it.
 * Project data comes from RoleRecordProjectListHandler, from local storage or the network. Each
 * result is paired with a ResourceModel fetched through getResource. The pair is rendered, and the
 * screen shows either a download prompt or a record prompt, depending on whether the resource
 * folder and a download record both exist. The same handler also parses the picture XML after a
 * download, collects the page images, uploads recorded files, sends invites with a cached share
 * thumbnail, and saves share and browsing history. Only the two upload subscriptions go into
 * compositeDisposable, so destroy cancels only uploads.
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
import com.landatix.data.db.bean.RoleRecordProject;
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
import com.landatix.musicalstories.presentation.view.role.view.RoleRecordPictureCreateDetailView;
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
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Publisher;
import org.zeroturnaround.zip.ZipUtil;

/**
 * 绘本配音创作详情
 */
public class RoleRecordPictureCreateDetailPresenter extends BasePresenter<RoleRecordPictureCreateDetailView> {
    /**
     * Single handler for every project read, XML parse, upload and invite call. It is built in the
     * constructor, not injected, so all instances of this presenter use their own handler.
     */
    private RoleRecordProjectListHandler mHandler;
    /**
     * Holds only the subscriptions returned by uploadProjectToServer and uploadFileToServer. Load,
     * download, invite and template subscriptions are never added, so clearing it does not stop
     * them.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Used only by getResource to turn a resConnId into the resource shown beside the project.
     */
    private GetRecommendDetailResource getResourceUseCase;
    /**
     * Converts the business entity from getResourceUseCase into the ResourceModel the view and
     * DownloadParam consume.
     */
    private ResConnBusinessModelMapper resConnBusinessMapper;
    /**
     * Executed by saveShareRecord with a plain subscriber whose result is ignored.
     */
    private PostShare mPostShare;
    /**
     * Executed by saveBrowsingHistory; success is only logged.
     */
    private BrowsingHistorySaveHistory browsingHistorySave;

    /**
     * getShareThumbnail compares its type only against TYPE_INVITE. Any other value, including
     * TYPE_INVITE_AGAIN, takes the inviteFriendAgain path instead of opening the invite UI.
     */
    public static final int TYPE_INVITE = 0;
    public static final int TYPE_INVITE_AGAIN = 1;

    /**
     * The four use cases and the mapper are injected. The handler and the disposable container are
     * created here, so they exist before any public method can be called.
     */
    @Inject
    public RoleRecordPictureCreateDetailPresenter(
            GetRecommendDetailResource getResourceUseCase, PostShare postShare,
            BrowsingHistorySaveHistory browsingHistorySaveHistory,
            ResConnBusinessModelMapper resConnBusinessModelMapper) {
        this.getResourceUseCase = getResourceUseCase;
        this.mPostShare = postShare;
        this.browsingHistorySave = browsingHistorySaveHistory;
        this.resConnBusinessMapper = resConnBusinessModelMapper;
        this.mHandler = new RoleRecordProjectListHandler();
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Nothing is paused; subscriptions started earlier keep running and can still call the view.
     */
    @Override
    public void pause() {
        
    }

    @Override
    public void resume() {
        
    }

    /**
     * clear disposes the upload subscriptions but leaves the container usable, so a later upload
     * can still be added. Other subscriptions are not tracked here and can still reach the view
     * after destroy.
     */
    @Override
    public void destroy() {
        compositeDisposable.clear();
    }

    /**
     * Lets each load path continue with the mapped ResourceModel once getResourceUseCase answers.
     * The caller's rendering happens only inside this callback.
     */
    interface OnResourceCallBack {
        void callback(ResourceModel resourceModel);
    }

    /**
     * Fetches the resource for resConnId with function id 8 and maps it. The callback runs only
     * when callBack is non-null and the result carries a ResConnBusinessEntity. In every other
     * case, including any error, the caller's callback never fires, so renderProject is not called
     * for that load.
     */
    private void getResource(long resConnId, OnResourceCallBack callBack) {
        GetRecommendDetailResource.Params params = GetRecommendDetailResource.Params.forParams(resConnId, 8L);
        getResourceUseCase.execute(new DefaultSubscriber<RecommendDataResourceBusiness>() {
            @Override
            public void onNext(RecommendDataResourceBusiness data) {
                super.onNext(data);
                if (callBack != null) {
                    ResConnBusinessEntity resConnBusiness = data.getResConnBusiness();
                    if (resConnBusiness != null) {
                        ResourceModel resourceModel = resConnBusinessMapper.transform(resConnBusiness, data.getFunctionState());
                        // Copies the same function id that was used in the request onto the model.
                        // downloadSource later copies it into DownloadParam.
                        resourceModel.setFunctionId(8L);
                        callBack.callback(resourceModel);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only a missing resource gets a toast. Every other error is left to
                // DefaultSubscriber and produces no view call here.
                if (e instanceof ResourceNotFoundException) {
                    T.show(App.getContext(), "资源不存在");
                }
            }
        }, params);
    }

    /**
     * 获取详情
     *
     * @param projectId
     */
    public void onLoad(final long projectId) {
        // Picks one of three sources. If the project is stored and there is no network, the local
        // copy is used. If it is stored and the refresh interval has not passed, the local copy is
        // also used. Otherwise the network is used. Example: a stored project, network available,
        // and the last stamp older than the interval gives isRefresh true, so loadDetailFromNet
        // runs.
        mView.showLoading();
        boolean isExistsProject = mHandler.isExistProject(projectId);
        // The key is "RoleDubbing/GetDubbingDetail" plus the id. loadDetailFromNet stamps the same
        // key after a successful fetch, so both strings must change together or the cache check
        // never sees the stamp.
        boolean isRefresh = RefreshTimeUtil.getInstance().isRefresh(
                "RoleDubbing/GetDubbingDetail" + projectId,
                7200000L);
        // The offline branch is checked first, so a stored project is shown offline even when its
        // refresh is overdue.
        if (isExistsProject && !NetUtil.hasNetwork(App.getContext())) {
            mHandler.getLocalProjectDetail(projectId, new DefaultSubscriber<LocalProjectModel>() {
                @Override
                public void onNext(final LocalProjectModel model) {
                    getResource(model.getFunctionResConnId(), new OnResourceCallBack() {
                        @Override
                        public void callback(ResourceModel resourceModel) {
                            mView.renderProject(model, resourceModel);
                            DownloadDao downloadDao = DBHelper.getInstance().getDaoSession().getDownloadDao();
                            // Counts download records whose URL equals the project URL. Any count
                            // above zero is treated as downloaded.
                            long count = downloadDao.queryBuilder().where(DownloadDao.Properties.Url.eq(model.getUrl())).buildCount().count();

                            // The resource folder is named by the MD5 of the project URL under the
                            // SD-card resource root. getFileBitmap, unZip and loadDetailFromNet
                            // build the same path, so the naming must stay identical.
                            File file = new File(SDCardFileManager.getResourceFileForSDCard(App.getContext()),
                                    MD5Util.MD5(model.getUrl()));
                            // Both the folder and a download record are required. A folder without
                            // a record, or a record without a folder, both lead to the download
                            // prompt.
                            if (file.exists() && count > 0) {
                                //执行录制功能
                                mView.showOperationHint();
                            } else {
                                mView.showDownloadHint(resourceModel);
                            }
                        }
                    });
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    // Loading is hidden on error and on completion of the local read. A missing
                    // project gets its own message; other errors show nothing more.
                    mView.hideLoading();
                    if (t instanceof ProjectNotFoundException) {
                        mView.showProjectNotFoundError();
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    mView.hideLoading();
                }
            });
        } else if (isExistsProject && !isRefresh) {
            mHandler.getLocalProjectDetail(projectId, new DefaultSubscriber<LocalProjectModel>() {
                @Override
                public void onNext(final LocalProjectModel model) {
                    getResource(model.getFunctionResConnId(), new OnResourceCallBack() {
                        @Override
                        public void callback(ResourceModel resourceModel) {
                            mView.renderProject(model, resourceModel);
                            String url = model.getUrl();
                            DownloadDao downloadDao = DBHelper.getInstance().getDaoSession().getDownloadDao();
                            long count = downloadDao.queryBuilder().where(DownloadDao.Properties.Url.eq(url)).buildCount().count();
                            File dir = SDCardFileManager.getResourceFileForSDCard(App.getContext());
                            if (new File(dir, MD5Util.MD5(url)).exists() && count > 0) {
                                //可以开始录制
                                mView.showOperationHint();
                            } else {
                                mView.showDownloadHint(resourceModel);
                            }
                        }
                    });
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    mView.hideLoading();
                    if (t instanceof ProjectNotFoundException) {
                        mView.showProjectNotFoundError();
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    mView.hideLoading();
                }
            });
        } else {
            loadDetailFromNet(projectId);
        }
    }

    /**
     * 刷新
     */
    public void onRefresh(final long projectId) {
        loadDetailFromNet(projectId);
    }

    /**
     * Downloads the picture-book resource with a percentage dialog, then parses its picture XML
     * and reports success through downloadSuccess(type, model). The project URL must be non-empty;
     * otherwise only showDownloadAddressError is called and nothing starts. The listener is set on
     * the shared instance from getImpl before start, so this call's dialog receives the progress
     * and completion events.
     */
    public void downloadSource(final LocalProjectModel project, final LocalProjectRoleGroupModel model, final int type, final ResourceModel resourceModel) {
        if (TextUtils.isEmpty(project.getUrl())) {
            mView.showDownloadAddressError();
            return;
        }

        // The dialog is built from the view's context and cannot be cancelled by back press or
        // outside touch. It closes only through the completion, parse-error or download-error
        // paths.
        final ProgressDialog pd = new ProgressDialog(mView.context());
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        // An empty number format hides the count text, leaving only the percentage bar, whose
        // maximum of 100 matches onDownloadProgress.
        pd.setProgressNumberFormat("");
        pd.setTitle("资源下载");
        pd.setMessage("正在下载资源，请稍候");
        pd.setMax(100);
        if (pd.isShowing()) {
            pd.dismiss();
        }
        pd.show();

        // Root resource directory; the download is stored under it, the folder read later is the
        // MD5 of the URL inside it.
        final File dir = SDCardFileManager.getResourceFileForSDCard(App.getContext());
        FileDownloadManager2 impl = FileDownloadManager2.getImpl();
        impl.setOnDownloadListener(new OnDownloadListener() {
            @Override
            public void onDownloadStarted(String downloadUrl, String localFile, Object tag, long contentLength, long completedLength) {

            }

            @Override
            public void onDownloadPending(String downloadUrl, String localFile, Object tag, long contentLength, long completedLength) {

            }

            @Override
            public void onDownloadConnected(String downloadUrl, String localFile, Object tag, long contentLength, long completedLength) {

            }

            @Override
            public void onDownloadPaused(String downloadUrl, String localFile, Object tag, long contentLength, long completedLength) {

            }

            @Override
            public void onDownloadDecompression(String downloadUrl, String localFile, String targetFile, Object tag) {

            }

            // Completion alone does not close the dialog. The picture XML must be parsed first,
            // and only a successful parse renders the new model and calls downloadSuccess. A parse
            // error just closes the dialog, so the view gets no success call.
            @Override
            public void onDownloadCompleted(String downloadUrl, String localFile, Object tag, long contentLength, long completedLength) {
                //解析绘本配音固定格式下的图片xml
                mHandler.parsePictureXmlInIo(project.getId())
                        .subscribeWith(new DefaultSubscriber<LocalProjectModel>() {
                            @Override
                            public void onNext(LocalProjectModel models) {
                                super.onNext(models);
                                mView.renderProject(models, resourceModel);
                                mView.downloadSuccess(type, model);
                                pd.dismiss();
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                pd.dismiss();
                            }
                        });

            }

            @Override
            public void onDownloadProgress(String downloadUrl, String localFile, Object tag, long completedLength, long contentLength) {
                // The percentage is computed in float, then truncated. Example: 512 of 2048 bytes
                // gives 512 * 100 / 2048 = 25.0, so the bar shows 25.
                int progress = (int) (completedLength * 100f / contentLength);
                pd.setProgress(progress);
            }

            @Override
            public void onDownloadError(String downloadUrl, String localFile, Object tag, long contentLength, long completedLength, Throwable throwable) {
                // A failed download only closes the dialog; the view is not told, so it keeps its
                // earlier prompt.
                if (pd != null) {
                    pd.dismiss();
                }
            }

            @Override
            public void onDownloadWarn(String downloadUrl, String localFile, Object tag, long contentLength, long completedLength) {

            }
        });

        // Every field except the directory comes from resourceModel, not from project. The type
        // and subtype are fixed to STORY and PICTURE_ROLE_RECORD for this screen.
        DownloadParam param = new DownloadParam();
        param.setFunctionId(resourceModel.getFunctionId());
        param.setResConnId(resourceModel.getResConnId());
        param.setResId(resourceModel.getId());
        param.setImg(resourceModel.getImg());
        param.setName(resourceModel.getName());
        param.setUrl(resourceModel.getUrl());
        // getThemeType() must return a value here, since its getValue() is read directly.
        param.setThemeType(resourceModel.getThemeType().getValue());
        param.setType(ResourceType.STORY.getValue());
        param.setSubtype(ResourceFunction.PICTURE_ROLE_RECORD.getValue());
        param.setDir(dir.getAbsolutePath());
        impl.start(param, null);
    }

    /**
     * 获取绘本配音图片
     */
    public void getBitmapList(LocalProjectModel localProjectModel) {
        LoadingDialog loadingDialog = mView.showLoadingDialog("正在加载资源");
        Flowable.create(new FlowableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(FlowableEmitter<List<String>> e) throws Exception {
                // Any exception from getFileBitmap, such as NumberFormatException from a page name
                // that is not a number, is turned by Flowable.create into onError.
                e.onNext(getFileBitmap(localProjectModel));
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<List<String>>() {
                    @Override
                    public void onNext(List<String> strings) {
                        loadingDialog.dismiss();
                        mView.getBitmapSuccess(strings);
                    }

                    @Override
                    public void onError(Throwable t) {
                        loadingDialog.dismiss();
                        Log.e("TAG", "获取图片错误:" + t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取目录文件
     */
    private List<String> getFileBitmap(LocalProjectModel localProjectModel) {
        List<String> fileLists = new ArrayList<>();
        File dir = SDCardFileManager.getResourceFileForSDCard(App.getContext());
        File file = new File(dir, MD5Util.MD5(localProjectModel.getUrl()));
        if (file.exists()) {
            File imageFile = new File(file, "images");
            // listFiles returns null when the images folder is absent or not a directory. That
            // case skips sorting and leaves the list empty.
            File[] files = imageFile.listFiles((dir1, name) -> name.toLowerCase().endsWith(".jpg"));
            if (files != null) {
                //进行排序 按1 2 3 4 5 这样进行排序
                Arrays.sort(files, new Comparator<File>() {
                    @Override
                    public int compare(File left, File right) {
                        String leftFile = left.getName();
                        String rightFile = right.getName();
                        // Takes the text before the first ".jpg" in the lower-cased name. "12.jpg"
                        // becomes "12", and a name like "cover.jpg" makes parseInt throw, which
                        // fails the whole listing.
                        String leftName = leftFile.substring(0, leftFile.toLowerCase().indexOf(".jpg"));
                        String rightName = rightFile.substring(0, rightFile.toLowerCase().indexOf(".jpg"));
                        return Integer.parseInt(leftName) - Integer.parseInt(rightName);
                    }
                });
                for (File imageCount : files) {
                    Log.d("TAG", "绘本角色配音图片文件" + imageCount.getName());
                    fileLists.add(imageCount.getPath());
                }
            }
        }
        return fileLists;
    }

    /**
     * Fetches the project from the server. On success it stamps the refresh time for positive ids
     * and resolves the resource. If the files are already downloaded, it re-parses the picture XML
     * and shows the record prompt; if that parse fails, it falls back to the fetched model with a
     * download prompt. A null model is ignored apart from onComplete hiding the loading.
     */
    private void loadDetailFromNet(final long projectId) {
        mHandler.getProjectDetail(projectId, new DefaultSubscriber<LocalProjectModel>() {
            @Override
            public void onNext(final LocalProjectModel localProjectModel) {
                if (localProjectModel != null) {
                    // Ids of zero or below are not stamped, so onLoad never treats them as fresh
                    // and always comes back to the network.
                    if (projectId > 0) {
                        RefreshTimeUtil.getInstance().setRefreshTime("RoleDubbing/GetDubbingDetail" + projectId);
                    }

                    getResource(localProjectModel.getFunctionResConnId(), new OnResourceCallBack() {
                        @Override
                        public void callback(ResourceModel resourceModel) {
                            String url = localProjectModel.getUrl();
                            DownloadDao downloadDao = DBHelper.getInstance().getDaoSession().getDownloadDao();
                            long count = downloadDao.queryBuilder().where(DownloadDao.Properties.Url.eq(url)).buildCount().count();
                            File dir = SDCardFileManager.getResourceFileForSDCard(App.getContext());
                            if (new File(dir, MD5Util.MD5(url)).exists() && count > 0) {
                                // The parse subscription is not added to compositeDisposable, so
                                // destroy does not cancel it.
                                mHandler.parsePictureXmlInIo(projectId).subscribe(new Consumer<LocalProjectModel>() {
                                    @Override
                                    public void accept(LocalProjectModel localProjectModel) throws Exception {
                                        mView.renderProject(localProjectModel, resourceModel);
                                        // 已下载，可以开始录音
                                        mView.showOperationHint();
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // A parse failure here is not reported as an error. The
                                        // screen falls back to the unparsed model and asks for a
                                        // download again.
                                        mView.renderProject(localProjectModel, resourceModel);
                                        mView.showDownloadHint(resourceModel);
                                    }
                                });

                            } else {
                                mView.renderProject(localProjectModel, resourceModel);
                                mView.showDownloadHint(resourceModel);
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Loading is hidden before the error is classified, so every error path leaves no
                // spinner.
                mView.hideLoading();
                if (t instanceof ProjectNotFoundException) {
                    mView.showProjectNotFoundError();
                } else {
                    // For other errors, the net error is shown when the project is not stored
                    // locally or its resource folder is missing. A stored project with its folder
                    // present shows nothing.
                    RoleRecordProject project = mHandler.getProject(projectId);
                    if (project == null) {
                        mView.showNetError();
                    } else {
                        File file = new File(SDCardFileManager.getResourceFileForSDCard(App.getContext()),
                                MD5Util.MD5(project.getUrl()));
                        if (!file.exists()) {
                            mView.showNetError();
                        }
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mView.hideLoading();
            }
        });
    }


    /**
     * Re-reads the stored project and re-renders it with its resource. It does no download check
     * and does not call showLoading, although it hides loading when the read finishes.
     */
    public void getRoleRecordData(final long projectId) {
        mHandler.getLocalProjectDetail(projectId, new DefaultSubscriber<LocalProjectModel>() {
            @Override
            public void onNext(final LocalProjectModel model) {
                getResource(model.getFunctionResConnId(), new OnResourceCallBack() {
                    @Override
                    public void callback(ResourceModel resourceModel) {
                        mView.renderProject(model, resourceModel);
                    }
                });

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mView.hideLoading();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mView.hideLoading();
            }
        });
    }


    /**
     * Unpacks a downloaded zip into the MD5-of-URL folder, deletes the zip, then parses the
     * picture XML, all off the main thread. The result is rendered and reported through
     * downloadSuccess on the main thread.
     */
    private void unZip(final long projectId, final File zipFile, final String url, final
    LocalProjectRoleGroupModel groupModel, final int
            type, final ResourceModel resourceModel) {
        final LoadingDialog loadingDialog = mView.showLoadingDialog("正在解压资源");
        loadingDialog.show();
        Flowable.create(new FlowableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(FlowableEmitter<Boolean> e) throws Exception {
                File file = new File(SDCardFileManager.getResourceFileForSDCard(App.getContext()), MD5Util.MD5(url));
                // The zip is deleted only after unpack returns, so a failed extraction leaves the
                // archive in place and goes to the error consumer.
                ZipUtil.unpack(zipFile, file);
                FileUtil.deleteFile(zipFile);
                e.onNext(true);
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Boolean, Publisher<LocalProjectModel>>() {
                    @Override
                    public Publisher<LocalProjectModel> apply(Boolean aBoolean) throws Exception {
                        // flatMap runs the parse only after extraction has emitted, so the XML is
                        // read from the folder that was just written.
                        return mHandler.parsePictureXmlInIo(projectId);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LocalProjectModel>() {
                    @Override
                    public void accept(LocalProjectModel localProjectModel) throws Exception {
                        loadingDialog.dismiss();
                        mView.renderProject(localProjectModel, resourceModel);
                        mView.downloadSuccess(type, groupModel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors only close the dialog; the view keeps its previous state.
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 选择角色
     *
     * @param model
     */
    public void showRoleSelect(LocalProjectModel model) {
        mHandler.canRecordPictureRole(
                model.getId(),
                isProjectCreator(model) ? RoleRecordProjectType.CREATE :
                        RoleRecordProjectType.JOIN,
                new DisposableSubscriber<RoleRecordRoleSelectModel>() {
                    @Override
                    public void onNext(RoleRecordRoleSelectModel models) {
                        mView.showRoleSelect(models);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.showError("角色选择失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取选中的组
     *
     * @param projectId
     */
    public long getGroupByMe(long projectId) {
        return mHandler.getGroupByMe(projectId);
    }


    /**
     * 显示需要上传的配音文件
     *
     * @param projectId
     */
    public void showFileUpload(long projectId) {
        mHandler.needUploadPictureFile(projectId, new DisposableSubscriber<List<List<RoleRecordPictureFileUploadModel>>>() {
            @Override
            public void onNext(List<List<RoleRecordPictureFileUploadModel>> pictureFileUploadModelList) {
                mView.showFileUpload(pictureFileUploadModelList);
            }

            @Override
            public void onError(Throwable t) {
                mView.showError("获取上传文件失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 显示邀请好友
     *
     * @param projectId
     */
    public void showInvite(long projectId) {
        mHandler.pictureCanInviteRole(projectId, new DisposableSubscriber<List<LocalProjectRoleGroupModel>>() {
            @Override
            public void onNext(List<LocalProjectRoleGroupModel> localProjectRoleGroupModelList) {
                mView.showInvite(localProjectRoleGroupModelList);
            }

            @Override
            public void onError(Throwable t) {
                mView.showError("获取邀请角色失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 是否为项目创建者
     *
     * @param model
     * @return
     */
    private boolean isProjectCreator(LocalProjectModel model) {
        return TextUtils.equals(model.getCreatorPhone(), UserManager.getInstance().getUser().getPhone());
    }


    /**
     * 处理配音文件
     */
    public void upload(List<List<RoleRecordPictureFileUploadModel>> pictureFileUploadModelList, LocalProjectModel model,
                       ResourceModel resourceModel) {
        if (model.getState() == RoleRecordProjectStatus.READYING) {
            uploadProjectToServer(pictureFileUploadModelList, model, resourceModel);
        } else {
            uploadFileToServer(model, pictureFileUploadModelList, resourceModel);
        }
    }

    /**
     * 上传项目配音文件
     *
     * @param recordModels
     */
    private void uploadProjectToServer(List<List<RoleRecordPictureFileUploadModel>> recordModels, LocalProjectModel project, final ResourceModel
            resourceModel) {
        // The dialog is cancelled on both completion and error, so it closes even when the server
        // returns a non-2000 code.
        final LoadingDialog loadingDialog = mView.showLoadingDialog("配音文件正在上传中，请稍候…");
        UserModel user = UserManager.getInstance().getUser();

        ShareSettingsModel shareSettingsModel = ShareSettingsManager.getInstance().getShareSettings();

        // The upload target comes from the current share settings. The object key is the
        // configured picture-role prefix followed by the path from getRandomPath.
        // uploadFileToServer builds the same parameters, so changes must be made in both places.
        RoleRecordOSSParam ossParam = new RoleRecordOSSParam();
        ossParam.setUserId(user.getId());
        ossParam.setStsUrl(shareSettingsModel.getStsUrl());
        ossParam.setEndpoint(shareSettingsModel.getEndpoint());
        ossParam.setFileDomain(shareSettingsModel.getShareFileDomain());
        ossParam.setBucketName(shareSettingsModel.getBucketName());
        ossParam.setObjectKey(shareSettingsModel.getPictureRoleShareRes() + ShareSettingsManager.getRandomPath());
        compositeDisposable.add(mHandler.ossUploadProject(ossParam, recordModels, project)
                .subscribeWith(new DefaultSubscriber<RoleRecordProjectWithErrorMessageModel>() {
                    @Override
                    public void onNext(RoleRecordProjectWithErrorMessageModel errorMessageModel) {
                        super.onNext(errorMessageModel);
                        // A 2000 code renders the returned project and toasts success. Any other
                        // code only toasts the server message, and "" + msg turns a null message
                        // into the text "null".
                        if (errorMessageModel.getCode() == 2000) {
                            mView.renderProject(errorMessageModel.getProjectModel(), resourceModel);
                            Toast.makeText(App.getContext(), "配音文件已上传成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(App.getContext(), "" + errorMessageModel.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        loadingDialog.cancel();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        loadingDialog.cancel();
                    }
                }));
    }

    /**
     * 上传服务器
     */
    private void uploadFileToServer(final LocalProjectModel p, final List<List<RoleRecordPictureFileUploadModel>> fileItems, final ResourceModel resourceModel) {
        final LoadingDialog loadingDialog = mView.showLoadingDialog("配音文件正在上传中，请稍候…");

        UserModel user = UserManager.getInstance().getUser();

        ShareSettingsModel shareSettingsModel = ShareSettingsManager.getInstance().getShareSettings();

        RoleRecordOSSParam ossParam = new RoleRecordOSSParam();
        ossParam.setUserId(user.getId());
        ossParam.setStsUrl(shareSettingsModel.getStsUrl());
        ossParam.setEndpoint(shareSettingsModel.getEndpoint());
        ossParam.setFileDomain(shareSettingsModel.getShareFileDomain());
        ossParam.setBucketName(shareSettingsModel.getBucketName());
        ossParam.setObjectKey(shareSettingsModel.getPictureRoleShareRes() + ShareSettingsManager.getRandomPath());
        compositeDisposable.add(mHandler.ossUploadFile(ossParam, p, fileItems)
                .subscribeWith(new DefaultSubscriber<RoleRecordProjectWithErrorMessageModel>() {
                    @Override
                    public void onNext(RoleRecordProjectWithErrorMessageModel errorMessageModel) {
                        super.onNext(errorMessageModel);
                        if (errorMessageModel.getCode() == 2000) {
                            LocalProjectModel localProjectModel = errorMessageModel.getProjectModel();
                            if (localProjectModel.getProgress() * 100F >= 100F) {
                                onRefresh(p.getId());
                            } else {
                                mView.renderProject(localProjectModel, resourceModel);
                            }
                            Toast.makeText(App.getContext(), "配音文件已上传成功", Toast.LENGTH_SHORT).show();
                        } else {
                            // Failure codes go to showError rather than a toast, unlike
                            // uploadProjectToServer.
                            mView.showError(errorMessageModel.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        loadingDialog.cancel();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        loadingDialog.cancel();
                    }
                }));
    }


    /***
     * 邀请制作人
     */
    public void weChatInviteTemplate(final LocalProjectModel projectModel, final int type, final LocalProjectRoleGroupModel groupModel) {
        boolean isRefresh = RefreshTimeUtil.getInstance().isRefresh("RoleDubbing/WxInviteTemplate", 7200000L);
        if (!isRefresh && mHandler.isExistsWeChatTemplate()) {
            mHandler.weChatInviteTemplateFromDB(new DefaultSubscriber<WeChatInviteTemplate>() {
                @Override
                public void onNext(WeChatInviteTemplate weChatInviteTemplate) {
                    if (weChatInviteTemplate != null) {
                        getShareThumbnail(projectModel, type, groupModel, weChatInviteTemplate);
                    }
                }
            });
        } else {
            mHandler.weChatInviteTemplate(new DefaultSubscriber<WeChatInviteTemplate>() {
                @Override
                public void onNext(WeChatInviteTemplate weChatInviteTemplate) {
                    if (weChatInviteTemplate != null) {
                        RefreshTimeUtil.getInstance().setRefreshTime("RoleDubbing/WxInviteTemplate");
                        getShareThumbnail(projectModel, type, groupModel, weChatInviteTemplate);
                    }
                }
            });
        }
    }

    /**
     * Prepares the share image, then continues the invite. A cached file named by the MD5 of the
     * thumbnail URL is reused when present. Otherwise Glide loads the thumbnail and saves it, or,
     * if loading fails, the default drawable is saved instead. All three paths set the template
     * with "[projectname]" replaced by the project name, then branch on type.
     */
    private void getShareThumbnail(final LocalProjectModel projectModel, final int type, final LocalProjectRoleGroupModel groupModel, final WeChatInviteTemplate weChatInviteTemplate) {
        File cacheDir = App.getContext().getExternalFilesDir("shareImage");
        // mkdirs runs only when the directory is known and missing; an existing directory is left
        // alone.
        if (cacheDir != null && !cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        String fileName = MD5Util.MD5(projectModel.getThumbnail());
        final File cacheFile = new File(cacheDir, fileName + ".png");
        if (cacheFile.exists()) {
            mView.setShareTemplate(weChatInviteTemplate.getTitle(),
                    weChatInviteTemplate.getContent().replace("[projectname]", projectModel.getName()),
                    cacheFile.getPath());
            // The cached-file path returns right after this branch, so Glide is never started for
            // a thumbnail that is already saved.
            if (type == TYPE_INVITE) {
                mView.showWeChatInvite(weChatInviteTemplate, type, groupModel);
            } else {
                inviteFriendAgain(projectModel.getId(), groupModel, InviteType.INVITE_TYPE_WE_CHAT);
            }
            return;
        }

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.home_default_bg)
                .fallback(R.drawable.home_default_bg)
                .error(R.drawable.home_default_bg);

        Glide.with(App.getContext()).asBitmap().apply(options).load(projectModel.getThumbnail()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // saveImage can return null when the file cannot be opened or compression fails;
                // that null is passed on to setShareTemplate as the image path.
                String imgPath = saveImage(cacheFile, resource);
                mView.setShareTemplate(weChatInviteTemplate.getTitle(),
                        weChatInviteTemplate.getContent().replace("[projectname]", projectModel.getName()),
                        imgPath);
                if (type == TYPE_INVITE) {
                    mView.showWeChatInvite(weChatInviteTemplate, type, groupModel);
                } else {
                    inviteFriendAgain(projectModel.getId(), groupModel, InviteType.INVITE_TYPE_WE_CHAT);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // The default drawable is decoded and saved under the same cache name, so the next
                // invite for this thumbnail URL reuses the default image without loading again.
                Bitmap bitmap = BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.home_default_bg);
                String imgPath = saveImage(cacheFile, bitmap);
                mView.setShareTemplate(weChatInviteTemplate.getTitle(),
                        weChatInviteTemplate.getContent().replace("[projectname]", projectModel.getName()),
                        imgPath);
                if (type == TYPE_INVITE) {
                    mView.showWeChatInvite(weChatInviteTemplate, type, groupModel);
                } else {
                    inviteFriendAgain(projectModel.getId(), groupModel, InviteType.INVITE_TYPE_WE_CHAT);
                }
            }
        });
    }

    /**
     * Writes the bitmap as JPEG at quality 20 and returns the absolute path only when compress
     * reports success. It returns null on a failed compress or when the file cannot be opened. The
     * stream is closed in finally on every path, and a close failure is only printed.
     */
    private String saveImage(File file, Bitmap bitmap) {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 20, fileOutputStream)) {
                return file.getAbsolutePath();
            }

            return null;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sends a first invite for every role in the group. Each role key is collected, and the invite
     * type is mapped to the channel string the handler expects. On success the returned project is
     * rendered and the group with the same sort value is handed to inviteAgainSuccess.
     * groupModel.getRoles() must not be null, because it is iterated directly.
     */
    public void inviteFriend(long projectId, final LocalProjectRoleGroupModel groupModel, final InviteType inviteType, String content, final
    ResourceModel resourceModel) {
        final LoadingDialog loadingDialog = mView.showLoadingDialog("正在发送好友邀请");

        // WeChat and moment both map to "1", SMS and in-app message both map to "2,4", and any
        // other value sends an empty string.
        String type = "1";
        switch (inviteType) {
            case INVITE_TYPE_WE_CHAT:
                type = "1";
                break;
            case INVITE_TYPE_SMS:
                type = "2,4";
                break;
            case INVITE_TYPE_IN_MESSAGE:
                type = "2,4";
                break;
            case INVITE_TYPE_MOMENT:
                type = "1";
                break;
            default:
                type = "";
        }

        List<LocalProjectRoleModel> roleModelList = groupModel.getRoles();
        List<String> repeatKeys = new ArrayList<>();
        for (LocalProjectRoleModel projectRoleModel : roleModelList) {
            repeatKeys.add(projectRoleModel.getKey());
        }

        // The copy is needed because type is reassigned in the switch and so cannot be captured by
        // the anonymous subscriber.
        final String finalType = type;
        mHandler.inviteFriends(projectId, repeatKeys, type, content, new DefaultSubscriber<RoleRecordProjectWithErrorMessageModel>() {
            @Override
            public void onNext(RoleRecordProjectWithErrorMessageModel errorMessageModel) {
                if (errorMessageModel.getCode() == 2000) {
                    LocalProjectModel projectModel = errorMessageModel.getProjectModel();
                    mView.renderProject(projectModel, resourceModel);
                    List<LocalProjectRoleGroupModel> localProjectRoleGroupModel = projectModel.getGroups();
                    if (localProjectRoleGroupModel != null) {
                        for (LocalProjectRoleGroupModel model : localProjectRoleGroupModel) {
                            // Groups are matched by sort value, and only the first match is
                            // reported. The group passed to the view is the one from the returned
                            // project, not the caller's.
                            if (model.getSort() == groupModel.getSort()) {
                                mView.inviteAgainSuccess(inviteType, model);
                                break;
                            }
                        }
                    }

                    // The success message is toasted only for channels other than "1"; WeChat and
                    // moment invites finish silently.
                    if (!"1".equals(finalType)) {
                        Toast.makeText(App.getContext(), errorMessageModel.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    mView.showError(errorMessageModel.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                loadingDialog.dismiss();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                loadingDialog.dismiss();
            }
        });
    }

    //再次邀请好友
    public void inviteFriendAgain(long projectId, final LocalProjectRoleGroupModel groupModel, final InviteType
            inviteType) {
        final LoadingDialog loadingDialog = mView.showLoadingDialog("正在发送好友邀请");

        String type = "1";
        switch (inviteType) {
            case INVITE_TYPE_WE_CHAT:
                type = "1";
                break;
            case INVITE_TYPE_SMS:
                type = "2";
                break;
            case INVITE_TYPE_IN_MESSAGE:
                type = "4";
                break;
            case INVITE_TYPE_MOMENT:
                type = "1";
                break;
            default:
                type = "";
        }

        // The group must hold at least one role; an empty list makes get(0) throw before any
        // request is made.
        long inviteId = groupModel.getRoles().get(0).getInviteId();
        mHandler.inviteFriendsAgain(projectId, inviteId, type, new DefaultSubscriber<RoleRecordProjectWithErrorMessageModel>() {
            @Override
            public void onNext(RoleRecordProjectWithErrorMessageModel errorMessageModel) {
                if (errorMessageModel.getCode() == 2000) {
                    LocalProjectModel projectModel = errorMessageModel.getProjectModel();
                    List<LocalProjectRoleGroupModel> localProjectRoleGroupModel = projectModel.getGroups();
                    if (localProjectRoleGroupModel != null) {
                        for (LocalProjectRoleGroupModel model : localProjectRoleGroupModel) {
                            if (groupModel.getSort() == model.getSort()) {
                                mView.inviteAgainSuccess(inviteType, groupModel);
                                break;
                            }
                        }
                    }
                    Toast.makeText(App.getContext(), errorMessageModel.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    mView.showError(errorMessageModel.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                loadingDialog.dismiss();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Sends the invite ids and role keys of every role in the group, together with type. A null
     * group or null role list sends two empty lists. There is no loading dialog. On success the
     * project is re-rendered, and type 1 also shows the record prompt.
     */
    public void inviteRecordUpdate(long projectId, final LocalProjectRoleGroupModel groupModel, final int
            type, final ResourceModel resourceModel) {
        List<Long> userIds = new ArrayList<>();
        List<String> repeatKeys = new ArrayList<>();
        if (groupModel != null) {
            List<LocalProjectRoleModel> localProjectRoleModelList = groupModel.getRoles();
            if (localProjectRoleModelList != null) {
                for (LocalProjectRoleModel projectRoleModel : localProjectRoleModelList) {
                    userIds.add(projectRoleModel.getInviteId());
                    repeatKeys.add(projectRoleModel.getKey());
                }
            }
        }
        mHandler.inviteRecordUpdate(projectId, userIds, repeatKeys, type, new DefaultSubscriber<RoleRecordProjectWithErrorMessageModel>() {
            @Override
            public void onNext(RoleRecordProjectWithErrorMessageModel errorMessageModel) {
                if (errorMessageModel.getCode() == 2000) {
                    mView.renderProject(errorMessageModel.getProjectModel(), resourceModel);
                    if (type == 1) {
                        mView.showOperationHint();
                    }
                    // The server message is toasted on success for every type.
                    Toast.makeText(App.getContext(), "" + errorMessageModel.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    mView.showError(errorMessageModel.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                // Errors are left to DefaultSubscriber; the view is not told.
                super.onError(t);
            }
        });
    }

    /**
     * 保存分享记录
     */
    public void saveShareRecord(long resConnId, ThemeType themeType, ResourceType resourceType,
                                ResourceFunction resourceFunction, String resourceImg, String
                                        resourceName, String shareContent, String roleName, SharePlatform sharePlatform) {
        PostShare.Params params = PostShare.Params.forParams(resConnId, themeType.getValue(), resourceType.getValue(),
                resourceFunction.getValue(), resourceImg, resourceName, shareContent,
                roleName, sharePlatform.getValue(), ShareContentType.PICTURE_ROLE_RECORD.getValue(), true, -1L);
        mPostShare.execute(new DefaultSubscriber(), params);
    }

    /**
     * 保存浏览记录
     */
    public void saveBrowsingHistory(BrowsingHistoryType historyType, long resConnId, long resId,
                                    String resourceName, String resourceImg, ThemeType
                                            themeType, ResourceType resourceType, ResourceFunction resourceFunction, String roleName, boolean
                                            needCloudSave, long userId, long programId) {
        BrowsingHistorySaveHistory.Params params = BrowsingHistorySaveHistory.Params.forParams(historyType.getValue(),
                resConnId, resId, resourceName, resourceImg,
                themeType.getValue(),
                resourceType.getValue(), resourceFunction.getValue(),
                roleName, needCloudSave, userId, programId);
        browsingHistorySave.execute(new DefaultSubscriber<BrowsingHistoryEntity>() {
            @Override
            public void onNext(BrowsingHistoryEntity historyEntity) {
                super.onNext(historyEntity);
                Log.d("TAG", "浏览记录保存成功 id:" + historyEntity.getId());
            }
        }, params);
    }

    public void deleteRoleRecordFile(long projectId, LocalProjectRoleGroupModel groupModel) {

    }
}
