// Stand-in for libvlc-android 2.x (org.videolan.libvlc.Media): keeps the path or URL it was made with.
package org.videolan.libvlc;

public class Media {
    private final LibVLC mLibVLC;
    private final String mPath;

    public Media(LibVLC libVLC, String path) {
        mLibVLC = libVLC;
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }

    public void release() {
    }
}
