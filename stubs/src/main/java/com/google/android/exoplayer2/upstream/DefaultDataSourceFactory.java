// Stand-in for ExoPlayer 2.8's DefaultDataSourceFactory (com.google.android.exoplayer2.upstream), not served at a version with
// this API: where media data is read from (files, content, http), here the context the host player reads with.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory {

    private final Context context;
    private final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent, DefaultBandwidthMeter listener) {
        this.context = context.getApplicationContext();
        this.userAgent = userAgent;
    }

    public Context getContext() {
        return context;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
