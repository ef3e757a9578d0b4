/*
 * A dialog that shows an audio's description for the user to read aloud and records their voice to
 * an mp3 file. newInstance puts the category, sub-category and audio into the arguments, and
 * onCreate reads them back. onViewCreated binds the views, shows the text and the target length,
 * and plays a cue sound; when the sound completes, startRecord begins recording and starts the
 * chronometer. Each chronometer tick enables the stop button after 3 seconds and saves through the
 * presenter once the audio's duration is reached. Stopping saves the file, while closing deletes
 * it. The recording flag, shared by stopRecord and onDestroyView, makes the recorder stop at most
 * once per recording.
 */
package com.landatix.musicalstories.ui.guliyu.record;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.landatix.library.record.mp3.Mp3RecorderManager;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.ui.guliyu.list.GuLiYuCategory;
import com.landatix.musicalstories.utils.FileUtil;
import com.landatix.musicalstories.utils.TimeUtil;
import com.library.videoplayer.utils.CommonUtil;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;

public class GuLiYuRecordDialog extends DialogFragment {

    private GuLiYuRecordPresenter guLiYuRecordPresenter;
    private Context context;

    private GuLiYuCategory category;
    private GuLiYuCategory.SubCategory subCategory;
    private GuLiYuCategory.Audio audio;

    public static final String ARG_PARAMS_CATEGORY = "category";
    public static final String ARG_PARAMS_SUB_CATEGORY = "subCategory";
    public static final String ARG_PARAMS_AUDIO = "audio";

    private TextView textContent;
    private ImageView imageStop;
    private ImageView imageClose;

    private TextView tvRecordLabel;
    private ImageView imageDot;
    private Chronometer textTime;
    private TextView textTotalTime;
    private TextView recordingTimeDivision;

    private Mp3RecorderManager mp3RecorderManager;
    /**
     * This is true only between startRecorder and stopRecorder. stopRecord can be reached from the
     * stop button, the close button, a tick and onDestroyView, and the flag keeps stopRecorder
     * from running twice.
     */
    private boolean recording;

    private ObjectAnimator objectAlpha;

    private MediaPlayer mediaPlayer;

    private AVLoadingIndicatorView playReadyPlaying;


    public static GuLiYuRecordDialog newInstance(GuLiYuRecordPresenter presenter, GuLiYuCategory category,
                                                 GuLiYuCategory.SubCategory subCategory, GuLiYuCategory.Audio audio) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAMS_CATEGORY, category);
        args.putSerializable(ARG_PARAMS_SUB_CATEGORY, subCategory);
        args.putSerializable(ARG_PARAMS_AUDIO, audio);

        GuLiYuRecordDialog fragment = new GuLiYuRecordDialog();
        fragment.setArguments(args);
        // The presenter cannot go into the Bundle. A dialog the system makes again after a turn or
        // a process restart takes its screen's presenter in onViewCreated.
        fragment.guLiYuRecordPresenter = presenter;
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        // Back and outside touches do not dismiss, so the dialog ends only through stop, close,
        // the automatic save, or the fragment being destroyed.
        setCancelable(false);

        // The arguments Bundle survives recreation, so these fields are restored again whenever
        // the system rebuilds the dialog.
        if (getArguments() != null) {
            this.category = (GuLiYuCategory) getArguments().getSerializable(ARG_PARAMS_CATEGORY);
            this.subCategory = (GuLiYuCategory.SubCategory) getArguments().getSerializable(ARG_PARAMS_SUB_CATEGORY);
            this.audio = (GuLiYuCategory.Audio) getArguments().getSerializable(ARG_PARAMS_AUDIO);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_gu_li_yu_record, container, false);
    }

    private void findView(View view) {
        this.textContent = view.findViewById(R.id.tv_recording_content_content);

        this.imageStop = view.findViewById(R.id.iv_record_stop);
        this.imageClose = view.findViewById(R.id.iv_close);
        this.tvRecordLabel = view.findViewById(R.id.recording_time_label);
        this.imageDot = view.findViewById(R.id.iv_red_dot);
        this.textTime = view.findViewById(R.id.recording_time);
        this.recordingTimeDivision = view.findViewById(R.id.recording_time_division);
        this.textTotalTime = view.findViewById(R.id.recording_total_time);
        this.playReadyPlaying = view.findViewById(R.id.loadingProgressView);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        findView(view);
        // The cast requires the dialog to be shown from a GuLiYuRecordFragment's child fragment
        // manager, since getParentFragment has to return that fragment.
        if (guLiYuRecordPresenter == null) {
            guLiYuRecordPresenter = ((GuLiYuRecordFragment) getParentFragment()).getPresenter();
        }

        // The description holds the two characters backslash and n as literal text; these become
        // real line breaks, so "a\\nb" shows as two lines.
        textContent.setText(audio.getDescription().replace("\\n", "\n"));

        // The duration is treated as seconds, so 15 becomes 15000 ms for stringForTime, which
        // matches the millisecond arithmetic in the tick listener.
        textTotalTime.setText(CommonUtil.stringForTime(audio.getDuration() * 1000));

        // The stop button stays disabled during the cue sound. startRecord enables it, but the
        // next tick disables it again until 3000 ms have passed.
        imageStop.setEnabled(false);
        startDownloadTime();

        imageStop.setOnClickListener(view1 -> {
            // The recorder is stopped before the file path is read, so the presenter gets a file
            // that is no longer being written.
            stopRecord();

            guLiYuRecordPresenter.saveGuLiYuRecord(GuLiYuRecordDialog.this.category.getId(),
                    GuLiYuRecordDialog.this.subCategory.getId(),
                    GuLiYuRecordDialog.this.audio.getId(),
                    mp3RecorderManager.getFileName().getPath());

            dismiss();
        });

        // closing discards the recorded file
        imageClose.setOnClickListener(view1 -> {
            stopRecord();
            // The close button is usable while the cue sound plays, before any recorder exists. In
            // that case stopRecord only stops the clock and animation, and no file is deleted.
            if (mp3RecorderManager != null && mp3RecorderManager.getFileName() != null) {
                FileUtil.deleteFile(mp3RecorderManager.getFileName());
            }
            dismiss();
        });

        textTime.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // The base is set in startRecord, so this counts only the recording time and not
                // the cue sound.
                long time = SystemClock.elapsedRealtime() - chronometer.getBase();
                // This is the number of milliseconds left. For a 10-second audio at time 10000 or
                // later it becomes 0 or negative, and the save branch runs on that tick.
                long totalTime = GuLiYuRecordDialog.this.audio.getDuration() * 1000 - time;
                // stopping is allowed only after at least 3 seconds of recording
                imageStop.setEnabled(time >= 3000);
                // the recording is saved automatically once the audio duration is reached
                if (totalTime <= 0) {
                    stopRecord();

                    guLiYuRecordPresenter.saveGuLiYuRecord(category.getId(),
                            subCategory.getId(),
                            audio.getId(),
                            mp3RecorderManager.getFileName().getPath());


                    dismiss();
                }
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1.0f;
        // Together with FLAG_DIM_BEHIND, this darkens the screen behind the dialog to 90%.
        params.dimAmount = 0.9f;
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);

        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // The transparent window background lets the layout's own background define the dialog's
        // visible shape.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }


    @Override
    public void onPause() {
        super.onPause();
        // If this runs before the cue sound completes, the player is released without firing its
        // completion listener, so recording does not start. After completion, this only releases
        // the finished player.
        stopDownloadTime();
    }

    @Override
    public void onDestroyView() {
        // When the view is torn down while recording, this stops the recorder but neither saves
        // nor deletes the file.
        if (recording) {
            stopRecord();
        }
        super.onDestroyView();
    }


    private void startAnimation() {
        // The dot fades from 1 to 0 over 1000 ms and reverses forever, so each blink takes 2
        // seconds.
        objectAlpha = ObjectAnimator.ofFloat(imageDot, "alpha", 1f, 0f);
        objectAlpha.setDuration(1000);
        objectAlpha.setRepeatCount(ObjectAnimator.INFINITE);
        objectAlpha.setRepeatMode(ObjectAnimator.REVERSE);
        objectAlpha.start();
    }

    private void stopAnimation() {
        if (objectAlpha != null) {
            objectAlpha.cancel();
        }

        // Cancelling leaves the alpha wherever the fade was, so it is reset so the dot shows
        // fully.
        imageDot.setAlpha(1f);
    }


    private void startRecord() {
        imageStop.setEnabled(true);
        imageStop.setVisibility(View.VISIBLE);
        imageDot.setVisibility(View.VISIBLE);

        tvRecordLabel.setVisibility(View.VISIBLE);
        textTime.setVisibility(View.VISIBLE);
        recordingTimeDivision.setVisibility(View.VISIBLE);
        textTotalTime.setVisibility(View.VISIBLE);

        // The recorder is created once and reused. Each startRecord only points it at a new file.
        if (mp3RecorderManager == null) {
            mp3RecorderManager = new Mp3RecorderManager();
        }

        // Each recording gets a new file name built from TimeUtil.nowTime() plus ".mp3" in the
        // SD-card record directory.
        File file = new File(SDCardFileManager.getRecordFileForSDCard(App.getContext()), TimeUtil.nowTime() + ".mp3");
        mp3RecorderManager.setSaveFileName(file);
        mp3RecorderManager.startRecorder();
        recording = true;
        // Setting the base to now makes the chronometer and the tick arithmetic start from 0 ms.
        textTime.setBase(SystemClock.elapsedRealtime());
        textTime.start();
        startAnimation();
    }

    private void stopRecord() {
        if (mp3RecorderManager != null && recording) {
            mp3RecorderManager.stopRecorder();
            recording = false;
        }
        // The clock and the animation are stopped even when no recording was active.
        textTime.stop();
        stopAnimation();
    }


    // plays the "ready, go" sound, recording starts when it finishes
    private void startDownloadTime() {
        // MediaPlayer.create returns a player that is already prepared, so start can follow
        // directly.
        mediaPlayer = MediaPlayer.create(this.getContext(), R.raw.readygo);
        mediaPlayer.setOnCompletionListener(mediaPlayer -> {
            playReadyPlaying.setVisibility(View.INVISIBLE);
            imageStop.setVisibility(View.VISIBLE);

            startRecord();

        });
        mediaPlayer.start();
        playReadyPlaying.setVisibility(View.VISIBLE);
        imageStop.setVisibility(View.INVISIBLE);
    }

    private void stopDownloadTime() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            // This is cleared so a second onPause does not stop or release the same player again.
            mediaPlayer = null;
        }
    }


}
