package com.landatix.musicalstories.widget.video;

/**
 * One segment of a story as StoryConnectPlayerVideo plays it: the segment number, the video file
 * and the image its cover is taken from.
 */
public class VideoModel {

    private int index;
    private String path;
    private String imagePath;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
