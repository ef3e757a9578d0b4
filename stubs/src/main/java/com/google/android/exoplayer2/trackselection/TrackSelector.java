// Stand-in for ExoPlayer 2.8's TrackSelector (com.google.android.exoplayer2.trackselection), not served at a version with this
// API: chooses the tracks to play; the host's MediaPlayer chooses its own.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
