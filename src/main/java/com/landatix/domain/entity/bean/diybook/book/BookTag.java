/*
 * Holds a tag's text, an x and y position given as floats, and an int direction, all settable with
 * no checks.
 */
package com.landatix.domain.entity.bean.diybook.book;

/**
 * 绘本页的标签
 */
public class BookTag {

    /**
     * percentX and percentY are not clamped, so any value is stored unchanged, negatives included.
     * This class does not fix whether they run from 0 to 1 or from 0 to 100.
     */
    private float percentX;
    private float percentY;
    private String text;
    /**
     * direction is a bare int with no constants defined here.
     */
    private int direction;

    public float getPercentX() {
        return percentX;
    }

    public void setPercentX(float percentX) {
        this.percentX = percentX;
    }

    public float getPercentY() {
        return percentY;
    }

    public void setPercentY(float percentY) {
        this.percentY = percentY;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }
}
