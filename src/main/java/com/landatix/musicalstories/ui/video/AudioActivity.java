/*
 * Plays a single audio resource full screen after downloading it to local storage. The resource
 * arrives as a ResourceModel extra. onCreate sets up the layout, the player and the retry
 * handlers, and onResume starts the download until a completed download sets isInit. The download
 * listener switches the multi-state view between loading, content and no-network. On completion it
 * plays the local file and records a browsing-history entry through the injected use case. Pausing
 * the activity pauses the player and the downloads, so an unfinished download restarts on the next
 * resume.
 */
package com.landatix.musicalstories.ui.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.landatix.domain.entity.bean.BrowsingHistoryEntity;
import com.landatix.domain.interactor.BrowsingHistorySaveHistory;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.constant.BrowsingHistoryType;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.download.DownloadParam;
import com.landatix.musicalstories.download.FileDownloadManager2;
import com.landatix.musicalstories.download.OnDownloadListener;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.widget.MultiStateView.MultiStateView;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;
import com.landatix.musicalstories.widget.video.ResourceCoverAudio;
import com.library.videoplayer.GSYVideoManager;

import java.io.File;
import java.util.Locale;

import javax.inject.Inject;

public class AudioActivity extends PresenterActivity {

    /**
     * Filled by field injection in initializeInjector and used by saveBrowsingHistory after a
     * download completes.
     */
    @Inject BrowsingHistorySaveHistory browsingHistorySave;

    private static final String INTENT_EXTRA_RESOURCE = "resource";
    private ResourceCoverAudio mAudioPlayer;

    /**
     * onCreate reads this extra back under the same key with getSerializableExtra, so the model
     * travels as a Serializable.
     */
    public static Intent getCallingIntent(Context context, ResourceModel responseModel) {
        Intent intent = new Intent(context, AudioActivity.class);
        intent.putExtra(INTENT_EXTRA_RESOURCE, responseModel);
        return intent;
    }

    private ResourceModel mResourceModel;
    private SimpleMultiStateView multiStateView;
    /**
     * Marks that a download has finished and playback has begun. It is written in the
     * download-completed callback and read in onResume, which skips a new download once it is
     * true. volatile makes the write visible to whichever thread reads it.
     */
    private volatile boolean isInit;

    @Override
    protected void initializeInjector() {
        AppModuleKit.getInstance().activityPlus().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView below, or Android throws. The
        // fullscreen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Read before initAudio and download, both of which dereference the model.
        mResourceModel = (ResourceModel) getIntent().getSerializableExtra(INTENT_EXTRA_RESOURCE);

        setContentView(R.layout.activity_audio);
        multiStateView = findViewById(R.id.multiStateView);
        mAudioPlayer = findViewById(R.id.video_player);

        // Retry and close handlers are attached when the no-network state's layout is inflated, so
        // they are in place whenever the error callback shows that view.
        multiStateView.setOnInflateListener(new MultiStateView.OnInflateListener() {
            @Override
            public void onInflate(int state, View inflated) {
                if (state == MultiStateView.STATE_NO_NETWORK) {
                    inflated.findViewById(R.id.tv_retry).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            download();
                        }
                    });
                    inflated.findViewById(R.id.iv_not_work_close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    });
                }
            }
        });
        // The player is configured here, but playback waits for the download. onResume, which
        // follows onCreate, triggers the first download.
        initAudio();

    }

    /**
     * Shows the loading state, sets a new listener on the manager returned by getImpl, and starts
     * the transfer into the resource folder on external storage. Retry calls this same method
     * again, so each attempt registers its own listener.
     */
    private void download() {
        multiStateView.showLoadingView();
        View progressView = multiStateView.getView(MultiStateView.STATE_LOADING);
        TextView tvProgress = progressView.findViewById(R.id.tv_download_progress);
        File resourceCacheFileForSDCard = SDCardFileManager.getResourceFileForSDCard(App.getContext());

        FileDownloadManager2 instance = FileDownloadManager2.getImpl();
        instance.setOnDownloadListener(new OnDownloadListener() {
            @Override
            public void onDownloadStarted(String type, String code, Object obj, long soFarBytes, long totalBytes) {

            }

            @Override
            public void onDownloadConnected(String type, String code, Object obj, long soFarBytes, long totalBytes) {

            }

            @Override
            public void onDownloadProgress(String type, String code, Object obj, long soFarBytes, long totalBytes) {
                if (tvProgress != null) {
                    // Whole-number percent: 512 of 2048 bytes shows 25%; an unknown total shows 0%.
                    tvProgress.setText(String.format(Locale.getDefault(), "数据加载中...%d%%", totalBytes > 0 ? (int) (soFarBytes * 100f / totalBytes) : 0));
                }
            }

            @Override
            public void onDownloadPending(String type, String code, Object obj, long soFarBytes, long totalBytes) {

            }

            @Override
            public void onDownloadDecompression(String type, String code, String obj, Object ohter) {

            }

            @Override
            public void onDownloadCompleted(String type, String code, Object obj, long soFarBytes, long totalBytes) {
                if (multiStateView != null && mAudioPlayer != null) {
                    multiStateView.showContentView();
                    // Setting isInit before playback starts stops later onResume calls from
                    // downloading again.
                    isInit = true;
                    mAudioPlayer.setUp("file:///" + code, false, null);
                    mAudioPlayer.startPlayLogic();

                    // History is saved only after a successful download, from the same model
                    // fields that built the download parameters.
                    saveBrowsingHistory(BrowsingHistoryType.BROWSING_HISTORY_RESOURCE,
                                        mResourceModel.getThemeId(),
                                        mResourceModel.getId(), mResourceModel.getImg(),
                                        mResourceModel.getName(),
                                        mResourceModel.getThemeType(),
                                        mResourceModel.getType(), mResourceModel.getFunction(),
                                        mResourceModel.getDemoUrl(), mResourceModel.isFree(),
                                        mResourceModel.getFunctionId(),
                                        mResourceModel.getResConnId());
                }

            }

            @Override
            public void onDownloadPaused(String type, String code, Object obj, long soFarBytes, long totalBytes) {

            }

            @Override
            public void onDownloadWarn(String type, String code, Object obj, long soFarBytes, long totalBytes) {

            }

            @Override
            public void onDownloadError(String type, String code, Object obj, long soFarBytes, long totalBytes, Throwable e) {
                if (multiStateView != null) {
                    // Any download error is shown as the no-network state, whose retry button
                    // calls download again.
                    multiStateView.showNoNetworkView();
                }
            }
        });

        // Copies the resource identity, URL and enum values into the request. The target directory
        // is the external-storage resource folder looked up above.
        DownloadParam downloadParam = new DownloadParam();
        downloadParam.setFunctionId(mResourceModel.getFunctionId());
        downloadParam.setResConnId(mResourceModel.getResConnId());
        downloadParam.setResId(mResourceModel.getId());
        downloadParam.setImg(mResourceModel.getImg());
        downloadParam.setName(mResourceModel.getName());
        downloadParam.setUrl(mResourceModel.getUrl());
        downloadParam.setThemeType(mResourceModel.getThemeType().getValue());
        downloadParam.setType(mResourceModel.getType().getValue());
        downloadParam.setSubtype(mResourceModel.getFunction().getValue());
        downloadParam.setDir(resourceCacheFileForSDCard.getAbsolutePath());

        instance.start(downloadParam, null);
    }

    /**
     * Sets the player's resource type and cover image, fixes it in fullscreen mode with the
     * fullscreen toggle hidden, and routes its back button to onBackPressed so player cleanup
     * runs.
     */
    private void initAudio() {
        // 类型
        mAudioPlayer.setResourceType(mResourceModel.getType());
        // 封面图
        mAudioPlayer.setThumbnail(mResourceModel.getImg());

        // 设置全屏按键功能
        mAudioPlayer.setIfCurrentIsFullscreen(true);
        mAudioPlayer.getFullscreenButton().setVisibility(View.GONE);
        // 返回按键监听
        mAudioPlayer.getBackButton().setOnClickListener(v -> onBackPressed());

    }

    @Override protected void onResume() {
        super.onResume();
        // Starts the download on first display, and again when a pause interrupted an unfinished
        // one. After completion, resuming does nothing here.
        if (!isInit) {
            download();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAudioPlayer.onVideoPause();
        // Downloads are paused through pauseAll. isInit stays false for an unfinished download, so
        // onResume starts it again.
        FileDownloadManager2.getImpl().pauseAll();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        // Setting the listener to null detaches this activity's callbacks from the download
        // manager.
        FileDownloadManager2.getImpl().setOnDownloadListener(null);
    }

    @Override
    public void onBackPressed() {
        // Releases the players and drops the player's callbacks before the default back handling
        // finishes the activity.
        GSYVideoManager.releaseAllVideos();
        mAudioPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    /**
     * Converts the enum arguments to their values, packs every field into the use case's params
     * and runs it. The subscriber only logs the saved entry's id.
     */
    void saveBrowsingHistory(BrowsingHistoryType type, long themeId, long id, String img,
                             String name, ThemeType themeType,
                             ResourceType resourceType, ResourceFunction function,
                             String demoUrl, boolean isFree, long functionId, long resConnId) {
        BrowsingHistorySaveHistory.Params
                params =
                BrowsingHistorySaveHistory.Params.forParams(type.getValue(), themeId, id, img,
                                                            name, themeType.getValue(),
                                                            resourceType.getValue(),
                                                            function.getValue(), demoUrl, isFree,
                                                            functionId, resConnId);

        this.browsingHistorySave.execute(new DefaultSubscriber<BrowsingHistoryEntity>() {
            @Override
            public void onNext(BrowsingHistoryEntity browsingHistoryEntity) {
                super.onNext(browsingHistoryEntity);
                Log.d("TAG", "浏览记录保存成功 id:" + browsingHistoryEntity.getId());
            }
        }, params);
    }
}
