/*
 * Shows a story picture in a full-window dialog, runs a countdown, then records the user's voice
 * to an MP3 file while drawing a waveform and timing the take. onViewCreated binds the views,
 * requests transient audio focus and calls init, which loads the picture, wires the buttons and
 * starts the countdown. When the countdown ends, onDownEnd creates the recorder, starts the
 * chronometer and captures the layouts used to switch between portrait and landscape fullscreen.
 * The stop button or the time limit sets isSaveRecord, so onRecordFinish hands the file path to
 * the presenter. Closing, losing audio focus or pausing clears it and deletes the file.
 */
package com.landatix.musicalstories.ui.story.storyspeak.record;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.library.record.mp3.Mp3RecorderManager;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.ui.story.storyspeak.home.PictureRecordConfig;
import com.landatix.musicalstories.utils.FileUtil;
import com.landatix.musicalstories.utils.MD5Util;
import com.landatix.musicalstories.utils.TimeUtil;
import com.landatix.musicalstories.widget.CountDownTimeView;
import com.landatix.musicalstories.widget.WaveCanvas;

import java.io.File;

public class StorySpeakRecordDialog extends DialogFragment implements CountDownTimeView.OnDownCountEndListener , Mp3RecorderManager.OnRecordMp3FinishListener, Mp3RecorderManager.OnRecordVolumeListener {


    /**
     * Bundle key for the serialized ResourceModel passed through newInstance and read back in
     * onCreate.
     */
    private static final String ARG_PARAMS_PICTURE_RECORD_RESOURCE = "mv_resource";
    /**
     * Bundle key for the serialized PictureRecordConfig, which supplies the image path, the
     * duration limit in seconds and the config id.
     */
    private static final String ARG_PARAMS_PICTURE_RECORD_CONFIG = "mv_config";

    private Context mContext;

    private ResourceModel mResourceModel;
    private PictureRecordConfig mRecordConfig;
    private ConstraintLayout mRootLayout;
    private AppCompatImageView mPictureThumbnail;
    private ViewGroup mLayoutRemainingTime;
    private AppCompatTextView mTvRemainingTime;
    private CountDownTimeView mCountDownTimeView;
    private WaveCanvas mWaveCanvas;
    private AppCompatImageView mIvRecordStop;
    private Chronometer chronometer;
    private ImageView mIvCloseBtn;
    private ImageView mIvFullscreenButton;
    private View mBottomBar;

    private ConstraintSet originalConstraintSet;
    private ConstraintSet fullscreenConstraintSet;

    private Mp3RecorderManager mMp3RecorderManager;
    /**
     * Read in onRecordFinish to decide whether the finished file is saved. The stop button and the
     * time limit set it to true before stopping, while close and onPause set it to false.
     */
    boolean isSaveRecord;

    private AudioManager audioManager;
    /**
     * A permanent or transient loss of audio focus closes the dialog and throws away any recording
     * in progress. Other focus changes, such as ducking, are ignored.
     */
    protected AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {

        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    close();
                    break;
            }
        }
    };

    /**
     * Static, so every instance shares the presenter set by the latest newInstance call. It is not
     * stored in the arguments bundle, so a recreated fragment gets whatever was last assigned
     * here.
     */
    private static StorySpeakRecordPresenter mPictureRecordPresenter;

    /**
     * Stores the presenter in the static field and puts both models into the arguments, so they
     * come back in onCreate even when the fragment is recreated.
     */
    public static StorySpeakRecordDialog newInstance(ResourceModel resourceModel, PictureRecordConfig config, StorySpeakRecordPresenter pictureRecordPresenter) {

        mPictureRecordPresenter = pictureRecordPresenter;
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAMS_PICTURE_RECORD_RESOURCE, resourceModel);
        args.putSerializable(ARG_PARAMS_PICTURE_RECORD_CONFIG, config);
        StorySpeakRecordDialog fragment = new StorySpeakRecordDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates empty constraint sets. initScreen fills them only once the countdown has ended, and
     * fullscreen and exitFullscreen apply them.
     */
    public StorySpeakRecordDialog() {
        originalConstraintSet = new ConstraintSet();
        fullscreenConstraintSet = new ConstraintSet();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        // Not cancelable, so back presses and outside touches do not dismiss it. Only close, the
        // save path in onRecordFinish and onPause end the dialog.
        setCancelable(false);
        if (getArguments() != null) {
            mResourceModel = (ResourceModel) getArguments().getSerializable(ARG_PARAMS_PICTURE_RECORD_RESOURCE);
            mRecordConfig = (PictureRecordConfig) getArguments().getSerializable(ARG_PARAMS_PICTURE_RECORD_CONFIG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.picture_record_dialog, container, false);
        applyCompat();
        return view;
    }

    /**
     * On API 19 and above, the dialog's own window gets the fullscreen flag, which hides the
     * status bar over the dialog.
     */
    private void applyCompat() {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        {
            mRootLayout = (ConstraintLayout) view.findViewById(R.id.mv_layout_container);
            mPictureThumbnail = (AppCompatImageView) view.findViewById(R.id.picture_thumbnail);
            mLayoutRemainingTime = (ViewGroup) view.findViewById(R.id.layout_remaining_time);
            mTvRemainingTime = (AppCompatTextView) view.findViewById(R.id.tv_picture_record_remaining_time);
            mCountDownTimeView = (CountDownTimeView) view.findViewById(R.id.count_down);
            mWaveCanvas = (WaveCanvas) view.findViewById(R.id.waveCanvas);
            mIvRecordStop = (AppCompatImageView) view.findViewById(R.id.iv_record_stop);
            chronometer = (Chronometer) view.findViewById(R.id.chronometer);
            mIvCloseBtn = (ImageView) view.findViewById(R.id.iv_close_btn);
            mIvFullscreenButton = (ImageView) view.findViewById(R.id.iv_fullscreen_btn);
            mBottomBar = (View) view.findViewById(R.id.layout_bottom_bar);

            init();

            // Transient focus is requested through the application context, and dismiss gives it
            // up again with the same listener.
            audioManager = (AudioManager) getActivity().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                audioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            }
        }
    }

    /**
     * originalConstraintSet captures the layout as it stands. It runs after onDownEnd has made the
     * close button and bottom bar visible. The fullscreen copy drops every thumbnail constraint,
     * pins all four edges to the parent and sets both sizes to 0 (match constraints), so the
     * picture fills the root layout.
     */
    private void initScreen() {
        originalConstraintSet.clone(mRootLayout);

        fullscreenConstraintSet.clone(mRootLayout);
        fullscreenConstraintSet.clear(mPictureThumbnail.getId());
        fullscreenConstraintSet.connect(mPictureThumbnail.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        fullscreenConstraintSet.connect(mPictureThumbnail.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        fullscreenConstraintSet.connect(mPictureThumbnail.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        fullscreenConstraintSet.connect(mPictureThumbnail.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        fullscreenConstraintSet.constrainWidth(mPictureThumbnail.getId(), 0);
        fullscreenConstraintSet.constrainHeight(mPictureThumbnail.getId(), 0);
    }

    /**
     * Applies the fullscreen layout, reloads the picture with FIT_CENTER so it keeps its aspect
     * ratio, hides the activity's status bar, forces landscape and switches the button icon to
     * shrink.
     */
    private void fullscreen() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        fullscreenConstraintSet.applyTo(mRootLayout);
        mPictureThumbnail.setScaleType(ImageView.ScaleType.FIT_CENTER);
        {
            // The image sits under the SD resource directory, in a folder named by the MD5 of the
            // resource URL, at the relative path from the config. init and exitFullscreen build
            // the same path.
            File resourceFile = new File(SDCardFileManager.getResourceFileForSDCard(mContext) + File.separator + MD5Util.MD5(mResourceModel.getUrl()), mRecordConfig.getImagePath());
            // Glide shows the default drawable when the model is null (fallback) or when loading
            // fails (error).
            RequestOptions options = new RequestOptions().fallback(R.drawable.resource_list_default)
                    .error(R.drawable.resource_list_default)
                    .fallback(R.drawable.resource_list_default)
                    .fitCenter();
            Glide.with(mContext).load(resourceFile)
                    .apply(options)
                    .into(mPictureThumbnail);
        }

        activity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mIvFullscreenButton.setImageResource(R.drawable.video_shrink);
    }

    /**
     * Forces portrait, restores the captured layout and stretches the picture with FIT_XY to the
     * fixed ratio box.
     */
    private void exitFullscreen() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // "h,1080:776" makes the height follow the width at 1080:776. For example, a width of 540
        // px gives a height of 540 × 776 / 1080 = 388 px.
        originalConstraintSet.setDimensionRatio(mPictureThumbnail.getId(), "h,1080:776");
        originalConstraintSet.applyTo(mRootLayout);
        mPictureThumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
        {
            File resourceFile = new File(SDCardFileManager.getResourceFileForSDCard(mContext) + File.separator + MD5Util.MD5(mResourceModel.getUrl()), mRecordConfig.getImagePath());
            RequestOptions options = new RequestOptions().fallback(R.drawable.resource_list_default)
                    .error(R.drawable.resource_list_default)
                    .fallback(R.drawable.resource_list_default)
                    .fitCenter();
            Glide.with(mContext).load(resourceFile)
                    .apply(options)
                    .into(mPictureThumbnail);
        }


        // Undoes the activity-level fullscreen flag set by fullscreen. The dialog window keeps its
        // own flag from applyCompat.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mIvFullscreenButton.setImageResource(R.drawable.video_enlarge);
    }


    /**
     * Cancels the countdown, stops and deletes any recording, then restores portrait before
     * dismissing. If the countdown has not ended yet, there is no recorder and nothing to delete.
     */
    private void close() {

        if (mCountDownTimeView != null) {
            mCountDownTimeView.clearTimer();
        }

        if (mMp3RecorderManager != null) {
            // Cleared before stopRecorder so that onRecordFinish returns early instead of passing
            // the deleted path to the presenter.
            isSaveRecord = false;
            mMp3RecorderManager.stopRecorder();
            FileUtil.deleteFile(mMp3RecorderManager.getFileName());
        }

        exitFullscreen();
        dismiss();
    }

    /**
     * Every way out of the dialog passes through here, so audio focus is always given back after
     * dismissal.
     */
    @Override
    public void dismiss() {
        super.dismiss();

        if (audioManager != null) {
            audioManager.abandonAudioFocus(onAudioFocusChangeListener);
        }
    }

    private void init() {
        {
            File resourceFile = new File(SDCardFileManager.getResourceFileForSDCard(mContext) + File.separator + MD5Util.MD5(mResourceModel.getUrl()), mRecordConfig.getImagePath());
            RequestOptions options = new RequestOptions().fallback(R.drawable.resource_list_default)
                    .error(R.drawable.resource_list_default)
                    .fallback(R.drawable.resource_list_default)
                    .fitCenter();
            Glide.with(mContext).load(resourceFile)
                    .apply(options)
                    .into(mPictureThumbnail);
        }


        mIvCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        // Toggles based on the current orientation. Portrait enters fullscreen, and anything else
        // leaves it.
        mIvFullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    fullscreen();
                } else {
                    exitFullscreen();
                }
            }
        });

        // Only stops the recording and leaves fullscreen. Saving and dismissing happen later, in
        // onRecordFinish, once the recorder reports the finished file.
        mIvRecordStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMp3RecorderManager != null) {
                    isSaveRecord = true;
                    mMp3RecorderManager.stopRecorder();
                }
                exitFullscreen();
            }
        });

        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {

                // Measured from the base set in onDownEnd, so it counts only recording time and
                // not the countdown.
                long elapsedTime = SystemClock.elapsedRealtime() - chronometer.getBase();

                // show a countdown for the last five seconds of the allowed duration
                long remainingTime = mRecordConfig.getDuration() * 1000 - elapsedTime;
                // With a 30 s duration and 26,200 ms elapsed, remaining is 3,800 ms, and the label
                // shows 3800 / 1000 + 1 = 4. Integer division plus one means the label never shows
                // 0 before the limit.
                if (remainingTime <= 5000) {
                    mLayoutRemainingTime.setVisibility(View.VISIBLE);
                    mTvRemainingTime.setText(String.valueOf((remainingTime / 1000) + 1));
                }

                // Past the limit, stopRecorder is called with saving enabled. This check repeats
                // on each tick until onRecordFinish stops the chronometer.
                if (SystemClock.elapsedRealtime() - chronometer.getBase() > mRecordConfig.getDuration() * 1000) {
                    if (mMp3RecorderManager != null) {
                        isSaveRecord = true;
                        mMp3RecorderManager.stopRecorder();
                    }
                }
            }
        });

        // onDownEnd is called when this countdown finishes. That is where recording actually
        // begins.
        mCountDownTimeView.setOnDownCountEndListener(this);
        mCountDownTimeView.setVisibility(View.VISIBLE);
        mCountDownTimeView.start();
    }

    /**
     * The window is stretched to fill the screen and given a transparent background, so the
     * inflated layout alone decides what is drawn.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Any pause, such as switching apps or turning the screen off, cancels the countdown and
     * discards a recording in progress instead of saving it, then dismisses.
     */
    @Override
    public void onPause() {
        super.onPause();
        mCountDownTimeView.clearTimer();
        if (mMp3RecorderManager != null && mMp3RecorderManager.isRecording()) {
            isSaveRecord = false;
            mMp3RecorderManager.stopRecorder();
            FileUtil.deleteFile(mMp3RecorderManager.getFileName());
        }
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    //<editor-fold desc="Recorder">
    @Override
    public void onDownEnd() {
        // Each take gets a new file in the record directory, named from the current time plus
        // ".mp3".
        File file = new File(SDCardFileManager.getRecordFileForSDCard(mContext), TimeUtil.nowTime() + ".mp3");
        // A fresh recorder is created for each take. Both listeners are attached before
        // startRecorder so no finish or volume callback is missed.
        mMp3RecorderManager = new Mp3RecorderManager();
        mMp3RecorderManager.setSaveFileName(file);
        mMp3RecorderManager.setOnRecordMp3FinishListener(this);
        mMp3RecorderManager.setOnRecordVolumeListener(this);
        mMp3RecorderManager.startRecorder();

        mWaveCanvas.start();
        // Resetting the base to now makes the chronometer and the tick listener's elapsed-time
        // checks start from zero.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
        mIvCloseBtn.setVisibility(View.VISIBLE);
        mBottomBar.setVisibility(View.VISIBLE);

        // Run after the close button and bottom bar become visible, so the captured original
        // layout includes them when it is restored.
        initScreen();
    }

    @Override
    public void onRecordFinish(String path) {
        mWaveCanvas.stop();
        chronometer.stop();
        if (!isSaveRecord) {
            return;
        }

        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            mPictureRecordPresenter.saveRecord(mResourceModel.getId(), mRecordConfig.getId(), path);
            exitFullscreen();
            dismiss();
        });

    }

    @Override
    public void onRecordVolume(short[] data, int volume) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> mWaveCanvas.setBuf(data, volume));
    }
    //</editor-fold>
}
