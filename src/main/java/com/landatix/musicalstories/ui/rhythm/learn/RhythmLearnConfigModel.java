package com.landatix.musicalstories.ui.rhythm.learn;

/**
 * One part of a rhythm lesson, from a "[mm:ss.SSS-mm:ss.SSS]text" line of its config: its index,
 * start and end in milliseconds and its text.
 */
public class RhythmLearnConfigModel {

    private int index;

    private int startTime;

    private int endTime;

    private String content;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "RhythmLearnConfigModel{index=" + index + ", startTime=" + startTime
                + ", endTime=" + endTime + ", content='" + content + "'}";
    }
}
