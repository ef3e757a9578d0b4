// Stand-in for CheckVersionLib DownloadBuilder (com.allenliu.versionchecklib), which no
// registry serves: shows the update dialog; on "update" downloads the APK into FileHelper's folder and asks
// the system to install it; on "cancel" tells the cancel listener, or, for a forced update, the force listener.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.utils.FileHelper;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadBuilder {

    private final UIData versionBundle;
    private ForceUpdateListener forceUpdateListener;
    private OnCancelListener onCancelListener;

    public DownloadBuilder(UIData versionBundle) {
        this.versionBundle = versionBundle;
    }

    public UIData getVersionBundle() {
        return versionBundle;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    public DownloadBuilder setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    /**
     * Unlike the library, which runs the update through its own dialog screen and download service
     * with progress, this stub shows a plain AlertDialog. It downloads on a bare thread with no
     * progress shown.
     */
    public void executeMission(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(versionBundle.getTitle())
                .setMessage(versionBundle.getContent())
                .setCancelable(forceUpdateListener == null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> download(context))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> cancel());
        builder.setOnCancelListener(dialog -> cancel());
        builder.show();
    }

    private void cancel() {
        if (forceUpdateListener != null) {
            forceUpdateListener.onShouldForceUpdate();
        } else if (onCancelListener != null) {
            onCancelListener.onCancel();
        }
    }

    private void download(Context context) {
        final Context appContext = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        final String url = versionBundle.getDownloadUrl();
        new Thread(() -> {
            File apk = new File(FileHelper.getDownloadApkCachePath(), appContext.getPackageName() + ".apk");
            try {
                apk.getParentFile().mkdirs();
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    connection.disconnect();
                }
                main.post(() -> install(appContext, apk));
            } catch (Exception e) {
                main.post(() -> {
                    Toast.makeText(appContext, "下载失败", Toast.LENGTH_SHORT).show();
                    cancel();
                });
            }
        }, "version-download").start();
    }

    private void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Toast.makeText(context, "无法安装", Toast.LENGTH_SHORT).show();
        }
    }
}
