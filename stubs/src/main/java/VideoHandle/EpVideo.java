// Stand-in for EpMedia's EpVideo (VideoHandle), which no registry serves: a video to edit, with the part to
// keep (start and length in seconds) and the pictures to draw over it.
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

public class EpVideo {

    private final String videoPath;
    private float clipStart;
    private float clipDuration;
    private final List<EpDraw> epDraws = new ArrayList<>();

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public EpVideo clip(float start, float duration) {
        clipStart = start;
        clipDuration = duration;
        return this;
    }

    public EpVideo addDraw(EpDraw epDraw) {
        epDraws.add(epDraw);
        return this;
    }
}
