/*
 * Drives the MV recording screen: each public method starts one background request, download or
 * parse, and reports the result to the view held by BasePresenter through mView callbacks.
 * Use-case results arrive as domain entities and pass through the two mappers before reaching the
 * view. The record upload for sharing keeps a small cache in three fields (file marker, uploaded
 * id, uploaded url), so repeated share attempts on an unchanged recording reuse the earlier
 * upload. The dialog-based calls (upload, share code, cloud share code) show a LoadingDialog first
 * and dismiss it in both onNext and onError.
 */
package com.landatix.musicalstories.ui.mv.mvrecord;

import android.util.Log;

import com.landatix.base.model.UserModel;
import com.landatix.data.exception.RecordNotDataException;
import com.landatix.data.exception.ShareCodeFailureException;
import com.landatix.domain.entity.bean.BrowsingHistoryEntity;
import com.landatix.domain.entity.bean.RecordEntity;
import com.landatix.domain.entity.bean.RecordUploadEntity;
import com.landatix.domain.entity.bean.ResourceEntity;
import com.landatix.domain.entity.bean.ShareCodeEntity;
import com.landatix.domain.entity.params.ShareUploadParam;
import com.landatix.domain.interactor.BrowsingHistorySaveHistory;
import com.landatix.domain.interactor.DeleteRecord;
import com.landatix.domain.interactor.GetCloudShareCode;
import com.landatix.domain.interactor.GetRecord;
import com.landatix.domain.interactor.GetRecordResourceRecommend;
import com.landatix.domain.interactor.GetShareCode;
import com.landatix.domain.interactor.PostRecord;
import com.landatix.domain.interactor.PostShare;
import com.landatix.domain.interactor.PostShareToServer;
import com.landatix.library_share.SharePlatformName;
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
import com.landatix.musicalstories.mapper.RecordModelDataMapper;
import com.landatix.musicalstories.mapper.ResourceModelDataMapper;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.model.ShareSettingsModel;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.Xpp3Driver;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class MvRecordPresenter extends BasePresenter<MvRecordView> {

    private GetRecord mGetRecord;

    private PostRecord mPostRecord;

    private DeleteRecord mDeleteRecord;

    private PostShare mPostShare;
    private GetShareCode mGetShareCodeUseCase;
    private GetCloudShareCode mGetCloudShareCodeUseCase;
    private PostShareToServer postShareToServerUseCase;
    private GetRecordResourceRecommend getRecordResourceRecommend;

    private BrowsingHistorySaveHistory browsingHistorySave;

    /**
     * Last-modified marker of the recording file from the most recent successful upload. Null
     * means there is no reusable upload, either because none has happened yet or because the last
     * one failed.
     */
    private String recordFileModified;

    /**
     * Id and url returned by the last successful upload. uploadRecord only reads them while
     * recordFileModified matches the current file.
     */
    private long shareRecordFileId;
    private String shareRecordFileUrl;


    private ResourceModelDataMapper resourceModelDataMapper;
    private RecordModelDataMapper recordModelDataMapper;


    /**
     * Dagger calls this through MvRecordPresenter_Factory. The constructor only stores the
     * collaborators and starts no work.
     */
    @Inject
    public MvRecordPresenter(GetRecordResourceRecommend getRecordResourceRecommend,
                             GetRecord getRecord,
                             PostRecord postRecord,
                             DeleteRecord deleteRecord,
                             PostShareToServer postShareToServerUseCase,
                             PostShare mPostShare,
                             GetShareCode mGetShareCodeUseCase,
                             GetCloudShareCode mGetCloudShareCodeUseCase,
                             ResourceModelDataMapper resourceModelDataMapper,
                             RecordModelDataMapper recordModelDataMapper,
                             BrowsingHistorySaveHistory browsingHistorySave) {
        this.getRecordResourceRecommend = getRecordResourceRecommend;
        this.mGetRecord = getRecord;
        this.mPostRecord = postRecord;
        this.mDeleteRecord = deleteRecord;
        this.postShareToServerUseCase = postShareToServerUseCase;
        this.mPostShare = mPostShare;
        this.mGetShareCodeUseCase = mGetShareCodeUseCase;
        this.mGetCloudShareCodeUseCase = mGetCloudShareCodeUseCase;
        this.resourceModelDataMapper = resourceModelDataMapper;
        this.recordModelDataMapper = recordModelDataMapper;
        this.browsingHistorySave = browsingHistorySave;
    }


    @Override
    public void destroy() {
        // Only the share-code and upload requests are disposed here, once the screen is gone, so
        // one in flight while the screen is paused still ends and dismisses its loading dialog. The
        // cloud share-code, record, recommend and share-record use cases are left running.
        super.destroy();
        mGetShareCodeUseCase.dispose();
        postShareToServerUseCase.dispose();
    }


    /**
     * Downloads a resource file into the app's resource directory on the SD card, reporting
     * progress, completion and errors to the view. The listener is set on the instance returned by
     * FileDownloadManager2.getImpl(), so it is attached before start() is called and the first
     * callbacks are not missed.
     */
    public void getResourceFile(ResourceModel model) {
        mView.showLoading();

        File file = SDCardFileManager.getResourceFileForSDCard(App.getContext());

        FileDownloadManager2 downloadManager = FileDownloadManager2.getImpl();
        downloadManager.setOnDownloadListener(new OnDownloadListener() {
            @Override
            public void onDownloadStarted(String id, String url, Object tag, long sofar, long count) {

            }

            @Override
            public void onDownloadConnected(String id, String url, Object tag, long sofar, long count) {

            }

            @Override
            public void onDownloadPending(String id, String url, Object tag, long sofar, long count) {

            }

            @Override
            public void onDownloadProgress(String id, String url, Object tag, long sofar, long count) {
                // Float division gives a percentage: sofar 512 and count 2048 give 25.0, shown as
                // 25. If count is 0, the result is Infinity, which the cast turns into
                // Integer.MAX_VALUE. If sofar is also 0, the result is NaN, which the cast turns
                // into 0.
                float progress = sofar * 100.0F / count;
                mView.showDownloadProgress((int) progress);
            }

            @Override
            public void onDownloadPaused(String id, String url, Object tag, long sofar, long count) {

            }

            @Override
            public void onDownloadCompleted(String id, String url, Object tag, long sofar, long count) {
                // The view gets a File built from the url argument the manager passes to this
                // callback.
                File rootFile = new File(url);
                mView.getFileSuccess(rootFile);
            }

            @Override
            public void onDownloadError(String id, String url, Object tag, long sofar, long count, Throwable throwable) {
                // Every download error is shown as "no network", whatever the throwable is.
                mView.showNoNetwork();
            }

            @Override
            public void onDownloadWarn(String id, String url, Object tag, long sofar, long count) {

            }

            @Override
            public void onDownloadDecompression(String id, String url, String destDir, Object tag) {

            }
        });

        // The parameters are copied from the model. getThemeType(), getType() and getFunction()
        // are dereferenced for getValue(), so all three must be non-null or this throws before the
        // download starts. The subtype carries the function value.
        DownloadParam downloadParam = new DownloadParam();
        downloadParam.setFunctionId(model.getFunctionId());
        downloadParam.setResConnId(model.getResConnId());
        downloadParam.setResId(model.getId());
        downloadParam.setImg(model.getImg());
        downloadParam.setName(model.getName());
        downloadParam.setUrl(model.getUrl());
        downloadParam.setThemeType(model.getThemeType().getValue());
        downloadParam.setType(model.getType().getValue());
        downloadParam.setSubtype(model.getFunction().getValue());
        downloadParam.setDir(file.getAbsolutePath());

        downloadManager.start(downloadParam, null);
    }


    /**
     * Loads recommended resources for a type, function and theme, then renders them as mapped
     * models. Errors go only to DefaultSubscriber's handling, and the view is not told.
     */
    public void getRecordRecommend(ResourceType type, ResourceFunction function, long themeId) {
        getRecordResourceRecommend.execute(new DefaultSubscriber<List<ResourceEntity>>() {
            @Override
            public void onNext(List<ResourceEntity> entity) {
                super.onNext(entity);
                Collection<ResourceModel> modelList = resourceModelDataMapper.transform(entity);
                mView.renderRecommends(modelList);
            }
        }, GetRecordResourceRecommend.Params.forParams(type.getValue(), function.getValue(), themeId));
    }


    /**
     * Parses the first MvRecordConfig from an XML file and passes it to the view. No scheduler is
     * applied, so parsing runs synchronously on the calling thread inside subscribeWith. An
     * exception thrown in subscribe is delivered to the subscriber's onError instead of reaching
     * the caller.
     */
    public void getRecordConfig(final File file) {
        Flowable.create(new FlowableOnSubscribe<MvRecordConfig>() {
            @Override
            public void subscribe(FlowableEmitter<MvRecordConfig> e) throws Exception {
                XStream xstream = new XStream(new Xpp3Driver());
                // The default security setup makes XStream reject types that are not explicitly
                // permitted. The next two lines permit the config class and everything under this
                // screen's package, so the file can still be read.
                XStream.setupDefaultSecurity(xstream);
                xstream.allowTypes(new Class[]{MvRecordConfig.class});
                xstream.allowTypesByWildcard(new String[]{"com.landatix.musicalstories.ui.mv.mvrecord.**"});
                // Maps the root element <records> to a List, so fromXML returns a list of configs
                // instead of a single object.
                xstream.alias("records", List.class);
                xstream.processAnnotations(MvRecordConfig.class);

                List<MvRecordConfig> recordList = (List<MvRecordConfig>) xstream.fromXML(file);
                // For a null or empty list, only onComplete is emitted, and the view's
                // getRecordConfig is never called.
                if (recordList != null && recordList.size() > 0) {
                    e.onNext(recordList.get(0));
                }
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeWith(new DefaultSubscriber<MvRecordConfig>() {
                    @Override
                    public void onNext(MvRecordConfig config) {
                        super.onNext(config);
                        mView.getRecordConfig(config);
                    }
                });
    }


    /**
     * Loads the saved record for a resource and function. The content is shown on completion, and
     * also when the error is RecordNotDataException, so "no record yet" leaves the screen usable.
     * Other errors leave the view state as it was.
     */
    public void getRecord(long resourceId, int functionId) {
        mGetRecord.execute(new DefaultSubscriber<RecordEntity>() {
            @Override
            public void onNext(RecordEntity recordEntity) {
                super.onNext(recordEntity);
                RecordModel recordModel = recordModelDataMapper.transform(recordEntity);
                mView.renderRecord(recordModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (e instanceof RecordNotDataException) {
                    mView.showContent();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mView.showContent();
            }
        }, GetRecord.Params.forParams(resourceId, functionId));

    }

    /**
     * 保存作品
     *
     * @param resourceId
     * @param functionId
     * @param path
     */
    public void saveRecord(long resourceId, int functionId, String path) {
        // Posts the recording at path for this resource and function, then hands the saved record,
        // as a model, to the view.
        mPostRecord.execute(new DefaultSubscriber<RecordEntity>() {
            @Override
            public void onNext(RecordEntity recordEntity) {
                super.onNext(recordEntity);
                RecordModel recordModel = recordModelDataMapper.transform(recordEntity);
                mView.saveRecordSuccess(recordModel);
            }
        }, PostRecord.Params.forParams(resourceId, functionId, path));
    }

    public void deleteRecord(long id) {
        // Deletes the record by id. The view receives the mapped entity that the use case emits.
        mDeleteRecord.execute(new DefaultSubscriber<RecordEntity>() {
            @Override
            public void onNext(RecordEntity recordEntity) {
                super.onNext(recordEntity);
                RecordModel recordModel = recordModelDataMapper.transform(recordEntity);
                mView.deleteRecordSuccess(recordModel);
            }
        }, DeleteRecord.Params.forParams(id));
    }


    /**
     * Returns the file's last-modified time in milliseconds as a decimal string, so 12345 becomes
     * "12345". If the file does not exist, it returns "". The string is compared with
     * recordFileModified to detect whether the recording changed since the last upload.
     */
    private String getAllFileModified(RecordModel recordModel) {
        File file = new File(recordModel.getPath());
        if (file.exists()) {
            return String.valueOf(file.lastModified());
        }
        return "";
    }

    /**
     * Skips the upload when the file's modification marker equals the one from the last successful upload,
     * and hands the view the stored id and url instead. A missing file returns early with no view
     * callback and no dialog.
     */
    public void uploadRecord(ResourceModel resourceModel, final RecordModel recordModel, final SharePlatformName platformName) {
        File file = new File(recordModel.getPath());
        if (!file.exists()) {
            return;
        }

        // Rewriting the recording changes lastModified, so the comparison fails and a fresh upload
        // follows.
        if (recordFileModified != null && recordFileModified.equals(getAllFileModified(recordModel))) {
            mView.uploadFileSuccess(shareRecordFileId, shareRecordFileUrl, platformName);
            return;
        }
        // The marker is stored when the upload succeeds. onError clears it so the next call
        // uploads again.
        final String fileModified = getAllFileModified(recordModel);


        // The dialog is shown before the parameters are built. It is dismissed only in the
        // subscriber callbacks, so every path after this point must reach onNext or onError.
        final String message = App.getContext().getResources().getString(R.string.share_dialog_upload_hint);
        final LoadingDialog loadingDialog = mView.showLoadingDialog(message);


        // getUser() and getShareSettings() are dereferenced directly, so both must return non-null
        // values before this method is called.
        final UserModel user = UserManager.getInstance().getUser();

        final ShareSettingsModel shareSettingsModel = ShareSettingsManager.getInstance().getShareSettings();

        ShareUploadParam shareUploadParam = new ShareUploadParam();
        shareUploadParam.setUserId(user.getId());
        shareUploadParam.setStsUrl(shareSettingsModel.getStsUrl());
        shareUploadParam.setEndpoint(shareSettingsModel.getEndpoint());
        shareUploadParam.setFileDomain(shareSettingsModel.getShareFileDomain());
        shareUploadParam.setBucketName(shareSettingsModel.getBucketName());

        // The object key is the MV share folder from settings, then "/", then
        // ShareSettingsManager.getRandomPath(), so each upload gets its own key.
        String objectKey = shareSettingsModel.getMvShareRes() + "/" + ShareSettingsManager.getRandomPath();

        shareUploadParam.setObjectKey(objectKey);
        // Numeric ids and enum values are sent as strings by concatenating with "".
        shareUploadParam.setCourseId(resourceModel.getThemeId() + "");
        shareUploadParam.setFileUploadType("3");
        shareUploadParam.setResourceId(resourceModel.getId() + "");
        shareUploadParam.setResourceType(ResourceType.MV.getValue() + "");
        shareUploadParam.setSubResourceType(ResourceFunction.RECORD.getValue() + "");

        // The upload carries exactly one file entry: the record's index and its local path.
        List<ShareUploadParam.FileParam> fileUrls = new ArrayList<>();

        ShareUploadParam.FileParam fileUrl = new ShareUploadParam.FileParam();
        fileUrl.setIndex(recordModel.getIndex());
        fileUrl.setFile(recordModel.getPath());
        fileUrls.add(fileUrl);

        shareUploadParam.setFiles(fileUrls);

        postShareToServerUseCase.execute(new DefaultSubscriber<RecordUploadEntity>() {
            @Override
            public void onNext(RecordUploadEntity entity) {
                super.onNext(entity);
                loadingDialog.dismiss();
                // Cache the uploaded id, url and file marker together, so the early-return branch
                // above can answer later calls without uploading again.
                shareRecordFileId = entity.getId();
                shareRecordFileUrl = entity.getUrl();
                recordFileModified = fileModified;
                mView.uploadFileSuccess(entity.getId(), entity.getUrl(), platformName);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                loadingDialog.dismiss();
                recordFileModified = null;
                mView.uploadFileFailure();
            }
        }, shareUploadParam);

    }


    //获取分享码
    void getShareCode(long recordId) {
        // Requests a share code for a record behind a loading dialog. Only a
        // ShareCodeFailureException reaches the view, with its message. Any other error just
        // dismisses the dialog silently.
        String message = App.getContext().getResources().getString(R.string.share_dialog_share_code_hint);
        final LoadingDialog loadingDialog = mView.showLoadingDialog(message);
        GetShareCode.Params params = GetShareCode.Params
                .forParams(recordId);

        mGetShareCodeUseCase.execute(new DefaultSubscriber<ShareCodeEntity>() {
            @Override
            public void onNext(ShareCodeEntity entity) {
                super.onNext(entity);
                loadingDialog.dismiss();
                mView.shareCodeSuccess(entity.getShareId(), entity.getShareCode(), entity.getShareExpiredTime());
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                loadingDialog.dismiss();
                if (throwable instanceof ShareCodeFailureException) {
                    mView.shareCodeFailure(throwable.getMessage());
                }
            }
        }, params);

    }


    //获取云端分享码
    void getRetrieveShareCode(long recordId) {
        // Same flow as getShareCode, but it asks GetCloudShareCode for the record's code. This use
        // case is not disposed in destroy().
        String message = App.getContext().getResources().getString(R.string.share_dialog_share_code_hint);
        final LoadingDialog loadingDialog = mView.showLoadingDialog(message);
        GetCloudShareCode.Params params = GetCloudShareCode.Params
                .forParams(recordId);

        mGetCloudShareCodeUseCase.execute(new DefaultSubscriber<ShareCodeEntity>() {
            @Override
            public void onNext(ShareCodeEntity entity) {
                super.onNext(entity);
                loadingDialog.dismiss();
                mView.shareCodeSuccess(entity.getShareId(), entity.getShareCode(), entity.getShareExpiredTime());
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                loadingDialog.dismiss();
                if (throwable instanceof ShareCodeFailureException) {
                    mView.shareCodeFailure(throwable.getMessage());
                }
            }
        }, params);

    }

    /**
     * 上传分享记录
     *
     * @param resourceId       资源ID
     * @param themeType        主题类型
     * @param resourceType     资源类型
     * @param resourceFunction 功能分类
     * @param shareText        分享的内容文字
     * @param shareUrl         分享的Url
     * @param shareImg         分享的图片URL
     * @param shareCode        分享码
     * @param sharePlatform    分享渠道
     * @param isPublish        是否发布到广场
     * @param shareExpiredTime 分享到期时间
     */
    public void saveShareRecord(long resourceId,
                                ThemeType themeType,
                                ResourceType resourceType,
                                ResourceFunction resourceFunction,
                                String shareText,
                                String shareUrl,
                                String shareImg,
                                String shareCode,
                                SharePlatform sharePlatform,
                                boolean isPublish,
                                long shareExpiredTime) {

        // The content type is always MV_RECORD. Each enum parameter is dereferenced for
        // getValue(), so none may be null.
        PostShare.Params params = PostShare.Params.forParams(resourceId,
                themeType.getValue(),
                resourceType.getValue(),
                resourceFunction.getValue(),
                shareText,
                shareUrl,
                shareImg,
                shareCode,
                sharePlatform.getValue(),
                ShareContentType.MV_RECORD.getValue(),
                isPublish,
                shareExpiredTime);

        // A plain DefaultSubscriber is used, so the result is ignored and the view is not notified
        // either way.
        mPostShare.execute(new DefaultSubscriber(), params);
    }


    void saveBrowsingHistory(BrowsingHistoryType type, long resId, long resConnId, String name, String img,
                             ThemeType themeType, ResourceType resourceType, ResourceFunction resourceFunction,
                             String resourceJson, boolean isWork, long themeId, long courseId) {

        // Converts the enum arguments to their values and forwards everything else unchanged to
        // the browsing-history use case.
        BrowsingHistorySaveHistory.Params params = BrowsingHistorySaveHistory.Params.forParams(type.getValue(),
                resId, resConnId, name, img, themeType.getValue(), resourceType.getValue(),
                resourceFunction.getValue(), resourceJson, isWork, themeId, courseId);

        browsingHistorySave.execute(new DefaultSubscriber<BrowsingHistoryEntity>() {
                                        @Override
                                        public void onNext(BrowsingHistoryEntity entity) {
                                            super.onNext(entity);
                                            // On success, this only logs the saved entry's id. The
                                            // view is not involved.
                                            Log.d("TAG", "浏览记录保存成功 id:" + entity.getId());
                                        }
                                    }
                , params);
    }


}
