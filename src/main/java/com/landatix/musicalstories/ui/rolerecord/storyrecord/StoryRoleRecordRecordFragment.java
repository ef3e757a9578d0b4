/*
 * Runs the dubbing session for one role group of a works: the story video plays, a countdown gates
 * each start or resume, an MP3 recorder runs alongside the video, and the lyric view follows the
 * video position. Control passes from button clicks to the countdown, from the countdown's end to
 * the video, and from video callbacks to the recorder and the button visibility. The recorder's
 * finish callback then offers to save or discard the file. The presenter supplies lyrics through
 * renderLyric and reports a saved record through saveRecordSuccess, which navigates onward.
 * Nothing starts until storage and microphone permissions are granted.
 */
package com.landatix.musicalstories.ui.rolerecord.storyrecord;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import com.landatix.library.record.mp3.Mp3RecorderManager;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.model.RoleRecordGroupModel;
import com.landatix.musicalstories.model.RoleRecordRoleModel;
import com.landatix.musicalstories.model.RoleRecordRoleStateModel;
import com.landatix.musicalstories.model.RoleRecordWorksModel;
import com.landatix.musicalstories.utils.FileUtil;
import com.landatix.musicalstories.utils.MD5Util;
import com.landatix.musicalstories.utils.T;
import com.landatix.musicalstories.utils.TimeUtil;
import com.landatix.musicalstories.widget.CountDownTimeView;
import com.landatix.musicalstories.widget.lrcview.LyricView;
import com.landatix.musicalstories.widget.video.StoryRoleRecordVideo;
import com.library.videoplayer.GSYVideoManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 配音录制
 */
public class StoryRoleRecordRecordFragment extends PresenterFragment<StoryRoleRecordRecordPresenter> implements StoryRoleRecordRecordView,
        CountDownTimeView.OnDownCountEndListener, Mp3RecorderManager.OnRecordMp3FinishListener {

    private static final String ARG_PARAMS_WORKS = "works";
    private static final String ARG_PARAMS_GROUP = "group";

    // Video player states
    private static final int CURRENT_STATE_PLAYING = 2;
    private static final int CURRENT_STATE_PAUSE = 5;
    private static final int CURRENT_STATE_AUTO_COMPLETE = 6;

    private CenterTitleToolbar mToolbar;
    private StoryRoleRecordVideo mStoryRoleRecordVideo;
    private CountDownTimeView mCountDownTimeView;
    private LyricView mLyricView;

    private AppCompatImageView mIvRecordRecordBtn;
    private AppCompatImageView mIvRecordPauseBtn;
    private AppCompatImageView mIvRecordResumeBtn;
    private AppCompatImageView mIvRecordRerecordBtn;
    private View               mPauseAfterView;

    /**
     * Taken from the arguments in onCreate; onViewCreated reads the works name and renderLyric
     * reads the group's roles without null checks, so both must be supplied.
     */
    private RoleRecordWorksModel mRoleRecordWorksModel;
    private RoleRecordGroupModel mRoleRecordGroupModel;
    /**
     * Created afresh in onActionStart for each recording; onActionPause and onActionResume use it
     * without a null check, so they depend on a start having happened first.
     */
    private Mp3RecorderManager   mMp3RecorderManager;

    public static StoryRoleRecordRecordFragment newInstance(RoleRecordWorksModel works, RoleRecordGroupModel group) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAMS_WORKS, works);
        args.putSerializable(ARG_PARAMS_GROUP, group);
        StoryRoleRecordRecordFragment fragment = new StoryRoleRecordRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onViewCreated hands this view to the presenter.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
        if (getArguments() != null) {
            mRoleRecordWorksModel = (RoleRecordWorksModel) getArguments().getSerializable(ARG_PARAMS_WORKS);
            mRoleRecordGroupModel = (RoleRecordGroupModel) getArguments().getSerializable(ARG_PARAMS_GROUP);
        }
    }

    @Override
    protected int layout() {
        return R.layout.fragment_story_role_record_record;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolbar = view.findViewById(R.id.toolbar) ;
        mStoryRoleRecordVideo = view.findViewById(R.id.videoPlayer);
        mCountDownTimeView = view.findViewById(R.id.countDownTimeView);
        mLyricView = view.findViewById(R.id.lrcView);
        mIvRecordRecordBtn = view.findViewById(R.id.iv_record);
        mIvRecordPauseBtn = view.findViewById(R.id.iv_record_pause);
        mIvRecordResumeBtn = view.findViewById(R.id.iv_record_resume);
        mIvRecordRerecordBtn = view.findViewById(R.id.iv_record_rerecord);
        mPauseAfterView = view.findViewById(R.id.layout_record_pause_after);
        mIvRecordRecordBtn.setOnClickListener(v -> onStartRecordClick());

        mIvRecordPauseBtn.setOnClickListener(v -> onPauseRecordClick());

        mIvRecordResumeBtn.setOnClickListener(v -> onResumeClick());

        mIvRecordRerecordBtn.setOnClickListener(v -> onRerecordClick());

        // The presenter gets its view before the permission request, whose granted branch asks it
        // for lyrics.
        mPresenter.setView(this);
        this.setupToolbar(mToolbar);
        mToolbar.setTitle(mRoleRecordWorksModel.getName());

        mCountDownTimeView.setOnDownCountEndListener(this);

        RxPermissions rxPermissions = new RxPermissions(this);
        // Video setup and lyric loading run only after the permissions are granted.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // A denial only shows a message; the video is not set up and no lyrics are
                        // requested.
                        if (!aBoolean) {
                            T.show(getContext(), "需要录音和存储权限");
                            return;
                        }
                        initVideo();
                        mPresenter.getRoleLyric(mRoleRecordWorksModel, mRoleRecordGroupModel);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback follows the fragment lifecycle through the shared GSYVideoManager: resumed
        // here, paused in onPause, and all videos released when the view is destroyed.
        GSYVideoManager.onResume(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        GSYVideoManager.releaseAllVideos();
    }

    private void initVideo() {
        // The story's media is looked up under the resource directory, in a folder named by the
        // MD5 of the works URL, with the video at media/story.mp4 inside it.
        File storyDir = new File(SDCardFileManager.getResourceFileForSDCard(this.getContext()) + File.separator + MD5Util.MD5(mRoleRecordWorksModel.getUrl()));
        File videoFile = new File(storyDir, "media/story.mp4");

        mStoryRoleRecordVideo.loadCoverImage(videoFile.getPath(), R.drawable.home_default_bg);
        mStoryRoleRecordVideo.setUpLazy(videoFile.getPath(), true, null, null, "");
        mStoryRoleRecordVideo.setOnActionListener(new StoryRoleRecordVideo.OnActionListener() {
            @Override
            public void onActionStart() {
                // A fresh recorder and a file named from the current time are made on every start,
                // including starts after a rerecord.
                File recordFile = new File(SDCardFileManager.getRecordFileForSDCard(getContext()), TimeUtil.nowTime() + ".mp3");
                mMp3RecorderManager = new Mp3RecorderManager();
                mMp3RecorderManager.setSaveFileName(recordFile);
                // The fragment itself receives the finish callback, which decides whether to
                // prompt for saving.
                mMp3RecorderManager.setOnRecordMp3FinishListener(StoryRoleRecordRecordFragment.this);
                mMp3RecorderManager.startRecorder();

                recordAfterView();
            }

            @Override
            public void onActionPause() {
                // Pausing the video stops the recorder; resuming calls startRecorder again on the
                // same instance and file.
                mMp3RecorderManager.stopRecorder();

                pauseAfterView();
            }

            @Override
            public void onActionResume() {
                mMp3RecorderManager.startRecorder();

                recordAfterView();
            }

            @Override
            public void onActionComplete() {
                // Completion stops any running recorder and unlocks the lyric scrolling that the
                // start, resume and rerecord clicks had locked.
                if (mMp3RecorderManager != null) {
                    mMp3RecorderManager.stopRecorder();
                }
                mLyricView.setIsScrollable(true);
            }

            @Override
            public void onActionProgress(int progress, int secProgress, int currentPosition, int duration) {
                // Lyrics track the video position only while the player reports the playing state,
                // so progress callbacks in other states leave the highlighted line alone.
                if (mStoryRoleRecordVideo.getCurrentState() == CURRENT_STATE_PLAYING) {
                    mLyricView.setCurrentTimeMillis(currentPosition);
                }
            }
        });
    }

    /**
     * Shared by start and resume, so both leave only the pause button visible.
     */
    private void recordAfterView() {
        mIvRecordRecordBtn.setVisibility(View.GONE);
        mIvRecordPauseBtn.setVisibility(View.VISIBLE);
        mPauseAfterView.setVisibility(View.GONE);
    }

    private void pauseAfterView() {
        mIvRecordRecordBtn.setVisibility(View.GONE);
        mIvRecordPauseBtn.setVisibility(View.GONE);
        mPauseAfterView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDownEnd() {
        // A paused video is resumed; any other state, including the one left by a rerecord
        // release, starts playback afresh.
        if (mStoryRoleRecordVideo.getCurrentState() == CURRENT_STATE_PAUSE) {
            mStoryRoleRecordVideo.onVideoResume();
        } else {
            mStoryRoleRecordVideo.startPlayLogic();
        }
    }

    @Override
    public void onRecordFinish(final String filePath) {
        if (getActivity() != null) {
            // The switch to the UI thread lets the callback build a dialog whatever thread it
            // arrives on; with no activity attached, the callback is dropped.
            getActivity().runOnUiThread(() -> {
                // Only a finish that coincides with the video's auto-complete state prompts; a
                // finish while paused or mid-play shows nothing and keeps the file.
                if (mStoryRoleRecordVideo.getCurrentState() == CURRENT_STATE_AUTO_COMPLETE) {
                    new AlertDialog.Builder(getContext())
                            .setTitle("保存")
                            .setMessage("恭喜你已完成本次配音，请点击“是”保存录音文件。")
                            .setCancelable(false)
                            .setPositiveButton("是", (dialog, which) -> {
                                // Saving hands the file path to the presenter, which answers
                                // through saveRecordSuccess; choosing no deletes the file instead.
                                mPresenter.saveRecord(mRoleRecordWorksModel, mRoleRecordGroupModel, filePath);
                                dialog.dismiss();
                            })

                            .setNegativeButton("否", (dialog, which) -> {
                                FileUtil.deleteFilePath(filePath);
                                dialog.dismiss();
                            })
                            .create().show();
                }
            });
        }
    }

    /**
     * Recording never starts directly: the click shows and starts the countdown and locks lyric
     * scrolling, and the video with its recorder starts in onDownEnd.
     */
    private void onStartRecordClick() {
        mCountDownTimeView.setVisibility(View.VISIBLE);
        mCountDownTimeView.start();
        mLyricView.setIsScrollable(false);
    }

    private void onPauseRecordClick() {
        // Pausing goes through the video, whose pause callback stops the recorder and switches the
        // buttons.
        mStoryRoleRecordVideo.onVideoPause();
    }

    /**
     * Same countdown path as start; onDownEnd sees the paused state and resumes instead of
     * restarting.
     */
    private void onResumeClick() {
        mCountDownTimeView.setVisibility(View.VISIBLE);
        mCountDownTimeView.start();
        mLyricView.setIsScrollable(false);
    }

    private void onRerecordClick() {
        // Releases current playback before the countdown; at its end onDownEnd resumes only if the
        // player still reports the pause state, otherwise it plays from the start, which creates a
        // new recorder and file.
        GSYVideoManager.releaseAllVideos();
        mCountDownTimeView.setVisibility(View.VISIBLE);
        mCountDownTimeView.start();
        mLyricView.setIsScrollable(false);
    }

    @Override
    public void renderLyric(List<RoleRecordLyricViewModel> lyrics) {
        // Role keys are collected in the order the group lists its roles and given to the lyric
        // view together with the lyric lines.
        List<String> serials = new ArrayList<>();
        for (RoleRecordRoleModel roleRecordRoleModel : mRoleRecordGroupModel.getRoles()) {
            serials.add(roleRecordRoleModel.getKey());
        }
        mLyricView.reset(lyrics, serials, true);
    }

    @Override
    public void saveRecordSuccess(Collection<RoleRecordRoleStateModel> roleStateModels) {
        // After saving, the user is sent on with the same works and group.
        T.show(getContext(), "保存成功");
        mNavigator.navigateToStoryRoleRecordTry(getContext(), mRoleRecordWorksModel, mRoleRecordGroupModel);
    }

    @Override
    public Context context() {
        return null;
    }

    @Override
    public void showLoading() {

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
    public void showError(String message) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showNoNetwork() {

    }

    @Override
    public void hideNoNetwork() {

    }
}
