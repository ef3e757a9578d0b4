/*
 * Downloads the files for one resource and reports progress and outcome to an
 * InstrumentsWatchView, and saves browsing-history entries through a use case. getResourceFile
 * shows loading, installs a listener on the FileDownloadManager2 instance, fills a DownloadParam
 * from the resource and the storage directory, and starts the download. Only the progress,
 * completion and error events reach the view. pause() pauses all downloads in the manager.
 */
package com.landatix.musicalstories.ui.instruments.watch;

import android.util.Log;

import com.landatix.domain.entity.bean.BrowsingHistoryEntity;
import com.landatix.domain.interactor.BrowsingHistorySaveHistory;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.constant.BrowsingHistoryType;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.download.DownloadParam;
import com.landatix.musicalstories.download.FileDownloadManager2;
import com.landatix.musicalstories.download.OnDownloadListener;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.model.ResourceModel;

import java.io.File;

import javax.inject.Inject;

public class InstrumentsWatchPresenter extends BasePresenter<InstrumentsWatchView> {

    private BrowsingHistorySaveHistory browsingHistorySave;

    @Inject
    public InstrumentsWatchPresenter(BrowsingHistorySaveHistory browsingHistorySave) {
        this.browsingHistorySave = browsingHistorySave;
    }

    @Override
    public void pause() {
        super.pause();
        FileDownloadManager2.getImpl().pauseAll();
    }

    public void getResourceFile(ResourceModel resource) {
        mView.showLoading();
        File dir = SDCardFileManager.getResourceFileForSDCard(App.getContext());
        FileDownloadManager2 downloadManager = FileDownloadManager2.getImpl();
        // The listener is set before start is called, so events from this download can reach it
        // from the beginning.
        downloadManager.setOnDownloadListener(new OnDownloadListener() {
            @Override
            public void onDownloadPending(String url, String path, Object tag, long current, long total) {
            }

            @Override
            public void onDownloadStarted(String url, String path, Object tag, long current, long total) {
            }

            @Override
            public void onDownloadConnected(String url, String path, Object tag, long current, long total) {
            }

            @Override
            public void onDownloadProgress(String url, String path, Object tag, long current, long total) {
                // Skips events with an unknown or zero total. For 3,000 of 12,000 bytes, the view
                // gets 3000 * 100 / 12000 = 25.
                if (total > 0) {
                    mView.showDownloadProgress((int) (current * 100.00f / total));
                }
            }

            @Override
            public void onDownloadPaused(String url, String path, Object tag, long current, long total) {
            }

            @Override
            public void onDownloadDecompression(String url, String path, String finalFilePath, Object tag) {
            }

            @Override
            public void onDownloadCompleted(String url, String path, Object tag, long current, long total) {
                mView.showContent();
                mView.getFileSuccess("file:///" + path + "/index.html");
            }

            @Override
            public void onDownloadWarn(String url, String path, Object tag, long current, long total) {
            }

            @Override
            public void onDownloadError(String url, String path, Object tag, long current, long total, Throwable failThrowable) {
                // Every download error, whatever its cause, is shown as the no-network state,
                // whose retry button calls getResourceFile again.
                mView.showNoNetwork();
            }
        });
        DownloadParam param = new DownloadParam();
        param.setFunctionId(resource.getFunctionId());
        param.setResConnId(resource.getResConnId());
        param.setResId(resource.getId());
        param.setImg(resource.getImg());
        param.setName(resource.getName());
        param.setUrl(resource.getUrl());
        // Enum fields are stored in their getValue() form, so getThemeType, getType and
        // getFunction must return non-null values here.
        param.setThemeType(resource.getThemeType().getValue());
        param.setType(resource.getType().getValue());
        param.setSubtype(resource.getFunction().getValue());
        param.setDir(dir.getAbsolutePath());
        downloadManager.start(param, null);
    }

    /**
     * 缓存浏览记录
     */
    void saveBrowsingHistory(BrowsingHistoryType historyType, long themeId, long id, String img, String name
            , ThemeType themeType, ResourceType resourceType, ResourceFunction function, String demoUrl
            , boolean isFree, long functionId, long resConnId) {
        // Converts each enum to its value and packs all twelve fields into the use case's Params,
        // in the same order as this method's parameters.
        BrowsingHistorySaveHistory.Params forParams = BrowsingHistorySaveHistory.Params.forParams(
                historyType.getValue(), themeId, id, img, name, themeType.getValue(), resourceType.getValue(),
                function.getValue(), demoUrl, isFree, functionId, resConnId);
        // Only onNext is overridden, so a failed save is handled just as DefaultSubscriber handles
        // it, and the view is not told either way. A successful save is only logged with the
        // stored entity's id.
        browsingHistorySave.execute(new DefaultSubscriber<BrowsingHistoryEntity>() {
            @Override
            public void onNext(BrowsingHistoryEntity browsingHistoryEntity) {
                super.onNext(browsingHistoryEntity);
                Log.d("TAG", "浏览记录保存成功 id:" + browsingHistoryEntity.getId());
            }
        }, forParams);
    }

}
