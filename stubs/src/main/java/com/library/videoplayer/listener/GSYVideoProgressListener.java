// Stand-in for the video-player library's GSYVideoProgressListener (com.library.videoplayer, not served by
// any registry), written from the app's callers: gets each progress tick (percent, buffered percent, ms, ms).
package com.library.videoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
