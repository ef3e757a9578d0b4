/*
 * Shows a picture-book HTML page in a WebView and either plays a saved per-role MP3 through LibVLC
 * or records a new one with MP3Recorder into a temporary "recording.mp3" in the course's record
 * directory. Recording starts only after a CountDownDialog finishes; its listener starts the
 * recorder and posts MSG_PROGRESS, and mHandler then advances mCurrentTime once a second until the
 * model's maximum duration. Pausing leads to a pause dialog, and reaching the limit leads to a
 * save dialog; saving renames the temporary file to "fileId_role.mp3", stores it through the DAO
 * and updates the model's record list. mCurrentMode, mCurrentRole and mCurrentTime are shared by
 * every click, gesture, dialog and timer path, and mCurrentMode decides whether each one acts on
 * the recorder or the player.
 */
package com.fenmenix.commonlibrary.ui.record.picture;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.orhanobut.logger.Logger;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.config.LocalFilePath;
import com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel;
import com.fenmenix.commonlibrary.data.mode.local.LocalRecordModel;
import com.fenmenix.commonlibrary.db.dal.ICourseRecordDal;
import com.fenmenix.commonlibrary.db.dal.impl.CourseRecordDalImpl;
import com.fenmenix.commonlibrary.library.mp3.MP3Recorder;
import com.fenmenix.commonlibrary.ui.record.DialogRecordSave;
import com.fenmenix.commonlibrary.ui.record.dialog.CountDownDialog;
import com.fenmenix.commonlibrary.utils.FileOrDirDeleteUtils;
import com.fenmenix.commonlibrary.utils.media.MediaUtils;
import com.fenmenix.update.utils.SharePreferenceUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

public class PFragment extends MyFragment {
    private static final int MSG_PROGRESS = 1;
    /**
     * Created in onCreate from mLibVLC and released in onDestroy before mLibVLC; its events drive
     * the seek bar and overlay buttons through mEventListener.
     */
    private MediaPlayer mMediaPlayer;
    private LibVLC mLibVLC;
    private ImageView mPlayerBtn;
    private ImageView mRecordBtn;
    private ICourseRecordDal mICourseRecordDal;
    private MP3Recorder mRecorder;
    /**
     * Unused by the code shown here; every audio path is rebuilt from the current record model
     * when needed.
     */
    private String mPath;
    /**
     * Selects whether the control button, double tap, back press and progress timer act on the
     * recorder or on the player; it stays null until play, record or the countdown sets it.
     */
    private PlayerMode mCurrentMode;
    /**
     * Milliseconds recorded so far. mHandler adds to it in whole-second steps, and resumeRecord
     * keeps it, so a resumed take continues counting.
     */
    private int mCurrentTime; // 当前录制时长

    /**
     * Role index that becomes the file-name suffix "_role.mp3" and decides which role slots the
     * save dialog enables.
     */
    private int mCurrentRole;

    private ImageButton mImgBtnFullscreen;
    private SeekBar mSeekBar;
    private TextView mTvCurrentTime, mTvTotalTime, mTvTitle;
    private LinearLayout mImgBtnController;
    private ImageButton mImgBtnPlay;
    private WebView mWebView;

    private FrameLayout mLyoutContainer;

    private LinearLayout mLayoutTitle;
    private ImageButton mImgBtnBack;

    private PictureBookSlideHelp mPictureBookSlideHelp;

    /**
     * Packs the course model and course type into the arguments Bundle under the keys
     * "localCourseModel" and "course_type", so they survive fragment re-creation.
     */
    public static PFragment newInstance(LocalCourseModel localCourseModel, int courseType) {

        Bundle args = new Bundle();

        args.putSerializable("localCourseModel", localCourseModel);
        args.putInt("course_type", courseType);
        PFragment fragment = new PFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the engines and helpers are created here; views are built later in getPlayerView,
        // so nothing in this method touches mWebView or the buttons.
        mRecorder = new MP3Recorder();
        mLibVLC = new LibVLC();
        mMediaPlayer = new MediaPlayer(mLibVLC);
        mICourseRecordDal = new CourseRecordDalImpl();
        mPictureBookSlideHelp = new PictureBookSlideHelp(getContext());
    }

    /**
     * Builds a Media for the given path, hands it to the player, then drops the local reference;
     * the listener is set on every call so each newly loaded file reports its events.
     */
    private void setMediaUrl(String path) {
        Media media = new Media(mLibVLC, path);
        mMediaPlayer.setMedia(media);
        media.release();
        mMediaPlayer.setEventListener(mEventListener);
    }

    @Override
    protected void initViewComplete() {
        setPictureBookImage();
    }

    /**
     * 设置播放音量
     *
     * @param pro 音量大小
     */
    public void setVolume(int pro) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(pro);
        }
    }

    @Override
    public void play(int role) {
        mCurrentRole = role;
        mCurrentMode = PlayerMode.MODE_PLAY;
        String path = LocalFilePath.getRecordDirectoryByCourseId(getCurrentLocalRecordModel().getCourseId()) + getCurrentLocalRecordModel().getFileId() + "_" + mCurrentRole + ".mp3";
        setMediaUrl(path);
        setFullScreen();
        updatePlay();
        setVolume(100);
        mMediaPlayer.play();
        mWebView.loadUrl("file:///".concat(getCurrentLocalRecordModel().getFileHtml()));
    }

    @Override
    public void record(int role) {
        mCurrentRole = role;
        mCurrentMode = PlayerMode.MODE_RECORD;
        setFullScreen();
        mCurrentTime = 0;
        CountDownDialog countDownDialog = CountDownDialog.newInstance(mCountDownListener);
        countDownDialog.show(getFragmentManager(), "record");
        mWebView.loadUrl("file:///".concat(getCurrentLocalRecordModel().getFileHtml()));
    }

    @Override
    public void reRecord(int role) {
        mCurrentRole = role;
        mCurrentMode = PlayerMode.MODE_RECORD;
        String path = LocalFilePath.getRecordDirectoryByCourseId(getCurrentLocalRecordModel().getCourseId()) + "recording" + ".mp3";
        FileOrDirDeleteUtils.deleteAllFileOrDir(path);
        setFullScreen();
        mCurrentTime = 0;
        CountDownDialog countDownDialog = CountDownDialog.newInstance(mCountDownListener);
        countDownDialog.show(getFragmentManager(), "record");
        mWebView.loadUrl("file:///".concat(getCurrentLocalRecordModel().getFileHtml()));
    }

    /**
     * Continues a paused take after a new countdown. mCurrentTime and the page are left as they
     * are, so progress and the reading position carry on from where recording stopped.
     */
    public void resumeRecord() {
        mCurrentMode = PlayerMode.MODE_RECORD;
        setFullScreen();
        CountDownDialog countDownDialog = CountDownDialog.newInstance(mCountDownListener);
        countDownDialog.show(getFragmentManager(), "record");
    }

    /**
     * Discards the temporary take and returns to the idle picture-book state: the control bar and
     * title are hidden, only the record button is shown, the count is zeroed, and full screen is
     * left.
     */
    public void quitRecord() {
        String path = LocalFilePath.getRecordDirectoryByCourseId(getCurrentLocalRecordModel().getCourseId()) + "recording" + ".mp3";
        FileOrDirDeleteUtils.deleteAllFileOrDir(path);
        mImgBtnController.setVisibility(View.GONE);
        mLayoutTitle.setVisibility(View.GONE);
        mRecordBtn.setVisibility(View.VISIBLE);
        mPlayerBtn.setVisibility(View.GONE);
        mCurrentTime = 0;
        quitFullScreen();
        mWebView.loadUrl("file:///".concat(getCurrentLocalRecordModel().getFileHtml()));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The centre record button always records as role 0, using the same countdown path as
        // record().
        if (v.getId() == R.id.iv_record_btn) {
            mCurrentTime = 0;
            setFullScreen();
            mCurrentRole = 0;
            CountDownDialog countDownDialog = CountDownDialog.newInstance(mCountDownListener);
            countDownDialog.show(getFragmentManager(), "record");
            mWebView.loadUrl("file:///".concat(getCurrentLocalRecordModel().getFileHtml()));
        } else if (v.getId() == R.id.iv_play_btn) {
            // Ended is the state the event listener handles by filling the bar and leaving full
            // screen. From there, play(mCurrentRole) reloads the media for that role instead of
            // just resuming.
            if (mMediaPlayer != null && (mMediaPlayer.getPlayerState() == MediaPlayer.State.Ended)) {
                play(mCurrentRole);
            } else {
                mMediaPlayer.play();
            }
        } else if (v.getId() == R.id.imageButton_fullscreen) {
            if (isFullScreen()) {
                quitFullScreen();
            } else {
                setFullScreen();
            }
        } else if (v.getId() == R.id.play) {
            if (mCurrentMode == PlayerMode.MODE_RECORD) {
                if (mRecorder != null && mRecorder.isRecording()) {
                    mRecorder.stop();
                    updatePlay();
                    mHandler.removeMessages(MSG_PROGRESS);
                    DialogPictureBookRecordPause dialogRecordResume = new DialogPictureBookRecordPause(getContext());
                    dialogRecordResume.setOnClickResumeRerecordCancelListener(mOnClickResumeRerecordCancelListener);
                    dialogRecordResume.show();
                }
            } else if (mCurrentMode == PlayerMode.MODE_PLAY && mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.pause();
                } else {
                    mMediaPlayer.play();
                }
            }
        }
    }

    @Override
    protected View getPlayerView() {
        View view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.view_picture_book_player, null);

        mLyoutContainer = (FrameLayout) view.findViewById(R.id.layout_pictureBook_container);
        //创建 webView
        mWebView = new WebView(getContext());
        initWebView();
        mLyoutContainer.addView(mWebView);

        // 手势监听
        mWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mGestureDetector.onTouchEvent(event);
                return false;
            }
        });

        /**** 标题 ****/
        mLayoutTitle = (LinearLayout) view.findViewById(R.id.layout_title);
        mImgBtnBack = (ImageButton) view.findViewById(R.id.back);
        mTvTitle = (TextView) view.findViewById(R.id.title);

        mPlayerBtn = (ImageView) view.findViewById(R.id.iv_play_btn);
        mRecordBtn = (ImageView) view.findViewById(R.id.iv_record_btn);

        /**** 控制条 ****/
        mImgBtnController = (LinearLayout) view.findViewById(R.id.layout_controller);
        mImgBtnPlay = (ImageButton) view.findViewById(R.id.play);
        mTvCurrentTime = (TextView) view.findViewById(R.id.currentTime);
        mSeekBar = (SeekBar) view.findViewById(R.id.seekBar);
        mTvTotalTime = (TextView) view.findViewById(R.id.totalTime);
        mImgBtnFullscreen = (ImageButton) view.findViewById(R.id.imageButton_fullscreen);

        mSeekBar.setOnSeekBarChangeListener(mSeekListener);
        mPlayerBtn.setOnClickListener(this);
        mRecordBtn.setOnClickListener(this);
        mImgBtnPlay.setOnClickListener(this);
        mImgBtnFullscreen.setOnClickListener(this);
        return view;
    }

    /**
     * JavaScript and DOM storage are enabled for the book's HTML pages; overview mode with a wide
     * viewport scales the page to the view width.
     */
    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// js可以打开新的窗口
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setUseWideViewPort(true);// 将图片调整到适合webView的大小
        webSettings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new PictureBookWebViewClient());
        mWebView.setWebChromeClient(new PictureBookWebChromeClient());
    }

    @Override
    protected boolean isRecording() {
        if (mCurrentMode == PlayerMode.MODE_RECORD) {
            if (mRecorder != null && mRecorder.isRecording()) {
                mRecorder.stop();
                updatePlay();
                mHandler.removeMessages(MSG_PROGRESS);
                DialogPictureBookRecordPause dialogRecordResume = new DialogPictureBookRecordPause(getContext());
                dialogRecordResume.setOnClickResumeRerecordCancelListener(mOnClickResumeRerecordCancelListener);
                dialogRecordResume.show();
                return true;
            }
        } else if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mImgBtnController.setVisibility(View.GONE);
        }
        return false;
    }

    @Override
    protected int getCurrentRole() {
        return mCurrentRole;
    }

    /**
     * 设置绘本
     */
    private void setPictureBookImage() {
        mCurrentTime = 0;
        mWebView.loadUrl("file:///".concat(getCurrentLocalRecordModel().getFileHtml()));
        mPlayerBtn.setVisibility(View.GONE);
        mRecordBtn.setVisibility(View.VISIBLE);
        mImgBtnController.setVisibility(View.GONE);
        mLayoutTitle.setVisibility(View.GONE);
        boolean picture_help = SharePreferenceUtil.getInstance(BaseApplication.getContext()).getBoolean("picture_help", false);
        if (!picture_help) {
            showHelp();
        }
    }

    /**
     * The popup spans the full width and mVideoParent's current height and is anchored below
     * mViewTopLine; a second call while it is showing does nothing.
     */
    public void showHelp() {
        if (!mPictureBookSlideHelp.isShowing()) {
            mPictureBookSlideHelp.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPictureBookSlideHelp.setHeight(mVideoParent.getHeight());
            mPictureBookSlideHelp.showAsDropDown(mViewTopLine);
        }
    }


    /**
     * 将毫秒转换成00:00:00类型的字符串
     *
     * @param timeMs 毫秒
     * @return 转换后的时间字符串
     */
    private String stringForTime(long timeMs) {
        int totalSeconds = (int) (timeMs / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 60 / 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        }
    }

    /**
     * Syncs the overlay buttons and the control-bar icon with the current mode. While recording
     * both overlays stay hidden and the icon shows the recorder state; in play mode the overlays
     * reappear whenever the player is not playing.
     */
    private void updatePlay() {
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
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
        }
    }

    /**
     * Leaving the screen pauses playback and, when a take is running, pauses it the same way the
     * control button does, so the pause dialog is waiting when the user returns.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.onPause();
        }
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
        if (mCurrentMode == PlayerMode.MODE_RECORD && mRecorder.isRecording()) {
            mRecorder.stop();
            updatePlay();
            mHandler.removeMessages(MSG_PROGRESS);
            DialogPictureBookRecordPause dialogRecordResume = new DialogPictureBookRecordPause(getContext());
            dialogRecordResume.setOnClickResumeRerecordCancelListener(mOnClickResumeRerecordCancelListener);
            dialogRecordResume.show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        if (mPictureBookSlideHelp != null && mPictureBookSlideHelp.isShowing()) {
            mPictureBookSlideHelp.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // The player is released before the LibVLC instance it was built from, and both fields are
        // nulled so the null checks elsewhere skip them.
        super.onDestroy();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mLibVLC != null) {
            mLibVLC.release();
            mLibVLC = null;
        }
    }

    @Override
    public void initThumbnail() {
        setPictureBookImage();
    }

    @Override
    public void updateScreenUi(boolean isFullScreen) {
        if (mImgBtnFullscreen != null) {
            mImgBtnFullscreen.setImageResource(isFullScreen ? R.drawable.ic_record_minscreen : R.drawable.ic_record_fullscreen);
        }
    }

    @Override
    public void onBackPress() {
        if (!isRecording()) {
            getActivity().finish();
        }
    }

    @Override
    public boolean canSwitch() {
        return isRecording();
    }

    /**
     * Runs when the countdown ends. It points the recorder at recording.mp3, starts it, shows the
     * control bar and posts the first MSG_PROGRESS with arg1 0, which starts the once-a-second
     * tick chain in mHandler.
     */
    CountDownDialog.OnCountDownDialogEndListener mCountDownListener = new CountDownDialog.OnCountDownDialogEndListener() {
        @Override
        public void onCountDownEnd() {
            mCurrentMode = PlayerMode.MODE_RECORD;
            String path = LocalFilePath.getRecordDirectoryByCourseId(getCurrentLocalRecordModel().getCourseId()) + "recording" + ".mp3";
            mRecorder.setRecordFile(new File(path));
            // If start() throws, the error is printed and the view goes back to the idle
            // picture-book state through quitRecord().
            try {
                mRecorder.start();
            } catch (IOException e) {
                e.printStackTrace();
                quitRecord();
                return;
            }
            mImgBtnController.setVisibility(View.VISIBLE);
            updatePlay();
            Message message = mHandler.obtainMessage(MSG_PROGRESS);
            message.arg1 = 0;
            message.what = MSG_PROGRESS;
            mHandler.sendMessage(message);
        }
    };

    private SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The right-hand label shows the time remaining, not the total. With max 60000 and
            // progress 15000, it reads "00:45" and the left label reads "00:15".
            mTvTotalTime.setText(stringForTime(seekBar.getMax() - progress));
            mTvCurrentTime.setText(stringForTime(progress));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * Double tap mirrors the control button in record mode, but it can also restart a stopped
     * recorder directly without a countdown. In play mode it toggles between Playing and Paused.
     */
    private GestureDetector mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (mCurrentMode == PlayerMode.MODE_RECORD) {
                if (mRecorder != null && mRecorder.isRecording()) {
                    mRecorder.stop();
                    updatePlay();
                    mHandler.removeMessages(MSG_PROGRESS);
                    DialogPictureBookRecordPause dialogRecordResume = new DialogPictureBookRecordPause(getContext());
                    dialogRecordResume.setOnClickResumeRerecordCancelListener(mOnClickResumeRerecordCancelListener);
                    dialogRecordResume.show();
                } else {
                    try {
                        // This restart reuses the file set at the last countdown and the current
                        // mCurrentTime, then posts a zero-step tick to restart the progress chain.
                        mRecorder.start();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                        quitRecord();
                        return true;
                    }
                    updatePlay();
                    Message message = mHandler.obtainMessage(MSG_PROGRESS);
                    message.arg1 = 0;
                    message.what = MSG_PROGRESS;
                    mHandler.sendMessage(message);
                }
            } else {
                // Only Playing and Paused toggle. In every other player state, a double tap does
                // nothing.
                if (mMediaPlayer.getPlayerState() == MediaPlayer.State.Playing) {
                    mMediaPlayer.pause();
                } else if (mMediaPlayer.getPlayerState() == MediaPlayer.State.Paused) {
                    mMediaPlayer.play();
                }
            }
            return true;
        }
    });

    /**
     * Handles the choices in the pause dialog: resume after a countdown, rerecord from scratch
     * with the same role, quit and delete the take, or open the save dialog.
     */
    DialogPictureBookRecordPause.OnClickResumeRerecordCancelListener mOnClickResumeRerecordCancelListener = new DialogPictureBookRecordPause.OnClickResumeRerecordCancelListener() {
        @Override
        public void dialogResume() {
            resumeRecord();
        }

        @Override
        public void dialogRerecord() {
            reRecord(mCurrentRole);
        }

        @Override
        public void dialogQuit() {
            quitRecord();
        }

        @Override
        public void dialogSave() {
            DialogRecordSave dialogRecordSave = new DialogRecordSave(getContext());
            // ROLE_0 lets the take be saved to any of the three role slots, each other known role
            // enables only its own slot, and unknown values enable all three.
            switch (mCurrentRole) {
                case ROLE_0:
                    dialogRecordSave.setRoleEnable(true, true, true);
                    break;
                case ROLE_1:
                    dialogRecordSave.setRoleEnable(true, false, false);
                    break;
                case ROLE_2:
                    dialogRecordSave.setRoleEnable(false, true, false);
                    break;
                case ROLE_3:
                    dialogRecordSave.setRoleEnable(false, false, true);
                    break;
                default:
                    dialogRecordSave.setRoleEnable(true, true, true);
                    break;
            }
            dialogRecordSave.setOnClickSaveCancelResumeRerecordListener(mOnDialogSave);
            dialogRecordSave.show();
        }
    };

    DialogRecordSave.OnClickSaveCancelResumeRerecordListener mOnDialogSave = new DialogRecordSave.OnClickSaveCancelResumeRerecordListener() {
        @Override
        public void dialogSaveRole(int role) {

            LocalRecordModel localRecordModel = getCurrentLocalRecordModel();
            String path = LocalFilePath.getRecordDirectoryByCourseId(localRecordModel.getCourseId()) + localRecordModel.getFileId() + "_" + role + ".mp3";
            File pastPath = new File(LocalFilePath.getRecordDirectoryByCourseId(getCurrentLocalRecordModel().getCourseId()) + "recording" + ".mp3");
            File file = new File(path);
            // The existing file is deleted first so renameTo has a free target; the database entry
            // and list are updated whatever renameTo returns.
            if (file.exists()) {
                file.delete();
            }
            pastPath.renameTo(file);
            int duration = MediaUtils.getDuration(file.getPath());
            Logger.d("视频时长" + duration);
            mICourseRecordDal.saveRecordFile(localRecordModel.getCourseId(), localRecordModel.getFileId(), role, 2, path, duration);
            List<LocalRecordModel.RecordFile> recordFileList = localRecordModel.getRecordFile();
            // The matching roleSort entry is updated in place, and a new entry of type 2 is
            // appended when there is none. When the list is null, only the database is updated.
            if (recordFileList != null) {
                boolean isExites = false;
                for (int index = 0; index < recordFileList.size(); index++) {
                    if (recordFileList.get(index).getRoleSort() == role) {
                        recordFileList.get(index).setFileUrl(path);
                        recordFileList.get(index).setFileDuration(duration);
                        isExites = true;
                        break;
                    }
                }

                if (!isExites) {
                    LocalRecordModel.RecordFile recordFile = localRecordModel.new RecordFile();
                    recordFile.setType(2);
                    recordFile.setFileUrl(path);
                    recordFile.setFileDuration(duration);
                    recordFile.setRoleSort(role);
                    recordFileList.add(recordFile);
                }
            }
            quitFullScreen();
            updateUI(localRecordModel);
            mImgBtnController.setVisibility(View.GONE);
            mLayoutTitle.setVisibility(View.GONE);
            mRecordBtn.setVisibility(View.VISIBLE);
            mPlayerBtn.setVisibility(View.GONE);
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
     * Drives the recording clock on the main thread. Each MSG_PROGRESS adds arg1 to mCurrentTime,
     * updates the bar, and reschedules itself while the recorder runs and the limit is not
     * reached.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_PROGRESS:
                    if (mCurrentMode == PlayerMode.MODE_RECORD) {
                        mCurrentTime += msg.arg1;
                        mSeekBar.setMax((int) getCurrentLocalRecordModel().getMaxDuration() * 1000);
                        mSeekBar.setProgress(mCurrentTime);

                        if (mRecorder != null && mRecorder.isRecording() && mCurrentTime < getCurrentLocalRecordModel().getMaxDuration() * 1000L) {
                            Message message = obtainMessage(MSG_PROGRESS);
                            // The step is the gap to the next whole second, so the count stays on
                            // second boundaries. Starting from 0, the first message adds 0 and
                            // schedules a 1000 ms step; after that each tick adds 1000.
                            message.arg1 = 1000 - mCurrentTime % 1000;
                            sendMessageDelayed(message, 1000 - mCurrentTime % 1000);
                        } else if (mCurrentTime >= getCurrentLocalRecordModel().getMaxDuration() * 1000L) {
                            mRecorder.stop();
                            mCurrentTime = 0;
                            Log.d("--", "录音暂停了");
                            DialogRecordSave dialogRecordSave = new DialogRecordSave(getContext());
                            dialogRecordSave.setOnClickSaveCancelResumeRerecordListener(mOnDialogSave);
                            // Unlike dialogSave, this switch has no default, so an unknown role
                            // leaves the dialog's own role settings unchanged.
                            switch (mCurrentRole) {
                                case ROLE_0:
                                    dialogRecordSave.setRoleEnable(true, true, true);
                                    break;
                                case ROLE_1:
                                    dialogRecordSave.setRoleEnable(true, false, false);
                                    break;
                                case ROLE_2:
                                    dialogRecordSave.setRoleEnable(false, true, false);
                                    break;
                                case ROLE_3:
                                    dialogRecordSave.setRoleEnable(false, false, true);
                                    break;
                            }
                            dialogRecordSave.show();
                        }
                    }
                    break;
            }
        }
    };


    private MediaPlayer.EventListener mEventListener = new MediaPlayer.EventListener() {
        @Override
        public void onEvent(MediaPlayer.Event event) {
            // Every event resyncs the bar to the player's length and position in milliseconds
            // before the state-specific UI update.
            mSeekBar.setMax((int) mMediaPlayer.getLength());
            mSeekBar.setProgress((int) mMediaPlayer.getTime());
            switch (mMediaPlayer.getPlayerState()) {
                case MediaPlayer.State.NothingSpecial:
                    Log.d(TAG, "TAG");
                    break;
                case MediaPlayer.State.Playing:
                    Log.d(TAG, "播放");
                    setVolume(100);
                    mPlayerBtn.setVisibility(View.GONE);
                    mRecordBtn.setVisibility(View.GONE);
                    mLayoutTitle.setVisibility(View.GONE);
                    mImgBtnController.setVisibility(View.VISIBLE);
                    updatePlay();
                    break;
                case MediaPlayer.State.Paused:
                    Log.d(TAG, "暂停");
                    mPlayerBtn.setVisibility(View.VISIBLE);
                    mRecordBtn.setVisibility(View.VISIBLE);
                    updatePlay();
                    break;
                case MediaPlayer.State.Stopped:
                    Log.d(TAG, "停止");
                    mPlayerBtn.setVisibility(View.GONE);
                    mRecordBtn.setVisibility(View.VISIBLE);
                    break;
                // When playback ends, the bar is filled and the overlays come back with the
                // controller hidden, and full screen is left. The next play-button click then
                // reloads the file through play().
                case MediaPlayer.State.Ended:
                    Log.d(TAG, "结束");
                    mSeekBar.setProgress((int) mMediaPlayer.getLength());
                    mPlayerBtn.setVisibility(View.VISIBLE);
                    mRecordBtn.setVisibility(View.VISIBLE);
                    mLayoutTitle.setVisibility(View.GONE);
                    mImgBtnController.setVisibility(View.GONE);
                    quitFullScreen();
                    break;
                case MediaPlayer.State.Max:
                    Log.d(TAG, "MAX");
                    break;
                default:
                    break;
            }
        }
    };

    private class PictureBookWebChromeClient extends WebChromeClient {


    }

    /**
     * Both overloads load the requested URL in this same WebView and return true, so links open
     * here rather than in another app.
     */
    private class PictureBookWebViewClient extends WebViewClient {

        @TargetApi(21)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // On this API path the full URL is reloaded. Both overloads keep navigation inside
            // this WebView.
            view.loadUrl(request.getUrl().toString());
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
