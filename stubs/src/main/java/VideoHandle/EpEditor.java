// Stand-in for EpMedia's EpEditor (VideoHandle), a modified local copy of an ffmpeg-based editor that no
// registry serves. No ffmpeg renderer is here: an edit that only copies (one unedited video merged into the
// output) copies the file and succeeds; every edit that needs the renderer (clip, draw, merge of several
// videos, mixing audio and video) reports failure to its listener. Listeners are told before the call returns.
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
        if (epVideo.hasEdits()) {
            onEditorListener.onFailure();
        } else {
            copy(epVideo.getVideoPath(), outputOption.outPath, onEditorListener);
        }
    }

    public static void mergeByLc(Context context, List<EpVideo> epVideos, OutputOption outputOption,
                                 OnEditorListener onEditorListener) {
        if (epVideos.size() == 1 && !epVideos.get(0).hasEdits()) {
            copy(epVideos.get(0).getVideoPath(), outputOption.outPath, onEditorListener);
        } else {
            onEditorListener.onFailure();
        }
    }

    public static void mix(String videoPath, String bgmPath, String recordPath, String outPath, float videoVolume,
                           float audioVolume, OnEditorListener onEditorListener) {
        onEditorListener.onFailure();
    }

    public static void clipsAudio(String inPath, String outPath, String start, String duration, float volume,
                                  OnEditorListener onEditorListener) {
        onEditorListener.onFailure();
    }

    public static void videoAudioMerge(String videoPath, String audioPath, String outPath,
                                       OnEditorListener onEditorListener) {
        onEditorListener.onFailure();
    }

    public static void fingerRhythm(String recordPath, String videoPath, String audioPath, String outPath,
                                    float recordVolume, float audioVolume, OnEditorListener onEditorListener) {
        onEditorListener.onFailure();
    }

    public static void storyMix(String videoPath, String audioPath, String outPath,
                                OnEditorListener onEditorListener) {
        onEditorListener.onFailure();
    }

    private static void copy(String inPath, String outPath, OnEditorListener listener) {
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
