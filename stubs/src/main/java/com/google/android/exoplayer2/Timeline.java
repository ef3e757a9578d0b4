// Stand-in for ExoPlayer 2.8's Timeline (com.google.android.exoplayer2), not served at a version with this API: what the
// player is playing; the stand-in player reports no structure.
package com.google.android.exoplayer2;

public class Timeline {
    public static final Timeline EMPTY = new Timeline();
}
