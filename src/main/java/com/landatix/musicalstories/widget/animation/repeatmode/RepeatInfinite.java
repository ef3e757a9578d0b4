/*
 * Cycles through the frame paths endlessly, wrapping any frame index back to the start of the
 * list.
 */
package com.landatix.musicalstories.widget.animation.repeatmode;

import com.landatix.musicalstories.widget.animation.model.PathModel;

import java.util.List;

/**
 * 动画无限循环
 *
 */
public class RepeatInfinite implements RepeatStrategy {

    private List<PathModel> paths;

    @Override
    public void setPaths(List<PathModel> paths) {
        this.paths = paths;
    }

    @Override
    public PathModel getNextFrameResource(int frameIndex) {
        if (paths == null || paths.isEmpty()) {
            return null;
        }
        // Example: with 5 paths, index 12 gives the path at 2; null or empty paths give null
        // instead.
        return paths.get(frameIndex % paths.size());
    }

    @Override
    public int getTotalFrames() {
        return paths == null ? 0 : paths.size();
    }
}
