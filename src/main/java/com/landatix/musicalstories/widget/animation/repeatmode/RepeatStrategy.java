/*
 * Chooses the frame path to show for a given index and reports the frame count.
 */
package com.landatix.musicalstories.widget.animation.repeatmode;

import com.landatix.musicalstories.widget.animation.model.PathModel;

import java.util.List;

/**
 * 动画循环策略
 *
 */
public interface RepeatStrategy {
    void setPaths(List<PathModel> paths);
    PathModel getNextFrameResource(int nextFrameIndex);
    int getTotalFrames();
}
