/*
 * Row model for a course list item, with checked and favourite flags plus three display strings,
 * each preset to fixed Chinese text.
 */
package com.fenmenix.commonlibrary.bean;

public class VitualData {
    /**
     * This field is public and also has accessors, so code can change it directly without going
     * through the setter.
     */
    public boolean checkedState = false;
    /**
     * The default texts show until a setter replaces them.
     */
    private String courseOder = "第一单元 第一课";
    private String courseName = "夏夜嘉年华";
    private String courseUpdateTime = "1小时54分钟前";
    /**
     * Also public, and starts false like checkedState.
     */
    public boolean favoriteState = false;
    public boolean isCheckedState() {
        return checkedState;
    }

    public void setCheckedState(boolean checkedState) {
        this.checkedState = checkedState;
    }

    public String getCourseOder() {
        return courseOder;
    }

    public void setCourseOder(String courseOder) {
        this.courseOder = courseOder;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseUpdateTime() {
        return courseUpdateTime;
    }

    public void setCourseUpdateTime(String courseUpdateTime) {
        this.courseUpdateTime = courseUpdateTime;
    }

    public boolean isFavoriteState() {
        return favoriteState;
    }

    public void setFavoriteState(boolean favoriteState) {
        this.favoriteState = favoriteState;
    }
}
