// Stand-in for EpMedia's VideoUitls (Jni), which no registry serves: a media file's duration in microseconds,
// read from an MP4 file's movie header (moov/mvhd: its timescale and duration, version 0 or 1); a file with
// none (an mp3) is asked of the host's MediaMetadataRetriever (0 when it can't be read).
package Jni;

import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

public class VideoUitls {

    public static long getDuration(String url) {
        long duration = movieHeaderDuration(url);
        if (duration >= 0) {
            return duration;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url);
            String metadata = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return metadata == null ? 0 : Long.parseLong(metadata) * 1000;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** The duration in the MP4 boxes moov/mvhd in microseconds, or -1 when the file has no such box. */
    private static long movieHeaderDuration(String path) {
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            long end = file.length();
            long pos = 0;
            while (pos + 8 <= end) {
                file.seek(pos);
                long size = file.readInt() & 0xffffffffL;
                byte[] name = new byte[4];
                file.readFully(name);
                String type = new String(name, StandardCharsets.US_ASCII);
                int header = 8;
                if (size == 1) {
                    size = file.readLong();
                    header = 16;
                } else if (size == 0) {
                    size = end - pos;
                }
                if (size < header) {
                    return -1;
                }
                if (type.equals("moov")) {
                    // the movie box's own boxes
                    end = pos + size;
                    pos += header;
                } else if (type.equals("mvhd")) {
                    int version = file.readUnsignedByte();
                    file.skipBytes(3 + (version == 1 ? 16 : 8));
                    long timescale = file.readInt() & 0xffffffffL;
                    long duration = version == 1 ? file.readLong() : file.readInt() & 0xffffffffL;
                    return timescale == 0 ? 0 : duration * 1000000 / timescale;
                } else {
                    pos += size;
                }
            }
        } catch (IOException e) {
            return -1;
        }
        return -1;
    }
}
