/*
 * Plain serializable holder for one story segment, with only getters and setters and no checks, so
 * the order, paths and duration text are stored exactly as given. Being Serializable lets a whole
 * segment travel in an Intent or a Bundle.
 */
package com.fenmenix.commonlibrary.ui.record.story;

import java.io.Serializable;

/**
 * 故事的一段：序号、视频和音频路径、时长（分:秒），以及这一段是否已有录音
 */
public class StoryModel implements Serializable {
    private int order;
    private String mp4;
    private String mp3;
    /**
     * Kept as display text rather than a number, so nothing here parses or validates it.
     */
    private String duration;
    private boolean existsRecord;

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getMp4() {
        return mp4;
    }

    public void setMp4(String mp4) {
        this.mp4 = mp4;
    }

    public String getMp3() {
        return mp3;
    }

    public void setMp3(String mp3) {
        this.mp3 = mp3;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public boolean isExistsRecord() {
        return existsRecord;
    }

    public void setExistsRecord(boolean existsRecord) {
        this.existsRecord = existsRecord;
    }
}
