/*
 * Plays a course video through LibVLC on a SurfaceView and records an AAC voice take over it, then
 * merges the take with the video into a per-role MP4. The fragment has two modes, held in
 * mCurrentMode. Play mode plays either the base video or a composed role file. Record mode shows a
 * countdown dialog, then starts the Recorder together with the muted video. LibVLC player events
 * keep the seek bar, the controls and mIsRunning in step; when the video ends in record mode they
 * open the save dialog, whose save composes the file, writes it to the database and updates the
 * in-memory record list. getPlayerView must bind the views before play, record or any event
 * arrives, and onCreate must build the player before media is set.
 */
package com.fenmenix.commonlibrary.ui.record.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.config.LocalFilePath;
import com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel;
import com.fenmenix.commonlibrary.data.mode.local.LocalRecordModel;
import com.fenmenix.commonlibrary.db.dal.ICourseRecordDal;
import com.fenmenix.commonlibrary.db.dal.impl.CourseRecordDalImpl;
import com.fenmenix.commonlibrary.library.aac.Recorder;
import com.fenmenix.commonlibrary.ui.record.DialogRecordResume;
import com.fenmenix.commonlibrary.ui.record.DialogRecordSave;
import com.fenmenix.commonlibrary.ui.record.dialog.CountDownDialog;
import com.fenmenix.commonlibrary.ui.record.story.Mp3MixMp4;
import com.fenmenix.commonlibrary.utils.FileOrDirDeleteUtils;

import java.io.File;
import java.util.List;
import java.util.Locale;

import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

/**
 * Mp4:A+B
 * 视频背景
 */
public class AFragment extends MyFragment implements IVLCVout.Callback {
    /**
     * The argument keys "localCourseModel" and "course_type" are the names under which the model
     * and type are stored for this fragment.
     */
    public static AFragment newInstance(LocalCourseModel localCourseModel, int coursetType) {
        Bundle args = new Bundle();
        args.putSerializable("localCourseModel", localCourseModel);
        args.putInt("course_type", coursetType);
        AFragment fragment = new AFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Created in onCreate and released in onDestroy after the MediaPlayer that depends on it.
     */
    private LibVLC mLibVlc;
    /**
     * Single player reused for every file; setMediaUrl swaps what it plays and startVideo attaches
     * its output once.
     */
    private MediaPlayer mMediaPlayer;
    private Recorder mRecorder;
    /**
     * Null until play, record, reRecord or the record button sets it; while null, updatePlay
     * changes nothing and isRecording takes its non-record branch.
     */
    private PlayerMode mCurrentMode;
    private ImageView mPlayerBtn;
    private ImageView mRecordBtn;
    private SurfaceView mSurfaceView;
    private ImageView mIvThumbnail;
    private LinearLayout mLayoutTitle;
    private ImageButton mImgBtnBack;
    private TextView mTvTitle;
    //controller layout
    private LinearLayout mImgBtnController;
    private ImageButton mImgBtnPlay;
    private TextView mTvCurrentTime;
    private SeekBar mSeekBar;
    private TextView mTvTotalTime;
    private ImageButton mImgBtnFullscreen;
    /**
     * A new dialog is built each time a recorded take ends, unless the previous one is still
     * showing.
     */
    private DialogRecordSave dialogRecordSave;
    //当前要录制的角色
    private int mCurrentRole;
    /**
     * Built lazily by pauseVideo the first time a take is interrupted, then reused.
     */
    private DialogRecordResume dialogResume;
    //LocalRecordModelDal
    private ICourseRecordDal mICourseRecordDal;
    /**
     * Set true when a take starts or the player reports Playing, and false on pause, end, stop or
     * error; the play button reads it to decide whether a press pauses.
     */
    private boolean mIsRunning;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The LibVLC instance must exist before the MediaPlayer that wraps it, and every Media
        // built in setMediaUrl uses this same instance.
        mLibVlc = new LibVLC();
        mMediaPlayer = new MediaPlayer(mLibVlc);
        // One Recorder serves every take; the countdown listener points it at its output file
        // before each start.
        mRecorder = new Recorder();
        mICourseRecordDal = new CourseRecordDalImpl();
    }

    /**
     * Loads a path without starting playback; callers follow with updatePlay and then startVideo,
     * either directly or through the countdown.
     */
    private void setMediaUrl(String path) {
        final Media media = new Media(mLibVlc, path);
        mMediaPlayer.setMedia(media);
        // LibVLC media objects are reference counted and the player holds its own reference after
        // setMedia, so the local one is released straight away.
        media.release();
    }

    /**
     * Only 0 (record mode, so just the microphone is heard in the take) and 100 (play mode) are
     * passed in this fragment.
     */
    public void setVolume(int volume) {
        mMediaPlayer.setVolume(volume);
    }

    private void startVideo() {
        // Returns at once if the player is already playing, so repeated presses or double taps do
        // not restart the video.
        if (mMediaPlayer == null || !mMediaPlayer.isPlaying()) {
            // The first call attaches the surface, registers the vout callback and the event
            // listener; later calls, with views already attached, only resume playback.
            if (mMediaPlayer != null && mMediaPlayer.getVLCVout().areViewsAttached()) {
                mMediaPlayer.play();
            } else {
                mMediaPlayer.getVLCVout().addCallback(this);
                mMediaPlayer.getVLCVout().setVideoView(mSurfaceView);
                mMediaPlayer.getVLCVout().attachViews();
                mMediaPlayer.setEventListener(mEventListener);
                mMediaPlayer.play();
            }
            // The thumbnail is hidden whether playback starts fresh or resumes.
            mIvThumbnail.setVisibility(View.GONE);
        }
    }

    private void pauseVideo() {
        // Reached from the double tap, the play button, isRecording and onPause.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
        // The flag is cleared even when the player was not playing, so a later press of the play
        // button starts the video instead of pausing it.
        mIsRunning =false;
        // Stopping the recorder ends the current take; the resume dialog then lets the user
        // resume, re-record or quit. It is created once and reused, and not shown a second time
        // while visible.
        if (mCurrentMode == PlayerMode.MODE_RECORD) {
            mRecorder.stop();
            mPlayerBtn.setVisibility(View.GONE);
            mRecordBtn.setVisibility(View.GONE);
            if (dialogResume == null || !dialogResume.isShowing()) {
                if (dialogResume == null) {
                    dialogResume = new DialogRecordResume(getContext());
                    dialogResume.setOnClickResumeRerecordCancelListener(mOnRecordResumeListener);
                }
                dialogResume.show();
            }
        } else {
            // In play mode a pause brings back the large play and record overlays.
            mPlayerBtn.setVisibility(View.VISIBLE);
            mRecordBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Views are bound in getPlayerView, so nothing more is needed here.
     */
    @Override
    protected void initViewComplete() {
    }

    //全屏播放播放
    @Override
    public void play(int role) {
        mCurrentMode = PlayerMode.MODE_PLAY;
        // Restores full volume in case the last run was a muted recording; the Playing event sets
        // 100 again for play mode.
        setVolume(100);
        setFullScreen();
        if (role == ROLE_0) {
            // Role 0 plays the untouched base video.
            setMediaUrl(getCurrentLocalRecordModel().getFileMp4());
        } else {
            // Roles other than 0 play the composed file named courseDir + fileId + "_" + role +
            // ".mp4", the name dialogSaveRole writes.
            String fileNamePath = LocalFilePath.getRecordDirectoryByCourseId(getCurrentLocalRecordModel().getCourseId()) + getCurrentLocalRecordModel().getFileId() + "_" + role + ".mp4";
            setMediaUrl(fileNamePath);
        }
        // The player is not playing yet, so in play mode updatePlay shows the overlays and the
        // play icon; the next two lines hide the overlays again before playback starts.
        updatePlay();
        mRecordBtn.setVisibility(View.GONE);
        mPlayerBtn.setVisibility(View.GONE);
        startVideo();
    }

    @Override
    public void record(int role) {
        //开启全屏
        setFullScreen();
        // A recording started here is always for role 0, whatever role is passed, so the save
        // dialog offers every role.
        mCurrentRole = ROLE_0;
        mCurrentMode = PlayerMode.MODE_RECORD;
        setMediaUrl(getCurrentLocalRecordModel().getFileMp4());
        updatePlay();
        // Recording and video start are deferred until the countdown ends and mCountDownListener
        // runs.
        CountDownDialog countDownDialog = CountDownDialog.newInstance(mCountDownListener);
        countDownDialog.show(getFragmentManager(), "record");
    }

    @Override
    public void reRecord(int role) {
        //初始化
        mCurrentRole = role;
        mCurrentMode = PlayerMode.MODE_RECORD;
        setFullScreen();
        // updatePlay runs before the new take starts, so it shows the play icon on the controller.
        updatePlay();
        //删除录音文件
        FileOrDirDeleteUtils.deleteAllFileOrDir(LocalFilePath.getRecordDirectoryByCourseId(getCurrentLocalRecordModel().getCourseId()) + "recording.aac");
        //加载Mp4文件
        setMediaUrl(getCurrentLocalRecordModel().getFileMp4());
        CountDownDialog countDownDialog = CountDownDialog.newInstance(mCountDownListener);
        countDownDialog.show(getFragmentManager(), "record");
    }

    /**
     * Drops the current take and returns the view to its thumbnail state with the controller and
     * title hidden, leaving fullscreen last.
     */
    private void quitRecord() {
        //删除文件
        FileOrDirDeleteUtils.deleteAllFileOrDir(LocalFilePath.getRecordDirectoryByCourseId(getCurrentLocalRecordModel().getCourseId()) + "recording.aac");
        mImgBtnController.setVisibility(View.GONE);
        mLayoutTitle.setVisibility(View.GONE);
        //还原视图的一些功能
        initThumbnail();
        quitFullScreen();
    }

    @Override
    protected View getPlayerView() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root, the layout parameters of the inflated root are not applied; the view
        // is returned for the base class to place.
        View view = layoutInflater.inflate(R.layout.fragment_a, null);
        mSurfaceView = (SurfaceView) view.findViewById(R.id.video_frame);
        // Returning true consumes every touch, including ACTION_DOWN, so the gesture detector sees
        // the whole sequence it needs to recognise a double tap.
        mSurfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mGestureDetector.onTouchEvent(event);
                return true;
            }
        });

        mIvThumbnail = (ImageView) view.findViewById(R.id.iv_thumbnail);
        mLayoutTitle = (LinearLayout) view.findViewById(R.id.layout_title);
        mImgBtnBack = (ImageButton) view.findViewById(R.id.back);
        mTvTitle = (TextView) view.findViewById(R.id.title);
        mPlayerBtn = (ImageView) view.findViewById(R.id.iv_play_btn);
        mRecordBtn = (ImageView) view.findViewById(R.id.iv_record_btn);
        mImgBtnController = (LinearLayout) view.findViewById(R.id.layout_controller);
        mImgBtnPlay = (ImageButton) view.findViewById(R.id.play);
        mTvCurrentTime = (TextView) view.findViewById(R.id.currentTime);
        mSeekBar = (SeekBar) view.findViewById(R.id.seekBar);
        mTvTotalTime = (TextView) view.findViewById(R.id.totalTime);
        mImgBtnFullscreen = (ImageButton) view.findViewById(R.id.imageButton_fullscreen);

        // Every click goes to this fragment's onClick, which tells the buttons apart by view id.
        mSeekBar.setOnSeekBarChangeListener(mSeekListener);
        mPlayerBtn.setOnClickListener(this);
        mRecordBtn.setOnClickListener(this);
        mImgBtnFullscreen.setOnClickListener(this);
        mImgBtnPlay.setOnClickListener(this);

        return view;
    }

    @Override
    protected boolean isRecording() {
        boolean result = false;
        if (mCurrentMode == PlayerMode.MODE_RECORD) {
            if (mRecorder != null && mRecorder.isRecording()) {
                pauseVideo();
                mIsRunning = false;
                result = true;
            }else{
                Logger.d("这个方法");
                mImgBtnController.setVisibility(View.GONE);
                mLayoutTitle.setVisibility(View.GONE);
                mRecordBtn.setVisibility(View.VISIBLE);
                mPlayerBtn.setVisibility(View.GONE);
                mIvThumbnail.setVisibility(View.VISIBLE);
            }
        } else {
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
            }
            mImgBtnController.setVisibility(View.GONE);
            mLayoutTitle.setVisibility(View.GONE);
            mRecordBtn.setVisibility(View.VISIBLE);
            mPlayerBtn.setVisibility(View.GONE);
            mIvThumbnail.setVisibility(View.VISIBLE);
        }

        return result;
    }

    @Override
    protected int getCurrentRole() {
        return mCurrentRole;
    }

    private boolean isRunning(){
        return mIsRunning;
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; the ids below are this fragment's own buttons.
        super.onClick(v);
        // This mirrors record(): fullscreen, role 0, the base video and the countdown.
        if (v.getId() == R.id.iv_record_btn) {
            setFullScreen();
            mCurrentMode = PlayerMode.MODE_RECORD;
            mCurrentRole = ROLE_0;
            setMediaUrl(getCurrentLocalRecordModel().getFileMp4());
            updatePlay();
            CountDownDialog countDownDialog = CountDownDialog.newInstance(mCountDownListener);
            countDownDialog.show(getFragmentManager(), "record");
        } else if (v.getId() == R.id.iv_play_btn) {
            // A paused player resumes where it stopped; from any other state play reloads the
            // current role's file from the start.
            if (mMediaPlayer != null && mMediaPlayer.getPlayerState() == MediaPlayer.State.Paused) {
                startVideo();
            } else {
                play(mCurrentRole);
            }
        } else if (v.getId() == R.id.imageButton_fullscreen) {
            // Toggles fullscreen; updateScreenUi swaps the button icon to match.
            if (isFullScreen()) {
                quitFullScreen();
            } else {
                setFullScreen();
            }
        } else if (v.getId() == R.id.play) {
            // In record mode this button can only pause a running take; resuming goes through the
            // resume dialog and a new countdown.
            if (mCurrentMode == PlayerMode.MODE_RECORD) {
                if (isRunning()) {
                    // A press pauses only when the flag and the player both show a running take;
                    // otherwise it does nothing.
                    if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                        mIsRunning=false;
                        // The recorder is stopped before updatePlay so the controller shows the
                        // play icon; pauseVideo then pauses the video and opens the resume dialog.
                        mRecorder.stop();
                        updatePlay();
                        pauseVideo();
                    }
                }
            } else {
                // Pausing needs both the running flag and a playing player; any other state,
                // including paused or stopped, goes to startVideo.
                if (isRunning() && mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                    mIsRunning=false;
                    mMediaPlayer.pause();
                    updatePlay();
                } else {
                    startVideo();
                }
            }
        }
    }

    /**
     * Shared by record, reRecord, the record button and the resume dialog, so every take, first or
     * resumed, starts the same way.
     */
    CountDownDialog.OnCountDownDialogEndListener mCountDownListener = new CountDownDialog.OnCountDownDialogEndListener() {
        @Override
        public void onCountDownEnd() {
            //录音
            mCurrentMode = PlayerMode.MODE_RECORD;
            // Every take writes to the same fixed file, "recording.aac", in the course directory;
            // save, re-record and quit all delete that same path.
            String fileNamePath = LocalFilePath.getRecordDirectoryByCourseId(getCurrentLocalRecordModel().getCourseId()) + "recording.aac";
            mRecorder.setRecordFile(new File(fileNamePath));
            mIsRunning =true;
            // The recorder is started before the video so the audio is already running when the
            // first frame plays.
            mRecorder.start();
            //video
            startVideo();
            // The controller is shown so the take can be paused from its play button.
            mImgBtnController.setVisibility(View.VISIBLE);
        }
    };
    /**
     * 设置剩余时间
     */
    private String stringForTime(long timeMs) {
        // Milliseconds are truncated to whole seconds. For example, 3,725,000 ms gives 3725 s,
        // which is 1 hour, 2 minutes and 5 seconds, formatted "1:02:05"; 65,000 ms has no hours
        // and gives "01:05".
        int totalSeconds = (int) (timeMs / 1000);

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 60 / 60;

        String timeStr = null;
        if (hours > 0) {
            timeStr = String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        } else {
            timeStr = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        }

        return timeStr;
    }

    /**
     * 滑动监听
     */
    private SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The "total" label shows the time remaining, not the full length.
            mTvTotalTime.setText(stringForTime(seekBar.getMax() - progress));
            mTvCurrentTime.setText(stringForTime(progress));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        // No seek is made when the user lets go; the bar only reflects the position the player
        // reports.
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    /**
     * Handles the three choices of the dialog shown when a take is interrupted.
     */
    DialogRecordResume.OnClickResumeRerecordCancelListener mOnRecordResumeListener = new DialogRecordResume.OnClickResumeRerecordCancelListener() {
        //继续录制
        @Override
        public void dialogResume() {
            mCurrentMode = PlayerMode.MODE_RECORD;
            //开启全屏
            setFullScreen();
            // Resuming always goes through the countdown again, which points the recorder at the
            // same file and restarts it along with the video.
            CountDownDialog countDownDialog = CountDownDialog.newInstance(mCountDownListener);
            countDownDialog.show(getFragmentManager(), "record");
        }

        @Override
        public void dialogRerecord() {
            // Keeps the current role, so the new take is offered for saving with the same role
            // choices.
            reRecord(mCurrentRole);
        }

        @Override
        public void dialogQuit() {
            // Discards the take without saving and leaves fullscreen.
            quitRecord();
        }
    };

    /**
     * Handles the save dialog shown when the video ends in record mode: save under a chosen role,
     * quit, or record again.
     */
    DialogRecordSave.OnClickSaveCancelResumeRerecordListener mOnDialogSaveListener = new DialogRecordSave.OnClickSaveCancelResumeRerecordListener() {
        @Override
        public void dialogSaveRole(final int role) {
            final LocalRecordModel currentLocalRecordModel = getCurrentLocalRecordModel();
            // The output name is the same one play() builds, for example fileId 12 and role 2 give
            // "12_2.mp4" in the course directory. An existing file for the role is removed first.
            final String fileNamePath = LocalFilePath.getRecordDirectoryByCourseId(currentLocalRecordModel.getCourseId()) + currentLocalRecordModel.getFileId() + "_" + role + ".mp4";
            File file = new File(fileNamePath);
            // An older file for this role is removed so the composed output does not collide with
            // it.
            if (file.exists()) {
                file.delete();
            }
            //合成音频文件
            Mp3MixMp4.getInstance().compose(currentLocalRecordModel.getFileMp4(), LocalFilePath.getRecordDirectoryByCourseId(currentLocalRecordModel.getCourseId()) + "recording.aac", fileNamePath, new Mp3MixMp4.OnComposeResultListener() {
                @Override
                public void success(String aacFile) {
                    //删除音频文件
                    FileOrDirDeleteUtils.deleteAllFileOrDir(LocalFilePath.getRecordDirectoryByCourseId(currentLocalRecordModel.getCourseId()) + "recording.aac");
                    // The compose listener is called on its worker thread; the record, the list and
                    // the views are updated on the main thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            //RecordFileList
                            //数据存入数据库内部
                            mICourseRecordDal.saveRecordFile(currentLocalRecordModel.getCourseId(), currentLocalRecordModel.getFileId(), role, 1, fileNamePath, currentLocalRecordModel.getMaxDuration());
                            //外部存取
                            List<LocalRecordModel.RecordFile> recordFile = currentLocalRecordModel.getRecordFile();
                            // An existing entry for the role is updated in place, otherwise a new one is appended.
                            // A null list skips the in-memory update entirely.
                            if (recordFile != null) {
                                boolean isExites = false;
                                for (int i = 0; i < recordFile.size(); i++) {
                                    if (recordFile.get(i).getRoleSort() == role) {
                                        recordFile.get(i).setFileUrl(fileNamePath);
                                        recordFile.get(i).setFileDuration(currentLocalRecordModel.getMaxDuration());
                                        isExites = true;
                                        break;
                                    }
                                }
                                if (!isExites) {
                                    // RecordFile is an inner class, so it is created through the
                                    // owning model instance.
                                    LocalRecordModel.RecordFile record = currentLocalRecordModel.new RecordFile();
                                    record.setType(1);
                                    record.setFileUrl(fileNamePath);
                                    record.setFileDuration(currentLocalRecordModel.getMaxDuration());
                                    record.setRoleSort(role);
                                    recordFile.add(record);
                                }
                            }
                            updateUI(currentLocalRecordModel);
                        }
                    });
                }

                @Override
                public void error() {
                    // A failed compose also deletes the take, so the user has to record again.
                    FileOrDirDeleteUtils.deleteAllFileOrDir(LocalFilePath.getRecordDirectoryByCourseId(currentLocalRecordModel.getCourseId()) + "recording.aac");
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
            // The view is reset here whatever the compose result turns out to be; success calls
            // updateUI again once the record is stored.
            quitFullScreen();
            updateUI(currentLocalRecordModel);
            mImgBtnController.setVisibility(View.GONE);
            mLayoutTitle.setVisibility(View.GONE);
            mRecordBtn.setVisibility(View.VISIBLE);
            mPlayerBtn.setVisibility(View.GONE);
            //相当于切换了角色进行处理
            mCurrentRole = role;
            initSelectedRole(role);
            Toast.makeText(getContext(), R.string.record_save_success, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void dialogQuitRecord() {
            quitRecord();
        }

        @Override
        public void dialogRerecordRecord() {
            reRecord(mCurrentRole);
        }
    };

    /**
     * A double tap toggles between pause and start. In record mode it follows the recorder's
     * state, and in play mode the player's.
     */
    private GestureDetector mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (mCurrentMode == PlayerMode.MODE_RECORD) {
                if (mRecorder != null && mRecorder.isRecording()) {
                    // In record mode pauseVideo also stops the take and opens the resume dialog.
                    pauseVideo();
                } else {
                    startVideo();
                }
            } else {
                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                    pauseVideo();
                } else {
                    startVideo();
                }
            }

            return true;
        }
    });

    private MediaPlayer.EventListener mEventListener = new MediaPlayer.EventListener() {
        @Override
        public void onEvent(MediaPlayer.Event event) {
            // Every event refreshes the seek bar from the player, with length and time in
            // milliseconds cast to int, which also updates the time labels through mSeekListener.
            mSeekBar.setMax((int) mMediaPlayer.getLength());
            mSeekBar.setProgress((int) mMediaPlayer.getTime());
            // Branches on the player's current state, not on the type of the event that arrived.
            switch (mMediaPlayer.getPlayerState()) {
                case MediaPlayer.State.NothingSpecial:
                    Log.d(TAG, "TAG");
                    break;
                case MediaPlayer.State.Max:
                    Log.d(TAG, "MAX");
                    break;
                case MediaPlayer.State.Ended://结束
                    Log.d(TAG, "结束");
                    // After the end of the video, updatePlay picks the idle controls for the
                    // current mode.
                    mIsRunning =false;
                    updatePlay();
                    if (mCurrentMode == PlayerMode.MODE_RECORD) {
                        Log.d(TAG, "录音结束");
                        mRecorder.stop();
                        // End can be reported more than once; while a save dialog is already
                        // showing, a second one is not created.
                        if (dialogRecordSave != null && dialogRecordSave.isShowing()) {
                            return;
                        }
                        dialogRecordSave = new DialogRecordSave(getContext());
                        // Role 0 means the take was recorded for all roles, so every role can be
                        // chosen when saving; roles 1 to 3 allow only their own choice, and any
                        // other value leaves the dialog's defaults.
                        if (mCurrentRole == ROLE_0) {
                            dialogRecordSave.setRoleEnable(true, true, true);
                        } else if (mCurrentRole == ROLE_1) {
                            dialogRecordSave.setRoleEnable(true, false, false);
                        } else if (mCurrentRole == ROLE_2) {
                            dialogRecordSave.setRoleEnable(false, true, false);
                        } else if (mCurrentRole == ROLE_3) {
                            dialogRecordSave.setRoleEnable(false, false, true);
                        }
                        dialogRecordSave.setOnClickSaveCancelResumeRerecordListener(mOnDialogSaveListener);
                        dialogRecordSave.show();
                    } else {
                        // In play mode the end of the video brings back the overlays and leaves
                        // fullscreen.
                        mPlayerBtn.setVisibility(View.VISIBLE);
                        mRecordBtn.setVisibility(View.VISIBLE);
                        mLayoutTitle.setVisibility(View.GONE);
                        mImgBtnController.setVisibility(View.GONE);
                        quitFullScreen();
                    }
                    break;
                case MediaPlayer.State.Error://错误
                    // Only the flag is cleared on error; the controls are left as they were.
                    mIsRunning =false;
                    break;
                case MediaPlayer.State.Playing://播放
                    Log.d(TAG, "播放");
                    mIsRunning =true;
                    // The large overlays and title are hidden and the controller shown once
                    // playback has actually started.
                    updatePlay();
                    mPlayerBtn.setVisibility(View.GONE);
                    mRecordBtn.setVisibility(View.GONE);
                    mLayoutTitle.setVisibility(View.GONE);
                    mImgBtnController.setVisibility(View.VISIBLE);
                    // In record mode the video plays muted and only the recorder captures sound;
                    // in play mode full volume is restored.
                    if (mCurrentMode == PlayerMode.MODE_RECORD) {
                        setVolume(0);
                    } else {
                        setVolume(100);
                    }
                    break;
                case MediaPlayer.State.Paused://暂停
                    Logger.d("暂停++++++++");
                    // Only the controls are refreshed on pause; mIsRunning is cleared by the code
                    // that paused.
                    updatePlay();
                    break;
                case MediaPlayer.State.Stopped://停止
                    Log.d(TAG, "停止");
                    mIsRunning = false;
                    updatePlay();
                    Log.d(TAG, "录音结束");
                    // The recorder is stopped on a stop event in either mode.
                    mRecorder.stop();
                    mPlayerBtn.setVisibility(View.GONE);
                    // After a stop only the record button is offered.
                    mRecordBtn.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * startVideo registers these vout callbacks and onDestroy removes them; none of them act on
     * the video output.
     */
    @Override
    public void onNewLayout(IVLCVout vlcVout, int width, int height, int visibleWidth, int visibleHeight, int sarNum, int sarDen) {
    }

    @Override
    public void onSurfacesCreated(IVLCVout vlcVout) {
    }

    @Override
    public void onSurfacesDestroyed(IVLCVout vlcVout) {
    }

    @Override
    public void onHardwareAccelerationError(IVLCVout vlcVout) {
    }

    @Override
    public void initThumbnail() {
        super.initThumbnail();
        Glide.with(getContext()).load(getCurrentLocalRecordModel().getFileMp4()).into(mIvThumbnail);
        mIvThumbnail.setVisibility(View.VISIBLE);
        mPlayerBtn.setVisibility(View.GONE);
        mRecordBtn.setVisibility(View.VISIBLE);
        mLayoutTitle.setVisibility(View.GONE);
        mImgBtnController.setVisibility(View.GONE);
    }

    @Override
    public void updateScreenUi(boolean isFullScreen) {
        // The button is null until getPlayerView() has inflated the layout.
        if (mImgBtnFullscreen != null) {
            mImgBtnFullscreen.setImageResource(isFullScreen ? R.drawable.ic_record_minscreen : R.drawable.ic_record_fullscreen);
        }
    }

    public Bitmap getVideoBitmap(String videoPath) {
        // MICRO_KIND gives a small square thumbnail; ThumbnailUtils returns null if the video
        // cannot be decoded.
        return ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MICRO_KIND);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            pauseVideo();
        }
        // A take still recording when the fragment pauses is stopped so the recorder does not keep
        // running in the background.
        if (mCurrentMode == PlayerMode.MODE_RECORD) {
            if (mRecorder.isRecording()) {
                mRecorder.stop();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The event listener is removed first so the stop below triggers no event handling on
        // views that are being torn down.
        if (mMediaPlayer != null) {
            mMediaPlayer.setEventListener(null);
            mMediaPlayer.stop();
            mMediaPlayer.getVLCVout().removeCallback(this);
            // Views are detached before release, and LibVLC is released only after the player
            // built on it.
            mMediaPlayer.getVLCVout().detachViews();
            mMediaPlayer.release();
        }
        if (mLibVlc != null) {
            mLibVlc.release();
        }
        super.onDestroy();
    }

    /**
     * Only the controls are synced to the recorder or player state; playback itself is not
     * changed.
     */
    private void updatePlay() {
        // Whether a take is recording, in record mode, or the player is playing, in play mode,
        // picks the controller icon: stop or play when recording, pause or play when playing. The
        // large overlays stay hidden in record mode and reappear only when play mode is idle.
        if (mCurrentMode == PlayerMode.MODE_RECORD) {
            if (mRecorder != null && mRecorder.isRecording()) {
                mPlayerBtn.setVisibility(View.GONE);
                mRecordBtn.setVisibility(View.GONE);
                mImgBtnPlay.setImageResource(R.drawable.record_stop);
            } else {
                mPlayerBtn.setVisibility(View.GONE);
                mRecordBtn.setVisibility(View.GONE);
                mImgBtnPlay.setImageResource(R.drawable.ic_recordplay_play);
            }
        } else if (mCurrentMode == PlayerMode.MODE_PLAY) {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mPlayerBtn.setVisibility(View.GONE);
                mRecordBtn.setVisibility(View.GONE);
                mImgBtnPlay.setImageResource(R.drawable.ic_record_play_pause);
            } else {
                mPlayerBtn.setVisibility(View.VISIBLE);
                mRecordBtn.setVisibility(View.VISIBLE);
                mImgBtnPlay.setImageResource(R.drawable.ic_media_play);
            }
        }
    }

    @Override
    public void onBackPress() {
        // The activity is finished only when no take was interrupted; otherwise the resume dialog
        // shown by isRecording() decides what happens next.
        if(!isRecording()){
            getActivity().finish();
        }
    }

    @Override
    public boolean canSwitch() {
        // This has the same side effects as isRecording(): a running take is paused and playback
        // is stopped.
        return isRecording();
    }
}
