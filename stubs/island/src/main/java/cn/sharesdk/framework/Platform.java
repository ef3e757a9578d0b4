// Stand-in for ShareSDK (cn.sharesdk.framework.Platform): no sharing client is installed here, so
// isClientValid() answers false and share(...) reports an error to the listener, later, on the main thread
// (the caller's ShareDialog closes right after sharing and toasts the result when it comes).
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    public static class ShareParams {
        private final HashMap<String, Object> mParams = new HashMap<>();

        public void setTitle(String title) {
            mParams.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            mParams.put("titleUrl", titleUrl);
        }

        public void setText(String text) {
            mParams.put("text", text);
        }

        public void setImagePath(String imagePath) {
            mParams.put("imagePath", imagePath);
        }

        public void setUrl(String url) {
            mParams.put("url", url);
        }

        public void setShareType(int shareType) {
            mParams.put("shareType", shareType);
        }

        public Object get(String key) {
            return mParams.get(key);
        }
    }

    private final String mName;
    private PlatformActionListener mListener;

    public Platform(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public boolean isClientValid() {
        return false;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    public void share(ShareParams params) {
        final PlatformActionListener listener = mListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onError(this, ACTION_SHARE, new IllegalStateException("no " + mName + " client")));
        }
    }
}
