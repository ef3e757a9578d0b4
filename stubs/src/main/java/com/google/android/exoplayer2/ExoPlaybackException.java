// Stand-in for ExoPlayer 2.8's ExoPlaybackException (com.google.android.exoplayer2), not served at a version with this API:
// a failure of playback, with the host player's error codes in its message.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message) {
        super(message);
    }
}
