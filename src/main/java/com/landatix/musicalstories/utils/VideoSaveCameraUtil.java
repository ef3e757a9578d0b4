package com.landatix.musicalstories.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;

/**
 * 把保存到相册目录的文件登记到系统媒体库，使相册能看到它
 */
public class VideoSaveCameraUtil {

    private VideoSaveCameraUtil() {
    }

    /**
     * @param isVideo    true 登记为 mp4 视频，false 登记为 jpeg 图片
     * @param saveFile   已写好的文件
     * @param createTime 拍摄时间（毫秒）；不大于 0 时用当前时间
     * @return 媒体库中的新条目，登记失败时或 Android 10 起（交给媒体扫描登记）为 null
     */
    public static Uri insertIntoMediaStore(Context context, boolean isVideo, File saveFile, long createTime) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 起媒体库不许写 _data：已写好的文件由媒体扫描登记
            MediaScannerConnection.scanFile(context, new String[]{saveFile.getAbsolutePath()},
                    new String[]{isVideo ? "video/mp4" : "image/jpeg"}, null);
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        if (createTime <= 0) {
            createTime = System.currentTimeMillis();
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, saveFile.getName());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, saveFile.getName());
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, createTime / 1000);
        values.put(MediaStore.MediaColumns.DATA, saveFile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.SIZE, saveFile.length());
        Uri collection;
        if (isVideo) {
            values.put(MediaStore.Video.VideoColumns.DATE_TAKEN, createTime);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
            collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else {
            values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, createTime);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        return resolver.insert(collection, values);
    }
}
