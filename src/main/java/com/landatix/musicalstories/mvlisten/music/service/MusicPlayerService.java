/*
 * Runs an Android bound service that owns the playback engine, the current playlist and the
 * playing index, and keeps the notification, media session, audio focus and registered listeners
 * in step with them. Clients bind through onBind and drive it through the MusicPlayerPresenter
 * methods. These lead into the private play(int), which selects an entry, requests focus, hands
 * its URL to the engine, updates session metadata, informs listeners and starts a once-a-second
 * progress timer. The engine reports back through the MusicPlayerListener callbacks, and a
 * completed track advances the queue. Playlist edits are also sent to use cases that persist music
 * logs, and their emitted ids update the current part id.
 */
package com.landatix.musicalstories.mvlisten.music.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.landatix.base.subscriber.DefaultSubscriber;
import com.landatix.domain.entity.bean.music.MusicLog;
import com.landatix.domain.entity.bean.music.MusicPartLog;
import com.landatix.domain.interactor.music.AddMusicLogUseCase;
import com.landatix.domain.interactor.music.ChangeMusicPartLogUseCase;
import com.landatix.domain.interactor.music.DeleteMusicLogUseCase;
import com.landatix.domain.interactor.music.GetMusicLogListUseCase;
import com.landatix.domain.interactor.music.GetMusicPartLogListUseCase;
import com.landatix.musicalstories.mvlisten.R;
import com.landatix.musicalstories.mvlisten.di.modulekit.MvListenModuleKit;
import com.landatix.musicalstories.mvlisten.di.modules.MvListenActivityModule;
import com.landatix.musicalstories.mvlisten.mapper.MusicLogModelMapper;
import com.landatix.musicalstories.mvlisten.model.MusicLogModel;
import com.landatix.musicalstories.mvlisten.music.listener.MusicPlayerEventListener;
import com.landatix.musicalstories.mvlisten.music.listener.MusicPlayerListener;
import com.landatix.musicalstories.mvlisten.music.manager.MusicAudioAndFocusManager;
import com.landatix.musicalstories.mvlisten.music.manager.MusicMediaSessionManager;
import com.landatix.musicalstories.mvlisten.music.notificate.NotifyManager;
import com.landatix.musicalstories.mvlisten.music.player.MusicPlayerEngine;
import com.landatix.musicalstories.mvlisten.music.player.PlayState;
import com.landatix.musicalstories.mvlisten.music.queue.PlayMode;
import com.landatix.musicalstories.mvlisten.music.queue.PlayQueueManager;
import com.landatix.musicalstories.mvlisten.music.receiver.HeadsetBroadcastReceiver;
import com.landatix.musicalstories.mvlisten.music.receiver.LockBroadcastReceiver;
import com.landatix.musicalstories.mvlisten.music.receiver.NotificationBroadcastReceiver;
import com.landatix.musicalstories.mvlisten.utils.ThemeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

/**
 * 音乐播放服务
 */
public class MusicPlayerService extends Service implements MusicPlayerPresenter, MusicPlayerListener {

    private static final String TAG = MusicPlayerService.class.getSimpleName();

    /**
     * Created in onCreate and set to null by release(). The getters guard against null, but
     * playOrPause, pause and play() call it directly, so they must not run after release().
     */
    private MusicPlayerEngine mPlayer;

    /**
     * Created on the first bind and reused afterwards, so every client receives the same binder
     * wrapping this service.
     */
    private MusicPlayerBinder mPlayerBinder;

    /**
     * 当前播放音乐
     */
    private MusicLogModel mPlayingMusic;

    /**
     * 当前播放的音乐列表的索引
     */
    private int mPlayingPosition = 0;

    /**
     * 当前的音乐播放列表
     */
    private List<MusicLogModel> mMusicBeans = new ArrayList<>();

    /**
     * 播放管理类
     */
    private PlayQueueManager mPlayQueueManager;

    /**
     * 播放标题栏
     */
    private NotifyManager mNotifyManager;

    /**
     * 音乐播放事件侦听器
     */
    private List<MusicPlayerEventListener> mMusicPlayerEventListeners = new CopyOnWriteArrayList<>();

    /**
     * 计时器
     */
    private Timer mTimer;

    /**
     * 播放任务
     */
    private PlayTimerTask mPlayTimerTask;

    /**
     * 广播接收者
     */
    private NotificationBroadcastReceiver mNotificationBroadcastReceiver;
    /**
     * Registered in onCreate through registerReceiver() and unregistered, then nulled, in
     * onDestroy.
     */
    private HeadsetBroadcastReceiver mHeadsetBroadcastReceiver;
    private LockBroadcastReceiver mLockBroadcastReceiver;
    /**
     * Receives metadata from each play(int) and a playback-state refresh on every onPlayerState.
     */
    private MusicMediaSessionManager mMusicMediaSessionManager;
    /**
     * Focus is requested on every play(int) and abandoned in onDestroy.
     */
    private MusicAudioAndFocusManager mMusicAudioFocusManager;

    /**
     * The use cases and the mapper are filled by the inject call in onCreate and stay null until
     * it runs; disposeUseCase disposes each use case.
     */
    @Inject
    AddMusicLogUseCase addMusicLogUseCase;
    @Inject
    DeleteMusicLogUseCase deleteMusicLogUseCase;
    @Inject
    ChangeMusicPartLogUseCase changeMusicPartLogUseCase;
    @Inject
    GetMusicPartLogListUseCase partLogListUseCase;
    @Inject
    GetMusicLogListUseCase musicLogListUseCase;
    @Inject
    MusicLogModelMapper musicLogModelMapper;

    /**
     * Holds the id of the part whose tracks are loaded. It is set from the first part log in
     * initConfig, from the id emitted by each add use case, and from the playing entry in
     * changeMusicPlayList. deleteMusic and deleteMusics compare against it to decide whether the
     * in-memory list changes too.
     */
    private long mCurrentPartId;

    @Override
    public IBinder onBind(Intent intent) {
        if (mPlayerBinder == null) {
            mPlayerBinder = new MusicPlayerBinder(this);
        }
        return mPlayerBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection happens first, because the use cases and mapper used by the later callbacks
        // are null until this line runs.
        MvListenModuleKit.getInstance()
                .getComponent().plus(new MvListenActivityModule()).inject(this);

        mPlayer = new MusicPlayerEngine(this);
        // With this service as listener, engine events come back through onPlayerPrepared and
        // onPlayerState.
        mPlayer.setMusicPlayerListener(this);
        mPlayQueueManager = new PlayQueueManager();
        mNotifyManager = new NotifyManager(this);
        mMusicMediaSessionManager = new MusicMediaSessionManager(this, this);
        mMusicAudioFocusManager = new MusicAudioAndFocusManager(this, this);
        // Each receiver is registered with this service as both of its arguments, after the engine
        // and managers already exist.
        registerReceiver();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Returns the superclass default; start intents get no handling of their own.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Teardown order: release() stops the progress timer before dropping the engine, then the
        // use cases are disposed, the media session is released, focus is abandoned, the receivers
        // are unregistered and the notifications are cancelled.
        super.onDestroy();
        release();
        disposeUseCase();
        if (mMusicMediaSessionManager != null) {
            mMusicMediaSessionManager.release();
        }
        if (mMusicAudioFocusManager != null) {
            mMusicAudioFocusManager.abandonAudioFocus();
        }
        unregisterReceiver();
        cleanNotification();
    }

    /**
     * A negative index throws, while an index at or past the end is silently ignored: with three
     * tracks, index 3 does nothing and index 2 plays the third.
     */
    @Override
    public void playMusic(int index) {
        if (index < 0) {
            throw new IndexOutOfBoundsException("start play index must > 0");
        }
        if (mMusicBeans != null && mMusicBeans.size() > index) {
            play(index);
        }
    }

    /**
     * A prepared or playing engine is paused, and a paused or completed one resumes through
     * start(). Any other state reloads the entry at mPlayingPosition through play(int).
     */
    @Override
    public void playOrPause() {
        if (mPlayer.isPrepared()) {
            mPlayer.pause();
        } else if (mPlayer.isPlaying()) {
            mPlayer.pause();
        } else if (mPlayer.isPausing()) {
            mPlayer.start();
        } else if (mPlayer.isCompleted()) {
            mPlayer.start();
        } else {
            play(mPlayingPosition);
        }
    }

    @Override
    public void pause() {
        mPlayer.pause();
    }

    /**
     * Prepared, paused and completed states resume with start(). No branch matches a track that is
     * already playing, so that case falls to play(mPlayingPosition) and the URL is handed to the
     * engine again.
     */
    @Override
    public void play() {
        if (mPlayer.isPrepared()) {
            mPlayer.start();
        } else if (mPlayer.isPausing()) {
            mPlayer.start();
        } else if (mPlayer.isCompleted()) {
            mPlayer.start();
        } else {
            play(mPlayingPosition);
        }
    }

    @Override
    public void release() {
        // The timer stops before the engine is dropped, so the progress task stops polling it.
        // Afterwards the guarded getters report 0 or false.
        stopTimer();
        if (mPlayer != null) {
            mPlayer.release();
        }
        mPlayer = null;
    }

    /**
     * Does nothing on an empty list; otherwise PlayQueueManager picks the previous index from the
     * list size and the current position under the active play mode.
     */
    @Override
    public void playPre() {
        if (mMusicBeans.isEmpty()) {
            return;
        }
        int musicListSize = mMusicBeans.size();

        int pos = mPlayQueueManager.getPrePosition(musicListSize, mPlayingPosition);
        play(pos);

    }

    @Override
    public void playNext() {
        next(false);
    }

    /**
     * withComplete is true when called after a track finishes and false for a user skip, so the
     * queue manager can treat the two differently. The method is synchronized on the service, so
     * calls to next run one at a time.
     */
    private synchronized void next(boolean withComplete) {
        if (mMusicBeans.isEmpty()) {
            return;
        }

        int musicListSize = mMusicBeans.size();

        int pos = mPlayQueueManager.getNextPosition(withComplete, musicListSize, mPlayingPosition);
        play(pos);
    }

    @Override
    public long getPosition() {
        // Reports 0 once the engine has been released.
        return mPlayer != null ? mPlayer.getPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mPlayer != null ? mPlayer.getDuration() : 0;
    }

    @Override
    public void changePlayModel() {
        // 按 0 -> 1 -> 2 -> 0 循环切换播放模式
        switch (mPlayQueueManager.getPlayMode()) {
            case PlayMode.PLAY_MODE_LOOP:
                mPlayQueueManager.setPlayMode(PlayMode.PLAY_MODE_SHUFFLE);
                break;
            case PlayMode.PLAY_MODE_SHUFFLE:
                mPlayQueueManager.setPlayMode(PlayMode.PLAY_MODE_SINGLE);
                break;
            case PlayMode.PLAY_MODE_SINGLE:
                mPlayQueueManager.setPlayMode(PlayMode.PLAY_MODE_LOOP);
                break;
            default:
                break;
        }

        // Listeners get the resulting mode even when an unknown mode fell through the default
        // branch and stayed unchanged.
        if (mMusicPlayerEventListeners != null) {
            for (MusicPlayerEventListener listener : mMusicPlayerEventListeners) {
                listener.onMusicPlayerInfo(mPlayQueueManager.getPlayMode());
            }
        }
    }

    @Override
    public int getPlayMode() {
        return mPlayQueueManager.getPlayMode();
    }

    @Override
    public void initConfig(long learnProgressId) {

        GetMusicPartLogListUseCase.Params params = GetMusicPartLogListUseCase.Params.forParams(learnProgressId);
        partLogListUseCase.execute(new DefaultSubscriber<List<MusicPartLog>>() {
            @Override
            public void onNext(List<MusicPartLog> musicPartLogs) {
                super.onNext(musicPartLogs);
                if (musicPartLogs == null || musicPartLogs.isEmpty()) {
                    initializeCompleted();
                    return;
                }

                MusicPartLog musicPartLog = musicPartLogs.get(0);
                mCurrentPartId = musicPartLog.getId();
                initListData(musicPartLog.getId());
            }
        }, params);
    }

    /**
     * A non-empty result replaces the playlist at index 0 without starting playback. An empty
     * result leaves the current list as it was, but initialisation is still reported as complete.
     */
    private void initListData(long musicPartId) {
        GetMusicLogListUseCase.Params params = GetMusicLogListUseCase.Params.forParams(musicPartId);
        musicLogListUseCase.execute(new DefaultSubscriber<List<MusicLog>>() {
            @Override
            public void onNext(List<MusicLog> musicLogs) {

                if (musicLogs != null && !musicLogs.isEmpty()) {
                    List<MusicLogModel> musicLogModels = musicLogModelMapper.transform(musicLogs);
                    updateMusicPlayList(musicLogModels, 0);
                }

                initializeCompleted();
            }
        }, params);
    }

    /**
     * 初始化完成
     */
    private void initializeCompleted() {
        if (mMusicPlayerEventListeners != null) {
            for (MusicPlayerEventListener playerEventListener : mMusicPlayerEventListeners) {
                playerEventListener.onPlayerInitCompleted();
            }
        }
    }

    @Override
    public void createMusicPlayList(long partId, List<MusicLogModel> musicLogModels, int startPosition) {

        if (musicLogModels == null || musicLogModels.isEmpty()) {
            return;
        }

        if (mMusicBeans == null) {
            mMusicBeans = new ArrayList<>();
        }

        updateMusicPlayList(musicLogModels, startPosition);

        AddMusicLogUseCase.Params params = AddMusicLogUseCase.Params
                .forParams(partId, false, musicLogModelMapper.transformMusicLogs(musicLogModels));
        addMusicLogUseCase.execute(new DefaultSubscriber<Long>() {
            @Override
            public void onNext(Long aLong) {
                super.onNext(aLong);
                mCurrentPartId = aLong;
            }
        }, params);
    }

    @Override
    public void changeMusicPlayList(List<MusicLogModel> musicLogModels, int startPosition) {

        if (mPlayer != null) {
            mPlayer.stop();
        }
        updateMusicPlayList(musicLogModels, startPosition);

        if (mPlayingMusic != null) {
            mCurrentPartId = mPlayingMusic.getPartId();
        }
        ChangeMusicPartLogUseCase.Params params = ChangeMusicPartLogUseCase.Params.forParams(mCurrentPartId);
        changeMusicPartLogUseCase.execute(new DefaultSubscriber(), params);
    }

    /**
     * Clears and refills the same list instance, so any reference obtained from getCurrentPlayList
     * sees the change. startPosition must index into the new list or get throws. For example,
     * three tracks with start 1 make the second track current.
     */
    private void updateMusicPlayList(List<MusicLogModel> musicLogModels, int startPosition) {
        mMusicBeans.clear();
        if (musicLogModels != null) {
            mMusicBeans.addAll(musicLogModels);
        }
        mPlayingPosition = startPosition;
        mPlayingMusic = mMusicBeans.get(startPosition);
    }

    @Override
    public void addMusicPart(long partId, List<MusicLogModel> musicLogModels, int startPosition) {

        if (musicLogModels == null || musicLogModels.isEmpty()) {
            return;
        }

        if (mMusicBeans == null) {
            mMusicBeans = new ArrayList<>();
        }

        updateMusicPlayList(musicLogModels, startPosition);

        play(startPosition);

        AddMusicLogUseCase.Params params = AddMusicLogUseCase.Params
                .forParams(partId, true, musicLogModelMapper.transformMusicLogs(musicLogModels));
        addMusicLogUseCase.execute(new DefaultSubscriber<Long>() {
            @Override
            public void onNext(Long aLong) {
                super.onNext(aLong);
                mCurrentPartId = aLong;
            }
        }, params);

    }

    @Override
    public void addPlayMusic(long partId, MusicLogModel musicLogModel) {

        if (musicLogModel == null) {
            return;
        }

        if (mMusicBeans == null) {
            mMusicBeans = new ArrayList<>();
        }

        MusicLogModel currentMusicLogModel = getCurrentPlayMusic();
        if (currentMusicLogModel != null
                && currentMusicLogModel.getId() == musicLogModel.getId()) {

            if (isPlaying()) {
                return;
            }

            play();
            return;
        }

        if (mMusicBeans.contains(musicLogModel)) {
            int position = mMusicBeans.indexOf(musicLogModel);
            play(position);
        } else {
            mMusicBeans.add(musicLogModel);
            int position = mMusicBeans.size() - 1;
            play(position);

            List<MusicLog> musicLogs = new ArrayList<>();
            musicLogs.add(musicLogModelMapper.transform(musicLogModel));

            AddMusicLogUseCase.Params params = AddMusicLogUseCase.Params
                    .forParams(partId, false, musicLogs);
            addMusicLogUseCase.execute(new DefaultSubscriber<Long>() {
                @Override
                public void onNext(Long aLong) {
                    super.onNext(aLong);
                    mCurrentPartId = aLong;
                }
            }, params);
        }
    }

    @Override
    public void addPlayMusics(long partId, List<MusicLogModel> musicLogModels) {

        if (musicLogModels == null || musicLogModels.isEmpty()) {
            return;
        }

        if (mMusicBeans == null) {
            mMusicBeans = new ArrayList<>();
        }

        musicLogModels.removeAll(mMusicBeans);
        mMusicBeans.addAll(musicLogModels);


        play(0);

        AddMusicLogUseCase.Params params = AddMusicLogUseCase.Params
                .forParams(partId, false, musicLogModelMapper.transformMusicLogs(musicLogModels));
        addMusicLogUseCase.execute(new DefaultSubscriber<Long>() {
            @Override
            public void onNext(Long aLong) {
                super.onNext(aLong);
                mCurrentPartId = aLong;
            }
        }, params);
    }

    @Override
    public void addMusic(long partId, MusicLogModel musicLogModel) {

        Toast toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);

        if (mMusicBeans.contains(musicLogModel)) {
            toast.setText("已成功添加到播放列表");
            toast.show();
        } else {
            mMusicBeans.add(musicLogModel);
            // Appending does not move existing entries; the index is recomputed from
            // mPlayingMusic when a track is current.
            if (mPlayingMusic != null) {
                mPlayingPosition = mMusicBeans.indexOf(mPlayingMusic);
                mPlayingMusic = mMusicBeans.get(mPlayingPosition);
            }

            List<MusicLog> musicLogs = new ArrayList<>();
            musicLogs.add(musicLogModelMapper.transform(musicLogModel));
            AddMusicLogUseCase.Params params = AddMusicLogUseCase.Params
                    .forParams(partId, false, musicLogs);
            addMusicLogUseCase.execute(new DefaultSubscriber<Long>() {
                @Override
                public void onNext(Long aLong) {
                    super.onNext(aLong);
                    mCurrentPartId = aLong;
                }
            }, params);

            toast.setText("已成功添加到播放列表");
            toast.show();
        }
    }

    @Override
    public void addMusics(long partId, List<MusicLogModel> musicLogModels) {

        Toast toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);

        musicLogModels.removeAll(mMusicBeans);

        if (musicLogModels.isEmpty()) {
            toast.setText("已成功添加到播放列表");
            toast.show();
            return;
        }

        mMusicBeans.addAll(musicLogModels);
        if (mPlayingMusic != null) {
            mPlayingPosition = mMusicBeans.indexOf(mPlayingMusic);
            mPlayingMusic = mMusicBeans.get(mPlayingPosition);
        }

        AddMusicLogUseCase.Params params = AddMusicLogUseCase.Params
                .forParams(partId, false, musicLogModelMapper.transformMusicLogs(musicLogModels));
        addMusicLogUseCase.execute(new DefaultSubscriber<Long>() {
            @Override
            public void onNext(Long aLong) {
                super.onNext(aLong);
                mCurrentPartId = aLong;
            }
        }, params);

        toast.setText("已成功添加到播放列表");
        toast.show();
    }

    @Override
    public void deleteMusic(MusicLogModel model) {
        if (model == null) {
            return;
        }

        if (model.getPartId() == mCurrentPartId && model.getId() != mPlayingMusic.getId()) {
            mMusicBeans.remove(model);
        }

        List<Long> partIds = new ArrayList<>();
        List<Long> musicIds = new ArrayList<>();

        partIds.add(model.getPartId());
        musicIds.add(model.getId());

        DeleteMusicLogUseCase.Params params = DeleteMusicLogUseCase.Params.forParams(partIds, musicIds);
        deleteMusicLogUseCase.execute(new DefaultSubscriber(), params);
        mPlayingPosition = mMusicBeans.indexOf(mPlayingMusic);
    }

    @Override
    public void deleteMusics(List<MusicLogModel> models) {
        if (models == null || models.isEmpty()) {
            return;
        }

        if (models.get(0).getPartId() == mCurrentPartId) {
            if (models.contains(mPlayingMusic)) {
                models.remove(mPlayingMusic);
            }
            mMusicBeans.removeAll(models);
        }

        List<Long> partIds = new ArrayList<>();
        List<Long> musicIds = new ArrayList<>();
        for (MusicLogModel model : models) {
            partIds.add(model.getPartId());
            musicIds.add(model.getId());
        }
        DeleteMusicLogUseCase.Params params = DeleteMusicLogUseCase.Params.forParams(partIds, musicIds);
        deleteMusicLogUseCase.execute(new DefaultSubscriber(), params);
        mPlayingPosition = mMusicBeans.indexOf(mPlayingMusic);
    }

    @Override
    public long getCurrentPartId() {
        return mCurrentPartId;
    }

    @Override
    public MusicLogModel getCurrentPlayMusic() {
        return mPlayingMusic;
    }

    @Override
    public List<MusicLogModel> getCurrentPlayList() {
        return mMusicBeans;
    }

    @Override
    public int getPlayState() {
        // Reports 0 once the engine has been released.
        return mPlayer == null ? 0 : mPlayer.getState();
    }

    @Override
    public boolean isPreparing() {
        return mPlayer != null && mPlayer.isPreparing();
    }

    @Override
    public boolean isPrepared() {
        return mPlayer != null && mPlayer.isPrepared();
    }

    @Override
    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    @Override
    public boolean isPausing() {
        return mPlayer != null && mPlayer.isPausing();
    }

    @Override
    public boolean isCompleted() {
        return mPlayer != null && mPlayer.isCompleted();
    }

    @Override
    public void seekTo(long position) {
        if (mPlayer != null) {
            mPlayer.seekTo(position);
        }
    }

    @Override
    public void addOnMusicPlayerEventListener(MusicPlayerEventListener listener) {
        if (mMusicPlayerEventListeners != null) {
            mMusicPlayerEventListeners.add(listener);
        }
    }

    @Override
    public void removeMusicPlayerEventListener(MusicPlayerEventListener listener) {
        if (mMusicPlayerEventListeners != null) {
            mMusicPlayerEventListeners.remove(listener);
        }
    }

    @Override
    public void removeAllMusicPlayerEventListener() {
        if (mMusicPlayerEventListeners != null) {
            mMusicPlayerEventListeners.clear();
        }
    }

    /**
     * A position at or past the end is ignored. The steps run in this order: focus, index and
     * current entry, engine, session metadata, listener notice, progress timer. startTimer does
     * nothing while a timer is already running.
     */
    private void play(int position) {

        if (position >= mMusicBeans.size()) {
            return;
        }

        mMusicAudioFocusManager.requestAudioFocus();

        mPlayingPosition = position;
        mPlayingMusic = mMusicBeans.get(mPlayingPosition);
        mPlayer.play(mPlayingMusic.getUrl());
        mMusicMediaSessionManager.updateMetaData(mPlayingMusic);
        if (mMusicPlayerEventListeners != null) {
            for (MusicPlayerEventListener listener : mMusicPlayerEventListeners) {
                listener.onMusicInfo(mPlayingMusic);
            }
        }
        startTimer();
    }

    @Override
    public void onPlayerPrepared(long duration) {
        if (mMusicPlayerEventListeners != null) {
            for (MusicPlayerEventListener listener : mMusicPlayerEventListeners) {
                listener.onMusicPrepared(mPlayer == null ? 0 : mPlayer.getDuration());
            }
        }
    }

    @Override
    public void onPlayerState(int state, String msg) {
        // The notification and the media session are updated for every state, before listeners
        // are told.
        updateNotification(state);
        mMusicMediaSessionManager.updatePlaybackState();
        if (mMusicPlayerEventListeners != null) {
            for (MusicPlayerEventListener listener : mMusicPlayerEventListeners) {
                listener.onMusicPlayerState(state);
            }
        }
        // 播放出错时提示错误信息
        if (state == PlayState.STATE_ERROR && !TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
        // 播放完成后自动播放下一首
        if (state == PlayState.STATE_COMPLETED) {
            next(true);
        }
    }

    /**
     * Only one task exists at a time: it is created on the first play and kept until stopTimer. It
     * runs on the Timer's own thread, so onMusicPlayerRuntime reaches listeners off the main
     * thread.
     */
    private void startTimer() {
        if (mPlayTimerTask == null) {
            mTimer = new Timer();
            mPlayTimerTask = new PlayTimerTask();
            // 定时器,1000ms 更新一次
            mTimer.schedule(mPlayTimerTask, 0, 1000);
        }
    }

    /**
     * Cancels both the task and the Timer and nulls them, so the next startTimer builds a fresh
     * pair.
     */
    private void stopTimer() {
        if (mPlayTimerTask != null) {
            mPlayTimerTask.cancel();
            mPlayTimerTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * isPlaying is checked before each listener, so runtime updates are sent only while a track is
     * actually playing.
     */
    private void updateProgress() {
        if (mMusicPlayerEventListeners != null) {
            for (MusicPlayerEventListener listener : mMusicPlayerEventListeners) {
                if (mPlayer != null && mPlayer.isPlaying()) {
                    listener.onMusicPlayerRuntime(mPlayer.getDuration(), mPlayer.getPosition(), mPlayer.getBufferPercentage());
                }
            }
        }
    }

    /**
     * Every tick, on the Timer thread, calls updateProgress.
     */
    private class PlayTimerTask extends TimerTask {

        @Override
        public void run() {
            updateProgress();
        }
    }

    /**
     * The state and the texts are captured when the method is called, because the cover loads
     * asynchronously at 120 by 120 pixels and the result arrives later. A failed load falls back
     * to the bundled default drawable, so a notification can still be posted.
     */
    private void updateNotification(final int state) {

        final MusicLogModel currentPlayingMusic = mPlayingMusic;
        String imgUrl = currentPlayingMusic.getImg();
        final String title = currentPlayingMusic.getName();
        final String subtitle = ThemeHelper.getThemeName(currentPlayingMusic.getThemeType());


        Glide.with(getApplicationContext())
                .asBitmap()
                .load(imgUrl)
                .into(new SimpleTarget<Bitmap>(120, 120) {
                    @Override
                    public void onResourceReady(Bitmap resource,
                                                Transition<? super Bitmap> transition) {

                        showNotification(state, resource, title, subtitle);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        Bitmap resource = BitmapFactory.decodeResource(getResources(), R.drawable.base_default);
                        showNotification(state, resource, title, subtitle);
                    }
                });
    }

    private void showNotification(int state, Bitmap resource, String title, String subTitle) {
        // Only these two states post a notification; any other state leaves the shown one as it is.
        if (state == PlayState.STATE_PLAYING) {
            mNotifyManager.showPlay(MusicPlayerService.this, resource, title, subTitle);
        } else if (state == PlayState.STATE_PAUSE) {
            mNotifyManager.showPause(MusicPlayerService.this, resource, title, subTitle);
        }
    }

    /**
     * The null guard covers a call made before onCreate has built the manager.
     */
    private void cleanNotification() {
        if (mNotifyManager != null) {
            mNotifyManager.cancelAll(MusicPlayerService.this);
        }
    }

    /**
     * The returned receiver instances are kept so that unregisterReceiver can hand them back.
     */
    private void registerReceiver() {
        //注册通知广播
        mNotificationBroadcastReceiver = NotificationBroadcastReceiver.registerReceiver(this, this);
        //注册有线耳机广播
        mHeadsetBroadcastReceiver = HeadsetBroadcastReceiver.registerReceiver(this, this);
        //注册锁屏广播
        mLockBroadcastReceiver = LockBroadcastReceiver.registerReceiver(this, this);
    }

    /**
     * Each field is nulled after unregistering, so no stale receiver reference remains.
     */
    private void unregisterReceiver() {
        NotificationBroadcastReceiver.unregisterReceiver(this, mNotificationBroadcastReceiver);
        mNotificationBroadcastReceiver = null;
        HeadsetBroadcastReceiver.unregisterReceiver(this, mHeadsetBroadcastReceiver);
        mHeadsetBroadcastReceiver = null;
        LockBroadcastReceiver.unregisterReceiver(this, mLockBroadcastReceiver);
        mLockBroadcastReceiver = null;
    }

    /**
     * Each use case is null-checked, because they are only set once the inject call in onCreate
     * has run.
     */
    private void disposeUseCase() {
        if (partLogListUseCase != null) {
            partLogListUseCase.dispose();
        }

        if (musicLogListUseCase != null) {
            musicLogListUseCase.dispose();
        }

        if (addMusicLogUseCase != null) {
            addMusicLogUseCase.dispose();
        }

        if (deleteMusicLogUseCase != null) {
            deleteMusicLogUseCase.dispose();
        }

        if (changeMusicPartLogUseCase != null) {
            changeMusicPartLogUseCase.dispose();
        }

    }

}
