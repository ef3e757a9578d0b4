package com.landatix.musicalstories.mvlisten.music.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.landatix.musicalstories.mvlisten.music.service.MusicPlayerPresenter;

/**
 * Screen lock broadcasts for the player service. The module has no lock-screen page of its own:
 * while the screen is locked the playback notification and the media session carry the controls,
 * so the receiver only follows the screen state.
 */
public class LockBroadcastReceiver extends BroadcastReceiver {

    private MusicPlayerPresenter mPresenter;

    private boolean mScreenOff;

    private LockBroadcastReceiver(MusicPlayerPresenter serviceBinder) {
        this.mPresenter = serviceBinder;
    }

    public static LockBroadcastReceiver registerReceiver(Context context, MusicPlayerPresenter serviceBinder) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        LockBroadcastReceiver lockBroadcastReceiver = new LockBroadcastReceiver(serviceBinder);
        context.registerReceiver(lockBroadcastReceiver, intentFilter);
        return lockBroadcastReceiver;
    }

    public static void unregisterReceiver(Context context, LockBroadcastReceiver receiver) {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) return;

        mScreenOff = action.equals(Intent.ACTION_SCREEN_OFF);
    }
}
