/*
 * Plays a downloaded background video in a full-screen dialog while recording the user's voice to
 * MP3, then mixes video, background MP3 and voice into a new MP4 and hands its path to the shared
 * presenter. onViewCreated wires the views and calls init, which prepares the video, registers the
 * player's action listener and starts a countdown. When the countdown ends, onDownEnd starts or
 * resumes playback. The player's start action creates the recorder, and its complete action stops
 * it. The recorder's finish callback runs saveRecord only once the video has completed. Close,
 * pause and save all end by restoring the portrait layout and dismissing, and they share the
 * recorder, the progress dialog and the two layout snapshots.
 */
package com.landatix.musicalstories.ui.mv.mvrecord;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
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
import com.landatix.musicalstories.utils.FileUtil;
import com.landatix.musicalstories.utils.MD5Util;
import com.landatix.musicalstories.utils.TimeUtil;
import com.landatix.musicalstories.widget.CountDownTimeView;
import com.landatix.musicalstories.widget.video.MvRecordVideo;
import com.library.videoplayer.GSYVideoManager;
import com.library.videoplayer.utils.OrientationUtils;

import java.io.File;

/**
 * Acts as its own listener for the countdown end, for the recorder's finished file and for the
 * recorder's live volume, so all three callbacks land on this fragment's state.
 */
public class MvRecordDialog extends DialogFragment implements
        CountDownTimeView.OnDownCountEndListener,
        Mp3RecorderManager.OnRecordMp3FinishListener,
        Mp3RecorderManager.OnRecordVolumeListener {

    /**
     * Set in onAttach and used for every SD-card path, so paths can only be built while the
     * fragment is attached.
     */
    private Context mContext;
    private ConstraintLayout mRootLayout;

    /**
     * Filled only by initScreen, which runs from onDownEnd on the first start of playback;
     * exitFullscreen applies this set back to the root layout.
     */
    private ConstraintSet originalConstraintSet = new ConstraintSet();
    private ConstraintSet fullscreenConstraintSet = new ConstraintSet();

    private MvRecordVideo mMvRecordVideo;
    private OrientationUtils mOrientationUtils;
    /**
     * Created only in saveRecord, so it is null until a save begins; this is why close and pause
     * check it before dismissing.
     */
    private ProgressDialog pd;

    private CountDownTimeView mCountDownTimeView;

    private static final String ARG_PARAMS_MV_RECORD_RESOURCE = "mv_resource";
    private static final String ARG_PARAMS_MV_RECORD_CONFIG = "mv_config";
    /**
     * Read from the arguments in onCreate; init and saveRecord locate the resource folder by the
     * MD5 of this model's URL.
     */
    private ResourceModel mResourceModel;
    private MvRecordConfig mMvRecordConfig;
    /**
     * Static, so newInstance sets it directly instead of through the arguments bundle, and the
     * most recent call applies to every instance.
     */
    private static MvRecordPresenter mMvRecordPresenter;
    /**
     * Stays null until the first start action, and each start action replaces it with a new
     * recorder.
     */
    private Mp3RecorderManager mMp3RecorderManager;

    /**
     * Puts the resource and config in the arguments bundle so they are restored with the fragment,
     * while the presenter goes into the static field.
     */
    public static MvRecordDialog newInstance(ResourceModel resourceModel, MvRecordConfig mvRecordConfig,
                                             MvRecordPresenter mvRecordPresenter) {
        mMvRecordPresenter = mvRecordPresenter;
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAMS_MV_RECORD_RESOURCE, resourceModel);
        args.putSerializable(ARG_PARAMS_MV_RECORD_CONFIG, mvRecordConfig);
        MvRecordDialog fragment = new MvRecordDialog();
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
        setStyle(STYLE_NO_TITLE, 0);
        // Back and outside taps cannot dismiss the dialog, so it closes only through the close,
        // pause or save paths, each of which first stops recording and restores the layout.
        setCancelable(false);

        if (getArguments() != null) {
            mResourceModel = (ResourceModel) getArguments().getSerializable(ARG_PARAMS_MV_RECORD_RESOURCE);
            mMvRecordConfig = (MvRecordConfig) getArguments().getSerializable(ARG_PARAMS_MV_RECORD_CONFIG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mv_record_dialog, container, false);
        // getDialog() already returns the dialog here, because DialogFragment builds its dialog
        // before it inflates the view.
        applyCompat();
        return view;
    }

    private void findView(View rootView) {
        mRootLayout = (ConstraintLayout) rootView.findViewById(R.id.mv_layout_container);
        mMvRecordVideo = (MvRecordVideo) rootView.findViewById(R.id.videoPlayer);
        mCountDownTimeView = (CountDownTimeView) rootView.findViewById(R.id.count_down);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run first, because the listener registration and init both dereference the view
        // fields.
        findView(view);
        mCountDownTimeView.setOnDownCountEndListener(this);

        init();
    }

    private void init() {
        // The video path is resource dir / MD5(url) / bgMp4 name; saveRecord rebuilds the same
        // path to feed the mixer.
        File bgpath = new File(SDCardFileManager.getResourceFileForSDCard(mContext),
                MD5Util.MD5(mResourceModel.getUrl()) + File.separator + mMvRecordConfig.getBgMp4());

        mMvRecordVideo.setUpLazy("file:///" + bgpath.getPath(), false, null, null, null);
        //增加封面
        mMvRecordVideo.loadCoverImage(bgpath.getPath(), R.drawable.home_banner_default);

        // Every player action funnels through this listener, which is what couples the video's
        // controls to the recorder and the countdown.
        mMvRecordVideo.setOnCloseListener(new MvRecordVideo.OnActionListener() {
            @Override
            public void onActionClose() {
                // Clearing the timer first keeps onDownEnd from restarting playback after
                // teardown; the partial MP3 is then stopped and deleted so a closed session leaves
                // no file.
                mCountDownTimeView.clearTimer();
                if (mMp3RecorderManager != null) {
                    mMp3RecorderManager.stopRecorder();

                    FileUtil.deleteFile(mMp3RecorderManager.getFileName());
                }

                GSYVideoManager.releaseAllVideos();
                if (pd != null && pd.isShowing()) pd.dismiss();
                exitFullscreen();
                dismiss();
            }

            @Override
            public void onActionFullscreen() {
                fullscreen();
            }

            @Override
            public void onActionExitFullscreen() {
                exitFullscreen();
            }

            @Override
            public void onActionStart() {
                // Each start names a new MP3 after the current time in the record folder, so
                // starting again replaces the recorder without overwriting earlier files.
                File recordFile = new File(SDCardFileManager.getRecordFileForSDCard(mContext), TimeUtil.nowTime() + ".mp3");
                mMp3RecorderManager = new Mp3RecorderManager();
                mMp3RecorderManager.setSaveFileName(recordFile);
                mMp3RecorderManager.setOnRecordMp3FinishListener(MvRecordDialog.this);
                mMp3RecorderManager.setOnRecordVolumeListener(MvRecordDialog.this);
                mMp3RecorderManager.startRecorder();

                // The wave canvas is fed from onRecordVolume while the recorder runs.
                mMvRecordVideo.startWaveCanvas();
            }

            @Override
            public void onActionComplete() {
                mCountDownTimeView.clearTimer();
                if (mMp3RecorderManager != null) {
                    // Stopping the recorder leads to onRecordFinish, which saves only if the video
                    // state shows playback completed.
                    mMp3RecorderManager.stopRecorder();
                }
                mMvRecordVideo.stopWaveCanvas();
            }
        });

        // The countdown runs before anything plays; its end triggers onDownEnd.
        mCountDownTimeView.start();
    }

    @Override
    public void dismiss() {
        // The listener is cleared after dismissing so later player actions no longer reach this
        // fragment.
        super.dismiss();
        if (mMvRecordVideo != null) {
            mMvRecordVideo.setOnCloseListener(null);
        }
    }

    private void initScreen() {
        // Snapshots the current layout as the normal state, then pins the video to all four parent
        // edges with 0dp (MATCH_CONSTRAINT) sizing so that, when applied, it fills the root.
        originalConstraintSet.clone(mRootLayout);

        fullscreenConstraintSet.clone(mRootLayout);
        fullscreenConstraintSet.clear(mMvRecordVideo.getId());
        fullscreenConstraintSet.connect(mMvRecordVideo.getId(), ConstraintSet.START,
                ConstraintSet.PARENT_ID, ConstraintSet.START);
        fullscreenConstraintSet.connect(mMvRecordVideo.getId(), ConstraintSet.TOP,
                ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        fullscreenConstraintSet.connect(mMvRecordVideo.getId(), ConstraintSet.END,
                ConstraintSet.PARENT_ID, ConstraintSet.END);
        fullscreenConstraintSet.connect(mMvRecordVideo.getId(), ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        fullscreenConstraintSet.constrainWidth(mMvRecordVideo.getId(), ConstraintSet.MATCH_CONSTRAINT);
        fullscreenConstraintSet.constrainHeight(mMvRecordVideo.getId(), ConstraintSet.MATCH_CONSTRAINT);
    }

    private void fullscreen() {
        FragmentActivity activity = getActivity();
        // When the fragment is detached, the method returns without touching the layout or the
        // orientation.
        if (activity == null) {
            return;
        }

        fullscreenConstraintSet.applyTo(mRootLayout);
        mMvRecordVideo.setIfCurrentIsFullscreen(true);
        // The layout swap and the landscape request go together; exitFullscreen reverses both.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    private void exitFullscreen() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        originalConstraintSet.applyTo(mRootLayout);
        mMvRecordVideo.setIfCurrentIsFullscreen(false);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void applyCompat() {
        // On API levels below 19 the window keeps its default flags.
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        final Window window = getDialog().getWindow();

        //设置全屏的标志位
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Widens the dialog window to match the parent on both axes with a transparent background,
        // so the video covers the screen instead of a floating card.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onPause() {
        super.onPause();
        mCountDownTimeView.clearTimer();
        // Unlike close, the file is deleted only while recording is in progress; a finished
        // recording awaiting save is left in place. Pausing the host always ends the session
        // through dismiss.
        if (mMp3RecorderManager != null && mMp3RecorderManager.isRecording()) {
            mMp3RecorderManager.stopRecorder();

            FileUtil.deleteFile(mMp3RecorderManager.getFileName());
        }

        GSYVideoManager.releaseAllVideos();
        if (pd != null && pd.isShowing()) pd.dismiss();
        exitFullscreen();
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released again here in case the view is destroyed without onPause having run.
        GSYVideoManager.releaseAllVideos();
        if (mOrientationUtils != null) {
            mOrientationUtils.releaseListener();
        }
    }

    /********************
     * CountDownTimeView.OnDownCountEndListener
     ********************/
    @Override
    public void onDownEnd() {
        // 5: playback paused
        if (mMvRecordVideo.getCurrentState() == 5) {
            // Resume branch: after a pause the video continues, and if a recorder was already
            // created it starts recording again and restarts the wave.
            mMvRecordVideo.onVideoResume();
            if (mMp3RecorderManager != null) {
                mMp3RecorderManager.startRecorder();

                mMvRecordVideo.startWaveCanvas();
            }
        } else {
            // First-start branch: playback begins, and initScreen then captures the layout
            // snapshots used by fullscreen and exitFullscreen.
            mMvRecordVideo.startPlayLogic();

            initScreen();
        }
    }

    /********************
     * Mp3RecorderManager.OnRecordMp3FinishListener
     ********************/
    @Override
    public void onRecordFinish(final String path) {
        // The callback is dropped when the fragment is detached; otherwise the work is posted to
        // the UI thread because it shows a dialog.
        if (getActivity() == null) {
            return;
        }

        // 6: playback completed
        if (mMvRecordVideo.getCurrentState() == 6) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    saveRecord(path);
                }
            });
        }
    }

    private void saveRecord(final String record) {
        final FragmentActivity activity = getActivity();
        // Uses a horizontal bar with max 100 and a blank number format, so onProgress can set
        // whole percentages.
        pd = new ProgressDialog(getContext());
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.setProgressNumberFormat("");
        pd.setTitle("保存");
        pd.setMessage("你的配音文件正在合成，请稍候");
        pd.setMax(100);
        pd.setProgress(0);
        if (pd.isShowing()) {
            pd.cancel();
        }
        pd.show();

        File bgpath = new File(SDCardFileManager.getResourceFileForSDCard(mContext),
                MD5Util.MD5(mResourceModel.getUrl()) + File.separator + mMvRecordConfig.getBgMp4());

        // The background MP3 sits beside the background video in the same MD5-named folder.
        File bgmp3 = new File(SDCardFileManager.getResourceFileForSDCard(mContext),
                MD5Util.MD5(mResourceModel.getUrl()) + File.separator + mMvRecordConfig.getBgMp3());

        final File outFile = new File(SDCardFileManager.getRecordFileForSDCard(mContext), TimeUtil.nowTime() + ".mp4");
        // Mixes the background video, background MP3 and voice MP3 into a new time-named MP4; its
        // callbacks post to the UI thread before touching views.
        EpEditor.mix(bgpath.getPath(), bgmp3.getPath(),
                record, outFile.getAbsolutePath(),
                1f, 4f,
                new OnEditorListener() {
                    @Override
                    public void onSuccess() {
                        // Uses the activity captured at the start rather than getActivity(), so
                        // success is still delivered if the fragment detaches mid-mix.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                pd.dismiss();
                                // The voice MP3 is deleted once mixed, and only the MP4 path goes
                                // to the presenter with the resource id.
                                FileUtil.deleteFilePath(record);
                                mMvRecordPresenter.saveRecord(mResourceModel.getId(), 1,
                                        outFile.getAbsolutePath());
                                exitFullscreen();
                                dismiss();
                            }
                        });
                    }

                    @Override
                    public void onFailure() {
                        // Skipped when detached; otherwise the voice file is deleted, a toast is
                        // shown and the dialog closes.
                        if (getActivity() == null) {
                            return;
                        }

                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                pd.cancel();
                                FileUtil.deleteFilePath(record);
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
                                // Treats progress as a fraction of one, so 0.42 becomes 42 on the
                                // 0 to 100 bar.
                                pd.setProgress((int) (progress * 100));
                            }
                        });
                    }
                });
    }

    @Override
    public void onRecordVolume(short[] rawCache, int volume) {
        if (getActivity() == null) {
            return;
        }

        // Forwards each raw sample buffer and its volume to the wave view on the UI thread, and
        // drops them once the fragment is detached.
        getActivity().runOnUiThread(() -> mMvRecordVideo.setWaveCanvas(rawCache, volume));
    }
}
