/*
 * Plain mutable record of a theme id, an int state code and two long date values, one for payment
 * and one for the end.
 */
package com.landatix.domain.entity.bean.state;

/**
 * 主题状态信息
 */
public class ThemeState {

    /**
     * There is no constructor, so a fresh instance reads 0 in every field until its setters are
     * called.
     */
    private long themeId;
    private int state;
    private long payDate;
    private long endDate;

    public long getThemeId() {
        return themeId;
    }

    public void setThemeId(long themeId) {
        this.themeId = themeId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getPayDate() {
        return payDate;
    }

    public void setPayDate(long payDate) {
        this.payDate = payDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }
}
