// Stand-in for ExoPlayer 2.8's DefaultTrackSelector (com.google.android.exoplayer2.trackselection), not served at a version
// with this API: the default track choice, left to the host's MediaPlayer.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {
    public DefaultTrackSelector(AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory) {
    }
}
