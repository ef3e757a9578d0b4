/*
 * Plays a run of recorded parts one after another in a full-screen VLC player, with a title bar
 * and a part list that hide themselves after a few seconds. onCreate reads the parts from the
 * intent, sorts them, builds the views and the list, and creates the LibVLC player. It then calls
 * init(), which loads and starts the part at mCurrentPosition. The player's event listener keeps
 * the seek bar in step, and when a part ends it moves mCurrentPosition forward and calls init()
 * again, until the last part has played. The touch, list and playback paths share one Handler,
 * which counts how long the panel has been shown in mTime and hides it.
 */
package com.fenmenix.commonlibrary.ui.record;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenmenix.commonlibrary.BaseActivity;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.adapters.MergePlayerListAdapter;
import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.data.mode.local.LocalRecordModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

public class MergeVideoPlayer extends BaseActivity implements View.OnClickListener,IVLCVout.Callback{

    private SurfaceView mSurfaceView;

    private View mController;

    private View mLayoutTitle;

    private ImageButton mBtnBack;

    private ImageView mBtnPlay;

    private View mLayoutController;

    private ImageButton mBtnControllPlay;

    private TextView mTvCurrentTime;

    private SeekBar mSeekBar;

    private TextView mTvTotalTime;

    private ImageButton mBtnFullscreen;

    private RecyclerView mRecordPartList;

    private MergePlayerListAdapter mAdapter;

    /**
     * 延迟3s
     */
    private static final int DEFAULT_TIME = 3000;

    /**
     * 显示控制面板
     */
    private static final int WHAT_SHOW_TIME = 0;
    /**
     * 隐藏控制面板
     */
    private static final int WHAT_HIDE = 1;

    /**
     * 控制不同视频的开始与结束
     */
    private MediaPlayer mMediaPlayer;

    private LibVLC mLibVLC;

    /**
     * Milliseconds the title bar and part list have been shown. Each WHAT_SHOW_TIME tick adds
     * 1000, and WHAT_HIDE resets it to 0.
     */
    private int mTime;

    /**
     * Parts as read from the intent. Each outer value maps a role key to one LocalRecordModel, and
     * only the outer values are used.
     */
    private HashMap<Integer, HashMap<Integer, LocalRecordModel>> mdata;

    /**
     * Play order of the parts, sorted by toSort(). mCurrentPosition indexes it, and the same list
     * object is handed to the adapter.
     */
    private List<HashMap<Integer, LocalRecordModel>> mList;

    private int mCurrentPosition;//表示正在播放的视频


    /**
     * 拖动进度条
     */
    private SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The right-hand label shows the time left. For example, max 90000 and progress 30000
            // give 01:00 left and 00:30 elapsed.
            mTvTotalTime.setText(stringForTime(seekBar.getMax() - progress));
            mTvCurrentTime.setText(stringForTime(progress));
            // Progress set by the event listener arrives with fromUser false, so only a drag by
            // the user seeks the player.
            if (fromUser && mMediaPlayer != null) {
                mMediaPlayer.setTime(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };


    /**
     * 双击与单击操作
     */
    private GestureDetector mGestureDetector = new GestureDetector(BaseApplication.getContext(),new GestureDetector.SimpleOnGestureListener(){
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Double tap toggles playback. Only Paused resumes, and only Ended restarts
            // from the beginning; in any other state nothing happens.
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                pauseVideo();
            } else if(mMediaPlayer != null && mMediaPlayer.getPlayerState() == MediaPlayer.State.Paused){
                startVideo();
                mHnadler.sendEmptyMessage(WHAT_HIDE);
            }else if (mMediaPlayer != null && mMediaPlayer.getPlayerState() == MediaPlayer.State.Ended){
                stopVideo();
                startVideo();
                mHnadler.sendEmptyMessage(WHAT_HIDE);
            }
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {

            // Drops any pending countdown tick, so that showing or hiding the panel never leaves
            // two countdowns running at once.
            mHnadler.removeMessages(WHAT_SHOW_TIME);

            if (mRecordPartList.getVisibility() == View.VISIBLE) {

                mHnadler.sendEmptyMessage(WHAT_HIDE);
            } else {

                mLayoutTitle.setVisibility(View.VISIBLE);
                mRecordPartList.setVisibility(View.VISIBLE);

                // Starts the countdown that hides the panel again.
                mHnadler.sendEmptyMessage(WHAT_SHOW_TIME);
            }

            return true;
        }
    });

    /**
     * 用来控制控制面板的隐藏或显示
     */
    private Handler mHnadler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == WHAT_SHOW_TIME) {

                // The count starts at 0 and adds 1000 while mTime is at most 3000. Ticks therefore
                // run at 0, 1000, 2000 and 3000, and the fifth message hides the panel, about four
                // seconds after it was shown.
                if (mTime <= DEFAULT_TIME) {
                    mTime += 1000;
                    mHnadler.sendEmptyMessageDelayed(WHAT_SHOW_TIME, 1000);
                } else {
                    mHnadler.sendEmptyMessage(WHAT_HIDE);
                }
            } else if (msg.what == WHAT_HIDE) {
                mTime = 0;
                mLayoutTitle.setVisibility(View.GONE);
                mRecordPartList.setVisibility(View.GONE);
            }

        }
    };

    /**
     * 播放视频的时间监听
     */
    private MediaPlayer.EventListener mEventListener = new MediaPlayer.EventListener() {
        @Override
        public void onEvent(MediaPlayer.Event event) {
            // Runs on every player event, so the seek bar's range and position follow the current
            // part's length and time.
            mSeekBar.setMax((int) mMediaPlayer.getLength());
            mSeekBar.setProgress((int) (mMediaPlayer.getTime()));
            switch (mMediaPlayer.getPlayerState()) {
                case MediaPlayer.State.Playing:
                    updateUI();
                    break;
                case MediaPlayer.State.Ended:

                    // On Ended, progress is first pushed to the end and then reset to 0 for the
                    // next part. Both calls reach the seek listener with fromUser false, so
                    // neither one seeks.
                    mSeekBar.setProgress((int) (mMediaPlayer.getLength()));
                    mBtnPlay.setVisibility(View.VISIBLE);
                    updateUI();
                    mSeekBar.setProgress(0);

                    // If more parts remain, the next one is selected in the list and loaded
                    // through init(), which replaces the media and plays it. After the last part,
                    // the panel is shown so the user can pick a part.
                    if((mCurrentPosition+1) < mList.size()){
                        mCurrentPosition += 1;
                        mAdapter.setCurrentPosition(mCurrentPosition);
                        init();
                    }else{
                        mLayoutTitle.setVisibility(View.VISIBLE);
                        mRecordPartList.setVisibility(View.VISIBLE);
                    }

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Binds the views and listeners, sends every touch on the controller overlay through
     * mGestureDetector, and shows the panel with its countdown running when the screen opens.
     */
    private void intiView() {
        mSurfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        mController = findViewById(R.id.controller);

        mController.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Returning true keeps the rest of the gesture coming to this listener, which the
                // detector needs in order to tell a single tap from a double tap.
                mGestureDetector.onTouchEvent(motionEvent);
                return true;
            }
        });

        mLayoutTitle = findViewById(R.id.layout_title);
        mBtnBack = (ImageButton) findViewById(R.id.back);
        mBtnPlay = (ImageView)findViewById(R.id.iv_play_btn);
        mLayoutController = findViewById(R.id.layout_controller);
        mBtnControllPlay = (ImageButton) findViewById(R.id.play);
        mTvCurrentTime = (TextView) findViewById(R.id.currentTime);
        mSeekBar = (SeekBar) findViewById(R.id.seekBar);
        mTvTotalTime = (TextView) findViewById(R.id.totalTime);
        mBtnFullscreen = (ImageButton) findViewById(R.id.imageButton_fullscreen);

        mRecordPartList = (RecyclerView) findViewById(R.id.record_part_list);

        mBtnBack.setOnClickListener(this);
        mBtnFullscreen.setOnClickListener(this);
        mBtnPlay.setOnClickListener(this);
        mBtnControllPlay.setOnClickListener(this);
        mSeekBar.setOnSeekBarChangeListener(mSeekListener);

        mLayoutTitle.setVisibility(View.VISIBLE);
        mRecordPartList.setVisibility(View.VISIBLE);
        mHnadler.sendEmptyMessage(WHAT_SHOW_TIME);
    }

    /**
     * 初始化播放器
     */
    private void initVideo() {
        // Must run before init(), because setVideoPath and startVideo use both mLibVLC and
        // mMediaPlayer.
        mLibVLC = new LibVLC();
        mMediaPlayer = new MediaPlayer(mLibVLC);
        mMediaPlayer.setEventListener(mEventListener);
    }

    /**
     * 设置播放地址
     */
    private void setVideoPath(String uriPath) {
        Media media = new Media(mLibVLC, uriPath);
        mMediaPlayer.setMedia(media);
        media.release();
    }

    public void setVolume(int volume) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(volume);
        }
    }

    /**
     * When the views are not yet attached, this attaches the surface and this callback before
     * playing. Once they are attached, a call just plays the loaded media.
     */
    private void startVideo() {
        setVolume(100);
        if (mMediaPlayer != null && mMediaPlayer.getVLCVout().areViewsAttached()) {
            mMediaPlayer.play();
            mBtnPlay.setVisibility(View.GONE);
            updateUI();
        } else {
            mMediaPlayer.getVLCVout().addCallback(this);
            mMediaPlayer.getVLCVout().setVideoView(mSurfaceView);
            mMediaPlayer.getVLCVout().attachViews();
            mMediaPlayer.setEventListener(mEventListener);
            mMediaPlayer.play();
            mBtnPlay.setVisibility(View.GONE);
            updateUI();
        }
    }

    private void pauseVideo() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mBtnPlay.setVisibility(View.VISIBLE);
            updateUI();
        }
    }

    private void stopVideo() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
    }

    /**
     * Tears down in order: stop, remove the callback, detach the output, release the player, then
     * release the LibVLC instance the player was built from. Setting both to null makes a repeat
     * call do nothing, as when onClick releases and onDestroy follows.
     */
    private void releaseVideo() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.getVLCVout().removeCallback(this);
            mMediaPlayer.getVLCVout().detachViews();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mLibVLC != null) {
            mLibVLC.release();
            mLibVLC = null;
        }
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_merge_video_player);

        // The intent must carry "selectedData" as a map of this shape. Its values become the
        // parts.
        mdata = (HashMap<Integer, HashMap<Integer, LocalRecordModel>>) getIntent().getSerializableExtra("selectedData");

        mList = new ArrayList<>(mdata.values());

        toSort(mList);

        // The order matters: the views and the adapter must exist before init() plays, and init()
        // needs the player created by initVideo().
        intiView();
        initRecyclerView();
        initVideo();
        init();
    }

    /**
     * Sorts parts by ascending fileId of the first model in each inner map, so every inner map
     * must hold at least one model. For example, fileIds 7, 3 and 5 play as 3, 5, 7.
     */
    private void toSort(List<HashMap<Integer,LocalRecordModel>> list){
        Collections.sort(list, new Comparator<HashMap<Integer, LocalRecordModel>>() {
            @Override
            public int compare(HashMap<Integer, LocalRecordModel> o1, HashMap<Integer, LocalRecordModel> o2) {
                List<LocalRecordModel> m1 = new ArrayList<>(o1.values());
                List<LocalRecordModel> m2 = new ArrayList<>(o2.values());
                return m1.get(0).getFileId() - m2.get(0).getFileId();
            }
        });
    }

    /**
     * 初始化数据
     *
     */
    private void init() {
        // The inner map's first key chooses the file to play: the record file whose roleSort
        // matches that key.
        HashMap<Integer, LocalRecordModel> integerLocalRecordModelHashMap = mList.get(mCurrentPosition);
        Integer key = new ArrayList<>(integerLocalRecordModelHashMap.keySet()).get(0);
        LocalRecordModel model = integerLocalRecordModelHashMap.get(key);
        setInfo(model);
        List<LocalRecordModel.RecordFile> recordFile = model.getRecordFile();
        // If no record file matches the key, nothing new is loaded or started.
        for(int i = 0;i < recordFile.size();i++){
            if(recordFile.get(i).getRoleSort() == key){
                String fileUrl = recordFile.get(i).getFileUrl();
                setVideoPath(fileUrl);
                startVideo();
                break;
            }
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseApplication.getContext(),LinearLayout.VERTICAL,false);

        // The adapter gets the same list object that mCurrentPosition indexes, so its positions
        // match the play order.
        mAdapter = new MergePlayerListAdapter(mList,1);

        mRecordPartList.setLayoutManager(linearLayoutManager);
        mRecordPartList.setAdapter(mAdapter);

        mAdapter.setOnClickItemMergePlayer(new MergePlayerListAdapter.OnClickItemMergePlayer() {
            @Override
            public void onClickItem(LocalRecordModel model,String fileUrl, int position) {

                // A picked part replaces the current one. Its position is stored so that, when it
                // ends, playback carries on with the part after it.
                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }

                setInfo(model);
                setVideoPath(fileUrl);
                startVideo();
                mAdapter.setCurrentPosition(position);
                mCurrentPosition = position;
                mHnadler.sendEmptyMessage(WHAT_HIDE);
            }
        });
    }

    /**
     * For example, 3725000 ms is 3725 s, or 1 h 2 min 5 s, and gives "1:02:05". Under an hour only
     * minutes and seconds show, so 65000 ms gives "01:05".
     */
    private String stringForTime(long timeMs) {
        int totalSeconds = (int) (timeMs / 1000);

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 60 / 60;

        return hours > 0 ? String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    private void setInfo(LocalRecordModel model) {

    }

    @Override
    public void onClick(View view) {

        // The back and full-screen buttons both release the player before the activity closes.
        if (view.getId() == R.id.back || view.getId() == R.id.imageButton_fullscreen) {
            releaseVideo();
            finish();
        } else if (view.getId() == R.id.play || view.getId() == R.id.iv_play_btn) {
            // Same toggle as a double tap: pause when playing, resume when paused, and replay from
            // the start when ended.
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                pauseVideo();
            } else if(mMediaPlayer != null && mMediaPlayer.getPlayerState() == MediaPlayer.State.Paused){
                startVideo();
                mHnadler.sendEmptyMessage(WHAT_HIDE);
            }else if (mMediaPlayer != null && mMediaPlayer.getPlayerState() == MediaPlayer.State.Ended){
                stopVideo();
                startVideo();
                mHnadler.sendEmptyMessage(WHAT_HIDE);
            }
        }
    }

    private void updateUI() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mBtnControllPlay.setImageResource(R.drawable.ic_record_play_pause);
        } else {
            mBtnControllPlay.setImageResource(R.drawable.ic_media_play);
        }
    }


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
    protected void onPause() {
        super.onPause();
        // Pauses playback when the activity leaves the foreground.
        if (null != mMediaPlayer && mMediaPlayer.isPlaying())
            pauseVideo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseVideo();
    }
}
