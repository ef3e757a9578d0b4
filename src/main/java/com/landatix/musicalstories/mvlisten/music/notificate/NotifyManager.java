/*
 * Builds, shows and removes one ongoing media-control notification for a playing service. showPlay
 * and showPause differ only in the play/pause icon. Each builds a fresh notification through
 * buildNotification, posts it under the single fixed id, and moves the given service to the
 * foreground with it. Button and body taps are sent as broadcasts carrying the public action
 * strings, so a receiver registered for those actions does the actual playback work. cancelAll
 * undoes both the post and the foreground status.
 */
package com.landatix.musicalstories.mvlisten.music.notificate;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.landatix.musicalstories.mvlisten.R;

public class NotifyManager {

    /**
     * On Android O and later every notification is posted on this channel, which buildNotification
     * creates before building.
     */
    private final static String CHANNEL_ID  = "music_channel";
    /**
     * Action strings for the broadcasts fired by the notification's buttons and body; a receiver
     * must match these exact values.
     */
    public final static String MUSIC_INTENT_ACTION_PRE = "MUSIC_INTENT_ACTION_PRE";
    public final static String MUSIC_INTENT_ACTION_NEXT = "MUSIC_INTENT_ACTION_NEXT";
    public final static String MUSIC_INTENT_ACTION_CLOSE = "MUSIC_INTENT_ACTION_CLOSE";
    public final static String MUSIC_INTENT_ACTION_START_PAUSE = "MUSIC_INTENT_ACTION_START_PAUSE";
    public final static String MUSIC_INTENT_ACTION_VIEW = "MUSIC_INTENT_ACTION_CLICK_ROOT_VIEW";
    /**
     * One id is reused for every post, so each showPlay or showPause replaces the previous
     * notification instead of adding another.
     */
    private final static int    NOTIFICATION_ID = 10001;

    private NotificationManager mNotificationManager;

    private Context mContext;

    public NotifyManager(Context context) {
        mContext  = context;
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void showPlay(Service service,Bitmap bitmap, String title, String subtitle) {
        Notification notification = buildNotification(bitmap, title, subtitle, true);
        mNotificationManager.notify(NOTIFICATION_ID, notification);

        // startForeground with the same id as the notify call above attaches the already posted
        // notification to the service rather than showing a second one.
        service.startForeground(NOTIFICATION_ID, notification);
    }

    public void showPause(Service service,Bitmap bitmap, String title, String subtitle) {
        Notification notification = buildNotification(bitmap, title, subtitle, false);
        mNotificationManager.notify(NOTIFICATION_ID, notification);

        service.startForeground(NOTIFICATION_ID, notification);
    }

    public void cancelAll(Service service) {
        mNotificationManager.cancel(NOTIFICATION_ID);
        // Passing true removes the notification along with the service's foreground status.
        service.stopForeground(true);
    }

    private Notification buildNotification(Bitmap bitmap, String title, String subtitle, boolean playing) {
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; creating a channel whose id already exists does not
        // make a second one, so this runs on every build.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(manager, CHANNEL_ID, mContext.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW);
        }
        RemoteViews remoteViews = getDefaultRemoteViews(bitmap, title, subtitle, playing);

        RemoteViews bigRemoteViews = getBigRemoteViews(bitmap, title, subtitle, playing);


        String appName = mContext.getString(R.string.app_name);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext,CHANNEL_ID);
        builder.setContentIntent(getReceiverPendingIntent(mContext,MUSIC_INTENT_ACTION_VIEW));
        builder.setTicker(appName);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        // Ongoing and no auto-cancel keep the controls from being swiped away or dismissed by a
        // tap.
        builder.setOngoing(true);
        builder.setContentIntent(getReceiverPendingIntent(mContext, NotifyManager.MUSIC_INTENT_ACTION_VIEW));
        builder.setCustomContentView(remoteViews);
        builder.setCustomBigContentView(bigRemoteViews);
        // Priority only affects devices below API 26; on newer ones the LOW importance of the
        // channel created above decides how the notification is shown.
        builder.setPriority(Notification.PRIORITY_HIGH);
        builder.setAutoCancel(false);

        return builder.build();
    }

    private void createNotificationChannel(NotificationManager manager, String channelId, String channelName, int importance) {
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
        notificationChannel.enableLights(false);
        notificationChannel.enableVibration(false);
        manager.createNotificationChannel(notificationChannel);
    }

    /**
     * Fills the collapsed layout with cover, title and subtitle, and shows the pause icon when
     * playing is true and the play icon otherwise, so the button always offers the opposite
     * action. Each of the four buttons gets its own broadcast action.
     */
    private RemoteViews getDefaultRemoteViews(Bitmap bitmap, String title, String subtitle, boolean playing) {
        RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.listen_notify_small_controller);
        remoteViews.setImageViewBitmap(R.id.music_notice_cover, bitmap);
        remoteViews.setImageViewResource(R.id.music_notice_btn_play_pause,
                playing ? R.drawable.listen_btn_mini_pause : R.drawable.listen_btn_mini_play);
        remoteViews.setTextViewText(R.id.music_notice_title, title);
        remoteViews.setTextViewText(R.id.music_notice_subtitle, subtitle);

        remoteViews.setOnClickPendingIntent(R.id.music_notice_btn_pre, getReceiverPendingIntent(mContext, MUSIC_INTENT_ACTION_PRE));
        remoteViews.setOnClickPendingIntent(R.id.music_notice_btn_next, getReceiverPendingIntent(mContext, MUSIC_INTENT_ACTION_NEXT));
        remoteViews.setOnClickPendingIntent(R.id.music_notice_btn_play_pause, getReceiverPendingIntent(mContext, MUSIC_INTENT_ACTION_START_PAUSE));
        remoteViews.setOnClickPendingIntent(R.id.music_notice_btn_close, getReceiverPendingIntent(mContext, MUSIC_INTENT_ACTION_CLOSE));

        return remoteViews;
    }

    /**
     * Same bindings as getDefaultRemoteViews but on the expanded layout, so a change to any button
     * or field has to be made in both methods.
     */
    private RemoteViews getBigRemoteViews(Bitmap bitmap, String title, String subtitle, boolean playing) {
        RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.listen_notify_big_controller);
        remoteViews.setImageViewBitmap(R.id.music_notice_cover, bitmap);
        remoteViews.setImageViewResource(R.id.music_notice_btn_play_pause,
                playing ? R.drawable.listen_btn_mini_pause : R.drawable.listen_btn_mini_play);
        remoteViews.setTextViewText(R.id.music_notice_title, title);
        remoteViews.setTextViewText(R.id.music_notice_subtitle, subtitle);

        remoteViews.setOnClickPendingIntent(R.id.music_notice_btn_pre, getReceiverPendingIntent(mContext, MUSIC_INTENT_ACTION_PRE));
        remoteViews.setOnClickPendingIntent(R.id.music_notice_btn_next, getReceiverPendingIntent(mContext, MUSIC_INTENT_ACTION_NEXT));
        remoteViews.setOnClickPendingIntent(R.id.music_notice_btn_play_pause, getReceiverPendingIntent(mContext, MUSIC_INTENT_ACTION_START_PAUSE));
        remoteViews.setOnClickPendingIntent(R.id.music_notice_btn_close, getReceiverPendingIntent(mContext, MUSIC_INTENT_ACTION_CLOSE));

        return remoteViews;
    }

    /**
     * All intents share request code 1, but PendingIntent matching compares the action, so each
     * distinct action still gets its own PendingIntent; FLAG_UPDATE_CURRENT reuses the existing
     * one for a repeated action.
     */
    private PendingIntent getReceiverPendingIntent(Context context, String action) {
        Intent intent = new Intent(action);
        return PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
