/*
 * Plays one resource video full screen, chosen by the resource and optional function models passed
 * in the launching intent. On each resume, until playback has been set up, it either downloads the
 * full file through the shared download manager or streams the demo URL as a trial. It downloads
 * the full file when the function or resource is free or the permission is valid, and uses the
 * trial only when a demo URL exists. Download callbacks drive the loading, error and no-network
 * states of the multi-state view. On completion they play the local file and save a browsing
 * history entry. Pausing stops downloads and playback, so the next resume starts the download
 * again.
 */
package com.landatix.musicalstories.ui.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.landatix.base.model.PermissionsState;
import com.landatix.base.model.module.ModuleModel;
import com.landatix.data.utils.NetUtil;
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
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.model.PermissionsModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.widget.MultiStateView.MultiStateView;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;
import com.landatix.musicalstories.widget.video.ResourceTryVideo;
import com.library.videoplayer.GSYVideoManager;
import com.library.videoplayer.builder.GSYVideoOptionBuilder;
import com.fenmenix.common.utils.LogUtil;

import java.io.File;
import java.util.Locale;

import javax.inject.Inject;

public class VideoActivity extends PresenterActivity  {

    /**
     * Intent keys written by getCallingIntent and read in onCreate; the two must stay in step.
     */
    private static final String INTENT_EXTRA_RESOURCE = "resource";
    private static final String INTENT_EXTRA_FUNCTION = "functionModel";


    /**
     * Filled through the injector in initializeInjector; used only by saveBrowsingHistory.
     */
    @Inject
    BrowsingHistorySaveHistory browsingHistorySave;

    /**
     * Becomes true once a player source has been set: at once for the trial stream, and only on
     * download completion for the full file. While it is false, every onResume repeats the access
     * check and the download.
     */
    private volatile boolean isInit;

    /**
     * Read from the intent and dereferenced without null checks throughout, so the activity must
     * be started with a resource extra, as both getCallingIntent overloads do.
     */
    private ResourceModel mResourceModel;
    /**
     * Null when the one-argument getCallingIntent was used; each use checks for that.
     */
    private ModuleModel mFunctionModel;


    private ResourceTryVideo mVideoPlayer;

    private SimpleMultiStateView multiStateView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //全屏显示
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        this.mResourceModel = (ResourceModel) this.getIntent().getSerializableExtra(INTENT_EXTRA_RESOURCE);
        this.mFunctionModel = this.getIntent().getParcelableExtra(INTENT_EXTRA_FUNCTION);

        // The content view is set after requestWindowFeature because Android rejects window
        // features requested once content has been added.
        this.setContentView(R.layout.activity_video);

        this.mVideoPlayer = this.findViewById(R.id.video_player);

        multiStateView = findViewById(R.id.multiStateView);
        // Click handlers are attached when a state view is inflated, matched by its state id; only
        // the two ids below get handlers.
        multiStateView.setOnInflateListener(new MultiStateView.OnInflateListener() {
            @Override
            public void onInflate(int i, View view) {
                // 无网络视图
                if (i == 10005) {
                    view.findViewById(R.id.tv_retry).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retry downloads again only when the resource is free or its
                            // permission is VALIDITY_IN; otherwise the click does nothing.
                            PermissionsModel permissions = mResourceModel.getPermissions();
                            if ((mResourceModel.isFree()) || permissions.getState() == PermissionsState.VALIDITY_IN) {
                                mVideoPlayer.isVideoTry(false);
                                download();
                            }
                        }
                    });
                    view.findViewById(R.id.iv_not_work_close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    });
                }
                // 错误视图
                if (i == 10004) {
                    view.findViewById(R.id.iv_error_close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    });
                }
            }
        });


        //初始化播放器
        this.initVideo();
    }

    @Override
    protected void initializeInjector() {
        // Fills browsingHistorySave; must run before saveBrowsingHistory is first called.
        AppModuleKit.getInstance().activityPlus().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The guard keeps playback from being set up twice. After a pause before the download
        // completes, isInit is still false, so this block runs again and restarts the download.
        if(!isInit){
            PermissionsModel permissions = this.mResourceModel.getPermissions();
            // Full access applies when the function model is free, the resource is free, or the
            // permission state is VALIDITY_IN or VALIDITY_PERMANENT. Full playback then waits for
            // the file to download.
            if ((mFunctionModel != null && mFunctionModel.isFree()) || mResourceModel.isFree() || permissions.getState() == PermissionsState.VALIDITY_IN || permissions.getState() == PermissionsState.VALIDITY_PERMANENT) {
                mVideoPlayer.isVideoTry(false);
                download();
            } //付费试用
            else if (!TextUtils.isEmpty(mResourceModel.getDemoUrl())) {

                // Trial path: the history entry is saved as soon as the demo starts, while the
                // full path saves only after the download completes. With neither full access nor
                // a demo URL, nothing is played and isInit stays false.
                saveBrowsingHistory(BrowsingHistoryType.BROWSING_HISTORY_RESOURCE, mResourceModel.getThemeId(), mResourceModel.getId(),
                        mResourceModel.getImg(), mResourceModel.getName(), mResourceModel.getThemeType(),
                        mResourceModel.getType(), mResourceModel.getFunction(), mResourceModel.getDemoUrl(),mResourceModel.isFree(),
                        mResourceModel.getFunctionId(),mResourceModel.getResConnId());

                // Set before playback so later resumes skip this block and keep the trial stream
                // running.
                isInit =true;
                mVideoPlayer.isVideoTry(true);
                mVideoPlayer.loadCoverImage(mResourceModel.getDemoUrl(), R.drawable.home_default_bg);
                mVideoPlayer.setUp(mResourceModel.getDemoUrl(), true, null);
                mVideoPlayer.startPlayLogic();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Downloads are paused here, and onResume calls download() again while isInit is false.
        FileDownloadManager2.getImpl().pauseAll();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Players are released and the shared manager's listener is cleared, so later download
        // callbacks no longer reach this activity's views.
        GSYVideoManager.releaseAllVideos();
        FileDownloadManager2.getImpl().setOnDownloadListener(null);
    }

    /**
     * Builds the launching intent without a function model, so access then depends only on the
     * resource.
     */
    public static Intent getCallingIntent(Context context, ResourceModel resourceModel) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra(INTENT_EXTRA_RESOURCE, resourceModel);
        return intent;
    }

    /**
     * Also passes the function model, whose free flag grants full access and whose pay URL is used
     * when a trial ends.
     */
    public static Intent getCallingIntent(Context context, ModuleModel function, ResourceModel resourceModel) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra(INTENT_EXTRA_RESOURCE, resourceModel);
        intent.putExtra(INTENT_EXTRA_FUNCTION, function);
        return intent;
    }

    /**
     * Shows the loading state, registers a listener on the shared FileDownloadManager2 instance
     * and starts downloading the resource URL into the SD-card resource directory. The outcome
     * arrives only through the callbacks below.
     */
    private void download() {
        multiStateView.showLoadingView();
        // 加载视图
        final TextView tvProgress = multiStateView.getView(10002).findViewById(R.id.tv_download_progress);
        File resourceFileForSDCard = SDCardFileManager.getResourceFileForSDCard(App.getContext());
        FileDownloadManager2 manager2 = FileDownloadManager2.getImpl();
        manager2.setOnDownloadListener(new OnDownloadListener() {
            @Override
            public void onDownloadStarted(String sourceId, String url, Object tag, long soFarBytes, long totalBytes) {

            }

            @Override
            public void onDownloadConnected(String sourceId, String url, Object tag, long soFarBytes, long totalBytes) {

            }

            @Override
            public void onDownloadProgress(String sourceId, String url, Object tag, long soFarBytes, long totalBytes) {
                if (tvProgress != null) {
                    // Example: 512000 of 2048000 bytes gives 25, shown as "数据加载中...25%". With
                    // totalBytes 0 or unknown, 0 is shown.
                    tvProgress.setText(String.format(Locale.getDefault(), "数据加载中...%d%%", totalBytes > 0 ? (int) (soFarBytes * 100f / totalBytes) : 0));
                }
            }

            @Override
            public void onDownloadDecompression(String sourceId, String url, String decompressPath, Object tag) {

            }

            @Override
            public void onDownloadWarn(String sourceId, String url, Object tag, long soFarBytes, long totalBytes) {

            }

            @Override
            public void onDownloadPaused(String sourceId, String url, Object tag, long soFarBytes, long totalBytes) {

            }

            @Override
            public void onDownloadPending(String sourceId, String url, Object tag, long soFarBytes, long totalBytes) {

            }

            @Override
            public void onDownloadCompleted(String sourceId, String url, Object tag, long soFarBytes, long totalBytes) {
                multiStateView.showContentView();
                // Set before setUp so a later resume does not download again.
                isInit =true;
                mVideoPlayer.loadCoverImage(url, R.drawable.default_img);
                mVideoPlayer.setUp("file:///" + url, false, null);
                mVideoPlayer.startPlayLogic();

                // The history entry records the demo URL, not the downloaded path.
                saveBrowsingHistory(BrowsingHistoryType.BROWSING_HISTORY_RESOURCE, mResourceModel.getThemeId(), mResourceModel.getId(),
                        mResourceModel.getImg(), mResourceModel.getName(), mResourceModel.getThemeType(),
                        mResourceModel.getType(), mResourceModel.getFunction(), mResourceModel.getDemoUrl(),mResourceModel.isFree(),
                        mResourceModel.getFunctionId(),mResourceModel.getResConnId());

            }

            @Override
            public void onDownloadError(String sourceId, String url, Object tag, long soFarBytes, long totalBytes, Throwable throwable) {
                // Falls back to a fixed message when the throwable carries none.
                LogUtil.e(throwable, throwable.getMessage() != null ? throwable.getMessage() : "文件下载错误");
                if (multiStateView != null) {
                    // Network presence decides which failure view appears: the no-network view
                    // offers retry and close, while the error view offers only close.
                    if (NetUtil.hasNetwork(VideoActivity.this)) {
                        multiStateView.showErrorView();
                    } else {
                        multiStateView.showNoNetworkView();
                    }
                }
            }
        });
        // Download parameters come from the resource. Enum fields are sent as their getValue
        // results, so themeType, type and function must be non-null.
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
        downloadParam.setDir(resourceFileForSDCard.getAbsolutePath());
        manager2.start(downloadParam, null);
    }

    private void initVideo() {
        // Runs from onCreate, before onResume chooses a source, so the player is first built with
        // the full resource URL and title; setUp later replaces the URL.
        final String videoTitle = mResourceModel.getName();
        final String url = mResourceModel.getUrl();
        //增加title
        GSYVideoOptionBuilder builder = new GSYVideoOptionBuilder()
                .setVideoTitle(videoTitle)
                .setUrl(url);
        builder.build(mVideoPlayer);

        //以全屏模式显示，并隐藏全屏按键
        mVideoPlayer.setIfCurrentIsFullscreen(true);
        mVideoPlayer.getFullscreenButton().setVisibility(View.GONE);

        //返回按键
        mVideoPlayer.getBackButton().setOnClickListener(view -> onBackPressed());

        // When a trial ends, a logged-in user is sent to payment with the function model's pay URL
        // if present, otherwise the resource's. A logged-out user gets no action.
        mVideoPlayer.setOnTryEndToBuyListener(() -> {
            if (UserManager.getInstance().isLogined()) {
                if (mFunctionModel != null) {
                    //添加支付
                    new Navigator().navigateToPay(this, mFunctionModel.getPayUrl());
                } else {
                    //添加支付
                    new Navigator().navigateToPayment(this, mResourceModel.getPayUrl());
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Players are released before the activity finishes so playback stops at once.
        GSYVideoManager.releaseAllVideos();
        super.onBackPressed();
    }


    /**
     * 浏览记录保存
     * @param type
     * @param themeId
     * @param resourceId
     * @param imageUrl
     * @param resourceName
     * @param themeType
     * @param resourceType
     * @param resourceFunction
     */
    void saveBrowsingHistory(BrowsingHistoryType type, long themeId, long resourceId, String imageUrl, String resourceName, ThemeType themeType, ResourceType resourceType, ResourceFunction resourceFunction,String resUrl,boolean isFree,long functionId,long setId) {
        // Enum arguments are turned into values with getValue, so none may be null; setId receives
        // the resource's resConnId from both callers.
        BrowsingHistorySaveHistory.Params params = BrowsingHistorySaveHistory.Params.forParams(type.getValue(), themeId, resourceId, imageUrl, resourceName, themeType.getValue(), resourceType.getValue(), resourceFunction.getValue(), resUrl,isFree,functionId,setId);
        // Runs through the interactor with a subscriber that only logs the saved entry's id on
        // success; any other outcome is left to DefaultSubscriber.
        browsingHistorySave.execute(new DefaultSubscriber<BrowsingHistoryEntity>() {
            @Override
            public void onNext(BrowsingHistoryEntity browsingHistoryEntity) {
                super.onNext(browsingHistoryEntity);
                Log.d("TAG", "浏览记录保存成功 id:" + browsingHistoryEntity.getId());
            }
        }, params);
    }
}
