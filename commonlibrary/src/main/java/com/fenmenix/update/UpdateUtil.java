/*
 * Helpers for the update flow. compare decides whether a downloaded apk may replace the installed
 * app, and compareVersionCode checks it against the server's target. startInstall launches the
 * installer. The download id is kept in SharedPreferences so a later run can find the same
 * DownloadManager task.
 */
package com.fenmenix.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;

import java.util.Arrays;
import java.util.HashSet;

import com.fenmenix.update.utils.SharePreferenceUtil;

/**
 * 更新工具类
 *
 */
public class UpdateUtil {

    private static final String KEY_DOWNLOAD_ID = "downloadId";

    /**
     * 比较手机中安装的App的包信息和 apk 文件解析得到的 packInfo
     *
     * @param apkPath 本地 apk的路径，用于生成 packInfo
     * @return 包名一致、签名一致且 apk 版本号更高时返回 true
     */
    public static boolean compare(Context context, String apkPath) {
        boolean isUpgrade = false;
        PackageInfo packInfo = ApkInfoUtil.getPackIngo(context, apkPath);//对下载的apk得到解析后的包名、版本号等
        if (packInfo != null) {
            PackageInfo localPackInfo = ApkInfoUtil.getLocalPackInfo(context);
            if (packInfo.packageName.equals(localPackInfo.packageName)) {
                // Signatures are checked last, so the archive is only parsed again once the
                // package name and version already qualify. For example, installed versionCode 12
                // and apk 13 pass, while 12 against 12 does not.
                if (packInfo.versionCode > localPackInfo.versionCode
                        && hasSameSignatures(context, apkPath)) {
                    isUpgrade = true;
                }
            }
        }
        return isUpgrade;
    }

    /**
     * apk 文件的签名与当前已安装 App 的签名一致时返回 true
     */
    private static boolean hasSameSignatures(Context context, String apkPath) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        // An unreadable archive, or one with no signatures, counts as a mismatch rather than a
        // pass.
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installedInfo.signatures == null || installedInfo.signatures.length == 0) {
                return false;
            }
            // Sets compare the signatures regardless of order, so both sides must carry exactly
            // the same signers; an extra or missing signer fails.
            return new HashSet<Signature>(Arrays.asList(archiveInfo.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installedInfo.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 本地apk解析得到的 versionCode 不小于后台Api返回的 targetVersionCode 的时候才去安装
     */
    public static boolean compareVersionCode(Context context, int targetVersionCode, String apkPath) {
        PackageInfo packInfo = ApkInfoUtil.getPackIngo(context, apkPath);
        // Unlike compare, this allows equality: apk 20 with target 20 passes, and 19 does not.
        return packInfo.versionCode >= targetVersionCode;
    }

    /**
     * 开始安装
     */
    public static void startInstall(Context context, Uri uri) {

        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because the context may not be an Activity.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(install);
    }

    /**
     * 从 SharedPreferences 中拿到 downloadId
     *
     * @return -1：没有downloadId  other：有downloadId
     */
    public static long getLocalDownloadId(Context context) {
        // -1 is the sentinel that Updater.download checks before querying DownloadManager.
        return SharePreferenceUtil.getInstance(context).getLong(KEY_DOWNLOAD_ID, -1L);
    }

    public static void saveDownloadId(Context context,long downloadId) {
        SharePreferenceUtil.getInstance(context).setLong(KEY_DOWNLOAD_ID,downloadId);
    }
}
