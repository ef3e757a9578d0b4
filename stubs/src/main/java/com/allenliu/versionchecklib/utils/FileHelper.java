// Stand-in for CheckVersionLib FileHelper (com.allenliu.versionchecklib), which no registry
// serves: the folder the update's APK is downloaded into.
package com.allenliu.versionchecklib.utils;

import android.os.Environment;

import java.io.File;

public class FileHelper {

    public static String getDownloadApkCachePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "AllenVersionPath"
                + File.separator;
    }
}
