package com.landatix.data.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ThemeStateEntity {
    @Id
    private Long themeId;
    private int state;
    private long payDate;
    private long endDate;

    public ThemeStateEntity(Long themeId, int state, long payDate, long endDate) {
        this.themeId = themeId;
        this.state = state;
        this.payDate = payDate;
        this.endDate = endDate;
    }

    @Generated(hash = 1989706455)
    public ThemeStateEntity() {
    }

    public Long getThemeId() {
        return this.themeId;
    }

    public void setThemeId(Long themeId) {
        this.themeId = themeId;
    }

    public int getState() {
        return this.state;
    }

    public void setState(int state) {
        this.state = state;
    }


    public long getPayDate() {
        return this.payDate;
    }


    public void setPayDate(long payDate) {
        this.payDate = payDate;
    }


    public long getEndDate() {
        return this.endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

}
