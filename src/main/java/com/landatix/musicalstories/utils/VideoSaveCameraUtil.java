package com.landatix.musicalstories.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Registers a file saved in the camera folder with the media store, so that it shows up in the
 * gallery.
 */
public class VideoSaveCameraUtil {

    /**
     * @param isVideo    true for a video, false for a picture
     * @param saveFile   the file already written to the camera folder
     * @param createTime when it was taken, in milliseconds; 0 takes the current time
     * @return the new media store entry, or null if the store refused it
     */
    public static Uri insertIntoMediaStore(Context context, boolean isVideo, File saveFile, long createTime) {
        if (createTime == 0) {
            createTime = System.currentTimeMillis();
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, saveFile.getName());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, saveFile.getName());
        values.put(MediaStore.MediaColumns.DATA, saveFile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.SIZE, saveFile.length());
        values.put(MediaStore.MediaColumns.DATE_ADDED, createTime / 1000);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, saveFile.lastModified() / 1000);
        Uri contentUri;
        if (isVideo) {
            values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
            values.put(MediaStore.Video.VideoColumns.DATE_TAKEN, createTime);
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else {
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, createTime);
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        return context.getContentResolver().insert(contentUri, values);
    }
}
