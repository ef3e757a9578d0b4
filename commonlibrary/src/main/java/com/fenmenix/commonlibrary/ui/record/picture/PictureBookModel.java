/*
 * Serializable bean for one picture-book page: its order, duration, image path and whether it
 * already has a recording. Being Serializable, it can be put into an Intent or a Bundle.
 */
package com.fenmenix.commonlibrary.ui.record.picture;

import java.io.Serializable;

/**
 * 绘本的一页：序号、朗读时长和图片路径，以及这一页是否已有录音
 */
public class PictureBookModel implements Serializable {
    private int order;
    private int duration;
    private String img;
    /**
     * Defaults to false, so a newly built page counts as unrecorded until it is set.
     */
    private boolean existsRecord;

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean isExistsRecord() {
        return existsRecord;
    }

    public void setExistsRecord(boolean existsRecord) {
        this.existsRecord = existsRecord;
    }
}
