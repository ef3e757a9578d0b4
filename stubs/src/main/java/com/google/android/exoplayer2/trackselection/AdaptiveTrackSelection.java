// Stand-in for ExoPlayer 2.8's AdaptiveTrackSelection (com.google.android.exoplayer2.trackselection), not served at a version
// with this API: adapting the track to the bandwidth, left to the host's MediaPlayer.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public class AdaptiveTrackSelection {
    public static final class Factory {
        public Factory(DefaultBandwidthMeter bandwidthMeter) {
        }
    }
}
