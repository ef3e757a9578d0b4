// Stand-in for EpMedia's EpEditor (VideoHandle), a modified local copy of an ffmpeg-based editor that no
// registry serves. No ffmpeg renderer is here, so nothing is rendered: each edit writes its output as a copy
// of its main input and reports success (the video for exec and the mixes and merges: mergeByLc's first
// part, fingerRhythm's take; the audio for clipsAudio), with no clip, drawing, volume or other input
// applied; an input that is missing fails. Listeners are told before the call returns.
package VideoHandle;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class EpEditor {

    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    private EpEditor() {
    }

    public static void exec(EpVideo epVideo, OutputOption outputOption, OnEditorListener onEditorListener) {
        copy(epVideo.getVideoPath(), outputOption.outPath, onEditorListener);
    }

    public static void mergeByLc(Context context, List<EpVideo> epVideos, OutputOption outputOption,
                                 OnEditorListener onEditorListener) {
        String[] otherParts = new String[epVideos.size() - 1];
        for (int i = 1; i < epVideos.size(); i++) {
            otherParts[i - 1] = epVideos.get(i).getVideoPath();
        }
        copy(epVideos.get(0).getVideoPath(), outputOption.outPath, onEditorListener, otherParts);
    }

    public static void mix(String videoPath, String bgmPath, String recordPath, String outPath, float videoVolume,
                           float audioVolume, OnEditorListener onEditorListener) {
        copy(videoPath, outPath, onEditorListener, bgmPath, recordPath);
    }

    public static void clipsAudio(String inPath, String outPath, String start, String duration, float volume,
                                  OnEditorListener onEditorListener) {
        copy(inPath, outPath, onEditorListener);
    }

    public static void videoAudioMerge(String videoPath, String audioPath, String outPath,
                                       OnEditorListener onEditorListener) {
        copy(videoPath, outPath, onEditorListener, audioPath);
    }

    public static void fingerRhythm(String recordPath, String videoPath, String audioPath, String outPath,
                                    float recordVolume, float audioVolume, OnEditorListener onEditorListener) {
        copy(recordPath, outPath, onEditorListener, videoPath, audioPath);
    }

    public static void storyMix(String videoPath, String audioPath, String outPath,
                                OnEditorListener onEditorListener) {
        copy(videoPath, outPath, onEditorListener, audioPath);
    }

    /** Writes the output from the main input, once every other input is there too. */
    private static void copy(String inPath, String outPath, OnEditorListener listener, String... otherInputs) {
        for (String other : otherInputs) {
            if (!new File(other).isFile()) {
                listener.onFailure();
                return;
            }
        }
        try (InputStream in = new FileInputStream(inPath); OutputStream out = new FileOutputStream(outPath)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            new File(outPath).delete();
            listener.onFailure();
            return;
        }
        listener.onProgress(1f);
        listener.onSuccess();
    }
}
