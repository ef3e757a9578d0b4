package com.landatix.data.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class RecognitionHistory {
    @Id
    private Long id;//id
    private String image;//图片url
    private String yearMonthDay;//年月日
    private long date;//日期

    public RecognitionHistory(Long id, String image, String yearMonthDay, long date) {
        this.id = id;
        this.image = image;
        this.yearMonthDay = yearMonthDay;
        this.date = date;
    }

    @Generated(hash = 842628218)
    public RecognitionHistory() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getYearMonthDay() {
        return this.yearMonthDay;
    }

    public void setYearMonthDay(String yearMonthDay) {
        this.yearMonthDay = yearMonthDay;
    }

    public long getDate() {
        return this.date;
    }

    public void setDate(long date) {
        this.date = date;
    }



}
