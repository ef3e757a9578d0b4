/*
 * Turns the playback notification's button broadcasts into presenter calls: previous, next, play
 * or pause, close, and a tap on the notification body. The static registerReceiver registers a new
 * instance for the five action strings, and the caller keeps it for unregisterReceiver. Closing
 * pauses playback and then removes the notification. A tap reopens the player screen only while
 * the app is running.
 */
package com.landatix.musicalstories.mvlisten.music.receiver;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.landatix.musicalstories.mvlisten.music.notificate.NotifyManager;
import com.landatix.musicalstories.mvlisten.music.service.MusicPlayerPresenter;
import com.landatix.musicalstories.mvlisten.ui.player.MusicPlayerActivity;
import com.landatix.musicalstories.mvlisten.utils.MvListenUtil;

public class NotificationBroadcastReceiver extends BroadcastReceiver {

    private  MusicPlayerPresenter mPresenter;


    private NotificationBroadcastReceiver(MusicPlayerPresenter serviceBinder) {
        this.mPresenter = serviceBinder;
    }



    public static NotificationBroadcastReceiver registerReceiver(Context context, MusicPlayerPresenter serviceBinder) {
        IntentFilter intentFilter = new IntentFilter();
        // These action strings must match the ones the notification's pending intents send, or the
        // buttons do nothing.
        intentFilter.addAction("MUSIC_INTENT_ACTION_CLICK_ROOT_VIEW");
        intentFilter.addAction("MUSIC_INTENT_ACTION_PRE");
        intentFilter.addAction("MUSIC_INTENT_ACTION_NEXT");
        intentFilter.addAction("MUSIC_INTENT_ACTION_START_PAUSE");
        intentFilter.addAction("MUSIC_INTENT_ACTION_CLOSE");
        NotificationBroadcastReceiver notificationBroadcastReceiver = new NotificationBroadcastReceiver(serviceBinder);
        context.registerReceiver(notificationBroadcastReceiver, intentFilter);
        return notificationBroadcastReceiver;
    }

    /**
     * A null receiver is skipped, so this can be called even if registration failed.
     */
    public static void unregisterReceiver(Context context, NotificationBroadcastReceiver receiver) {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A broadcast with no action is ignored.
        if (action == null) return;

        if (action.equals("MUSIC_INTENT_ACTION_CLICK_ROOT_VIEW")) {
            // Uses the application context because the activity is started from outside any
            // activity.
            viewClick(context.getApplicationContext());

        } else if (action.equals("MUSIC_INTENT_ACTION_PRE")) {
            mPresenter.playPre();

        } else if (action.equals("MUSIC_INTENT_ACTION_NEXT")) {
            mPresenter.playNext();

        } else if (action.equals("MUSIC_INTENT_ACTION_START_PAUSE")) {
            mPresenter.playOrPause();

        } else if (action.equals("MUSIC_INTENT_ACTION_CLOSE")) {
            // The presenter is the service that registered this receiver and owns the notification.
            mPresenter.pause();
            // The cast throws ClassCastException if the presenter is not a Service instance.
            new NotifyManager(context).cancelAll((Service) mPresenter);
        }
    }

    private void viewClick(Context context) {
        // If the app is not running, a tap on the notification does nothing.
        if(MvListenUtil.isAppRunning(context, context.getPackageName())){
            Intent intent = new Intent(context, MusicPlayerActivity.class);
            // CLEAR_TOP with SINGLE_TOP brings back an existing player activity and drops what
            // sits above it. NEW_TASK is needed to start an activity from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
