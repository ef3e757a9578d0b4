/*
 * Serializable record of one recorded segment, holding its position, duration, file paths and a
 * selection flag, so it can be put in a Bundle or Intent extra.
 */
package com.fenmenix.commonlibrary.bean;

import java.io.Serializable;
/**
 * MV录制的一个片段：序号、时长与各文件路径
 */
public class RecordFilePath implements Serializable {
    /**
     * Segment position; nothing here keeps the values unique or ordered.
     */
    private int order;
    private String mp4;
    /**
     * Kept as a String, so callers must parse it before doing arithmetic.
     */
    private String duration;
    private String mp3;
    private String mp44;
    private String bgm;
    /**
     * Selection flag not tied to any file; it defaults to false.
     */
    private boolean selected;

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

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getMp3() {
        return mp3;
    }

    public void setMp3(String mp3) {
        this.mp3 = mp3;
    }

    public String getMp44() {
        return mp44;
    }

    public void setMp44(String mp44) {
        this.mp44 = mp44;
    }

    public String getBgm() {
        return bgm;
    }

    public void setBgm(String bgm) {
        this.bgm = bgm;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
