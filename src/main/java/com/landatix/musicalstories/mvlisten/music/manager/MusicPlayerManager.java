/*
 * Process-wide singleton that starts and binds MusicPlayerService, then forwards each
 * MusicPlayerPresenter call to the MusicPlayerBinder it receives. bindToService has to come first:
 * once onServiceConnected stores the binder the initialize callback fires, and until then control
 * methods do nothing and queries return 0, false or null. Connections are kept per context wrapper
 * in a static WeakHashMap. unBindFromService removes and unbinds one of them, clearing all event
 * listeners when none remain.
 */
package com.landatix.musicalstories.mvlisten.music.manager;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.landatix.musicalstories.mvlisten.model.MusicLogModel;
import com.landatix.musicalstories.mvlisten.music.listener.MusicInitializeCallback;
import com.landatix.musicalstories.mvlisten.music.listener.MusicPlayerEventListener;
import com.landatix.musicalstories.mvlisten.music.service.MusicPlayerBinder;
import com.landatix.musicalstories.mvlisten.music.service.MusicPlayerPresenter;
import com.landatix.musicalstories.mvlisten.music.service.MusicPlayerService;
import com.landatix.musicalstories.mvlisten.music.service.ServiceToken;

import java.util.List;
import java.util.WeakHashMap;

public class MusicPlayerManager implements MusicPlayerPresenter {

    /**
     * Keyed by the ContextWrapper that the ServiceToken also holds; weak keys let an entry drop
     * once nothing else refers to that wrapper.
     */
    private final static WeakHashMap<Context, MusicPlayerServiceConnection> mConnectionMap;
    /**
     * Set only in onServiceConnected and never cleared here; each forwarding method also checks
     * pingBinder before using it.
     */
    private MusicPlayerBinder mBinder;

    static {
        mConnectionMap = new WeakHashMap<>();
    }

    private MusicPlayerManager() {
    }

    /**
     * The holder class creates the instance on first call, and class initialization makes that
     * creation happen once across threads.
     */
    public static final MusicPlayerManager getInstance() {
        return singletonHolder.ourInstance;
    }


    public synchronized ServiceToken bindToService(Context context,
                                                   MusicInitializeCallback callback) {

        // The context must be an Activity or the cast throws; a child activity is replaced by its
        // parent so the binding belongs to the outer activity.
        Activity realActivity = ((Activity) context).getParent();
        if (realActivity == null) {
            realActivity = ((Activity) context);
        }
        final ContextWrapper contextWrapper = new ContextWrapper(realActivity);
        Intent intent = new Intent(contextWrapper, MusicPlayerService.class);
        // Starting as well as binding keeps the service running after the last unbind, until
        // stopService is called.
        contextWrapper.startService(intent);
        final MusicPlayerServiceConnection serviceConnection = new MusicPlayerServiceConnection(
                callback);

        // Only a successful bind is recorded and gets a token; on failure null is returned,
        // although the service was already started.
        if (contextWrapper.bindService(intent,
                serviceConnection,
                Context.BIND_AUTO_CREATE)) {
            mConnectionMap.put(contextWrapper, serviceConnection);
            return new ServiceToken(contextWrapper);
        }

        return null;
    }

    public synchronized void unBindFromService(ServiceToken token) {
        // A null token, or a wrapper with no recorded connection, returns early, so a second
        // unbind with the same token does nothing.
        if (token == null) {
            return;
        }
        final ContextWrapper contextWrapper = token.getContextWrapper();
        final MusicPlayerServiceConnection musicPlayerServiceConnection = mConnectionMap
                .remove(contextWrapper);
        if (musicPlayerServiceConnection == null) {
            return;
        }
        contextWrapper.unbindService(musicPlayerServiceConnection);

        // Listeners are cleared only when the last connection goes; mBinder is still set, so this
        // call still reaches the service.
        if (mConnectionMap.isEmpty()) {
            removeAllMusicPlayerEventListener();
        }
    }

    /**
     * Separate from unbinding; Android keeps a service alive while bindings to it remain.
     */
    public void stopService(Context context) {
        Intent intent = new Intent(context, MusicPlayerService.class);
        context.stopService(intent);
    }

    @Override
    public void playMusic(int index) {
        // Same guard as each method below: the call is skipped when no binder has arrived yet or
        // when the binder fails its ping.
        if (mBinder != null && mBinder.pingBinder()) {
            mBinder.playMusic(index);
        }
    }

    @Override
    public void playOrPause() {
        if (mBinder != null && mBinder.pingBinder()) {
            mBinder.playOrPause();
        }
    }

    @Override
    public void pause() {
        if (mBinder != null && mBinder.pingBinder()) {
            mBinder.pause();
        }
    }

    @Override
    public void play() {
        if (mBinder != null && mBinder.pingBinder()) {
            mBinder.play();
        }
    }

    @Override
    public void release() {
        if (mBinder != null && mBinder.pingBinder()) {
            mBinder.release();
        }
    }

    @Override
    public void playPre() {
        if (mBinder != null && mBinder.pingBinder()) {
            mBinder.playPre();
        }
    }

    @Override
    public void playNext() {
        if (mBinder != null && mBinder.pingBinder()) {
            mBinder.playNext();
        }
    }

    @Override
    public long getPosition() {
        if (mBinder != null && mBinder.pingBinder()) {
            return mBinder.getPosition();
        }
        // 0 also means not connected, so callers cannot tell it apart from a position at the very
        // start.
        return 0;
    }

    @Override
    public long getDuration() {
        if (mBinder != null && mBinder.pingBinder()) {
            return mBinder.getDuration();
        }
        return 0;
    }

    @Override
    public void changePlayModel() {
        if (mBinder != null && mBinder.pingBinder()) {
            mBinder.changePlayModel();
        }
    }

    @Override
    public int getPlayMode() {
        if (mBinder != null && mBinder.pingBinder()) {
            return mBinder.getPlayMode();
        }
        return 0;
    }

    @Override
    public void initConfig(long currentPartId) {
        if (mBinder != null && mBinder.pingBinder()) {
            mBinder.initConfig(currentPartId);
        }
    }

    @Override
    public void createMusicPlayList(long currentPartId, List<MusicLogModel> list, int index) {
        if (mBinder != null && mBinder.pingBinder()) {
            mBinder.createMusicPlayList(currentPartId, list, index);
        }
    }

    @Override
    public void changeMusicPlayList(List<MusicLogModel> list, int index) {
        if (mBinder != null && mBinder.pingBinder()) {
            mBinder.changeMusicPlayList(list, index);
        }
    }

    @Override
    public void addMusicPart(long currentPartId, List<MusicLogModel> list, int index) {
        if (mBinder != null && mBinder.pingBinder()) {
            mBinder.addMusicPart(currentPartId, list, index);
        }
    }

    @Override
    public void addPlayMusic(long partId, MusicLogModel musicInfo) {
        if (mBinder != null && mBinder.pingBinder()) {
            mBinder.addPlayMusic(partId, musicInfo);
        }
    }

    @Override
    public void addPlayMusics(long partId, List<MusicLogModel> list) {
        if (mBinder != null && mBinder.pingBinder()) {
            mBinder.addPlayMusics(partId, list);
        }
    }

    @Override
    public void addMusic(long partId, MusicLogModel musicInfo) {
        if (mBinder != null && mBinder.pingBinder()) {
            mBinder.addMusic(partId, musicInfo);
        }
    }

    @Override
    public void addMusics(long partId, List<MusicLogModel> list) {
        if (mBinder != null && mBinder.pingBinder()) {
            mBinder.addMusics(partId, list);
        }
    }

    @Override
    public void deleteMusic(MusicLogModel musicInfo) {
        if (mBinder != null && mBinder.pingBinder()) {
            mBinder.deleteMusic(musicInfo);
        }
    }

    @Override
    public void deleteMusics(List<MusicLogModel> list) {
        if (mBinder != null && mBinder.pingBinder()) {
            mBinder.deleteMusics(list);
        }
    }

    @Override
    public long getCurrentPartId() {
        if (mBinder != null && mBinder.pingBinder()) {
            return mBinder.getCurrentPartId();
        }
        return 0;
    }

    @Override
    public MusicLogModel getCurrentPlayMusic() {
        if (mBinder != null && mBinder.pingBinder()) {
            return mBinder.getCurrentPlayMusic();
        }
        return null;
    }

    @Override
    public List<MusicLogModel> getCurrentPlayList() {
        if (mBinder != null && mBinder.pingBinder()) {
            return mBinder.getCurrentPlayList();
        }
        // Null here means no connection, not an empty playlist.
        return null;
    }

    @Override
    public int getPlayState() {
        if (mBinder != null && mBinder.pingBinder()) {
            return mBinder.getPlayState();
        }
        return 0;
    }

    @Override
    public boolean isPreparing() {
        if (mBinder != null && mBinder.pingBinder()) {
            return mBinder.isPreparing();
        }
        // State checks report false without a connection, so the focus and session managers see
        // the player as idle.
        return false;
    }

    @Override
    public boolean isPrepared() {
        if (mBinder != null && mBinder.pingBinder()) {
            return mBinder.isPrepared();
        }
        return false;
    }

    @Override
    public boolean isPlaying() {
        if (mBinder != null && mBinder.pingBinder()) {
            return mBinder.isPlaying();
        }
        return false;
    }

    @Override
    public boolean isPausing() {
        if (mBinder != null && mBinder.pingBinder()) {
            return mBinder.isPausing();
        }
        return false;
    }

    @Override
    public boolean isCompleted() {
        if (mBinder != null && mBinder.pingBinder()) {
            return mBinder.isCompleted();
        }
        return false;
    }

    @Override
    public void seekTo(long pos) {
        if (mBinder != null && mBinder.pingBinder()) {
            mBinder.seekTo(pos);
        }
    }

    @Override
    public void addOnMusicPlayerEventListener(MusicPlayerEventListener musicPlayerEventListener) {
        if (mBinder != null && mBinder.pingBinder()) {
            // A listener added before the connection completes is not kept anywhere, so
            // registration belongs in MusicInitializeCallback.onSuccess or later.
            mBinder.addOnMusicPlayerEventListener(musicPlayerEventListener);
        }
    }

    @Override
    public void removeMusicPlayerEventListener(
            MusicPlayerEventListener musicPlayerEventListener) {
        if (mBinder != null && mBinder.pingBinder()) {
            mBinder.removeMusicPlayerEventListener(musicPlayerEventListener);
        }
    }

    @Override
    public void removeAllMusicPlayerEventListener() {
        if (mBinder != null && mBinder.pingBinder()) {
            mBinder.removeAllMusicPlayerEventListener();
        }
    }


    /**
     * Created once per bindToService call; its callback fires only when the service hands back a
     * MusicPlayerBinder.
     */
    private class MusicPlayerServiceConnection implements ServiceConnection {


        private final MusicInitializeCallback callback;

        public MusicPlayerServiceConnection(MusicInitializeCallback musicInitializeCallback) {

            this.callback = musicInitializeCallback;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // A binder of any other type is ignored, and the callback then never fires.
            if (service instanceof MusicPlayerBinder) {
                // Overwrites any earlier binder, so every binding shares the most recent one.
                mBinder = (MusicPlayerBinder) service;

                if (this.callback != null) {
                    callback.onSuccess();
                }
            }
        }

        /**
         * Nothing is reset here; mBinder keeps the last binder it received.
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    private static class singletonHolder {
        private static final MusicPlayerManager ourInstance = new MusicPlayerManager();
    }
}
