// Stand-in for ExoPlayer 2.8's MediaSource (com.google.android.exoplayer2.source), not served at a version with this API: the
// media a player prepares.
package com.google.android.exoplayer2.source;

import android.content.Context;
import android.net.Uri;

public interface MediaSource {
    Uri getUri();

    Context getContext();
}
