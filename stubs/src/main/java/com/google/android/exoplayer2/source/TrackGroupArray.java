// Stand-in for ExoPlayer 2.8's TrackGroupArray (com.google.android.exoplayer2.source), not served at a version with this API:
// the tracks of what is playing; the stand-in player reports none.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    public final int length = 0;
}
