/*
 * Plays a rhythm learning video for one ResourceModel. onCreate reads the model and decides
 * whether it is a finger rhythm. onResume asks the presenter for the resource directory until
 * setup has finished. The presenter then calls back getFileSuccess, which records browsing history
 * and requests config.txt from that directory. It next calls getConfigSuccess, which sets up the
 * player with MV.mp4 and the parsed part data and marks setup as done. onPause pauses all
 * downloads and resets the player.
 */
package com.landatix.musicalstories.ui.rhythm.learn;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.constant.BrowsingHistoryType;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.download.FileDownloadManager2;
import com.landatix.musicalstories.model.QRCodeInfo;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.widget.MultiStateView.MultiStateView;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;
import com.landatix.musicalstories.widget.video.LearnRhythmVideo;
import com.library.videoplayer.GSYVideoManager;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class RhythmLearnFragment extends PresenterFragment<RhythmLearnPresenter> implements RhythmLearnView {

    private static final String ARG_PARAMS_RESOURCE_MODEL = "reosurceModel";

    private ResourceType resourceType = ResourceType.RHYTHM;
    private ResourceModel resourceModel;
    /**
     * Becomes true only at the end of getConfigSuccess. Until then, every onResume starts the file
     * request again, for example after a pause interrupted a download.
     */
    private volatile boolean isInit;
    private SimpleMultiStateView multiStateView;
    private LearnRhythmVideo learnRhythmVideo;
    private TextView downloadProgress;
    private File resourceFile;

    public static RhythmLearnFragment newInstance(ResourceModel resourceModel) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAMS_RESOURCE_MODEL, resourceModel);
        RhythmLearnFragment fragment = new RhythmLearnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppModuleKit.getInstance().fragmentPlus().inject(this);
        if (getArguments() != null) {
            resourceModel = (ResourceModel) getArguments().getSerializable(ARG_PARAMS_RESOURCE_MODEL);
            // A non-null arguments bundle is assumed to always contain the model, because the
            // model is used right away without a null check.
            QRCodeInfo qrCodeInfo = resourceModel.getQrCodeInfo();
            // && binds tighter than ||, so the type is finger rhythm if the model type says so, or
            // if a QR code is present and its module type is "FingerStudy".
            boolean isFingerStudy =
                    resourceModel.getType() == ResourceType.FINGER_RHYTHM ||
                            qrCodeInfo != null && "FingerStudy".equals(qrCodeInfo.getModuleType());
            resourceType = isFingerStudy ? ResourceType.FINGER_RHYTHM : ResourceType.RHYTHM;
        }
    }


    /***
     * 获取布局资源文件设置布局
     * @return 布局资源文件id
     */
    @Override
    protected int layout() {
        return R.layout.fragment_learn_video;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        multiStateView = view.findViewById(R.id.multiStateView);
        learnRhythmVideo = view.findViewById(R.id.learnRhythmVideo);
        // The presenter gets its view here, so presenter calls must not happen before
        // onViewCreated. The first one comes in onResume.
        mPresenter.setView(this);
        multiStateView.setOnInflateListener(new MultiStateView.OnInflateListener() {
            @Override
            public void onInflate(int state, View view1) {
                if (state == MultiStateView.STATE_LOADING) {
                    // The progress text view exists only after the loading layout has been
                    // inflated. Before that, showDownloadProgress silently drops updates.
                    downloadProgress = view1.findViewById(R.id.tv_download_progress);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isInit) {
            mPresenter.getResourceFile(resourceModel);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Downloads are paused whenever the fragment leaves the foreground. Because isInit is
        // still false in that case, the next onResume asks for the file again.
        FileDownloadManager2.getImpl().pauseAll();
        learnRhythmVideo.stopAndReset();
    }

    @Override
    public void showLoading() {
        if (multiStateView != null) {
            multiStateView.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void showNoNetwork() {
        if (multiStateView != null) {
            multiStateView.showNoNetworkView();
        }
    }

    @Override
    public void hideNoNetwork() {

    }

    @Override
    public void showContent() {
        if (multiStateView != null) {
            multiStateView.showContentView();
        }
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public Context context() {
        return null;
    }

    @Override
    public void showDownloadProgress(int progress) {
        if (downloadProgress != null) {
            // %% prints a literal percent sign, so a progress of 42 ends the text with "42%".
            downloadProgress.setText(String.format(Locale.getDefault(), "数据加载中...%s%%", progress));
        }
    }

    @Override
    public void getFileSuccess(File file) {
        mPresenter.saveBrowsingHistory(BrowsingHistoryType.BROWSING_HISTORY_RESOURCE, resourceModel.getThemeId(),
                resourceModel.getId(), resourceModel.getImg(), resourceModel.getName(), resourceModel.getThemeType(),
                resourceType, ResourceFunction.LEARN, resourceModel.getDemoUrl(), resourceModel.isFree(),
                resourceModel.getFunctionId(), resourceModel.getResConnId());
        // The directory must be stored before getConfig runs, because getConfigSuccess resolves
        // MV.mp4 against it.
        this.resourceFile = file;
        String configPath = new File(file, "config.txt").getPath();
        mPresenter.getConfig(configPath);
    }

    @Override
    public void getConfigSuccess(List<RhythmLearnConfigModel> models) {
        Logger.e("配置文件解析信息：" + models);
        File destFile = new File(resourceFile, "MV.mp4");
        learnRhythmVideo.setIfCurrentIsFullscreen(true);
        learnRhythmVideo.setHideKey(false);
        learnRhythmVideo.loadCoverImage(destFile.getPath(), R.drawable.home_default_bg);
        // The parsed config parts go to the player before setUp, so they are in place when the
        // video source is attached.
        learnRhythmVideo.setPartDataCollection(models);
        learnRhythmVideo.setUp("file:///" + destFile, false, resourceModel.getName());
        // The start button is hidden, so the player's own controls cannot start playback from this
        // screen.
        learnRhythmVideo.getStartButton().setVisibility(View.INVISIBLE);
        learnRhythmVideo.getBackButton().setOnClickListener(v -> onBackPressed());
        // Set last, only after the player is fully configured.
        isInit = true;
    }

    @Override
    protected void onBackPressed() {
        // All players are released before leaving, so playback stops even if the view is not torn
        // down immediately.
        GSYVideoManager.releaseAllVideos();
        super.onBackPressed();
    }
}
