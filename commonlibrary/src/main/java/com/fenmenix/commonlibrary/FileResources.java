/*
 * Plain data holder pairing an image sort number with a sound file path and a duration; its
 * getters and setters only store and return these values, with no checks.
 */
package com.fenmenix.commonlibrary;

public class FileResources {

    private int imageSort;
    private String soundFilePath;
    private int fileDuration;

    public int getImageSort() {
        return imageSort;
    }

    public void setImageSort(int imageSort) {
        this.imageSort = imageSort;
    }

    public String getSoundFilePath() {
        return soundFilePath;
    }

    public void setSoundFilePath(String soundFilePath) {
        this.soundFilePath = soundFilePath;
    }

    public int getFileDuration() {
        return fileDuration;
    }

    public void setFileDuration(int fileDuration) {
        this.fileDuration = fileDuration;
    }
}
