// Stand-in for ExoPlayer 2.8's ExtractorMediaSource (com.google.android.exoplayer2.source), not served at a version with this
// API: a media file or stream at a URI, which the stand-in player hands to the host's MediaPlayer.
package com.google.android.exoplayer2.source;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public final class ExtractorMediaSource implements MediaSource {

    private final Uri uri;
    private final Context context;

    private ExtractorMediaSource(Uri uri, Context context) {
        this.uri = uri;
        this.context = context;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public Context getContext() {
        return context;
    }

    public static final class Factory {
        private final DefaultDataSourceFactory dataSourceFactory;

        public Factory(DefaultDataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(uri, dataSourceFactory.getContext());
        }
    }
}
