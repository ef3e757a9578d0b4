/*
 * Builds per-user absolute paths under the app's external files area for zipped course downloads,
 * unpacked courses and recordings. Each method reads the current user id through a new
 * ConfigDalImpl and uses it as the external files subdirectory name. It then creates the target
 * folder if it is missing and returns a path string. Course paths are keyed by the MD5 of the
 * source URL, so one URL maps to the same zip and folder on every call.
 */
package com.fenmenix.commonlibrary.config;

import android.content.Context;

import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.db.dal.impl.ConfigDalImpl;
import com.fenmenix.commonlibrary.utils.MD5Utils;

import java.io.File;
import java.util.Locale;

public class LocalFilePath {
    //获取课程临时存放的绝对路径
    public static String getCourseTempPath(String url) {
        Context context = BaseApplication.getContext();
        ConfigDalImpl config = new ConfigDalImpl();

        // The user id, formatted with %d, names the external files subdirectory, so each user gets
        // a separate tree; user 10000 yields ".../files/10000".
        String baseDownloadPath = context.getExternalFilesDir(String.format(Locale.getDefault(), "%d", config.getAPPConfig().getUserId())).getPath();
        String coursePath = baseDownloadPath.concat(File.separator).concat("course_temp");
        File courseDir = new File(coursePath);
        if (!courseDir.exists())
            courseDir.mkdirs();

        // Only the parent folder is created; the returned "<base>/course_temp/<MD5(url)>.zip"
        // names a file the caller still has to write.
        return courseDir.getAbsolutePath() + File.separator + MD5Utils.MD5(url) + ".zip";
    }

    //获取课程存放的绝对路径
    public static String getCoursePath(String url) {
        Context context = BaseApplication.getContext();
        ConfigDalImpl config = new ConfigDalImpl();

        String baseDownloadPath = context.getExternalFilesDir(String.format(Locale.getDefault(), "%d", config.getAPPConfig().getUserId())).getPath();
        String coursePath = baseDownloadPath.concat(File.separator).concat("course");
        File courseDir = new File(coursePath);
        if (!courseDir.exists())
            courseDir.mkdirs();

        // Unlike the temp path, there is no extension here: the MD5 of the URL names an entry
        // under "course", and this method does not create that entry.
        return courseDir.getAbsolutePath() + File.separator + MD5Utils.MD5(url);
    }

    //获取录音存放的绝对路径
    public static String getRecordDirectoryByCourseId(long courseId) {
        Context context = BaseApplication.getContext();
        ConfigDalImpl config = new ConfigDalImpl();

        String baseDownloadPath = context.getExternalFilesDir(String.format(Locale.getDefault(), "%d", config.getAPPConfig().getUserId())).getPath();
        String musicPath = baseDownloadPath.concat(File.separator).concat("music");
        File musicDir = new File(musicPath + File.separator + courseId);
        // A directory that does not exist reports false from canExecute, so mkdirs runs for a
        // fresh course id.
        if (!musicDir.canExecute())
            musicDir.mkdirs();

        // The trailing separator lets callers append a file name directly.
        return musicDir.getAbsolutePath().concat(File.separator);
    }
}
