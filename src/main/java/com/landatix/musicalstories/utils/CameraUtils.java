package com.landatix.musicalstories.utils;

import android.hardware.Camera;
import android.util.Log;

import java.util.List;

/**
 * 相机参数工具
 */
public class CameraUtils {

    private static final String TAG = "CameraUtils";

    private CameraUtils() {
    }

    /**
     * 选出预览尺寸并写入 parms：有与所求宽高相同的尺寸就用它；否则用相机推荐的录像预览尺寸；
     * 都没有时保留相机当前的预览尺寸。读取结果用 parms.getPreviewSize()。
     */
    public static void choosePreviewSize(Camera.Parameters parms, int width, int height) {
        Camera.Size ppsfv = parms.getPreferredPreviewSizeForVideo();
        if (ppsfv != null) {
            Log.d(TAG, "Camera preferred preview size for video is " + ppsfv.width + "x" + ppsfv.height);
        }

        List<Camera.Size> sizes = parms.getSupportedPreviewSizes();
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                if (size.width == width && size.height == height) {
                    parms.setPreviewSize(width, height);
                    return;
                }
            }
        }

        Log.w(TAG, "Unable to set preview size to " + width + "x" + height);
        if (ppsfv != null) {
            parms.setPreviewSize(ppsfv.width, ppsfv.height);
        }
    }
}
