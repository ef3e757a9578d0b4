/*
 * Plays a list of recorded parts one after another with LibVLC, while a WebView shows the HTML
 * page that belongs to the current part. onCreate reads the "selectedData" map from the intent and
 * sorts its values into mList by the fileId of each part's first model. The list feeds the
 * RecyclerView, and mCurrentPosition indexes it; init() loads the page and media at that index and
 * starts playback. When the player reports Ended, the event listener advances the index and calls
 * init() again. A Handler runs a countdown that hides the title bar and part list, and taps on the
 * WebView toggle that overlay or, on a double tap, the playback.
 */
package com.fenmenix.commonlibrary.ui.record;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

/**
 * 视频播放器
 */

public class MergePlayer extends BaseActivity implements View.OnClickListener {

    /**
     * Message codes for mHnadler: WHAT_SHOW_TIME is one countdown tick, and WHAT_HIDE hides the
     * overlay and resets the countdown.
     */
    private static final int WHAT_SHOW_TIME = 0;
    private static final int WHAT_HIDE = 1;
    /**
     * Countdown limit in ms. mTime goes 0→1000→2000→3000→4000, one step per second, and only the
     * tick that sees 4000 (more than 3000) sends WHAT_HIDE, so the overlay stays up about four
     * seconds.
     */
    private static final int DEFAULT_TIME = 3000;
    private View mLayoutTitle;
    private FrameLayout mFrameLayout;
    private WebView mWebView;
    private View mController;
    private ImageButton mBtnBack;
    private ImageView mBtnPlay;
    private View mLayoutController;
    private ImageButton mBtnControllPlay;
    private TextView mTvCurrentTime;
    private SeekBar mSeekBar;
    private TextView mTvTotalTime;
    private ImageButton mBtnFullscreen;
    private RecyclerView mRecordPartList;
    /**
     * Milliseconds the overlay has been counted as visible; only WHAT_HIDE resets it to 0.
     */
    private int mTime;
    private LibVLC mLibVLC;
    /**
     * Parts in playback order; each map goes from a role-sort key to its model, and
     * mCurrentPosition is an index into this list.
     */
    private List<HashMap<Integer, LocalRecordModel>> mList;
    private int mCurrentPosition;
    private HashMap<Integer, HashMap<Integer, LocalRecordModel>> mdata;
    private MediaPlayer mMediaPlayer;
    private MergePlayerListAdapter mAdapter;
    /**
     * The right-hand label shows time remaining, not total: with max 90000 and progress 30000 it
     * reads 01:00 while the left reads 00:30. Only a user drag seeks the player, so the
     * setProgress calls made from player events don't feed back into setTime.
     */
    private SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            mTvTotalTime.setText(stringForTime(seekBar.getMax() - progress));
            mTvCurrentTime.setText(stringForTime(progress));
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
     * Fed from the WebView's touch listener, so gestures are detected on top of the page without
     * consuming its touches.
     */
    private GestureDetector mGestureDetector = new GestureDetector(BaseApplication.getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Playing pauses and Paused resumes. Ended first stops the player so that play()
            // starts the same media again from the beginning.
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                pauseVideo();
            } else if (mMediaPlayer != null && mMediaPlayer.getPlayerState() == MediaPlayer.State.Paused) {
                startVideo();
            } else if (mMediaPlayer != null && mMediaPlayer.getPlayerState() == MediaPlayer.State.Ended) {
                stopVideo();
                startVideo();
            }
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Dropping the pending tick keeps at most one countdown chain running. A visible
            // overlay hides at once; a hidden one is shown and starts a fresh countdown from mTime
            // 0, since the last hide reset it.
            mHnadler.removeMessages(WHAT_SHOW_TIME);
            if (mRecordPartList.getVisibility() == View.VISIBLE) {
                mHnadler.sendEmptyMessage(WHAT_HIDE);
            } else {

                mLayoutTitle.setVisibility(View.VISIBLE);
                mRecordPartList.setVisibility(View.VISIBLE);
                mHnadler.sendEmptyMessage(WHAT_SHOW_TIME);
            }
            return true;
        }
    });

    /**
     * Each WHAT_SHOW_TIME either schedules the next tick one second later or, past DEFAULT_TIME,
     * posts the hide. A new show therefore has to remove pending ticks first, or the chains would
     * overlap.
     */
    private Handler mHnadler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == WHAT_SHOW_TIME) {
                if (mTime <= DEFAULT_TIME) {
                    mTime += 1000;
                    mHnadler.sendEmptyMessageDelayed(WHAT_SHOW_TIME, 1000);
                } else {
                    sendEmptyMessage(WHAT_HIDE);
                }
            } else if (msg.what == WHAT_HIDE) {
                mTime = 0;
                mLayoutTitle.setVisibility(View.GONE);
                mRecordPartList.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Every player event syncs the seek bar to the player's length and time in ms. Only the
     * Playing and Ended states change anything beyond that.
     */
    private MediaPlayer.EventListener mEventListener = new MediaPlayer.EventListener() {
        @Override
        public void onEvent(MediaPlayer.Event event) {
            mSeekBar.setMax((int) mMediaPlayer.getLength());
            mSeekBar.setProgress((int) mMediaPlayer.getTime());
            Log.d("++", "++length:" + mMediaPlayer.getLength() + "++time" + mMediaPlayer.getTime());
            switch (mMediaPlayer.getPlayerState()) {
                case MediaPlayer.State.Playing:
                    updateUI();
                    break;

                // ended: move on to the next part if there is one
                case MediaPlayer.State.Ended:
                    // The bar is filled to the end and then reset to 0, so the next part starts
                    // with an empty bar.
                    mSeekBar.setProgress((int) mMediaPlayer.getLength());
                    mBtnPlay.setVisibility(View.VISIBLE);
                    updateUI();
                    mSeekBar.setProgress(0);
                    // If another part follows, the adapter highlight and the index advance and
                    // init() plays that part. After the last part the overlay is shown so the user
                    // can pick one.
                    if (mCurrentPosition + 1 < mList.size()) {
                        mCurrentPosition = mCurrentPosition + 1;
                        mAdapter.setCurrentPosition(mCurrentPosition);
                        init();
                    } else {
                        mLayoutTitle.setVisibility(View.VISIBLE);
                        mRecordPartList.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    };

    /**
     * The WebView is built in code and added to the frame. Its touch listener returns false, so
     * the page still gets scrolling and clicks while the gesture detector only watches.
     */
    private void intiView() {
        mFrameLayout = ((FrameLayout) findViewById(R.id.tv_picture_book));
        mWebView = new WebView(this);
        mFrameLayout.addView(mWebView);
        initWebView();
        mController = findViewById(R.id.controller);
        mWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mGestureDetector.onTouchEvent(event);
                return false;
            }
        });
        mLayoutTitle = findViewById(R.id.layout_title);
        mBtnBack = ((ImageButton) findViewById(R.id.back));
        mBtnPlay = ((ImageView) findViewById(R.id.iv_play_btn));
        mLayoutController = findViewById(R.id.layout_controller);
        mBtnControllPlay = ((ImageButton) findViewById(R.id.play));
        mTvCurrentTime = ((TextView) findViewById(R.id.currentTime));
        mSeekBar = ((SeekBar) findViewById(R.id.seekBar));
        mTvTotalTime = ((TextView) findViewById(R.id.totalTime));
        mBtnFullscreen = ((ImageButton) findViewById(R.id.imageButton_fullscreen));
        mRecordPartList = ((RecyclerView) findViewById(R.id.record_part_list));

        mBtnBack.setOnClickListener(this);
        mBtnFullscreen.setOnClickListener(this);
        mBtnPlay.setOnClickListener(this);
        mBtnControllPlay.setOnClickListener(this);

        mSeekBar.setOnSeekBarChangeListener(mSeekListener);
        mRecordPartList.setVisibility(View.VISIBLE);
        mLayoutTitle.setVisibility(View.VISIBLE);
        // This starts the auto-hide countdown for the overlay shown above.
        mHnadler.sendEmptyMessage(WHAT_SHOW_TIME);
    }

    /**
     * Both clients are set here, so any link followed in the page loads inside this same WebView.
     */
    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new PictureBookWebViewClient());
        mWebView.setWebChromeClient(new PictureBookWebChromeClient());
    }

    /**
     * Must run before setVideoPath, which builds its Media on mLibVLC and sets it on mMediaPlayer.
     */
    private void initVideo() {
        mLibVLC = new LibVLC();
        mMediaPlayer = new MediaPlayer(mLibVLC);
        mMediaPlayer.setEventListener(mEventListener);
    }

    private void setVideoPath(String nativeObjValue) {
        Media media = new Media(mLibVLC, nativeObjValue);
        mMediaPlayer.setMedia(media);
        media.release();
    }

    public void setVolume(int volume) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(volume);
        }
    }

    /**
     * Volume is reset to 100 on every start. play() runs only when the player is not already
     * playing, and then the large play button is hidden.
     */
    private void startVideo() {
        setVolume(100);
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.play();
            mBtnPlay.setVisibility(View.GONE);
            updateUI();
        }
    }

    /**
     * Shows the large play button again so the user can resume; does nothing unless the player is
     * playing.
     */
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
     * Setting mMediaPlayer to null makes a second call do nothing. This matters because the back
     * button calls this before finish() and onDestroy calls it again.
     */
    private void releaseVideo() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            mLibVLC.release();
        }
    }

    /**
     * Steps run in a fixed order. mList has to be sorted before the adapter is built on it, and
     * the player must exist before init() sets media and starts. The intent must carry
     * "selectedData".
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_merge_player);
        Intent intent = getIntent();
        mdata = ((HashMap<Integer, HashMap<Integer, LocalRecordModel>>) intent.getSerializableExtra("selectedData"));
        mList = new ArrayList<HashMap<Integer, LocalRecordModel>>(mdata.values());
        toSort(mList);
        intiView();
        initRecyclerView();
        initVideo();
        init();
    }

    /**
     * Orders parts by the fileId of the first value of each map, in the map's own iteration order;
     * fileIds 3 and 7 give −4, so the part with 3 comes first. Every map must be non-empty.
     */
    private void toSort(List<HashMap<Integer, LocalRecordModel>> list) {
        Collections.sort(list, new Comparator<HashMap<Integer, LocalRecordModel>>() {
            @Override
            public int compare(HashMap<Integer, LocalRecordModel> o1, HashMap<Integer, LocalRecordModel> o2) {
                List<LocalRecordModel> m1 = new ArrayList<LocalRecordModel>(o1.values());
                List<LocalRecordModel> m2 = new ArrayList<LocalRecordModel>(o2.values());
                LocalRecordModel localRecordModel1 = m1.get(0);
                LocalRecordModel localRecordModel2 = m2.get(0);
                return localRecordModel1.getFileId() - localRecordModel2.getFileId();
            }
        });
    }

    /**
     * Takes the first key of the current part as its role sort, loads that model's page, then
     * plays the first record file whose role sort equals the key. For key 2 with files of role
     * sort 1 and 2, the second file plays. If no file matches, no media is set and nothing starts.
     */
    private void init() {
        HashMap<Integer, LocalRecordModel> integerLocalRecordModelHashMap = mList.get(mCurrentPosition);
        ArrayList<Integer> list = new ArrayList<>(integerLocalRecordModelHashMap.keySet());
        Integer roleSort = list.get(0);
        LocalRecordModel localRecordModel = integerLocalRecordModelHashMap.get(roleSort);
        setInfo(localRecordModel);
        List<LocalRecordModel.RecordFile> recordFile = localRecordModel.getRecordFile();
        for (int i = 0; i < recordFile.size(); i++) {
            LocalRecordModel.RecordFile file = recordFile.get(i);
            if (file.getRoleSort() == roleSort.intValue()){
                String fileUrl = file.getFileUrl();
                setVideoPath(fileUrl);
                startVideo();
                break;
            }
        }
    }

    /**
     * Adapter clicks stop any playback, load the clicked part's page and audio path, and start it.
     * Updating mCurrentPosition means auto-advance on Ended continues from the clicked part, and
     * the overlay hides right away.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(BaseApplication.getContext(), LinearLayoutManager.VERTICAL, false);
        mAdapter = new MergePlayerListAdapter(mList, 2);
        mRecordPartList.setLayoutManager(manager);
        mRecordPartList.setAdapter(mAdapter);
        mAdapter.setOnClickItemMergePlayer(new MergePlayerListAdapter.OnClickItemMergePlayer() {
            @Override
            public void onClickItem(LocalRecordModel recordModel, String audioPath,int position) {
                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
                setInfo(recordModel);
                setVideoPath(audioPath);
                startVideo();
                mAdapter.setCurrentPosition(position);
                mCurrentPosition = position;
                mHnadler.sendEmptyMessage(WHAT_HIDE);
            }
        });
    }

    /**
     * Converts ms to whole seconds and drops the remainder. 3725000 gives 3725 s, shown as
     * 1:02:05; 65000 gives 01:05, because hours appear only when non-zero.
     */
    private String stringForTime(long timeMs) {
        int totalSeconds = (int) (timeMs / 1000);

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 60 / 60;

        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds).toString();
        }
    }

    private void setInfo(LocalRecordModel recordModel) {
        if (mWebView != null) {
            mWebView.loadUrl("file:///" + recordModel.getFileHtml());
        }
    }

    /**
     * Both overloads load the requested URL in the same WebView and return true. The
     * WebResourceRequest form exists from API 21; older systems call the String form.
     */
    private class PictureBookWebViewClient extends WebViewClient {

        @Override
        @TargetApi(21)
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            Uri url = webResourceRequest.getUrl();
            // The full URL of the request is loaded, so the page opens inside this WebView.
            webView.loadUrl(url.toString());
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            webView.loadUrl(url);
            return true;
        }
    }

    private class PictureBookWebChromeClient extends WebChromeClient {

    }

    /**
     * Back and fullscreen both release the player and close the screen. The play buttons toggle
     * playback the same way a double tap does, and they also hide the overlay when playback
     * resumes.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back || v.getId() == R.id.imageButton_fullscreen) {
            releaseVideo();
            finish();
        } else if (v.getId() == R.id.play || v.getId() == R.id.iv_play_btn) {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                pauseVideo();
            } else if (mMediaPlayer != null && mMediaPlayer.getPlayerState() == MediaPlayer.State.Paused) {
                startVideo();
                mHnadler.sendEmptyMessage(WHAT_HIDE);
            } else if (mMediaPlayer != null && mMediaPlayer.getPlayerState() == MediaPlayer.State.Ended) {
                stopVideo();
                startVideo();
                mHnadler.sendEmptyMessage(WHAT_HIDE);
            }
        }
    }

    /**
     * Picks the controller icon from the player's current isPlaying state. Every start, pause and
     * Playing or Ended event calls it so the icon follows the state.
     */
    private void updateUI() {
        //设置暂停图片
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mBtnControllPlay.setImageResource(R.drawable.ic_record_play_pause);
        } else {
            mBtnControllPlay.setImageResource(R.drawable.ic_media_play);
        }
    }

    /**
     * Playback is paused with the screen, but onResume only resumes the WebView, so the video
     * stays paused until the user taps play.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            pauseVideo();
        }
        if (mWebView != null) {
            mWebView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
        }
    }
    /**
     * releaseVideo does nothing here if the back button already released the player. The WebView
     * is destroyed and nulled so later setInfo calls skip it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseVideo();
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
    }
}
