/*
 * Plays the frame path list a fixed number of times, then reports that no further frames exist.
 */
package com.landatix.musicalstories.widget.animation.repeatmode;

import com.landatix.musicalstories.widget.animation.model.PathModel;

import java.util.List;

/**
 * 自定义动画循环次数
 *
 */
public class RepeatNum implements RepeatStrategy {

    private int num;

    private List<PathModel> paths;

    public RepeatNum(int num) {
        this.num = num;
    }

    @Override
    public void setPaths(List<PathModel> paths) {
        this.paths = paths;
    }

    @Override
    public PathModel getNextFrameResource(int frameIndex) {
        // Example: num 2 with 3 paths allows indices 0 to 5; index 4 maps to path 1, and index 6
        // returns null.
        int maxFrames = num * paths.size();
        if (frameIndex >= maxFrames) {
            return null;
        }
        return paths.get(frameIndex % paths.size());
    }

    @Override
    public int getTotalFrames() {
        return paths.size();
    }
}
