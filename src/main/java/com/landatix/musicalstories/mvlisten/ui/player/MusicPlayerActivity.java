/*
 * Shows the player screen for a list of recorded parts and drives the shared MusicPlayerManager
 * singleton. onCreate reads the launch extras, finds the views and binds to the player service;
 * when the bind succeeds the activity registers itself as listener and calls initConfig, and only
 * when the manager reports onPlayerInitCompleted are the parts handed over through
 * handleMusicPlayer. Manager callbacks then refresh the title, cover, mode icon, play/pause icon,
 * seek bar and time labels, while button taps and seek-bar drags go straight back to the manager.
 * Back navigation or destruction unregisters, unbinds and stops the service, guarded by the bind
 * flag.
 */
package com.landatix.musicalstories.mvlisten.ui.player;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.landatix.musicalstories.mvlisten.R;
import com.landatix.musicalstories.mvlisten.di.modulekit.MvListenModuleKit;
import com.landatix.musicalstories.mvlisten.di.modules.MvListenActivityModule;
import com.landatix.musicalstories.mvlisten.model.MusicLogModel;
import com.landatix.musicalstories.mvlisten.music.listener.MusicPlayerEventListener;
import com.landatix.musicalstories.mvlisten.music.manager.MusicPlayerManager;
import com.landatix.musicalstories.mvlisten.music.player.PlayState;
import com.landatix.musicalstories.mvlisten.music.queue.PlayMode;
import com.landatix.musicalstories.mvlisten.music.service.ServiceToken;
import com.landatix.musicalstories.mvlisten.ui.menu.PlayMenuDialog;
import com.landatix.musicalstories.mvlisten.ui.sheet.edit.AddSheetDialog;
import com.landatix.musicalstories.mvlisten.utils.MvListenUtil;
import com.landatix.musicalstories.mvlisten.utils.ThemeHelper;
import com.landatix.musicalstories.mvlisten.view.MusicBoxBackgroundLayout;
import com.fenmenix.common.utils.MainLooper;
import com.fenmenix.common.widget.imageview.NiceImageView;
import com.fenmenix.common.widget.textview.MarqueeTextView;
import com.fenmenix.common.widget.textview.WithBackgroundTextView;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 播放页
 */
public class MusicPlayerActivity extends AppCompatActivity implements MusicPlayerEventListener {

    /**
     * Extra keys shared by both getCallingIntent overloads and initIntentParams; the result intent
     * handled in onActivityResult is read with the same keys.
     */
    public static final String INTENT_EXTRA_FUNCTION_ID = "functionId";
    public static final String INTENT_EXTRA_FUNCTION_NAME = "functionName";
    public static final String INTENT_EXTRA_CAN_CREATE_SHEET = "canCreateSheet";
    public static final String INTENT_EXTRA_IS_FORCE_ADD_PART = "isForceAddPart";
    public static final String INTENT_EXTRA_START_POSITION = "startPosition";
    public static final String INTENT_EXTRA_MUSIC_LIST = "musicList";
    public static final String INTENT_EXTRA_ONE_PART = "isOnePart";

    private CenterTitleToolbar mToolbar;        // 标题栏

    private MusicBoxBackgroundLayout mMusicBoxBackgroundLayout; // 背景
    private MarqueeTextView mTextTitle;         // 文本
    private WithBackgroundTextView mTextTheme;  // 主题文本
    private NiceImageView mImgThumbnail;        // 缩略图

    private ImageButton mBtnPlayPrevious;       // 按钮：上一个
    private ImageButton mBtnPlayNext;           // 按钮：下一个
    private ImageButton mBtnPlayPause;          // 按钮：播放/暂停
    private ImageButton mBtnPlayMode;           // 按钮：播放模式
    private ImageButton mBtnAddMusicSheet;      // 按钮：添加到
    private ImageButton mBtnPlayMenu;           // 按钮：播放菜单

    private SeekBar mSeekBar;                   // 进度条

    private TextView mTextCurrentTime;          // 文本：当前时间
    private TextView mTextDurationTime;         // 文本：总时间

    private Toast playModeToast;

    private long mFunctionId;                   // 功能id
    private String mFunctionName;               // 功能名称
    private boolean mCanCreateSheet;            // 是否可以创建歌单
    private boolean mIsForceAddPart;            // 是否强制添加（下一首）录音片段
    /**
     * Index into mMusicLogModels passed to createMusicPlayList and addMusicPart; it is 0 when the
     * extra is absent.
     */
    private int     mStartPosition;             // 歌曲播放起始位置  {参考{@link #INTENT_EXTRA_START_POSITION}}
    private boolean mIsOnePart;                       // 是否只有一个录音片段

    private List<MusicLogModel> mMusicLogModels;    // 录音片段列表

    private PlayMenuDialog mPlayMenuDialog;     // 功能页菜单

    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch; while set, runtime updates
     * leave the bar progress and time labels alone so they do not pull the thumb away from the
     * user's finger.
     */
    private AtomicBoolean mIsTouchSeekBar = new AtomicBoolean(false); // 是否正在拖动进度条
    /**
     * Set in bindSuccess and cleared in quitMusicPlayer, so the unbind sequence runs once per bind
     * even though both onBackPressed and onDestroy call it.
     */
    private AtomicBoolean mIsBindService = new AtomicBoolean(false);    // 是否绑定过
    /**
     * Set when the manager reports onPlayerInitCompleted.
     */
    private AtomicBoolean mIsInitPlayer = new AtomicBoolean(false);    // 是否初始化播放器完成

    /**
     * Returned by bindToService and handed back to unBindFromService in quitMusicPlayer.
     */
    private ServiceToken mServiceToken;           // 服务绑定令牌

    /**
     * Launch intent for the force-add path; the one-part extra is not written, so initIntentParams
     * reads it as false. The list's runtime class must implement Serializable or the cast throws
     * ClassCastException; a null list passes through and is read back as null.
     */
    public static Intent getCallingIntent(Context context, long functionId, String functionName,
                                          boolean canCreateSheet, boolean isForceAddPart,
                                          int startPosition, List<MusicLogModel> musicLogModels) {
        Intent callingIntent = new Intent(context, MusicPlayerActivity.class);
        callingIntent.putExtra(INTENT_EXTRA_FUNCTION_ID, functionId);
        callingIntent.putExtra(INTENT_EXTRA_FUNCTION_NAME, functionName);
        callingIntent.putExtra(INTENT_EXTRA_CAN_CREATE_SHEET, canCreateSheet);
        callingIntent.putExtra(INTENT_EXTRA_IS_FORCE_ADD_PART, isForceAddPart);
        callingIntent.putExtra(INTENT_EXTRA_START_POSITION, startPosition);
        callingIntent.putExtra(INTENT_EXTRA_MUSIC_LIST, (Serializable) musicLogModels);

        return callingIntent;
    }

    /**
     * Launch intent for the one-part path; the force-add extra is not written and reads back as
     * false, which has no effect when isOnePart is true because handleMusicPlayer checks that flag
     * first.
     */
    public static Intent getCallingIntent(Context context, long functionId, String functionName,
                                          boolean canCreateSheet,
                                          int startPosition, List<MusicLogModel> musicLogModels,
                                          boolean isOnePart) {
        Intent callingIntent = new Intent(context, MusicPlayerActivity.class);
        callingIntent.putExtra(INTENT_EXTRA_FUNCTION_ID, functionId);
        callingIntent.putExtra(INTENT_EXTRA_FUNCTION_NAME, functionName);
        callingIntent.putExtra(INTENT_EXTRA_CAN_CREATE_SHEET, canCreateSheet);
        callingIntent.putExtra(INTENT_EXTRA_START_POSITION, startPosition);
        callingIntent.putExtra(INTENT_EXTRA_MUSIC_LIST, (Serializable) musicLogModels);
        callingIntent.putExtra(INTENT_EXTRA_ONE_PART, isOnePart);

        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listen_activity_player);

        MvListenModuleKit.getInstance().getComponent().plus(new MvListenActivityModule()).inject(this);

        // The order matters: updateView reads the title and sheet flag set by initIntentParams and
        // the toolbar and button found by initViews.
        initIntentParams(getIntent());
        initViews();
        updateView();

        // Nothing is played here; bindSuccess runs when the service connects, and the parts are
        // submitted later from onPlayerInitCompleted.
        mServiceToken = MusicPlayerManager.getInstance().bindToService(this, ()->bindSuccess());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers destruction without onBackPressed; after back navigation the cleared bind flag
        // makes this call do nothing.
        quitMusicPlayer();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 200 and RESULT_OK carries a fresh set of launch extras; they
        // replace the current fields and are submitted right away. A null data intent or any other
        // code or result is ignored.
        if(requestCode == 200){
            if(resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }

                initIntentParams(data);
                handleMusicPlayer();
            }
        }
    }

    /**
     * The flag is set first so a later quitMusicPlayer knows to unbind, and the listener is
     * registered before initConfig so this activity receives the manager's later events, including
     * onPlayerInitCompleted.
     */
    private void bindSuccess() {
        mIsBindService.set(true);
        MusicPlayerManager.getInstance().addOnMusicPlayerEventListener(this);
        MusicPlayerManager.getInstance().initConfig(mFunctionId);
    }

    private void updateView() {
        mToolbar.setTitle(mFunctionName);
        // INVISIBLE rather than GONE keeps the button's layout space.
        mBtnAddMusicSheet.setVisibility(mCanCreateSheet ? View.VISIBLE : View.INVISIBLE);
    }

    private void initViews() {
        mToolbar = (CenterTitleToolbar) findViewById(R.id.toolbar);
        // The navigation arrow goes through onBackPressed so it also runs quitMusicPlayer.
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        mMusicBoxBackgroundLayout = (MusicBoxBackgroundLayout) findViewById(R.id.iv_bg);
        mTextTitle = (MarqueeTextView) findViewById(R.id.tv_name);
        mTextTheme = (WithBackgroundTextView) findViewById(R.id.tv_label);
        mImgThumbnail = (NiceImageView) findViewById(R.id.iv_thumbnail);

        mBtnPlayPrevious = (ImageButton) findViewById(R.id.img_btn_previous);
        mBtnPlayPrevious.setOnClickListener(v -> previousClick(v));

        mBtnPlayNext = (ImageButton) findViewById(R.id.img_btn_next);
        mBtnPlayNext.setOnClickListener(v -> nextClick(v));

        mBtnPlayPause = (ImageButton) findViewById(R.id.img_btn_play_pause);
        mBtnPlayPause.setOnClickListener(v -> playOrPauseClick(v));

        mBtnPlayMode = (ImageButton) findViewById(R.id.img_btn_mode);
        mBtnPlayMode.setOnClickListener(v -> playModeClick(v));

        mBtnAddMusicSheet = (ImageButton) findViewById(R.id.img_btn_add);
        mBtnAddMusicSheet.setOnClickListener(v -> addMusicSheetClick(v));

        mBtnPlayMenu = (ImageButton) findViewById(R.id.img_btn_menu);
        mBtnPlayMenu.setOnClickListener(v -> playMenuClick(v));

        mSeekBar = (SeekBar) findViewById(R.id.seek_bar);
        mSeekBar.setOnSeekBarChangeListener(mOnSeekBarChangeListener);

        mTextCurrentTime = (TextView) findViewById(R.id.tv_current_time);
        mTextDurationTime = (TextView) findViewById(R.id.tv_duration_time);
    }

    /**
     * Each extra has a default when absent: function id 0, sheet creation allowed, force-add and
     * one-part off, start position 0. The music list has no default and stays null when missing;
     * the unchecked cast relies on the extra holding a List of MusicLogModel.
     */
    private void initIntentParams(Intent intent) {
        mFunctionId = intent.getLongExtra(INTENT_EXTRA_FUNCTION_ID, 0L);
        mFunctionName = intent.getStringExtra(INTENT_EXTRA_FUNCTION_NAME);
        mCanCreateSheet = intent.getBooleanExtra(INTENT_EXTRA_CAN_CREATE_SHEET, true);
        mIsForceAddPart = intent.getBooleanExtra(INTENT_EXTRA_IS_FORCE_ADD_PART, false);
        mStartPosition = intent.getIntExtra(INTENT_EXTRA_START_POSITION, 0);
        mIsOnePart = intent.getBooleanExtra(INTENT_EXTRA_ONE_PART, false);
        mMusicLogModels = (List<MusicLogModel>) intent.getSerializableExtra(INTENT_EXTRA_MUSIC_LIST);
    }

    /**
     * One-part mode builds a new playlist starting at mStartPosition and starts playback.
     * Otherwise force-add passes the list and start position to addMusicPart; without it, a list
     * of exactly one item goes to addPlayMusic, two or more to addPlayMusics, and a null or empty
     * list submits nothing. For example, a three-item list with both flags off takes the
     * addPlayMusics path and mStartPosition is not used.
     */
    private void handleMusicPlayer() {
        if (mIsOnePart) {
            MusicPlayerManager.getInstance().createMusicPlayList(mFunctionId, mMusicLogModels, mStartPosition);
            MusicPlayerManager.getInstance().play();
        } else {
            if (mIsForceAddPart) {
                MusicPlayerManager.getInstance().addMusicPart(mFunctionId, mMusicLogModels, mStartPosition);
            } else {
                if (mMusicLogModels != null && mMusicLogModels.size() == 1) {
                    MusicPlayerManager.getInstance().addPlayMusic(mFunctionId, mMusicLogModels.get(0));
                } else if (mMusicLogModels != null && !mMusicLogModels.isEmpty()) {
                    MusicPlayerManager.getInstance().addPlayMusics(mFunctionId, mMusicLogModels);
                }
            }
        }
    }

    private void playModeClick(View view) {
        MusicPlayerManager.getInstance().changePlayModel();
    }

    private void addMusicSheetClick(View view) {
        // The dialog gets whatever the manager reports as playing at the moment of the tap, not an
        // item from mMusicLogModels.
        AddSheetDialog addSheetDialog = AddSheetDialog.newInstance(MusicPlayerManager.getInstance().getCurrentPlayMusic(), mFunctionId);
        addSheetDialog.show(getSupportFragmentManager(), "musicSheet");
    }

    private void playMenuClick(View view) {
        // A new dialog is created on each tap and kept in the field so updateUiInfo can refresh
        // the most recently opened one while it is showing.
        mPlayMenuDialog = PlayMenuDialog.newInstance(mFunctionId, mCanCreateSheet);
        mPlayMenuDialog.show(getSupportFragmentManager(), "playMenu");
    }

    private void previousClick(View view) {
        MusicPlayerManager.getInstance().playPre();
    }

    private void nextClick(View view) {
        MusicPlayerManager.getInstance().playNext();
    }

    private void playOrPauseClick(View view) {
        MusicPlayerManager.getInstance().playOrPause();
    }

    @Override
    public void onPlayerInitCompleted() {
        mIsInitPlayer.set(true);
        handleMusicPlayer();
    }

    @Override
    public void onMusicPrepared(long duration) {
        // Only the duration label is set here; the seek bar waits for runtime updates.
        MainLooper.runOnUiThread(()->{
            mTextDurationTime.setText(MvListenUtil.formatMediaTime(duration));
        });
    }

    @Override
    public void onMusicPlayerInfo(int playModel) {
        MainLooper.runOnUiThread(()->{
            // The icon and toast follow the mode the manager reports, so a tap on the mode button
            // shows up only when this callback arrives.
            mBtnPlayMode.setImageResource(getResOfPlayModel(playModel));
            showPlayModel(playModel);
        });
    }

    @Override
    public void onMusicInfo(MusicLogModel currentPlayMusic) {
        MainLooper.runOnUiThread(()->{
            updateUiInfo(currentPlayMusic);
        });
    }

    @Override
    public void onMusicPlayerState(int state) {
        MainLooper.runOnUiThread(()->{
            updateUIState(state);
        });
    }

    @Override
    public void onMusicPlayerRuntime(long duration, long position, int percent) {
        // Unlike the other callbacks this one is not wrapped; updateUIRuntime sets the seek bar
        // directly and posts only the label text through MainLooper.
        updateUIRuntime(duration, position, percent);
    }

    private void updateUiInfo(MusicLogModel musicLogModel) {
        // The same image source feeds the background layout and the thumbnail; Glide.with(this)
        // ties the load to this activity's lifecycle.
        mMusicBoxBackgroundLayout.setBackgroundCover(musicLogModel.getImg());
        Glide.with(this).load(musicLogModel.getImg()).into(mImgThumbnail);
        mTextTitle.setText(musicLogModel.getName());
        ThemeHelper.setThemeInfo(musicLogModel.getThemeType(), mTextTheme);

        // Keeps an open play menu in step with the track change; a closed or never opened menu is
        // skipped.
        if(mPlayMenuDialog != null && mPlayMenuDialog.isShowing()){
            mPlayMenuDialog.updateCurrentInfo(musicLogModel);
        }
    }

    private void updateUIState(int stateNew) {
        if (mBtnPlayPause != null) {
            mBtnPlayPause.setImageResource(getStateIcon(stateNew));
        }
    }

    /**
     * Only STATE_PLAYING shows the pause icon; every other state value shows the play icon.
     */
    private int getStateIcon(int state){
        switch (state) {
            case PlayState.STATE_PLAYING:
                return R.drawable.listen_btn_pause;
            default:
                return R.drawable.listen_btn_play;
        }
    }

    private void updateUIRuntime(long duration, long position, int percent) {
        if (mSeekBar != null) {
            // Secondary progress shows the buffered percent; once it has reached 100, later
            // runtime values no longer change it.
            if(mSeekBar.getSecondaryProgress() < 100) {
                mSeekBar.setSecondaryProgress(percent);
            }
            if(!mIsTouchSeekBar.get()) {
                // Progress is a percentage matching the divide by 100 in the seek listener:
                // position 30000 of duration 120000 gives 0.25 times 100, so 25. The 1.0f factor
                // forces float division; with integers every position short of the end would give
                // 0.
                mSeekBar.setProgress((int) (1.0f * position / duration *100));
            }
        }

        // While dragging, the current-time label shows the seek target set by onProgressChanged,
        // so runtime updates must not overwrite it.
        if (!mIsTouchSeekBar.get()) {
            MainLooper.runOnUiThread(()->{
                mTextCurrentTime.setText(MvListenUtil.formatMediaTime(position));
                mTextDurationTime.setText(MvListenUtil.formatMediaTime(duration));
            });
        }
    }

    /**
     * 获取播放模式的icon
     * @param playModel 1：随机播放，2：单曲循环，其他：顺序播放
     * @return
     */
    private int getResOfPlayModel(int playModel){
        // Any value other than shuffle or single gets the loop icon.
        if(playModel == PlayMode.PLAY_MODE_SHUFFLE){
            return R.drawable.listen_btn_shuffle;
        }else if(playModel == PlayMode.PLAY_MODE_SINGLE){
            return R.drawable.listen_btn_single;
        }else{
            return R.drawable.listen_btn_loop;
        }
    }

    /**
     * Only the three PlayMode values show a toast; any other mode changes the icon without a message.
     */
    private void showPlayModel(int model){
        if(model == PlayMode.PLAY_MODE_LOOP){
            showTotalToast("顺序播放");
        }
        if(model == PlayMode.PLAY_MODE_SHUFFLE){
            showTotalToast("随机播放");
        }
        if(model == PlayMode.PLAY_MODE_SINGLE){
            showTotalToast("单曲循环");
        }
    }

    /**
     * One Toast is kept and its text replaced, so quick repeated mode changes update the message
     * already showing instead of queuing several toasts.
     */
    private void showTotalToast(String msg){
        //判断是否为空
        if(playModeToast == null){
            playModeToast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        }else{
            playModeToast.setText(msg);
        }
        // Gravity is set on every call, so the reused toast stays centered.
        playModeToast.setGravity(Gravity.CENTER, 0, 0);
        playModeToast.show();
    }

    @Override
    public void onBackPressed() {
        //释放资源：解除绑定
        quitMusicPlayer();
        // Unbinding runs before the default back handling finishes the activity.
        super.onBackPressed();
    }

    private void quitMusicPlayer() {
        // The listener is removed first, then the binding released and the service stopped;
        // clearing the flag last makes a repeat call from onDestroy skip the block.
        if(mIsBindService.get()){
            MusicPlayerManager.getInstance().removeMusicPlayerEventListener(this);
            MusicPlayerManager.getInstance().unBindFromService(mServiceToken);
            MusicPlayerManager.getInstance().stopService(this);
            mIsBindService.set(false);
        }
    }

    //进度条监听
    private SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags update the label; setProgress from updateUIRuntime reports fromUser
            // as false and is ignored here.
            if(fromUser){
                long duration = MusicPlayerManager.getInstance().getDuration();
                if(duration > 0){
                    // Converts the percent back to a position in the manager's duration unit:
                    // progress 40 with duration 200000 gives 40 * 200000 / 100 = 80000. The int
                    // progress is promoted to long, so the product is computed in long. A duration
                    // of 0 or less skips the update.
                    long seekPosition = seekBar.getProgress() * duration / 100;
                    //修改成播放时间
                    mTextCurrentTime.setText(MvListenUtil.formatMediaTime(seekPosition));
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Stops runtime-driven updates of the bar and labels until the finger lifts.
            mIsTouchSeekBar.set(true);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The flag is cleared before seeking so the next runtime update can move the bar
            // again.
            mIsTouchSeekBar.set(false);

            long duration = MusicPlayerManager.getInstance().getDuration();
            if(duration > 0){
                // Same percent-to-position formula as onProgressChanged; the seek is skipped when
                // the duration is not positive.
                long seekPosition = seekBar.getProgress() * duration / 100;
                //进行播放跳转
                MusicPlayerManager.getInstance().seekTo(seekPosition);
            }
        }
    };
}
