/*
 * Stores one history row as plain fields, each returned exactly as last set.
 */
package com.landatix.musicalstories.model;


/**
 * A past recognition, mapped from RecognitionHistoryEntity.
 */
public class RecognitionHistoryModel extends BaseModel {

    private long id;
    private String image;
    /**
     * The date is held twice, as a String and as a long; setting one never updates the other, so
     * whoever fills the model must keep them in step.
     */
    private String yearMonthDay;
    private long date;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getYearMonthDay() {
        return yearMonthDay;
    }

    public void setYearMonthDay(String yearMonthDay) {
        this.yearMonthDay = yearMonthDay;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
