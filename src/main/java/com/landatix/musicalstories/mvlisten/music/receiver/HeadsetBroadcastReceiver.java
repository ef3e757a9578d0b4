/*
 * Pauses playback through the presenter when audio output is about to switch back to the speaker
 * or a Bluetooth headset disconnects. The static registerReceiver builds an instance, registers it
 * for both actions and hands it back. The caller must later pass that same object to
 * unregisterReceiver.
 */
package com.landatix.musicalstories.mvlisten.music.receiver;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.landatix.musicalstories.mvlisten.music.service.MusicPlayerPresenter;

public class HeadsetBroadcastReceiver extends BroadcastReceiver {
    private BluetoothAdapter mBluetoothAdapter;

    private  MusicPlayerPresenter mPresenter;

    private HeadsetBroadcastReceiver(MusicPlayerPresenter serviceBinder) {
        this.mPresenter = serviceBinder;
        // May be null on a device without Bluetooth, so the headset branch in onReceive checks it
        // first.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    public static HeadsetBroadcastReceiver registerReceiver(Context context, MusicPlayerPresenter serviceBinder) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);

        HeadsetBroadcastReceiver headsetBroadcastReceiver = new HeadsetBroadcastReceiver(serviceBinder);
        context.registerReceiver(headsetBroadcastReceiver, intentFilter);
        return headsetBroadcastReceiver;
    }

    /**
     * A null receiver is ignored, so this can be called even if registration never happened.
     */
    public static void unregisterReceiver(Context context, HeadsetBroadcastReceiver headsetBroadcastReceiver) {
        if (headsetBroadcastReceiver != null) {
            context.unregisterReceiver(headsetBroadcastReceiver);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // A broadcast with no action is ignored.
        if (action == null) return;

        if (action.equals(AudioManager.ACTION_AUDIO_BECOMING_NOISY)) {
            // Pauses only while a track is prepared or playing, so an idle player gets no pause
            // call.
            if (mPresenter.isPrepared() || mPresenter.isPlaying()) mPresenter.pause();
        } else if (action.equals(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED) && mBluetoothAdapter != null) {
            // Reads the adapter's overall HEADSET profile state, not the intent extras, so it
            // pauses only when no headset is left connected.
            if (mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_DISCONNECTED) {
                if (mPresenter.isPrepared() || mPresenter.isPlaying()) {
                    mPresenter.pause();
                }
            }
        }
    }
}
