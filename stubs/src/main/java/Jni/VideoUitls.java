// Stand-in for EpMedia's VideoUitls (Jni), which no registry serves: a media file's duration in microseconds,
// read with the host's MediaMetadataRetriever (0 when it can't be read).
package Jni;

import android.media.MediaMetadataRetriever;

public class VideoUitls {

    public static long getDuration(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration) * 1000;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
