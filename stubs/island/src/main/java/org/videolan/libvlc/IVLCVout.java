// Stand-in for libvlc-android 2.x (org.videolan.libvlc.IVLCVout): the video output of a MediaPlayer.
package org.videolan.libvlc;

import android.view.SurfaceView;

/**
 * Has fewer members than libvlc's, which also sets subtitle views and window size.
 */
public interface IVLCVout {
    interface Callback {
        void onNewLayout(IVLCVout vlcVout, int width, int height, int visibleWidth, int visibleHeight, int sarNum, int sarDen);

        void onSurfacesCreated(IVLCVout vlcVout);

        void onSurfacesDestroyed(IVLCVout vlcVout);

        void onHardwareAccelerationError(IVLCVout vlcVout);
    }

    void addCallback(Callback callback);

    void removeCallback(Callback callback);

    void setVideoView(SurfaceView videoSurfaceView);

    void attachViews();

    void detachViews();

    boolean areViewsAttached();
}
