/*
 * Lists the files of an assets folder or a filesystem directory as full paths, ordered by the
 * first number in each file name. Both listers return an empty list, never null, when nothing is
 * found. They share sort and getNumFromFileName for the ordering.
 */
package com.landatix.musicalstories.widget.animation.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Util {

    private static final String TAG = Util.class.getSimpleName();

    /**
     * 从assets中获取文件列表
     */
    public static List<String> getAssetList(Context context, String destDirName) {
        List<String> list = new ArrayList<>();

        try {
            String[] fileNames = context.getAssets().list(destDirName);
            if (fileNames != null && fileNames.length > 0) {
                // Arrays.asList wraps the array in a fixed-size list that can still be sorted in
                // place.
                List<String> listTemp = Arrays.asList(fileNames);
                sort(listTemp);
                for (String fileName : listTemp) {
                    // Asset paths stay relative to the assets root, joined to the folder name.
                    list.add(destDirName + File.separator + fileName);
                }
            } else {
                Log.e(TAG, "在asset目录没有文件");
            }
        } catch (IOException e) {
            // An unreadable folder only prints the stack trace and yields an empty list.
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 获取文件夹中的路径列表
     */
    public static List<String> getPathList(File file) {
        List<String> list = new ArrayList<>();
        if (file == null) {
            return list;
        }

        // A missing path or a plain file yields an empty list.
        if (!file.exists() || !file.isDirectory()) {
            return list;
        }

        String[] fileNames = file.list();
        if (fileNames != null && fileNames.length > 0) {
            List<String> listTemp = Arrays.asList(fileNames);
            sort(listTemp);
            for (String fileName : listTemp) {
                list.add(file.getAbsolutePath() + File.separator + fileName);
            }
        }
        return list;
    }

    private static void sort(List<String> list) {
        // 按文件名中的数字从小到大排列
        Collections.sort(list, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                // Example: frame2.png sorts before frame10.png because 2 is less than 10, whereas
                // string order would put frame10 first.
                return getNumFromFileName(o1) - getNumFromFileName(o2);
            }
        });
    }

    private static int getNumFromFileName(String fileName) {
        int num = 0;

        Matcher matcher = Pattern.compile("\\d+").matcher(fileName);
        // Only the first run of digits counts, so names without digits get 0 and sort ahead of
        // numbered ones. Ties keep their order because Collections.sort is stable.
        if (matcher.find()) {
            num = Integer.parseInt(matcher.group());
        }

        return num;
    }
}
