/*
 * Decodes the image that a PathModel points to into a mutable bitmap, reading from app assets or
 * from a file path according to its resource type; any other type yields null. Callers may pass a
 * bitmap to decode into. If the decode throws, each loader logs the error and decodes once more
 * without reuse. It returns null only when that retry also fails.
 */
package com.landatix.musicalstories.widget.animation.io;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.landatix.musicalstories.widget.animation.model.PathModel;
import com.landatix.musicalstories.widget.animation.model.ResourceType;

import java.io.IOException;
import java.io.InputStream;

/**
 * 默认的Bitmap解码器实现
 *
 */
public class DefaultBitmapDecoder implements BitmapDecoder {

    private static final String TAG = "DefaultBitmapDecoder";
    private Context context;

    public DefaultBitmapDecoder(Context context) {
        this.context = context;
    }

    @Override
    public Bitmap decodeBitmap(PathModel data) {
        return decodeBitmap(data, null);
    }

    @Override
    public Bitmap decodeBitmap(PathModel data, Bitmap reuseBitmap) {
        if (data.getResourceType() ==  ResourceType.PATH_ASSETS) {
            return decodeAssetBitmap(data.getPath(), reuseBitmap);
        } else if (data.getResourceType() ==  ResourceType.PATH_FILE) {
            return decodeFileBitmap(data.getPath(), reuseBitmap);
        } else {
            return null;
        }
    }

    private Bitmap decodeAssetBitmap(String path, Bitmap reuseBitmap) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // BitmapFactory reuses only mutable bitmaps, so this makes the result usable later as a
        // reuseBitmap.
        options.inMutable = true;
        if (reuseBitmap != null) {
            options.inBitmap = reuseBitmap;
        }
        AssetManager asset = context.getAssets();
        try (InputStream in = asset.open(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | IllegalArgumentException e) {
            Log.e(TAG, "解码asset图片失败：" + e.getMessage());
            // BitmapFactory throws IllegalArgumentException when inBitmap cannot hold the image.
            // The retry drops reuse and opens a fresh stream because the first one is already
            // consumed.
            options.inBitmap = null;
            try (InputStream in1 = asset.open(path)) {
                return BitmapFactory.decodeStream(in1, null, options);
            } catch (IOException e1) {
                Log.e(TAG, "解码asset图片失败：" + e1.getMessage());
                return null;
            }
        }
    }

    private Bitmap decodeFileBitmap(String path, Bitmap reuseBitmap) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        if (reuseBitmap != null) {
            options.inBitmap = reuseBitmap;
        }
        try {
            return BitmapFactory.decodeFile(path, options);
        } catch (Exception e) {
            Log.e(TAG, "解码file图片失败：" + e.getMessage());
            try {
                // As with assets, reuse is dropped and the whole file is decoded again.
                options.inBitmap = null;
                return BitmapFactory.decodeFile(path, options);
            } catch (Exception e1) {
                Log.e(TAG, "解码file图片失败：" + e1.getMessage());
                return null;
            }
        }
    }
}
