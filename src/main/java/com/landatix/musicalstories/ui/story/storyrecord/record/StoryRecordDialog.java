/*
 * Shows a fullscreen dialog that cannot be cancelled by back or outside touches, plays a story's
 * original video muted while recording the user's voice into a time-named mp3, then mixes the two
 * into a new mp4 and hands its path to the shared presenter. The countdown view starts once the
 * view is built, and when it ends playback begins and the layout's constraint sets are captured.
 * Player actions drive the recorder: start creates and starts a new one, and complete stops it.
 * Its finish callback saves only when the player is in the completed state. Closing or pausing
 * clears the countdown, discards an in-progress recording, restores the portrait layout and
 * dismisses.
 */
package com.landatix.musicalstories.ui.story.storyrecord.record;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.landatix.library.record.mp3.Mp3RecorderManager;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.ui.story.storyrecord.home.StoryRecordConfig;
import com.landatix.musicalstories.utils.FileUtil;
import com.landatix.musicalstories.utils.MD5Util;
import com.landatix.musicalstories.utils.TimeUtil;
import com.landatix.musicalstories.widget.CountDownTimeView;
import com.landatix.musicalstories.widget.video.StoryRecordVideo;
import com.library.videoplayer.GSYVideoManager;

import java.io.File;

public class StoryRecordDialog extends DialogFragment implements CountDownTimeView.OnDownCountEndListener
        , Mp3RecorderManager.OnRecordMp3FinishListener {

    /**
     * Bundle keys for the serialized resource and config arguments.
     */
    private static final String ARG_PARAMS_STORY_RECORD_RESOURCE = "resource";
    private static final String ARG_PARAMS_STORY_RECORD_CONFIG = "config";

    /* 布局 */
    private ConstraintLayout mRootLayout;

    /* 播放器 */
    private StoryRecordVideo mStoryRecordVideo;
    private CountDownTimeView mCountDownTimeView;

    /**
     * Its URL's MD5 names the folder holding the original video, and its id is passed to the
     * presenter on save.
     */
    private ResourceModel mResourceModel;
    /**
     * Supplies the original mp4's file name inside that folder and the config id saved with the
     * record.
     */
    private StoryRecordConfig mStoryRecordConfig;

    /**
     * Captured in onAttach and used to resolve the resource and record directories on the SD card.
     */
    private Context mContext;

    // 原始布局约束，退出全屏时还原
    private ConstraintSet originalConstraintSet = new ConstraintSet();

    /**
     * Built in initScreen as a copy of the original layout with the video view pinned to all four
     * parent edges.
     */
    private ConstraintSet fullscreenConstraintSet = new ConstraintSet();

    /**
     * Created anew on every start action and null until the first one, which is why close,
     * complete and pause check it.
     */
    private Mp3RecorderManager mMp3RecorderManager;
    /**
     * Holds the mix progress dialog, which stays null until saveRecord runs.
     */
    private ProgressDialog pd;
    /**
     * Static, so newInstance can pass the presenter without the argument bundle; every instance
     * uses the last one passed in, and the mix callbacks still reach it after the fragment
     * detaches.
     */
    private static StoryRecordPresenter mStoryRecordPresenter;

    /**
     * Resource and config travel as Serializable arguments so they come back with the fragment;
     * the presenter is kept in the static field instead.
     */
    public static StoryRecordDialog newInstance(ResourceModel resourceModel, StoryRecordConfig config, StoryRecordPresenter presenter) {
        StoryRecordDialog.mStoryRecordPresenter = presenter;
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAMS_STORY_RECORD_RESOURCE, resourceModel);
        args.putSerializable(ARG_PARAMS_STORY_RECORD_CONFIG, config);
        StoryRecordDialog fragment = new StoryRecordDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        setCancelable(false);
        // init dereferences both models, so the dialog must be created through newInstance.
        if (getArguments() != null) {
            mResourceModel = (ResourceModel) getArguments().getSerializable(ARG_PARAMS_STORY_RECORD_RESOURCE);
            mStoryRecordConfig = (StoryRecordConfig) getArguments().getSerializable(ARG_PARAMS_STORY_RECORD_CONFIG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.story_record_dialog, container, false);
        // Touches the dialog window directly, so it relies on DialogFragment having created the
        // dialog before onCreateView.
        applyCompat();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRootLayout = view.findViewById(R.id.mv_layout_container);
        mStoryRecordVideo = view.findViewById(R.id.videoPlayer);
        mCountDownTimeView = view.findViewById(R.id.count_down);
        // The dialog itself receives onDownEnd, which starts playback.
        mCountDownTimeView.setOnDownCountEndListener(this);
        init();
    }

    /**
     * 全屏
     */
    private void applyCompat() {
        // Below KitKat the window flags are left untouched and only the fullscreen theme applies.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        getDialog().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void init() {

        // Path is <resource dir>/<MD5 of resource URL>/<original mp4 name>; saveRecord rebuilds
        // the same path for mixing.
        final String path = new File(SDCardFileManager.getResourceFileForSDCard(mContext), MD5Util.MD5(mResourceModel.getUrl())
                + File.separator + mStoryRecordConfig.getOriginalMp4()).getPath();

        mStoryRecordVideo.setUp("file:///" + path, false, null);
        mStoryRecordVideo.loadCoverImage(path, R.drawable.home_banner_default);

        mStoryRecordVideo.setOnActionListener(new StoryRecordVideo.OnActionListener() {
            @Override
            public void onActionClose() {
                // Aborting mid-recording stops the recorder, releases all players and deletes the
                // partial mp3, so no unfinished recording is left; otherwise only the countdown is
                // cleared.
                if (mMp3RecorderManager != null && mMp3RecorderManager.isRecording()) {
                    mCountDownTimeView.clearTimer();
                    mMp3RecorderManager.stopRecorder();
                    GSYVideoManager.releaseAllVideos();
                    FileUtil.deleteFile(mMp3RecorderManager.getFileName());
                } else {
                    mCountDownTimeView.clearTimer();
                }
                // A running mix is only hidden here, not cancelled; its callbacks then find the
                // fragment detached.
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                // Layout and orientation are restored before dismiss, while getActivity() can
                // still be non-null.
                exitFullscreen();
                dismiss();
            }

            @Override
            public void onActionStart() {
                // Muting keeps the video's soundtrack out of the microphone recording.
                GSYVideoManager.instance().setNeedMute(true);
                // Names the file after the current time in the record directory; the mixed mp4
                // later gets its own nowTime name in the same directory.
                File file = new File(SDCardFileManager.getRecordFileForSDCard(mContext), TimeUtil.nowTime() + ".mp3");
                mMp3RecorderManager = new Mp3RecorderManager();
                mMp3RecorderManager.setSaveFileName(file);
                mMp3RecorderManager.setOnRecordMp3FinishListener(StoryRecordDialog.this);
                mMp3RecorderManager.startRecorder();
            }

            @Override
            public void onActionComplete() {
                // Null if start never fired; stopping lets the recorder report through
                // onRecordFinish.
                if (mMp3RecorderManager != null) {
                    mMp3RecorderManager.stopRecorder();
                }
            }

            @Override
            public void onActionFullscreen() {
                fullscreen();
            }

            @Override
            public void onActionExitFullscreen() {
                exitFullscreen();
            }
        });
        // The countdown starts as soon as the view is set up, and playback waits for onDownEnd.
        mCountDownTimeView.start();
    }


    /**
     * Dropping the listener after dismiss keeps late player actions from touching this fragment's
     * recorder or dialogs.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if(mStoryRecordVideo != null) {
            mStoryRecordVideo.setOnActionListener(null);
        }
    }


    private void initScreen() {
        // Both sets are filled only here, after the countdown ends, so fullscreen relies on
        // onDownEnd having run first.
        originalConstraintSet.clone(mRootLayout);

        fullscreenConstraintSet.clone(mRootLayout);

        fullscreenConstraintSet.clear(mStoryRecordVideo.getId());
        fullscreenConstraintSet.connect(mStoryRecordVideo.getId(), ConstraintSet.START,
                ConstraintSet.PARENT_ID, ConstraintSet.START);
        fullscreenConstraintSet.connect(mStoryRecordVideo.getId(), ConstraintSet.TOP,
                ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        fullscreenConstraintSet.connect(mStoryRecordVideo.getId(), ConstraintSet.END,
                ConstraintSet.PARENT_ID, ConstraintSet.END);
        fullscreenConstraintSet.connect(mStoryRecordVideo.getId(), ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        // A size of 0 means match constraints, so the video stretches between the four parent
        // edges.
        fullscreenConstraintSet.constrainWidth(mStoryRecordVideo.getId(), 0);
        fullscreenConstraintSet.constrainHeight(mStoryRecordVideo.getId(), 0);
    }

    /**
     * 全屏
     */
    private void fullscreen() {
        // With no attached activity nothing changes, not even the constraints.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        fullscreenConstraintSet.applyTo(mRootLayout);
        mStoryRecordVideo.setIfCurrentIsFullscreen(true);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Forces landscape; exitFullscreen later forces portrait rather than restoring any earlier
        // orientation.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * 退出全屏
     */
    private void exitFullscreen() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        originalConstraintSet.applyTo(mRootLayout);
        mStoryRecordVideo.setIfCurrentIsFullscreen(false);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog window to match its parent and clears its background so only the
        // layout shows.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any pause ends the session exactly like the close action, so coming back to the app
        // never resumes a recording.
        if (mMp3RecorderManager != null && mMp3RecorderManager.isRecording()) {
            mCountDownTimeView.clearTimer();
            mMp3RecorderManager.stopRecorder();
            GSYVideoManager.releaseAllVideos();
            FileUtil.deleteFile(mMp3RecorderManager.getFileName());
        } else {
            mCountDownTimeView.clearTimer();
        }
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        exitFullscreen();
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reached while the dialog is still showing, because onPause dismisses it.
        mStoryRecordVideo.onVideoResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases every player through the global manager, not just this view's.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * 倒计时结束
     */
    @Override
    public void onDownEnd() {
        // The constraint snapshots are taken once playback has been started.
        mStoryRecordVideo.startPlayLogic();
        initScreen();
    }

    @Override
    public void onRecordFinish(final String path) {
        // With no activity there is no thread to post to, so the finished mp3 is left unsaved.
        if(getActivity() == null){
            return;
        }
        // 仅在视频播放完成（状态 6）时保存
        if(mStoryRecordVideo.getCurrentState() != 6) {
            return;
        }
        // saveRecord builds and shows a dialog, so it is posted to the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                saveRecord(path);
            }
        });
    }

    /**
     * 保存录音
     *
     * @param path 录音文件路径
     */
    private void saveRecord(final String path) {
        // A fresh dialog is created on each call, so the isShowing check below sees this new,
        // unshown dialog.
        pd = new ProgressDialog(getContext());
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setCancelable(false); //设置进度条是否可以按退回键取消
        pd.setCanceledOnTouchOutside(false);
        pd.setProgressNumberFormat(""); //不显示进度数字
        pd.setTitle("保存");
        pd.setMessage("你的配音文件正在合成，请稍候");
        // The bar runs 0 to 100; onProgress scales the mixer's fraction, e.g. 0.42 becomes 42.
        pd.setMax(100);
        pd.setProgress(0);
        if (pd.isShowing()) {
            pd.cancel();
        }
        pd.show();

        // Same original video path that init handed to the player.
        final String path1 = new File(SDCardFileManager.getResourceFileForSDCard(mContext),
                MD5Util.MD5(mResourceModel.getUrl()) + File.separator + mStoryRecordConfig.getOriginalMp4()).getPath();

        final File outFile = new File(SDCardFileManager.getRecordFileForSDCard(mContext), TimeUtil.nowTime() + ".mp4");
        // Mixes the original video with the recorded mp3 into a new time-named mp4. Callbacks post
        // to the UI thread. Once the fragment has detached, only the mp3 is deleted and a
        // successful mix is still reported.
        EpEditor.storyMix(path1, path, outFile.getAbsolutePath(), new OnEditorListener() {
            @Override
            public void onSuccess() {
                // The main-looper Handler replaces runOnUiThread here, and pd and dismiss are
                // skipped because there is no window left.
                if (getActivity() == null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            FileUtil.deleteFilePath(path);
                            mStoryRecordPresenter.saveRecord(mResourceModel.getId(), mStoryRecordConfig.getId(), outFile.getAbsolutePath());
                        }
                    });
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Order: hide progress, delete the mp3 whose audio now lives in outFile,
                        // report the mp4, then restore the layout and dismiss.
                        pd.dismiss();
                        FileUtil.deleteFilePath(path);
                        mStoryRecordPresenter.saveRecord(mResourceModel.getId(), mStoryRecordConfig.getId(), outFile.getAbsolutePath());
                        exitFullscreen();
                        dismiss();
                    }
                });
            }

            @Override
            public void onFailure() {
                if (getActivity() == null) {
                    FileUtil.deleteFilePath(path);
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // No mp4 is reported on failure, and the mp3 is deleted as well, so the
                        // take is lost.
                        pd.cancel();
                        FileUtil.deleteFilePath(path);
                        Toast.makeText(getContext(), "保存配音失败", Toast.LENGTH_SHORT).show();
                        exitFullscreen();
                        dismiss();
                    }
                });
            }

            @Override
            public void onProgress(final float progress) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The cast truncates, so 0.999 shows as 99.
                        pd.setProgress((int) (progress * 100));
                    }
                });
            }
        });
    }
}
