// Stand-in for the video-player library's LockClickListener (com.library.videoplayer, not served by any
// registry), written from the app's callers: told when the fullscreen lock button is tapped.
package com.library.videoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
