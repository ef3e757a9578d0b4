// Stand-in for ijkplayer's IMediaPlayer (tv.danmaku.ijk.media.player), which no registry serves: the player
// calls the app uses and the listeners it is told through.
package tv.danmaku.ijk.media.player;

import java.io.IOException;

public interface IMediaPlayer {

    void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    void prepareAsync() throws IllegalStateException;

    void start() throws IllegalStateException;

    void stop() throws IllegalStateException;

    void pause() throws IllegalStateException;

    void reset();

    void release();

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    void setAudioStreamType(int streamtype);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }
}
