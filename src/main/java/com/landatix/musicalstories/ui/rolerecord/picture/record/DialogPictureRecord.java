/*
 * Full-width dialog that takes the user through recording one MP3 per line in a list of lines,
 * each shown with an avatar and text. A countdown view runs first, and when it ends startRecord
 * starts a new Mp3RecorderManager along with the wave view, the blinking dot and the chronometer;
 * stopRecord halts all of them again. The next button moves mCurrentIndex through the list and
 * restarts the countdown. Past the last line, a confirmation dismisses the dialog, which also
 * stops recording. The works model and lines come back from the arguments after recreation, and
 * mCurrentIndex comes back from the saved state.
 */
package com.landatix.musicalstories.ui.rolerecord.picture.record;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.library.record.mp3.Mp3RecorderManager;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.model.RoleRecordWorksModel;
import com.landatix.musicalstories.utils.MD5Util;
import com.landatix.musicalstories.utils.TimeUtil;
import com.landatix.musicalstories.widget.MaxLineTextView;
import com.landatix.musicalstories.widget.PictureCountDownTimeView;
import com.landatix.musicalstories.widget.WaveCanvas;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class DialogPictureRecord extends DialogFragment implements Mp3RecorderManager.OnRecordMp3FinishListener, Mp3RecorderManager.OnRecordVolumeListener {


    private Context mContext;
    private PictureRoleRecordRecordPresenter mPresenter;
    private List<PictureRoleRecordLyricViewModel> mList;
    private PictureCountDownTimeView mPictureCountDownTimeView;
    private AppCompatImageButton mImgBtnClose;
    private AppCompatImageView mAvatar;
    private MaxLineTextView mTextContent;
    private View mViewLayoutRecordSave;
    private AppCompatImageButton mImgBtnComplete;
    private ImageView mImgHotDot;
    private AppCompatTextView mTextTimeLabel;
    private Chronometer chronometer;
    private View mViewLayoutRerecord;
    private View mViewLayoutAudition;
    private View mViewLayoutRecord;
    /**
     * Position in mList of the line on screen. initData, refreshView and the next button all read
     * it, and onSaveInstanceState keeps it across recreation.
     */
    private int mCurrentIndex = 0;
    private int mCurrentTime;
    private Mp3RecorderManager mMp3RecorderManager;
    private ObjectAnimator mObjectAlpha;
    private AppCompatImageView mImgBtnNext;
    private AppCompatImageView mImgRerecord;
    private AppCompatImageView mImgDelete;
    private AppCompatImageView mImgAudition;
    private WaveCanvas waveView;
    private RoleRecordWorksModel mRoleRecordWorksModel;
    private List<String> mKeys;
    private AppCompatImageView mImgRecord;
    private AppCompatTextView mTextPlayDuration;
    private ProgressBar mPlayProgress;
    private final static int MSG_PROGRESS = 1;
    private AppCompatImageView mImgAuditionStop;
    private static final String ARG_PARAMS_WORKS = "works";
    private static final String ARG_PARAMS_LIST = "list";
    private static final String STATE_CURRENT_INDEX = "currentIndex";

    /**
     * Framework-required constructor. A dialog the framework makes again after a turn or a process
     * restore takes the works model and lines back from its arguments and its line from the saved
     * state; mContext, mPresenter and mKeys stay null.
     */
    public DialogPictureRecord() {
    }

    /**
     * The works model and lines also go into the arguments, so a dialog made again has them.
     * mList needs at least one entry, because initData reads index 0.
     */
    public DialogPictureRecord(Context context, RoleRecordWorksModel roleRecordWorksModel, List<PictureRoleRecordLyricViewModel> list, PictureRoleRecordRecordPresenter presenter,
                               List<String> keys) {
        mContext = context;
        mRoleRecordWorksModel = roleRecordWorksModel;
        mList = list;
        mPresenter = presenter;
        mKeys = keys;
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAMS_WORKS, roleRecordWorksModel);
        // Copying into an ArrayList puts a Serializable list into the bundle, whatever list type
        // the caller passed.
        args.putSerializable(ARG_PARAMS_LIST, new ArrayList<>(list));
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRoleRecordWorksModel = (RoleRecordWorksModel) getArguments().getSerializable(ARG_PARAMS_WORKS);
        mList = (List<PictureRoleRecordLyricViewModel>) getArguments().getSerializable(ARG_PARAMS_LIST);
        // Only a recreated dialog has saved state; a new one starts at the first line. Restoring
        // here, before onCreateView, lets initData show the restored line.
        if (savedInstanceState != null) {
            mCurrentIndex = savedInstanceState.getInt(STATE_CURRENT_INDEX);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_CURRENT_INDEX, mCurrentIndex);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and taps outside cannot close the dialog, so it leaves through dismiss,
        // which stops the recorder.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        View view = inflater.inflate(R.layout.dialog_picture_role_record, container, false);
        // Order matters: init finds the views that initData fills and initListener wires up.
        init(view);
        initData();
        initListener();
        return view;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen holds a running countdown, which starts again on resume.
        mPictureCountDownTimeView.hold();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with hold in onPause, so a countdown held on leaving the screen goes on from where
        // it stopped.
        mPictureCountDownTimeView.resumeHeld();
    }

    @Override
    public void onDestroyView() {
        // Stops the recorder and the view animations while the views still exist, so recording
        // does not go on after the screen is gone.
        stopRecord();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        FragmentActivity activity = getActivity();
        Window dialogWindow = Objects.requireNonNull(getDialog()).getWindow();
        if (dialogWindow != null && activity != null) {
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            // Full screen width, with height following the content.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(params);
            // A transparent window background lets only the layout's own background show.
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The countdown starts once the views exist; its end listener, set in initListener, calls
        // startRecord.
        mPictureCountDownTimeView.start();
    }

    private void init(View view) {
        mPictureCountDownTimeView = view.findViewById(R.id.text_downcount);
        mImgBtnClose = view.findViewById(R.id.btn_close);
        mAvatar = view.findViewById(R.id.img_avatar);
        mTextContent = view.findViewById(R.id.text_content);
        // Long line text scrolls inside the view, and refreshView scrolls it back to the top for
        // each new line.
        mTextContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        mViewLayoutRecordSave = view.findViewById(R.id.layout2);
        mImgBtnComplete = view.findViewById(R.id.img_role_record_complete);
        mImgHotDot = view.findViewById(R.id.dot_hot);
        mTextTimeLabel = view.findViewById(R.id.text_time_label);
        chronometer = view.findViewById(R.id.text_time);
        waveView = view.findViewById(R.id.audioWave);
        mViewLayoutRerecord = view.findViewById(R.id.layout3);
        mImgAudition = view.findViewById(R.id.btn_auditions);
        mImgRerecord = view.findViewById(R.id.btn_rerecord);
        mImgDelete = view.findViewById(R.id.btn_delete);
        mImgBtnNext = view.findViewById(R.id.btn_next);
        mViewLayoutAudition = view.findViewById(R.id.layout4);
        mImgAuditionStop = view.findViewById(R.id.img_audition_stop);
        mTextPlayDuration = view.findViewById(R.id.text_time_bottom);
        mPlayProgress = view.findViewById(R.id.progress_bottom);
        mViewLayoutRecord = view.findViewById(R.id.layout5);
        mImgRecord = view.findViewById(R.id.img_record);


    }

    private void initData() {
        // mCurrentIndex must be a valid index into mList here, including after a restore.
        PictureRoleRecordLyricViewModel model = mList.get(mCurrentIndex);
        RequestOptions requestOptions = RequestOptions.placeholderOf(R.drawable.ic_character_nor)
                .error(R.drawable.ic_character_nor)
                .fallback(R.drawable.ic_character_nor)
                .circleCrop();
        String url = mRoleRecordWorksModel == null ? "" : mRoleRecordWorksModel.getUrl();
        File rootFile = new File(SDCardFileManager.getResourceFileForSDCard(mContext) + File.separator + MD5Util.MD5(url));
        File file = new File(rootFile, model.getAvatar());
        // Glide shows the default character icon while loading, on error, and when the avatar
        // value is null (the fallback case), and crops the image to a circle.
        Glide.with(getContext())
                .load(model.getAvatar())
                .apply(requestOptions)
                .into(mAvatar);

        // The literal two-character sequence backslash-r in the content becomes a real line break,
        // so "a\rb" stored as text shows as two lines.
        mTextContent.setText(model.getContent().replace("\\r", "\n"));
        chronometer.setText("00:00");
        // Returns to the record/save panel with the other three hidden. The complete button stays
        // hidden until startRecord shows it, so it cannot be pressed before a recording begins.
        mViewLayoutRecordSave.setVisibility(View.VISIBLE);
        mViewLayoutRerecord.setVisibility(View.GONE);
        mViewLayoutAudition.setVisibility(View.GONE);
        mViewLayoutRecord.setVisibility(View.GONE);
        mImgBtnComplete.setVisibility(View.INVISIBLE);
    }


    private void startAnimation() {
        // Fades the dot from opaque to clear over 1000 ms and back, repeating forever, so each
        // full blink takes 2 s.
        mObjectAlpha = ObjectAnimator.ofFloat(mImgHotDot, "alpha", 1f, 0f);
        mObjectAlpha.setDuration(1000);
        mObjectAlpha.setRepeatCount(ObjectAnimator.INFINITE);
        mObjectAlpha.setRepeatMode(ObjectAnimator.REVERSE);
        mObjectAlpha.start();
    }

    private void stopAnimation() {
        if (mObjectAlpha != null) {
            mObjectAlpha.cancel();
        }
        // Resets the dot to fully opaque so a cancelled blink never leaves it half faded.
        mImgHotDot.setAlpha(1f);
    }

    private void initListener() {

        // Recording never starts on its own; it starts only when the countdown ends.
        mPictureCountDownTimeView.setOnDownEndListener(() -> startRecord());

        // Completing stops the recording but stays on the current line; advancing is left to the
        // next button.
        mImgBtnComplete.setOnClickListener(v -> stopRecord());

        mImgBtnClose.setOnClickListener(v -> {
        });

        mImgAudition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the audition panel and hides the record and rerecord panels.
                mViewLayoutRecordSave.setVisibility(View.GONE);
                mViewLayoutRerecord.setVisibility(View.GONE);
                mViewLayoutAudition.setVisibility(View.VISIBLE);
            }
        });

        mImgRerecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(getContext())
                        .setTitle("提示")
                        .setMessage("重录后当前的配音将会被覆盖哦")
                        .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // After the overwrite is confirmed, the record panel returns and
                                // the countdown runs again. The next recording goes to a new
                                // timestamped file.
                                mViewLayoutRecordSave.setVisibility(View.VISIBLE);
                                mViewLayoutRerecord.setVisibility(View.GONE);
                                mViewLayoutAudition.setVisibility(View.GONE);
                                mPictureCountDownTimeView.start();
                            }
                        }).setNegativeButton("取消", null).create().show();
            }
        });

        mImgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new AlertDialog.Builder(getContext())
                        .setTitle("提示")
                        .setMessage("确认删除当前的配音文件吗？")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).setNegativeButton("否", null).create().show();

            }
        });

        mImgBtnNext.setOnClickListener(v -> {
            // With 3 lines and index 1, index becomes 2 and the countdown restarts. At index 2
            // this takes the else branch and asks before closing.
            if (mCurrentIndex < mList.size() - 1) {
                mCurrentIndex += 1;
                refreshView();
                mPictureCountDownTimeView.start();
            } else {
                new AlertDialog.Builder(getContext())
                        .setTitle("提示")
                        .setMessage("配音文件上传后不可更改哦")
                        .setNegativeButton("否", null)
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The overridden dismiss also stops any recording still running.
                                dismiss();
                            }
                        }).create().show();
            }
        });

        mImgAuditionStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        mImgRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // initData resets the panels, the text and the chronometer for the current line
                // before the countdown starts again.
                initData();
                mPictureCountDownTimeView.start();
            }
        });
    }

    @SuppressLint("CheckResult")
    public void refreshView() {
        // A detached dialog has no context for Glide, so nothing is refreshed.
        if(getContext() == null){
            return;
        }
        PictureRoleRecordLyricViewModel model = mList.get(mCurrentIndex);
        RequestOptions requestOptions = RequestOptions.placeholderOf(R.drawable.ic_character_nor)
                .error(R.drawable.ic_character_nor)
                .fallback(R.drawable.ic_character_nor)
                .circleCrop();
        Glide.with(getContext())
                .load(model.getAvatar())
                .apply(requestOptions)
                .into(mAvatar);

        mTextContent.setText(model.getContent().replace("\\r", "\n"));
        // Unlike initData, this leaves the panel visibility as it is and changes only the content,
        // the complete button and the clock.
        mImgBtnComplete.setVisibility(View.INVISIBLE);
        chronometer.setText("00:00");
        mTextContent.scrollTo(0, 0);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // commitAllowingStateLoss does not throw when show is called after the host has saved its
        // state; the added dialog may then be missing after a restore.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();

    }

    @Override
    public void dismiss() {
        super.dismiss();
        stopRecord();
    }

    private void startRecord() {
        mCurrentTime = 0;

        File dir = SDCardFileManager.getRecordFileForSDCard(getContext());
        // Each recording gets its own file in the record directory, named from TimeUtil.nowTime()
        // plus ".mp3".
        File file = new File(dir, TimeUtil.nowTime() + ".mp3");
        // A recorder still running from an earlier start is stopped before it is replaced, so two
        // never record at once.
        if (mMp3RecorderManager != null && mMp3RecorderManager.isRecording()) {
            mMp3RecorderManager.stopRecorder();
        }
        // Cancels the previous blink animator before startAnimation makes a new one.
        if (mObjectAlpha != null) {
            mObjectAlpha.cancel();
        }
        mMp3RecorderManager = new Mp3RecorderManager();
        mMp3RecorderManager.setSaveFileName(file);
        // Both listeners are attached before startRecorder, so the first volume callbacks reach
        // this dialog.
        mMp3RecorderManager.setOnRecordMp3FinishListener(this);
        mMp3RecorderManager.setOnRecordVolumeListener(this);
        mMp3RecorderManager.startRecorder();

        mTextTimeLabel.setEnabled(true);
        chronometer.setEnabled(true);
        mImgBtnComplete.setVisibility(View.VISIBLE);

        waveView.start();
        startAnimation();

        // Setting the base to the current elapsed time makes the chronometer count up from 00:00.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();

        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
            }
        });

    }


    private void stopRecord() {
        // stopRecord runs from the complete button, from dismiss and from onDestroyView, so it can
        // run more than once. The recorder is stopped only while it is still recording, and
        // stopAnimation checks for a null animator.
        mPictureCountDownTimeView.clearTimer();
        if (mMp3RecorderManager != null && mMp3RecorderManager.isRecording()) {
            mMp3RecorderManager.stopRecorder();
        }

        stopAnimation();
        waveView.stop();
        chronometer.stop();
    }

    private String stringForTime(long timeMs) {
        // For 3725000 ms: 3725 s gives seconds 5, minutes 2 and hours 1, so the result is
        // "1:02:05".
        int totalSeconds = (int) (timeMs / 1000);

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        // The hours field appears only when it is non-zero, so 65000 ms gives "01:05".
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        }
    }

    @Override
    public void onRecordVolume(short[] stmp, int readSize) {
        // A detached dialog has no activity, and that buffer is dropped.
        if (getActivity() != null) {
            // The wave update is posted to the UI thread because view changes belong on that
            // thread.
            getActivity().runOnUiThread(() -> waveView.setBuf(stmp, readSize));
        }
    }

    @Override
    public void onRecordFinish(String recordFilePath) {

    }
}
