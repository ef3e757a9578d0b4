/*
 * Two static helpers. One turns a millisecond duration into a clock-style string. The other asks
 * the system for its running tasks and checks whether any task's base activity belongs to a given
 * package.
 */
package com.landatix.musicalstories.mvlisten.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Formatter;
import java.util.List;
import java.util.Locale;

public class MvListenUtil {

    /**
     * 格式化媒体播放时间
     *
     * @return 播放时分秒
     */
    public static String formatMediaTime(long milliSeconds) {
        // Zero or negative durations return early, so the field arithmetic below never sees a
        // negative value.
        if (milliSeconds <= 0)
            return "00:00";

        // Example: 3,725,000 ms gives 3725 s, so seconds 5, minutes 62 % 60 = 2, hours 1, printed
        // "1:02:05". 125,000 ms has no hours and prints "02:05". Hours are not wrapped, so 100
        // hours prints "100:00:00".
        long totalSeconds = milliSeconds / 1000;
        int seconds = (int) (totalSeconds % 60);
        int minutes = (int) ((totalSeconds / 60) % 60);
        int hours = (int) (totalSeconds / 3600);
        StringBuilder stringBuilder = new StringBuilder();
        Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());
        if (hours > 0)
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        else
            return formatter.format("%02d:%02d", minutes, seconds).toString();
    }


    /**
     * 判断程序是否在运行中
     *
     * @param context     context
     * @param packageName 包名
     * @return boolean
     */
    public static boolean isAppRunning(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 100 tasks are inspected, so a matching task past that count is not seen.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);
        if (list.size() <= 0) return false;
        for (ActivityManager.RunningTaskInfo info : list) {
            // Each task is matched on the package of its root activity, not its top activity.
            if (info.baseActivity.getPackageName().equals(packageName))
                return true;
        }
        return false;
    }

}
