package com.landatix.musicalstories.mvlisten.music.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.landatix.musicalstories.mvlisten.music.manager.MusicPlayerManager;

/**
 * Media buttons (headset and Bluetooth keys) on systems older than Lollipop, where they reach the
 * app through this receiver component (registered by MusicAudioAndFocusManager); newer systems
 * deliver them to the media session. Each key goes to the bound player.
 */
public class MediaButtonBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) return;

        KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // A key sends a down and an up event; only the up event acts.
        if (keyEvent == null || keyEvent.getAction() != KeyEvent.ACTION_UP) return;

        MusicPlayerManager player = MusicPlayerManager.getInstance();
        switch (keyEvent.getKeyCode()) {
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                player.playOrPause();
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                player.play();
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                player.pause();
                break;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                player.playNext();
                break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                player.playPre();
                break;
            default:
                break;
        }
    }
}
