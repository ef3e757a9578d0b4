/*
 * Static helpers that read media metadata, a frame or a duration from a file path. Each method
 * builds its own MediaMetadataRetriever or MediaPlayer, uses it once and releases it, so calls
 * share no state and need no order.
 */
package com.fenmenix.commonlibrary.utils.media;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;

import com.orhanobut.logger.Logger;

import java.io.IOException;

/**
 * Static helpers built on MediaMetadataRetriever and MediaPlayer.
 */
public class MediaUtils {


    /**
     * 获取音频、视频的具体的信息参数
     * @param filePath
     *
     */
    public static void getMediaInfo(String filePath) {
        // Only logs the values. Keys missing from the file's metadata print as "null".
        StringBuffer sb = new StringBuffer();
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        // An unreadable path makes setDataSource throw, and that exception leaves this method
        // uncaught.
        mmr.setDataSource(filePath);
        // For example, "65000" means 65 seconds.
        String METADATA_KEY_DURATION =
                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        // 视频时长，单位毫秒,string类型
        sb.append("\n视频播放时长："+METADATA_KEY_DURATION);

        String METADATA_KEY_TITLE =
                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);

        sb.append("\n视频标题："+METADATA_KEY_TITLE);

        String METADATA_KEY_ALBUM =
                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM);

        sb.append("\n唱片："+METADATA_KEY_ALBUM);

        String METADATA_KEY_MIMETYPE =
                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);

        sb.append("\nmime："+METADATA_KEY_MIMETYPE);

        String METADATA_KEY_ARTIST =
                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);

        sb.append("\nartist："+METADATA_KEY_ARTIST);

        String METADATA_KEY_BITRATE =
                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);

        sb.append("\nbitrate："+METADATA_KEY_BITRATE);

        // All six values go out as one log entry because they were gathered in one buffer.
        Logger.d(sb.toString());
        try { mmr.release(); } catch (java.io.IOException e) { }

    }

    /***
     * 获取视频的截图
     * @param filePath
     * @param time 微秒如:10*1000 10毫秒
     */
    public static Bitmap getFrameBitmap(String filePath,long time){
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(filePath);
        // The time is in microseconds, so 2,000,000 asks for the frame near 2 s. The retriever may
        // return a nearby key frame rather than that exact instant.
        Bitmap frameAtTime = mmr.getFrameAtTime(time);
        try { mmr.release(); } catch (java.io.IOException e) { }
        return frameAtTime;

    }
    /**
     * With no time given, the retriever chooses a representative frame. The retriever is released
     * before returning.
     */
    public static Bitmap getFrameBitmap(String filePath){
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(filePath);
        Bitmap frameAtTime = mmr.getFrameAtTime();
        // release() declares IOException from API 29 on.
        try { mmr.release(); } catch (java.io.IOException e) { }
        return frameAtTime;
    }


    /**
     * 获取播放时长
     * @param path
     * @return
     */
    public static int getDuration(String path) {
        MediaPlayer mPlayer = null;
        int duration = 0;

        try {
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(path);
            // Prepare runs synchronously, so the calling thread waits until the file is parsed and
            // the duration in milliseconds is known.
            mPlayer.prepare();
            duration = mPlayer.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if (mPlayer != null) {
                // The finally block releases the player on success and after an IOException.
                mPlayer.release();
            }
        }
        return duration;
    }
}
