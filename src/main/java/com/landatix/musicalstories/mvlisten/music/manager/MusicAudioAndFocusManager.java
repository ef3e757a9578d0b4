/*
 * Keeps music playback in step with Android audio focus. requestAudioFocus asks for full focus
 * using one shared listener. That listener pauses through the presenter on loss and halves the
 * music stream volume on a duckable loss. On regain it resumes and restores volume only when this
 * listener was the one that changed them. Before Lollipop the constructor also registers the media
 * button receiver, and abandonAudioFocus unregisters it; the two private state fields carry
 * information from one focus callback to the next.
 */
package com.landatix.musicalstories.mvlisten.music.manager;

import android.content.ComponentName;
import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import com.landatix.musicalstories.mvlisten.music.receiver.MediaButtonBroadcastReceiver;
import com.landatix.musicalstories.mvlisten.music.service.MusicPlayerPresenter;

public class MusicAudioAndFocusManager {

    private MusicPlayerPresenter mPresenter;
    private AudioManager mAudioManager;
    /**
     * Set when a focus loss paused active playback; cleared on every gain, so one resume at most
     * follows each loss.
     */
    private boolean mIsPausedByFocusLossTransient;
    /**
     * Stream volume saved just before ducking; 0 means nothing was saved, and the value is kept
     * after restoring.
     */
    private int mVolumeWhenFocusLossTransientCanDuck;

    private ComponentName mMediaButtonReceiverComponent;

    public MusicAudioAndFocusManager(Context context, MusicPlayerPresenter presenter) {
        this.mPresenter = presenter;
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mMediaButtonReceiverComponent = new ComponentName(context.getPackageName(),
                    MediaButtonBroadcastReceiver.class.getName());
            // Unregister then register, so repeated construction ends with a single fresh
            // registration of the receiver.
            mAudioManager.unregisterMediaButtonEventReceiver(mMediaButtonReceiverComponent);
            mAudioManager.registerMediaButtonEventReceiver(mMediaButtonReceiverComponent);
        }
    }

    /**
     * 请求音频焦点
     */
    public boolean requestAudioFocus() {
        boolean supportsLockScreenControls;
        // API 26 and later request focus with an AudioFocusRequest, and older versions pass the
        // listener and STREAM_MUSIC directly; both branches yield true only for
        // AUDIOFOCUS_REQUEST_GRANTED.
        if (Build.VERSION.SDK_INT >= 26) {
            AudioFocusRequest audioFocusRequest;

            audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setOnAudioFocusChangeListener(mOnAudioFocusChangeListener)
                    .build();
            supportsLockScreenControls = mAudioManager
                    .requestAudioFocus(audioFocusRequest) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        } else {
            supportsLockScreenControls = mAudioManager
                    .requestAudioFocus(
                            mOnAudioFocusChangeListener,
                            AudioManager.STREAM_MUSIC,
                            AudioManager.AUDIOFOCUS_GAIN)
                    == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }
        return supportsLockScreenControls;
    }

    /**
     * 释放音频焦点
     */
    public boolean abandonAudioFocus() {

        // Only set before Lollipop, so newer versions skip unregistering.
        if (mMediaButtonReceiverComponent != null) {
            mAudioManager.unregisterMediaButtonEventReceiver(mMediaButtonReceiverComponent);
        }
        // True only when the system grants the abandon for the same listener object used when
        // requesting focus.
        return mOnAudioFocusChangeListener != null
                && AudioManager.AUDIOFOCUS_REQUEST_GRANTED == mAudioManager
                .abandonAudioFocus(mOnAudioFocusChangeListener);
    }


    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_GAIN://获得焦点
                            // Resumes only if a focus loss caused the pause and the player is not
                            // already prepared or playing; playOrPause toggles, so calling it
                            // during playback would pause instead.
                            if (!isPreparedOrPlaying() && mIsPausedByFocusLossTransient) {
                                mPresenter.playOrPause();
                            }
                            mIsPausedByFocusLossTransient = false;

                            final int volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                            // Restores only if the volume still equals the ducked value: saved 10
                            // was set to 5, so 5 returns to 10, while a user change to 7 is left
                            // alone; odd values work the same, since 7 ducks to 3 and 7 / 2 is
                            // also 3.
                            if (mVolumeWhenFocusLossTransientCanDuck > 0 && volume == mVolumeWhenFocusLossTransientCanDuck / 2) {
                                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mVolumeWhenFocusLossTransientCanDuck, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                            }
                            break;
                        // Permanent and transient loss are handled alike, so a later GAIN can
                        // resume after either.
                        case AudioManager.AUDIOFOCUS_LOSS://失去了音频焦点，并将会持续很长的时间
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT://暂时失去音频焦点，但是很快就会重新获得，在这种情况下应当暂停所有的音频播放
                            if (isPreparedOrPlaying()) {
                                mPresenter.pause();

                                mIsPausedByFocusLossTransient = true;
                            }
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK://可以混音播放
                            // Ducks only during playback; a zero volume is not saved, since
                            // halving it changes nothing and the restore check requires a saved
                            // value above 0.
                            if (mPresenter.isPlaying()) {
                                final int currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                                if (currentVolume > 0) {
                                    mVolumeWhenFocusLossTransientCanDuck = currentVolume;
                                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mVolumeWhenFocusLossTransientCanDuck / 2, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                                }
                            }
                            break;
                    }
                }
            };


    /**
     * Prepared counts as active, so a player that is prepared but not started is paused on loss
     * and not resumed again on gain.
     */
    private boolean isPreparedOrPlaying() {
        return mPresenter.isPrepared() || mPresenter.isPlaying();
    }
}
