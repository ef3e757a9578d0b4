/*
 * Does the QR result screen's data work for a QRCodeResultView: it downloads a resource file,
 * looks up a record for a resource, fetches a parent resource, saves a browsing history entry and
 * checks play permission. Each request runs a use case with a DefaultSubscriber whose callbacks
 * map domain entities to models with the injected mappers and report to mView, the view held by
 * BasePresenter. Results arrive only through view calls, so a view must be attached before these
 * methods run. Errors turn into view calls only for the record-not-found and resource-not-found
 * cases; the others go only to the default subscriber handling.
 */
package com.landatix.musicalstories.ui.qrcode.result;

import android.util.Log;

import com.landatix.base.model.PermissionsState;
import com.landatix.data.exception.RecordNotDataException;
import com.landatix.data.exception.ResourceNotFoundException;
import com.landatix.domain.entity.bean.BrowsingHistoryEntity;
import com.landatix.domain.entity.bean.RecordEntity;
import com.landatix.domain.entity.bean.ResourceEntity;
import com.landatix.domain.interactor.BrowsingHistorySaveHistory;
import com.landatix.domain.interactor.GetRecord;
import com.landatix.domain.interactor.GetThemeTypeFunctionResource;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.constant.BrowsingHistoryType;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.download.DownloadParam;
import com.landatix.musicalstories.download.FileDownloadManager2;
import com.landatix.musicalstories.download.OnDownloadListener;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.mapper.RecordModelDataMapper;
import com.landatix.musicalstories.mapper.ResourceModelDataMapper;
import com.landatix.musicalstories.model.PermissionsModel;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;

import java.io.File;

import javax.inject.Inject;

public class QRCodeResultPresenter extends BasePresenter<QRCodeResultView> {

    /**
     * Log tag for parent resource errors and browsing history saves.
     */
    private final String TAG = "QRCodeResultPresenter";

    /**
     * Use cases and mappers are supplied once through the injected constructor and reused for
     * every request.
     */
    private GetThemeTypeFunctionResource getThemeTypeFunctionResource;
    private GetRecord getRecord;
    private BrowsingHistorySaveHistory browsingHistorySave;
    private ResourceModelDataMapper resourceModelDataMapper;
    private RecordModelDataMapper recordModelDataMapper;

    @Inject
    public QRCodeResultPresenter(GetThemeTypeFunctionResource getThemeTypeFunctionResource,
                                 GetRecord getRecord,
                                 ResourceModelDataMapper resourceModelDataMapper,
                                 RecordModelDataMapper recordModelDataMapper,
                                 BrowsingHistorySaveHistory browsingHistorySave) {
        this.getThemeTypeFunctionResource = getThemeTypeFunctionResource;
        this.getRecord = getRecord;
        this.resourceModelDataMapper = resourceModelDataMapper;
        this.recordModelDataMapper = recordModelDataMapper;
        this.browsingHistorySave = browsingHistorySave;
    }

    /**
     * Downloads the resource's file into the app's SD card resource directory through the
     * FileDownloadManager2 singleton. The listener is set before start, so it is in place when the
     * manager reports progress, completion or error for this download.
     */
    void download(ResourceModel resource) {
        // The loading state is cleared by showContent on completion or replaced by showNoNetwork
        // on error.
        mView.showLoading();
        File resourceFile = SDCardFileManager.getResourceFileForSDCard(App.getContext());
        FileDownloadManager2 fileDownloadManager = FileDownloadManager2.getImpl();
        fileDownloadManager.setOnDownloadListener(new OnDownloadListener() {
            @Override
            public void onDownloadPending(String taskId, String url, Object tag, long soFarBytes, long totalBytes) {
            }

            @Override
            public void onDownloadStarted(String taskId, String url, Object tag, long soFarBytes, long totalBytes) {
            }

            @Override
            public void onDownloadConnected(String taskId, String url, Object tag, long soFarBytes, long totalBytes) {
            }

            @Override
            public void onDownloadProgress(String taskId, String url, Object tag, long soFarBytes, long totalBytes) {
                // Multiplying by 100.0f first makes this float division, so partial progress is
                // not lost to integer division; for example 512 of 2048 bytes gives 25.0, which
                // the cast turns into 25.
                float downloadProgressFloat = (soFarBytes * 100.0f) / totalBytes;
                mView.downloadProgress((int) downloadProgressFloat);
            }

            @Override
            public void onDownloadPaused(String taskId, String url, Object tag, long soFarBytes, long totalBytes) {
            }

            @Override
            public void onDownloadDecompression(String taskId, String url, String path, Object tag) {

            }

            // The url from the callback is handed to the view unchanged.
            @Override
            public void onDownloadCompleted(String taskId, String url, Object tag, long decompressionProgress, long decompressionTotal) {
                mView.showContent();
                mView.downloadSuccess(url);
            }

            @Override
            public void onDownloadWarn(String taskId, String url, Object tag, long decompressionProgress, long decompressionTotal) {
            }

            @Override
            public void onDownloadError(String taskId, String url, Object tag, long soFarBytes, long totalBytes, Throwable e) {
                // Every download error is shown as the no-network state, whatever its cause.
                mView.showNoNetwork();
            }
        });

        // Copies identity, display and classification fields from the resource. Theme type, type
        // and function are stored through getValue(), and the function goes into subtype, so all
        // three must be non-null on the resource.
        DownloadParam downloadParam = new DownloadParam();
        downloadParam.setFunctionId(resource.getFunctionId());
        downloadParam.setResConnId(resource.getResConnId());
        downloadParam.setResId(resource.getId());
        downloadParam.setImg(resource.getImg());
        downloadParam.setName(resource.getName());
        downloadParam.setUrl(resource.getUrl());
        downloadParam.setThemeType(resource.getThemeType().getValue());
        downloadParam.setType(resource.getType().getValue());
        downloadParam.setSubtype(resource.getFunction().getValue());
        // Target directory is the SD card resource folder resolved at the top of this method.
        downloadParam.setDir(resourceFile.getAbsolutePath());

        fileDownloadManager.start(downloadParam, null);

    }

    /**
     * Fetches the record for the resource's id together with the given id and maps it to a
     * RecordModel for getRecordSuccess. A RecordNotDataException means no record exists and is
     * reported as notRecord with the resource's type, its function and the resource itself.
     */
    void getRecord(ResourceModel resourceModel, int id) {
        getRecord.execute(new DefaultSubscriber<RecordEntity>() {
            @Override
            public void onNext(RecordEntity recordEntity) {
                super.onNext(recordEntity);
                RecordModel recordModel = recordModelDataMapper.transform(recordEntity);
                mView.getRecordSuccess(resourceModel, recordModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (e instanceof RecordNotDataException) {
                    mView.notRecord(resourceModel.getType(), resourceModel.getFunction(), resourceModel);
                }
            }
        }, GetRecord.Params.forParams(resourceModel.getId(), id));
    }

    /**
     * Shows a loading dialog, then fetches the resource matching the id and the type and function
     * values. The dialog is dismissed on both success and error. A ResourceNotFoundException is
     * reported as notRecord with a null current resource.
     */
    void getParentResource(long resourceId, ResourceType resType, ResourceFunction function) {
        // The dialog comes from the view, and both callbacks below close over it.
        LoadingDialog loadingDialog = mView.showLoadingDialog("加载中...");

        getThemeTypeFunctionResource.execute(new DefaultSubscriber<ResourceEntity>() {
            @Override
            public void onNext(ResourceEntity resourceEntity) {
                super.onNext(resourceEntity);
                loadingDialog.dismiss();
                ResourceModel resourceModel = resourceModelDataMapper.transform(resourceEntity);
                mView.getParentResourceSuccess(resourceModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e(TAG, "回去资源error:" + e.getMessage());
                loadingDialog.dismiss();
                if (e instanceof ResourceNotFoundException) {
                    mView.notRecord(resType, function, null);
                }
            }

        }, GetThemeTypeFunctionResource.Params.forParams(resourceId, resType.getValue(), function.getValue()));
    }

    /**
     * Saves a browsing history entry. The enum arguments are converted with getValue() into the
     * use case params, and a success is only logged with the saved entry's id; the view is not
     * told.
     */
    void saveBrowsingHistory(BrowsingHistoryType browsingHistoryType,
                             long resId,
                             long resConnId,
                             String resourceName,
                             String resourceImage,
                             ThemeType themeType,
                             ResourceType resourceType,
                             ResourceFunction resourceFunction,
                             String resourceUrl,
                             boolean isFree,
                             long recordId,
                             long parentId) {
        BrowsingHistorySaveHistory.Params params = BrowsingHistorySaveHistory.Params.forParams(
                browsingHistoryType.getValue(),
                resId,
                resConnId,
                resourceName,
                resourceImage,
                themeType.getValue(),
                resourceType.getValue(),
                resourceFunction.getValue(),
                resourceUrl,
                isFree,
                recordId,
                parentId);
        browsingHistorySave.execute(new DefaultSubscriber<BrowsingHistoryEntity>() {
            @Override
            public void onNext(BrowsingHistoryEntity browsingHistoryEntity) {
                super.onNext(browsingHistoryEntity);
                Log.d(TAG, "浏览记录保存成功 id:" + browsingHistoryEntity.getId());
            }
        }, params);
    }

    /**
     * 是否有播放权限
     */
    boolean hasPermission(ResourceModel resource) {
        // Free resources always pass. Otherwise access needs a permissions object whose state
        // equals VALIDITY_IN, so a paid resource with no permissions, or with any other state, is
        // refused.
        if (resource.isFree()) {
            return true;
        }
        PermissionsModel permissions = resource.getPermissions();
        if (permissions == null) {
            return false;
        }
        return permissions.getState() == PermissionsState.VALIDITY_IN;
    }

}
