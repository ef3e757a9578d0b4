/*
 * Downloads a rhythm-learning resource and parses its timing config, reporting each outcome to the
 * attached view. getResourceFile hands a DownloadParam built from the ResourceModel to the
 * FileDownloadManager2 singleton and forwards progress, completion and errors to the view. Once
 * the view has the file, getConfig parses it on an IO thread and delivers the entries on the main
 * thread. saveBrowsingHistory is independent and only passes its arguments to the injected use
 * case. The view in mView must be attached before any of these methods runs, because every path
 * calls it.
 */
package com.landatix.musicalstories.ui.rhythm.learn;

import android.text.TextUtils;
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

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RhythmLearnPresenter extends BasePresenter<RhythmLearnView> {

    /**
     * Use case that stores browsing history entries; it is set once, through constructor
     * injection.
     */
    private BrowsingHistorySaveHistory browsingHistorySave;

    @Inject
    public RhythmLearnPresenter(BrowsingHistorySaveHistory browsingHistorySave) {
        this.browsingHistorySave = browsingHistorySave;
    }

    /**
     * Shows loading, then starts the download. Only the progress, completion and error callbacks
     * reach the view; the pending, started, connected, paused, decompression and warn stages are
     * ignored.
     */
    void getResourceFile(ResourceModel model) {
        mView.showLoading();

        File dir = SDCardFileManager.getResourceFileForSDCard(App.getContext());
        FileDownloadManager2 fileDownloadManager2 = FileDownloadManager2.getImpl();
        fileDownloadManager2.setOnDownloadListener(new OnDownloadListener() {
            @Override
            public void onDownloadPending(String type, String path, Object target, long count, long total) {

            }

            @Override
            public void onDownloadStarted(String type, String path, Object target, long count, long total) {

            }

            @Override
            public void onDownloadConnected(String type, String path, Object target, long count, long total) {

            }

            @Override
            public void onDownloadProgress(String type, String path, Object target, long count, long total) {
                // The multiplication by 100f keeps the math in float, so a large count cannot
                // overflow int before the division. For example, count 512 and total 2048 give 25.
                mView.showDownloadProgress((int) ((count * 100f) / total));
            }

            @Override
            public void onDownloadPaused(String type, String path, Object target, long count, long total) {

            }

            @Override
            public void onDownloadCompleted(String type, String path, Object target, long count, long total) {
                // The path from the callback is wrapped in a File; the view is expected to
                // continue from here, for example by calling getConfig with it.
                mView.getFileSuccess(new File(path));
            }

            @Override
            public void onDownloadDecompression(String type, String path, String unzipPath, Object target) {

            }

            @Override
            public void onDownloadWarn(String type, String path, Object target, long count, long total) {

            }

            @Override
            public void onDownloadError(String type, String path, Object target, long count, long total, Throwable t) {
                // Every download failure is shown as a network problem, whatever the Throwable is.
                mView.showNoNetwork();
            }
        });
        // Copies the resource identity, name, image, URL and enum values into the request, and
        // sets the target directory to the SD-card resource folder.
        DownloadParam param = new DownloadParam();
        param.setFunctionId(model.getFunctionId());
        param.setResConnId(model.getResConnId());
        param.setResId(model.getId());
        param.setImg(model.getImg());
        param.setName(model.getName());
        param.setUrl(model.getUrl());
        param.setThemeType(model.getThemeType().getValue());
        param.setType(model.getType().getValue());
        param.setSubtype(model.getFunction().getValue());
        param.setDir(dir.getAbsolutePath());
        fileDownloadManager2.start(param, null);
    }

    /**
     * An IOException or parse exception thrown by parseConfig ends in onError, which only logs it.
     * In that case showContent is not called, so the loading state stays on screen.
     */
    void getConfig(final String file) {
        Single.create(new SingleOnSubscribe<List<RhythmLearnConfigModel>>() {
            @Override
            public void subscribe(SingleEmitter<List<RhythmLearnConfigModel>> emitter) throws Exception {
                List<RhythmLearnConfigModel> list = parseConfig(file);
                emitter.onSuccess(list);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<RhythmLearnConfigModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<RhythmLearnConfigModel> rhythmConfigModels) {
                        // showContent comes before the data so the content area is visible when
                        // the config list arrives.
                        mView.showContent();
                        mView.getConfigSuccess(rhythmConfigModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("TAG", "解析配置文件错误：" + e.getMessage());

                    }
                });
    }

    /**
     * Parses lines of the form "[mm:ss.SSS-mm:ss.SSS]content" into config entries (times in milliseconds).
     */
    private List<RhythmLearnConfigModel> parseConfig(String file) throws IOException {
        // Empty lines and lines missing either bracket are skipped and do not advance index, so
        // indices count only accepted entries.
        String str;
        FileInputStream inputStream = new FileInputStream(file);
        InputStreamReader reader = new InputStreamReader(inputStream, "UTF-8");
        BufferedReader bufferedReader = new BufferedReader(reader);
        List<RhythmLearnConfigModel> configEntities = new ArrayList<>();
        try {
        int index = 0;
        while ((str = bufferedReader.readLine()) != null) {
            if (!TextUtils.isEmpty(str) && str.contains("[") && str.contains("]")) {
                RhythmLearnConfigModel model = new RhythmLearnConfigModel();
                // Takes the text between the first "[" and the first "]", for example
                // "01:02.500-01:05.000".
                String s = str.substring(str.indexOf("[") + 1, str.indexOf("]"));
                String[] split = s.split("-");
                // Turning dots into colons gives three fields. "01:02.500" becomes [01, 02, 500],
                // so startTime = 1*60000 + 2*1000 + 500 = 62500 ms.
                String[] start = split[0].replaceAll("\\.", ":").split(":");
                String[] end = split[1].replaceAll("\\.", ":").split(":");
                int startTime = Integer.parseInt(start[0]) * 60 * 1000 + Integer.parseInt(start[1]) * 1000 + Integer.parseInt(start[2]);
                int endTime = Integer.parseInt(end[0]) * 60 * 1000 + Integer.parseInt(end[1]) * 1000 + Integer.parseInt(end[2]);
                // Text after the last "]" becomes the content. When "]" is the final character,
                // content is left unset.
                if (str.lastIndexOf("]") + 1 < str.length()) {
                    String content = str.substring(str.lastIndexOf("]") + 1);
                    model.setContent(content);
                }
                model.setStartTime(startTime);
                model.setEndTime(endTime);
                model.setIndex(index);
                configEntities.add(model);
                index++;
            }
        }
        } finally {
            // Closing happens in finally, so all three streams are released even when a line fails
            // to parse.
            bufferedReader.close();
            reader.close();
            inputStream.close();
        }
        return configEntities;
    }

    /**
     * Converts each enum to its value and passes everything through unchanged, in order, to the
     * history use case. The result only matters for logging.
     */
    void saveBrowsingHistory(BrowsingHistoryType browsingHistoryType, long itemId, long viewParent,
                             String viewName, String icoAddr, ThemeType themeType,
                             ResourceType resourceType, ResourceFunction resourceFunction,
                             String url, boolean isCompleteRehearsal, long totalTime, long totalTime1) {

        BrowsingHistorySaveHistory.Params param = BrowsingHistorySaveHistory.Params.forParams(browsingHistoryType.getValue(), itemId,
                viewParent, viewName, icoAddr, themeType.getValue(), resourceType.getValue(),
                resourceFunction.getValue(), url, isCompleteRehearsal, totalTime, totalTime1);
        browsingHistorySave.execute(new DefaultSubscriber<BrowsingHistoryEntity>() {
            @Override
            public void onNext(BrowsingHistoryEntity browsingHistoryEntity) {
                super.onNext(browsingHistoryEntity);
                Log.d("TAG", "浏览记录保存成功 id:" + browsingHistoryEntity.getId());
            }
        }, param);

    }
}
