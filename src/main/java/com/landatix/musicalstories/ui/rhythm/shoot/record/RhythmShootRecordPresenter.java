/*
 * Runs the rhythm recording screen and reports each outcome through the view held in mView. It
 * downloads a resource file while reporting progress, loads a record, finds the matching learn
 * resource by one of two routes, and saves browsing history. Each lookup runs a domain use case
 * whose subscriber maps entities to models in onNext before rendering them. Both learn-resource
 * routes open a loading dialog, and every success and error path closes it. The download listener
 * stays on the shared download manager until destroy clears it, and pause and destroy dispose the
 * use cases that call the view.
 */
package com.landatix.musicalstories.ui.rhythm.shoot.record;

import android.util.Log;

import com.landatix.domain.entity.bean.BrowsingHistoryEntity;
import com.landatix.domain.entity.bean.RecordEntity;
import com.landatix.domain.entity.bean.ResConnBusinessEntity;
import com.landatix.domain.entity.bean.ResourceEntity;
import com.landatix.domain.interactor.BrowsingHistorySaveHistory;
import com.landatix.domain.interactor.GetFunctionThemeDetail;
import com.landatix.domain.interactor.GetRecord;
import com.landatix.domain.interactor.GetResourceList;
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
import com.landatix.musicalstories.mapper.ResConnBusinessModelMapper;
import com.landatix.musicalstories.mapper.ResourceModelDataMapper;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;

import java.io.File;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class RhythmShootRecordPresenter extends BasePresenter<RhythmShootRecordView> {

    private GetRecord getRecord;
    private GetResourceList getResourceList;
    private GetThemeTypeFunctionResource getThemeTypeFunctionResource;
    private GetFunctionThemeDetail getFunctionThemeDetailUseCase;
    private ResConnBusinessModelMapper resConnBusinessMapper;
    private RecordModelDataMapper recordModelDataMapper;
    private ResourceModelDataMapper resourceModelDataMapper;
    private BrowsingHistorySaveHistory browsingHistorySave;


    @Inject
    public RhythmShootRecordPresenter(final GetRecord getRecord,
                                      final GetResourceList getResourceList,
                                      final GetThemeTypeFunctionResource getThemeTypeFunctionResource,
                                      final GetFunctionThemeDetail getFunctionThemeDetailUseCase,
                                      final RecordModelDataMapper recordModelDataMapper,
                                      final ResourceModelDataMapper resourceModelDataMapper,
                                      final BrowsingHistorySaveHistory browsingHistorySave,
                                      final ResConnBusinessModelMapper resConnBusinessMapper) {
        this.getRecord = getRecord;
        this.getResourceList = getResourceList;
        this.getThemeTypeFunctionResource = getThemeTypeFunctionResource;

        this.getFunctionThemeDetailUseCase = getFunctionThemeDetailUseCase;
        this.recordModelDataMapper = recordModelDataMapper;
        this.resourceModelDataMapper = resourceModelDataMapper;
        this.browsingHistorySave = browsingHistorySave;
        this.resConnBusinessMapper = resConnBusinessMapper;
    }


    /**
     * Shows the loading state, then downloads the resource into the app's SD card resource folder.
     * On completion the view gets the file; on any error it shows the no-network state.
     */
    void getResourceFile(ResourceModel resourceModel) {
        mView.showLoading();
        File dir = SDCardFileManager.getResourceFileForSDCard(App.getContext());
        // The listener is set on the manager returned by getImpl, and destroy sets it back to null
        // so callbacks stop reaching this view.
        FileDownloadManager2 instance = FileDownloadManager2.getImpl();
        instance.setOnDownloadListener(new OnDownloadListener() {
            @Override
            public void onDownloadPending(String url, String path, Object o, long soFarBytes, long totalBytes) {

            }

            @Override
            public void onDownloadStarted(String url, String path, Object o, long soFarBytes, long totalBytes) {

            }

            @Override
            public void onDownloadConnected(String url, String path, Object o, long soFarBytes, long totalBytes) {

            }

            @Override
            public void onDownloadProgress(String url, String path, Object o, long soFarBytes, long totalBytes) {
                // Reports the percentage of bytes received, so 250 of 1000 gives 25. If totalBytes
                // is 0, the float division gives infinity or NaN, which the int cast turns into
                // Integer.MAX_VALUE or 0.
                mView.showDownloadProgress((int) (soFarBytes * 100f / totalBytes));
            }

            @Override
            public void onDownloadDecompression(String taskUrl, String filePath, String dir, Object o) {

            }

            @Override
            public void onDownloadCompleted(String url, String path, Object output, long soFarBytes, long totalBytes) {
                // The content is shown again before the file is handed over, which ends the
                // loading state set at the start of the method.
                mView.showContent();
                mView.getFileSuccess(new File(path));
            }

            @Override
            public void onDownloadPaused(String url, String path, Object o, long soFarBytes, long totalBytes) {

            }

            @Override
            public void onDownloadError(String url, String path, Object o, long soFarBytes, long totalBytes, Throwable throwable) {
                // Every download error, whatever its cause, is reported to the view as no network.
                mView.showNoNetwork();
            }

            @Override
            public void onDownloadWarn(String url, String path, Object o, long soFarBytes, long totalBytes) {

            }
        });
        // The parameters copy identity, display and type fields from the resource; each enum field
        // is passed as the value its getValue returns.
        final DownloadParam downloadParam = new DownloadParam();
        downloadParam.setFunctionId(resourceModel.getFunctionId());
        downloadParam.setResConnId(resourceModel.getResConnId());
        downloadParam.setResId(resourceModel.getId());
        downloadParam.setImg(resourceModel.getImg());
        downloadParam.setName(resourceModel.getName());
        downloadParam.setUrl(resourceModel.getUrl());
        downloadParam.setThemeType(resourceModel.getThemeType().getValue());
        downloadParam.setType(resourceModel.getType().getValue());
        downloadParam.setSubtype(resourceModel.getFunction().getValue());
        // The target directory is the one resolved at the start of the method.
        downloadParam.setDir(dir.getAbsolutePath());

        instance.start(downloadParam, null);
    }


    /**
     * Fetches one record by id and type and renders the mapped model. Only onNext is overridden,
     * so failures go to DefaultSubscriber's own handling and the view gets no failure call.
     */
    void getRecord(long id, int type) {
        this.getRecord.execute(new DefaultSubscriber<RecordEntity>() {
            @Override
            public void onNext(RecordEntity recordEntity) {
                super.onNext(recordEntity);
                RecordModel transform = recordModelDataMapper.transform(recordEntity);
                mView.renderRecord(transform);

            }
        }, GetRecord.Params.forParams(id, type));
    }


    /**
     * First route to a learn resource: fetches the business entries for the resource's function
     * and theme, then lets showFunctionThemeResource pick the learn entry.
     */
    void getFunctionLearnResource(ResourceModel resourceModel, ResourceType resourceType) {
        final LoadingDialog loadingDialog = mView.showLoadingDialog("数据加载中...");
        GetFunctionThemeDetail.Params params = GetFunctionThemeDetail.Params.forParams(resourceModel.getFunctionId(), resourceModel.getThemeId());

        getFunctionThemeDetailUseCase.execute(new DefaultSubscriber<List<ResConnBusinessEntity>>() {
            @Override
            public void onNext(List<ResConnBusinessEntity> resConnBusinessEntities) {
                super.onNext(resConnBusinessEntities);
                showFunctionThemeResource(resConnBusinessEntities, resourceModel, resourceType);
                // The dialog is closed after rendering, so the view renders while the dialog is
                // still visible.
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the dialog is closed first and the failure is rendered after it.
                loadingDialog.dismiss();
                mView.renderLearnResourceFailure();
            }
        }, params);
    }


    /**
     * Maps the entities and keeps the first model whose function is LEARN and whose type equals
     * resourceType. A null or empty mapping, or no match, is reported as failure.
     */
    private void showFunctionThemeResource(List<ResConnBusinessEntity> resConnBusinessEntityList, ResourceModel resourceModel, ResourceType resourceType) {

        Collection<ResourceModel> transform = resConnBusinessMapper.transform(resConnBusinessEntityList);
        ResourceModel targetResourceModel = null;
        if (transform != null && !transform.isEmpty()) {
            for (ResourceModel resModel : transform) {
                if (resModel.getFunction() == ResourceFunction.LEARN && resModel.getType() == resourceType) {
                    targetResourceModel = resModel;
                    break;
                }
            }
        }

        if (targetResourceModel != null) {
            // The chosen model takes the function id and permissions of the resource the screen
            // started from, so the rendered model carries them.
            targetResourceModel.setFunctionId(resourceModel.getFunctionId());
            targetResourceModel.setPermissions(resourceModel.getPermissions());
            mView.renderLearnResourceModel(targetResourceModel);
        } else {
            mView.renderLearnResourceFailure();
        }
    }


    /**
     * Second route to a learn resource: first queries the resource list by type and function. On
     * success it runs the theme lookup with the same loading dialog, and that step closes it.
     */
    void getLearnResource(ResourceModel resourceModel, ResourceType type, ResourceFunction function) {
        final LoadingDialog loadingDialog = mView.showLoadingDialog("数据加载中...");
        this.getResourceList.execute(new DefaultSubscriber<List<ResourceEntity>>() {
            @Override
            public void onNext(List<ResourceEntity> resourceEntities) {
                super.onNext(resourceEntities);
                getLearnResourceOfTheme(resourceModel, type, function, loadingDialog);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
                mView.renderLearnResourceFailure();
            }
        }, GetResourceList.Params.forParams(type.getValue(), function.getValue()));
    }

    /**
     * Queries the single resource for the theme, type and function, closes the dialog passed in,
     * and renders the mapped model; on error it renders failure.
     */
    private void getLearnResourceOfTheme(ResourceModel resourceModel, ResourceType type, ResourceFunction function, LoadingDialog loadingDialog) {

        GetThemeTypeFunctionResource.Params params = GetThemeTypeFunctionResource.Params.forParams(resourceModel.getThemeId(), type.getValue(), function.getValue());
        this.getThemeTypeFunctionResource.execute(new DefaultSubscriber<ResourceEntity>() {
            @Override
            public void onNext(ResourceEntity resourceEntity) {
                super.onNext(resourceEntity);
                // The dialog is closed before mapping, so it is already gone when the model is
                // rendered.
                loadingDialog.dismiss();
                ResourceModel transform = resourceModelDataMapper.transform(resourceEntity);
                mView.renderLearnResourceModel(transform);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
                mView.renderLearnResourceFailure();
            }
        }, params);
    }


    /**
     * Saves one history entry, converting each enum argument to its value. The result is only
     * logged, and the view is never told.
     */
    void saveBrowsingHistory(BrowsingHistoryType browsingHistoryType,
                             long themeId,
                             long metaId,
                             String name,
                             String img,
                             ThemeType themeType,
                             ResourceType resourceType,
                             ResourceFunction resourceFunction,
                             String url,
                             boolean complete,
                             long startTime,
                             long endTime) {
        BrowsingHistorySaveHistory.Params params = BrowsingHistorySaveHistory.Params.forParams(browsingHistoryType.getValue(),
                themeId,
                metaId,
                name,
                img,
                themeType.getValue(),
                resourceType.getValue(),
                resourceFunction.getValue(),
                url,
                complete,
                startTime,
                endTime
        );
        this.browsingHistorySave.execute(new DefaultSubscriber<BrowsingHistoryEntity>() {
            @Override
            public void onNext(BrowsingHistoryEntity browsingHistoryEntity) {
                super.onNext(browsingHistoryEntity);
                // Logs the id of the saved entry under the tag "TAG".
                Log.d("TAG", "浏览记录保存成功 id:" + browsingHistoryEntity.getId());
            }
        }, params);
    }


    /**
     * Only the record lookup is disposed on pause; the other use cases keep running until destroy.
     */
    @Override
    public void pause() {
        super.pause();
        getRecord.dispose();
    }

    @Override
    public void destroy() {
        // The learn-resource lookups and the download listener call the view, so they end with the
        // screen. The history save is left to finish.
        super.destroy();
        getResourceList.dispose();
        getThemeTypeFunctionResource.dispose();
        getFunctionThemeDetailUseCase.dispose();
        FileDownloadManager2.getImpl().setOnDownloadListener(null);
    }
}
