/*
 * Runs a full-screen dialog that records one voice take after another for the items of a picture
 * story. It drives an MP3 recorder, a countdown view, a chronometer and a wave view. Each take
 * starts when the countdown ends. The chronometer base marks the start of the take, and the
 * elapsed time decides when the complete button appears, when recording stops on its own, and
 * whether closing keeps or deletes the file. Four panels (record/save, rerecord, audition, record
 * again) are swapped by visibility to show the state of the current item. Finished takes go to an
 * OnRecordOperationListener, while deletion and upload go through the presenter.
 */
package com.landatix.musicalstories.presentation.view.role.component;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.data.model.LocalProjectModel;
import com.landatix.library.record.mp3.Mp3RecorderManager;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.presentation.view.AudioPlayerManager;
import com.landatix.musicalstories.presentation.view.role.fragment.RoleRecordPictureRoleDetailFragment;
import com.landatix.musicalstories.presentation.view.role.model.RoleRecordPictureLyricViewModel;
import com.landatix.musicalstories.presentation.view.role.presenter.RoleRecordPictureRoleDetailPresenter;
import com.landatix.musicalstories.utils.FileUtil;
import com.landatix.musicalstories.utils.TimeUtil;
import com.landatix.musicalstories.widget.MaxLineTextView;
import com.landatix.musicalstories.widget.PictureCountDownTimeView;
import com.landatix.musicalstories.widget.WaveCanvas;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Of the two recorder callbacks, only the volume callback does any work; onRecordFinish is empty.
 */
public class DialogPictureRecord extends DialogFragment implements Mp3RecorderManager.OnRecordMp3FinishListener, Mp3RecorderManager.OnRecordVolumeListener {

    private static final int MSG_PROGRESS = 1;
    /**
     * Argument keys under which the constructor stores the items, project and keys for onCreate to
     * read back.
     */
    private static final String ARG_PARAMS_LIST = "list";
    private static final String ARG_PARAMS_PROJECT = "project";
    private static final String ARG_PARAMS_KEYS = "keys";
    private static final String STATE_CURRENT_INDEX = "currentIndex";

    private AppCompatImageButton mImgBtnClose;
    private AppCompatImageView mAvatar;
    private MaxLineTextView mTextContent;
    private View mViewLayoutRecordSave;
    private AppCompatImageButton mImgBtnComplete;
    private ImageView mImgHotDot;
    private AppCompatTextView mTextTimeLabel;
    private Chronometer chronometer;
    private WaveCanvas waveView;
    private View mViewLayoutRerecord;
    private AppCompatImageView mImgAudition;
    private AppCompatImageView mImgRerecord;
    private AppCompatImageView mImgDelete;
    private AppCompatImageView mImgBtnNext;
    private View mViewLayoutAudition;
    private AppCompatImageView mImgAuditionStop;
    private AppCompatTextView mTextPlayDuration;
    private ProgressBar mPlayProgress;
    private View mViewLayoutRecord;
    private AppCompatImageView mImgRecord;
    private PictureCountDownTimeView mPictureCountDownTimeView;


    private Context mContext;
    /**
     * Reassigned in onCreate from the arguments, so the list used after onCreate is the one read
     * from the Bundle.
     */
    private List<RoleRecordPictureLyricViewModel> mList;
    private Mp3RecorderManager mMp3RecorderManager;
    private ObjectAnimator mObjectAlpha;
    /**
     * Index into mList of the item being recorded. It is saved in onSaveInstanceState and read
     * back in onCreate. The next button raises it only while it is below the last index, so it
     * stays within the list.
     */
    private int mCurrentIndex = 0;
    private int mCurrentTime;
    private AudioPlayerManager playerManager;
    RoleRecordPictureRoleDetailPresenter mPresenter;
    LocalProjectModel mLocalProjectModel;
    List<String> mKeys;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Every call on it is guarded by a null check. With no listener, a completed or auto-stopped
     * take still gets its path stored on the item but is not reported.
     */
    private OnRecordOperationListener mListener;

    /**
     * Framework-required constructor. A dialog the framework makes again after a turn or a process
     * restore takes its items, project and keys back from its arguments, its item from the saved
     * state and the presenter from its screen in onViewCreated; mContext and mListener stay null.
     */
    public DialogPictureRecord() {
    }

    /**
     * The items are copied into a new list, so index changes here do not affect the caller's list.
     * The item objects themselves are still shared. mKeys is kept by reference. The items, project
     * and keys also go into the arguments, so a dialog made again has them.
     */
    public DialogPictureRecord(Context context, List<RoleRecordPictureLyricViewModel> list, RoleRecordPictureRoleDetailPresenter presenter, LocalProjectModel localProjectModel, List<String> keys) {
        mContext = context;
        mList = new ArrayList<>();
        this.mPresenter = presenter;
        this.mLocalProjectModel = localProjectModel;
        mList.addAll(list);
        this.mKeys = keys;
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAMS_LIST, (ArrayList<RoleRecordPictureLyricViewModel>) mList);
        args.putSerializable(ARG_PARAMS_PROJECT, localProjectModel);
        args.putStringArrayList(ARG_PARAMS_KEYS, (ArrayList<String>) keys);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read on every creation, so dialogs built by the constructor and dialogs
        // made again by the framework both get their items here. The saved index exists only after
        // recreation; otherwise mCurrentIndex stays 0.
        mList = (List<RoleRecordPictureLyricViewModel>) getArguments().getSerializable(ARG_PARAMS_LIST);
        mLocalProjectModel = (LocalProjectModel) getArguments().getSerializable(ARG_PARAMS_PROJECT);
        mKeys = getArguments().getStringArrayList(ARG_PARAMS_KEYS);
        if (savedInstanceState != null) {
            mCurrentIndex = savedInstanceState.getInt(STATE_CURRENT_INDEX);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_CURRENT_INDEX, mCurrentIndex);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog is not cancelable, so back presses and outside taps do not end a take; it
        // closes through its buttons or dismiss().
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.dialog_picture_role_record, container, false);
        // init must run first because initData and initListener use the views it looks up.
        init(view);
        initData();
        initListener();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMp3RecorderManager != null && mMp3RecorderManager.isRecording()) {
            // A take shorter than 3000 ms is discarded: the recorder stops, its file is deleted
            // and the dialog is dismissed. A longer take is stopped, and with a listener set its
            // path is stored and the item goes to onCloseRecordHint. In that case the dialog stays
            // open.
            if (SystemClock.elapsedRealtime() - chronometer.getBase() < 3000) {
                stopRecord();
                FileUtil.deleteFile(mMp3RecorderManager.getFileName());
                DialogPictureRecord.this.dismiss();
            } else {
                stopRecord();
                if (mListener != null) {
                    mList.get(mCurrentIndex).setRecordPath(mMp3RecorderManager.getFileName().getPath());
                    mListener.onCloseRecordHint(mList.get(mCurrentIndex));
                }
            }
        } else {
            // When not recording, leaving the screen stops playback and holds a running countdown,
            // which starts again on resume; the dialog stays open.
            stopPlay();
            mPictureCountDownTimeView.hold();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with hold() in onPause, so a countdown that was held starts again when the screen
        // returns.
        mPictureCountDownTimeView.resumeHeld();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the audio player when the view goes away; the recorder is stopped through
        // stopRecord instead.
        release();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        FragmentActivity activity = getActivity();
        Window window = getDialog().getWindow();
        if (window != null && activity != null) {
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Full screen width, height that fits the content, and a transparent window background
            // so the layout draws its own shape.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // This runs after onCreateView, so the countdown-end listener is already set when the
        // countdown starts below. The first take therefore begins without a tap.
        super.onViewCreated(view, savedInstanceState);
        // A dialog built by the constructor already has a presenter. A recreated one fetches it
        // from its parent fragment, which must be a RoleRecordPictureRoleDetailFragment for the
        // cast to work.
        if (mPresenter == null) {
            mPresenter = ((RoleRecordPictureRoleDetailFragment) getParentFragment()).getPresenter();
        }
        //页面创建后接着执行动画
        mPictureCountDownTimeView.start();
    }

    private void init(View rootView) {
        mPictureCountDownTimeView = rootView.findViewById(R.id.text_downcount);
        mImgBtnClose = rootView.findViewById(R.id.btn_close);
        mAvatar = rootView.findViewById(R.id.img_avatar);
        mTextContent = rootView.findViewById(R.id.text_content);
        // Lets long lyric text scroll inside its view; refreshView scrolls it back to the top for
        // each item.
        mTextContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        mViewLayoutRecordSave = rootView.findViewById(R.id.layout2);
        mImgBtnComplete = rootView.findViewById(R.id.img_role_record_complete);
        mImgHotDot = rootView.findViewById(R.id.dot_hot);
        mTextTimeLabel = rootView.findViewById(R.id.text_time_label);
        chronometer = rootView.findViewById(R.id.text_time);
        waveView = rootView.findViewById(R.id.audioWave);
        mViewLayoutRerecord = rootView.findViewById(R.id.layout3);
        mImgAudition = rootView.findViewById(R.id.btn_auditions);
        mImgRerecord = rootView.findViewById(R.id.btn_rerecord);
        mImgDelete = rootView.findViewById(R.id.btn_delete);
        mImgBtnNext = rootView.findViewById(R.id.btn_next);
        mViewLayoutAudition = rootView.findViewById(R.id.layout4);
        mImgAuditionStop = rootView.findViewById(R.id.img_audition_stop);
        mTextPlayDuration = rootView.findViewById(R.id.text_time_bottom);
        mPlayProgress = rootView.findViewById(R.id.progress_bottom);
        mViewLayoutRecord = rootView.findViewById(R.id.layout5);
        mImgRecord = rootView.findViewById(R.id.img_record);
    }

    private void startAnimation() {
        // Blinks the recording dot: alpha fades from 1 to 0 over 1000 ms and back again, without
        // end, because a repeat count of -1 means infinite.
        mObjectAlpha = ObjectAnimator.ofFloat(mImgHotDot, "alpha", 1.0f, 0.0f);
        mObjectAlpha.setDuration(1000);
        mObjectAlpha.setRepeatCount(-1);
        // 设置动画循环的模式为反向循环
        mObjectAlpha.setRepeatMode(ObjectAnimator.REVERSE);
        mObjectAlpha.start();
    }

    private void stopAnimation() {
        if (mObjectAlpha != null) {
            mObjectAlpha.cancel();
        }
        // Cancelling leaves alpha wherever the fade stopped, so it is reset to fully opaque.
        mImgHotDot.setAlpha(1f);
    }

    private void initListener() {
        // startRecord is called only here, so every take begins when a countdown ends.
        mPictureCountDownTimeView.setOnDownEndListener(() -> {
            startRecord();
        });
        // The button stays invisible until a take reaches 3 s, so mMp3RecorderManager is set by
        // the time it can be tapped. The path is stored on the item whether or not a listener is
        // set.
        mImgBtnComplete.setOnClickListener(v -> {
            stopRecord();
            mList.get(mCurrentIndex).setRecordPath(mMp3RecorderManager.getFileName().getPath());
            if (mListener != null) {
                mListener.onSaveRecord(mList.get(mCurrentIndex));
            }
        });
        mImgBtnClose.setOnClickListener(v -> {
            // While recording, this follows the same 3000 ms rule as onPause. When idle, it stops
            // playback, releases the player and dismisses the dialog.
            if (mMp3RecorderManager != null && mMp3RecorderManager.isRecording()) {
                if (SystemClock.elapsedRealtime() - chronometer.getBase() < 3000) {
                    stopRecord();
                    FileUtil.deleteFile(mMp3RecorderManager.getFileName());
                    DialogPictureRecord.this.dismiss();
                } else {
                    stopRecord();
                    if (mListener != null) {
                        mList.get(mCurrentIndex).setRecordPath(mMp3RecorderManager.getFileName().getPath());
                        mListener.onCloseRecordHint(mList.get(mCurrentIndex));
                    }
                }
            } else {
                stopPlay();
                release();
                DialogPictureRecord.this.dismiss();
            }
        });
        mImgAudition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewLayoutRecordSave.setVisibility(View.GONE);
                mViewLayoutRerecord.setVisibility(View.GONE);
                mViewLayoutAudition.setVisibility(View.VISIBLE);
                // Plays the file of the latest take started in this dialog, not the item's stored
                // recordPath. It needs such a take, because mMp3RecorderManager is null before the
                // first one.
                String path = mMp3RecorderManager.getFileName().getPath();
                startPlay(path);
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
                                // Returns to the record panel and starts a new countdown. The next
                                // take goes to a new timestamped file, and the item keeps its old
                                // path until that take is saved.
                                mViewLayoutRecordSave.setVisibility(View.VISIBLE);
                                mViewLayoutRerecord.setVisibility(View.GONE);
                                mViewLayoutAudition.setVisibility(View.GONE);
                                mPictureCountDownTimeView.start();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create()
                        .show();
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
                                // Passes the current item, the project id and the keys to the
                                // presenter; the panels are not changed here.
                                mPresenter.deleteItem(mList.get(mCurrentIndex), mLocalProjectModel.getId(), mKeys);
                            }
                        })
                        .setNegativeButton("否", null)
                        .create()
                        .show();
            }
        });

        mImgBtnNext.setOnClickListener(v -> {
            // Moves on only while another item remains; on the last item the tap asks for
            // confirmation, then uploads and closes. For example, with 3 items, taps at index 0
            // and 1 move to 1 and 2, and a tap at index 2 shows the upload prompt.
            if (mCurrentIndex < mList.size() - 1) {
                mCurrentIndex++;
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
                                mPresenter.upload(mKeys, mLocalProjectModel);
                                dismiss();
                            }
                        })
                        .create()
                        .show();
            }
        });

        mImgAuditionStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopPlay();
            }
        });

        mImgRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // initData resets the current item's panels to the record state before the new
                // countdown.
                initData();
                mPictureCountDownTimeView.start();
            }
        });
    }

    /**
     * The model must equal an element of mList, or indexOf returns -1 and set throws. The matching
     * slot is replaced by the given object, and the record-again panel is shown.
     */
    public void deleteSuccess(RoleRecordPictureLyricViewModel model) {
        mList.set(mList.indexOf(model), model);
        mViewLayoutRecordSave.setVisibility(View.GONE);
        mViewLayoutRerecord.setVisibility(View.GONE);
        mViewLayoutAudition.setVisibility(View.GONE);
        mViewLayoutRecord.setVisibility(View.VISIBLE);
    }

    /**
     * Makes the same list update and shows the same panel as deleteSuccess.
     */
    public void notSave(RoleRecordPictureLyricViewModel model) {
        mList.set(mList.indexOf(model), model);
        mViewLayoutRecordSave.setVisibility(View.GONE);
        mViewLayoutRerecord.setVisibility(View.GONE);
        mViewLayoutAudition.setVisibility(View.GONE);
        mViewLayoutRecord.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike refreshView, this always shows the record/save panel whatever the item's recordPath
     * is. It loads the avatar with the fragment's context, so the fragment must be attached.
     */
    private void initData() {
        RoleRecordPictureLyricViewModel model = mList.get(mCurrentIndex);
        RequestOptions requestOptions = RequestOptions.placeholderOf(R.drawable.ic_character_nor)
                .error(R.drawable.ic_character_nor)
                .fallback(R.drawable.ic_character_nor)
                .circleCrop();
        // The placeholder icon is used while loading, on error and when getAvatar() is null;
        // circleCrop makes the avatar round.
        Glide.with(getContext()).load(model.getAvatar()).apply(requestOptions).into(mAvatar);

        // Turns each literal two-character backslash-r sequence in the content into a line break.
        mTextContent.setText(model.getContent().replace("\\r", "\n"));
        chronometer.setText("00:00");

        mViewLayoutRecordSave.setVisibility(View.VISIBLE);
        mViewLayoutRerecord.setVisibility(View.GONE);
        mViewLayoutAudition.setVisibility(View.GONE);
        mViewLayoutRecord.setVisibility(View.GONE);
        mImgBtnComplete.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns at once when the fragment has no context, and loads the avatar with the application
     * context rather than the fragment's.
     */
    public void refreshView() {
        if(getContext()==null) return;
        RoleRecordPictureLyricViewModel model = mList.get(mCurrentIndex);
        RequestOptions requestOptions = RequestOptions.placeholderOf(R.drawable.ic_character_nor)
                .error(R.drawable.ic_character_nor)
                .fallback(R.drawable.ic_character_nor)
                .circleCrop();
        Glide.with(App.getContext()).load(model.getAvatar()).apply(requestOptions).into(mAvatar);

        mTextContent.setText(model.getContent().replace("\\r", "\n"));

        // An item with no recording gets the record/save panel. An item with a path gets the
        // rerecord panel, where the next button shows a next icon or, on the last item, an upload
        // icon.
        if (TextUtils.isEmpty(model.getRecordPath())) {
            mViewLayoutRecordSave.setVisibility(View.VISIBLE);
            mViewLayoutRerecord.setVisibility(View.GONE);
            mViewLayoutAudition.setVisibility(View.GONE);
        } else {
            mViewLayoutRecordSave.setVisibility(View.GONE);
            mViewLayoutRerecord.setVisibility(View.VISIBLE);
            mViewLayoutAudition.setVisibility(View.GONE);
            if (mCurrentIndex < mList.size() - 1) {
                mImgBtnNext.setImageResource(R.drawable.picture_record_next);
            } else {
                mImgBtnNext.setImageResource(R.drawable.picture_record_end_upload);
            }
        }
        mImgBtnComplete.setVisibility(View.INVISIBLE);
        chronometer.setText("00:00");
        mTextContent.scrollTo(0, 0);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // commitAllowingStateLoss lets the dialog be shown even after the host has saved its
        // state, though the add can then be lost on restore.
        fragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    @Override
    public void onRecordFinish(String recordFileName) {
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // stopRecord also clears the countdown, so a countdown still running at close cannot start
        // a take afterwards.
        stopRecord();
    }

    private void startRecord() {
        // Each take gets a fresh recorder and a file named from TimeUtil.nowTime() in the SD card
        // record directory. The previous take's file is not removed here.
        mCurrentTime = 0;
        File f = new File(SDCardFileManager.getRecordFileForSDCard(getContext()), TimeUtil.nowTime() + ".mp3");
        mMp3RecorderManager = new Mp3RecorderManager();
        mMp3RecorderManager.setSaveFileName(f);
        mMp3RecorderManager.setOnRecordMp3FinishListener(this);
        mMp3RecorderManager.setOnRecordVolumeListener(this);
        mMp3RecorderManager.startRecorder();
        mTextTimeLabel.setEnabled(true);
        chronometer.setEnabled(true);
        waveView.start();
        startAnimation();
        // The base is set just before start so the elapsed time counts from this take; onPause,
        // the close button and the tick listener all measure against it.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
        // The chronometer ticks about once a second, so both checks act on the first tick past
        // their limit. For example, with getMaxTimeLength() of 10, the take stops on the first
        // tick after 10000 ms have passed.
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                //完成按钮3秒后显示
                if (SystemClock.elapsedRealtime() - chronometer.getBase() >= 3000 && mImgBtnComplete.getVisibility() != View.VISIBLE) {
                    mImgBtnComplete.setVisibility(View.VISIBLE);
                }
                //录音时长超过最大时长后自动停止录音
                if (SystemClock.elapsedRealtime() - chronometer.getBase() > mList.get(mCurrentIndex).getMaxTimeLength() * 1000) {
                    // stopRecord stops the chronometer, so this auto-stop fires once per take.
                    stopRecord();
                    mList.get(mCurrentIndex).setRecordPath(mMp3RecorderManager.getFileName().getPath());
                    if (mListener != null) {
                        mListener.onRecordComplete(mList.get(mCurrentIndex));
                    }
                }
            }
        });
    }

    private void stopRecord() {
        // The countdown is cleared first, so a pending countdown end cannot start a new take. This
        // works with no take too, because the recorder is stopped only when it exists and is
        // recording.
        mPictureCountDownTimeView.clearTimer();
        if (mMp3RecorderManager != null && mMp3RecorderManager.isRecording()) {
            mMp3RecorderManager.stopRecorder();
        }
        stopAnimation();
        waveView.stop();
        chronometer.stop();
    }

    private void startPlay(String audioPath) {
        // One player is kept and reused across plays; release() frees it on close and in
        // onDestroyView.
        if (playerManager == null) {
            playerManager = new AudioPlayerManager();
        }
        playerManager.initAudioPath(audioPath);
        playerManager.startAudio();
        // The listener is set after startAudio. On end or stop it returns to the rerecord panel
        // and resets the time text.
        playerManager.setMediaPlayerListener(new AudioPlayerManager.MediaPlayerListener() {
            @Override
            public void mediaPlayerEnd() {
                mPlayProgress.setProgress(100);
                mViewLayoutRecordSave.setVisibility(View.GONE);
                mViewLayoutRerecord.setVisibility(View.VISIBLE);
                mViewLayoutAudition.setVisibility(View.GONE);
                mTextPlayDuration.setText("00:00/00:00");
            }

            @Override
            public void mediaPlayerPause() {

            }

            @Override
            public void mediaPlayerStart() {
            }

            @Override
            public void mediaPlayProgress(long duration, long playTime) {
                mTextPlayDuration.setText(String.format(java.util.Locale.getDefault(), "%s/%s", stringForTime(playTime), stringForTime(duration)));
                // Percentage of playback, worked out in long before the cast. For example,
                // playTime 1500 and duration 6000 give 1500*100/6000 = 25.
                mPlayProgress.setProgress((int) (playTime * 100 / duration));
            }

            @Override
            public void mediaPlayerStop() {
                mViewLayoutRecordSave.setVisibility(View.GONE);
                mViewLayoutRerecord.setVisibility(View.VISIBLE);
                mViewLayoutAudition.setVisibility(View.GONE);
                mTextPlayDuration.setText("00:00/00:00");
            }
        });
    }

    public void stopPlay() {
        if (playerManager != null) {
            playerManager.stopAudio();
        }
    }

    private void release() {
        if (playerManager != null) {
            playerManager.releaseAudio();
        }
    }

    /**
     * Formats milliseconds as mm:ss, or as h:mm:ss from one hour on. For example, 125000 ms gives
     * 125 s, which is 2 min 5 s, shown as "02:05". 3725000 ms gives 1 h 2 min 5 s, shown as
     * "1:02:05". Minutes wrap at 60 because hours are shown separately.
     */
    private String stringForTime(long timeMs) {
        int totalSeconds = (int) (timeMs / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        }
    }

    @Override
    public void onRecordVolume(final short[] buffer, final int readSize) {
        // Hands each recorder buffer to the wave view on the UI thread; buffers that arrive once
        // the fragment has no activity are dropped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> waveView.setBuf(buffer, readSize));
        }
    }

    public void setOnRecordOperationListener(OnRecordOperationListener listener) {
        mListener = listener;
    }

    public static DialogPictureRecord newInstance() {
        return null;
    }


    public interface OnRecordOperationListener {
        /**
         * Called when a take passes the item's maximum length and stops on its own.
         */
        void onRecordComplete(RoleRecordPictureLyricViewModel data);

        /**
         * Called when a take of at least 3 s is stopped by the close button or by onPause.
         */
        void onCloseRecordHint(RoleRecordPictureLyricViewModel data);

        /**
         * Called from the complete button after the take's path is stored.
         */
        void onSaveRecord(RoleRecordPictureLyricViewModel data);
    }
}
