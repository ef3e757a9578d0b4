/*
 * Builds directory paths in app-specific external storage and creates them on demand. Per-account
 * folders sit under the "musicalstories" root plus an account folder. Cache folders sit under the
 * external cache dir. Each public getter calls mkdirs when the folder is missing before returning
 * it. The root and the cache dir get a ".nomedia" marker each time they are resolved. The account
 * folder comes from UserManager's current user at call time, so after a user change, later calls
 * return another user's paths.
 */
package com.landatix.musicalstories.manager;

import android.content.Context;

import com.landatix.base.model.UserModel;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.utils.FileUtil;

import java.io.File;

/**
 * SDCard中的文件管理
 */
public class SDCardFileManager {
    /**
     * Folder name handed to FileUtil to resolve the storage root.
     */
    private static String ROOT_DIR = "musicalstories";

    /**
     * 创建nomedia文件，防止media扫描
     */
    private static void createNoMedia(File f) {
        // Android's media scanner skips folders that contain a ".nomedia" file, which keeps stored
        // images and audio out of the gallery.
        File nomedia = new File(f, ".nomedia");
        if (!nomedia.exists()) {
            // A failure is only printed; the caller still gets its directory.
            try {
                nomedia.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取根目录
     */
    private static String getRootDir() {
        // Runs on every path request, so the root is resolved and the marker checked on each call.
        File root = FileUtil.getSDCardExternalFilesDir(App.getContext(), ROOT_DIR);
        createNoMedia(root);

        return root.getPath();
    }

    /**
     * 获得子目录
     */
    private static String getAccountChildDir() {
        UserModel user = UserManager.getInstance().getUser();
        // With no current user, files go under root/default; otherwise under root/<phone>.
        return user == null ? "default" : user.getPhone();
    }

    /**
     * 获得用户目录
     */
    public static File getAccountParentDir() {
        File f = new File(getRootDir(), getAccountChildDir());
        // The result of mkdirs is ignored, so the returned File may still not exist if creation
        // fails.
        if (!f.exists()) {
            f.mkdirs();
        }

        return f;
    }

    /**
     * 获取资源目录
     */
    public static File getResourceFileForSDCard(Context context) {
        // Lives directly under the root, not under the account folder, so every account shares it.
        File f = new File(getRootDir(), "resource");
        if (!f.exists()) {
            f.mkdirs();
        }

        return f;
    }

    /**
     * 获取自制绘本水印大图目录
     */
    public static File getCustomPictureBookWatermarkBigImageFileForSDCard(Context context, String pictureBookId) {
        // For pictureBookId "42" this gives root/<account>/customPictureBook/42/watermarkImageBig.
        // The three methods below share the same customPictureBook/<id> parent.
        String childName = "customPictureBook" + File.separator + pictureBookId + File.separator + "watermarkImageBig";
        File f = new File(getAccountParentDir(), childName);
        if (!f.exists()) {
            f.mkdirs();
        }

        return f;
    }

    /**
     * 获取自制绘本水印目录
     */
    public static File getCustomPictureBookWatermarkImageFileForSDCard(Context context, String pictureBookId) {
        String childName = "customPictureBook" + File.separator + pictureBookId + File.separator + "watermarkImage";
        File f = new File(getAccountParentDir(), childName);
        if (!f.exists()) {
            f.mkdirs();
        }

        return f;
    }

    /**
     * 获取自制绘本图片目录
     */
    public static File getCustomPictureBookImageFileForSDCard(Context context, String pictureBookId) {
        String childName = "customPictureBook" + File.separator + pictureBookId + File.separator + "image";
        File f = new File(getAccountParentDir(), childName);
        if (!f.exists()) {
            f.mkdirs();
        }

        return f;
    }

    /**
     * 获取自制绘本音频目录
     */
    public static File getCustomPictureBookRecordFileForSDCard(Context context, String pictureBookId) {
        String childName = "customPictureBook" + File.separator + pictureBookId + File.separator + "record";
        File f = new File(getAccountParentDir(), childName);
        if (!f.exists()) {
            f.mkdirs();
        }

        return f;
    }

    /**
     * 获取识图图片目录
     */
    public static File getRecognitionImageFileForSDCard(Context context) {
        // Shared "recognition" parent for image and animation folders.
        String childName = "recognition" + File.separator + "image";
        File f = new File(getAccountParentDir(), childName);
        if (!f.exists()) {
            f.mkdirs();
        }

        return f;
    }

    /**
     * 获取识图动画目录
     */
    public static File getRecognitionAnimationFileForSDCard(Context context) {
        String childName = "recognition" + File.separator + "animation";
        File f = new File(getAccountParentDir(), childName);
        if (!f.exists()) {
            f.mkdirs();
        }

        return f;
    }

    /**
     * 获取guLiYu目录
     */
    public static File getGuLiYuFileForSDCard(Context context, String guliyu) {
        // The guliyu argument becomes one more folder level, e.g. "x" gives
        // root/<account>/guLiYu/x.
        String childName = "guLiYu" + File.separator + guliyu;
        File f = new File(getAccountParentDir(), childName);
        if (!f.exists()) {
            f.mkdirs();
        }

        return f;
    }

    /**
     * 获取录音文件目录
     */
    public static File getRecordFileForSDCard(Context context) {
        // Account-scoped, so each user's recordings stay in separate folders.
        File f = new File(getAccountParentDir(), "record");
        if (!f.exists()) {
            f.mkdirs();
        }

        return f;
    }

    /**
     * 获取动画资源目录
     */
    public static File getAnimationsResourceFileForSDCard(Context context) {
        File f = new File(getAccountParentDir(), "animation");
        if (!f.exists()) {
            f.mkdirs();
        }

        return f;
    }

    /**
     * Unlike the account folders, this uses the caller's context rather than App.getContext(), and
     * it also gets a .nomedia marker.
     */
    public static File getCache(Context context) {
        File cache = FileUtil.getSDCardExternalCacheDir(context);
        createNoMedia(cache);

        return cache;
    }

    /**
     * 获取图片缓存目录
     */
    public static File getImageCache(Context context) {
        // This and the cache getters below each make one named subfolder under getCache.
        File cache = new File(getCache(context), "image");
        if (!cache.exists()) {
            cache.mkdirs();
        }

        return cache;
    }

    /**
     * 获取选图缓存目录
     */
    public static File getPictureSelectorCache(Context context) {
        File cache = new File(getCache(context), "pictureSelector");
        if (!cache.exists()) {
            cache.mkdirs();
        }

        return cache;
    }

    /**
     * 获取临时缓存目录
     */
    public static File getTempCache(Context context) {
        File cache = new File(getCache(context), "temp");
        if (!cache.exists()) {
            cache.mkdirs();
        }

        return cache;
    }

    /**
     * 获取其他缓存目录
     */
    public static File getOtherCache(Context context) {
        File cache = new File(getCache(context), "other");
        if (!cache.exists()) {
            cache.mkdirs();
        }

        return cache;
    }
}
