// Stand-in for libvlc-android 2.x (org.videolan.libvlc.LibVLC): no native library is loaded; the instance
// only hands itself to Media and MediaPlayer.
package org.videolan.libvlc;

public class LibVLC {
    private boolean released;

    public LibVLC() {
    }

    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
