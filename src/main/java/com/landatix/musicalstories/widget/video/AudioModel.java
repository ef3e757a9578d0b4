package com.landatix.musicalstories.widget.video;

/**
 * One page of a recorded picture book as PictureAllTryPlayerAudio plays it: the page number, the
 * recorded audio file and the page picture.
 */
public class AudioModel {

    private int index;
    private String path;
    private String image;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
