/*
 * Exposes the player to the system through a MediaSessionCompat. Transport and media button
 * commands reach the callback and are forwarded to the presenter as play, pause, skip and seek
 * calls. In the other direction, updatePlaybackState and updateMetaData push the presenter's
 * state, position, title and duration into the session. The constructor activates the session, and
 * release detaches the callback, deactivates the session and releases it.
 */
package com.landatix.musicalstories.mvlisten.music.manager;

import android.content.Context;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.landatix.musicalstories.mvlisten.model.MusicLogModel;
import com.landatix.musicalstories.mvlisten.music.service.MusicPlayerPresenter;

public class MusicMediaSessionManager {
    /**
     * Action bitmask sent with each playback state, telling controllers which commands the session
     * accepts.
     */
    private static final long MEDIA_SESSION_ACTION =
            PlaybackStateCompat.ACTION_PLAY
                    | PlaybackStateCompat.ACTION_PAUSE
                    | PlaybackStateCompat.ACTION_PLAY_PAUSE
                    | PlaybackStateCompat.ACTION_STOP
                    | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                    | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                    | PlaybackStateCompat.ACTION_SEEK_TO;
    private static final String TAG = "MusicMediaSessionManager";
    private MusicPlayerPresenter mPresenter;
    private MediaSessionCompat mMediaSession;
    private MediaSessionCompat.Callback callback = new MediaSessionCompat.Callback() {
        @Override
        public void onPlay() {
            super.onPlay();

            // Play and pause both call playOrPause, so each one toggles only when the current
            // state differs from the command.
            if (!mPresenter.isPlaying()) {
                mPresenter.playOrPause();
            }
        }

        @Override
        public void onPause() {
            super.onPause();

            if (mPresenter.isPlaying()) {
                mPresenter.playOrPause();
            }
        }

        @Override
        public void onSkipToNext() {
            super.onSkipToNext();

            mPresenter.playNext();
        }

        @Override
        public void onSkipToPrevious() {
            super.onSkipToPrevious();

            mPresenter.playPre();
        }

        @Override
        public void onStop() {
            super.onStop();
        }

        @Override
        public void onSeekTo(long pos) {
            super.onSeekTo(pos);

            mPresenter.seekTo(pos);
        }

    };

    public MusicMediaSessionManager(Context context, MusicPlayerPresenter presenter) {
        this.mPresenter = presenter;

        mMediaSession = new MediaSessionCompat(context, TAG);
        // These flags let the callback receive both hardware media button and transport control
        // commands.
        mMediaSession.setFlags(
                MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        mMediaSession.setCallback(callback);
        mMediaSession.setActive(true);
    }

    public void updatePlaybackState() {
        // Defaults to paused; prepared counts as playing, so a track that is prepared but not
        // started is reported as STATE_PLAYING.
        int state = PlaybackStateCompat.STATE_PAUSED;
        final long progress = mPresenter.getPosition();

        if (mPresenter.isPlaying() || mPresenter.isPrepared()) {
            state = PlaybackStateCompat.STATE_PLAYING;
        }

        // Position comes from the presenter and speed is fixed at 1, so controllers advance the
        // shown progress at normal rate until the next update.
        PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder()
                .setActions(MEDIA_SESSION_ACTION)
                .setState(state, progress, 1);


        mMediaSession.setPlaybackState(stateBuilder.build());
    }

    public void updateMetaData(MusicLogModel musicInfo) {
        // A null track clears the session metadata instead of leaving the previous title shown.
        if (musicInfo == null) {
            mMediaSession.setMetadata(null);
            return;
        }
        MediaMetadataCompat.Builder metaDataBuilder = new MediaMetadataCompat.Builder();

        metaDataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, musicInfo.getName());
        metaDataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, musicInfo.getDuration());

        mMediaSession.setMetadata(metaDataBuilder.build());
    }

    public void release() {
        // The callback is detached first, so no command reaches the presenter while the session is
        // torn down.
        mMediaSession.setCallback(null);
        mMediaSession.setActive(false);
        mMediaSession.release();
    }

}
