/*
 * Immutable value pairing an image string with its float width and height; all three are fixed in
 * the constructor and never change afterwards.
 */
package com.landatix.domain.entity.bean.diybook.book;

public class BookImage {

    private final String img;
    private final float width;
    private final float height;

    public BookImage(String img, float width, float height) {
        this.img = img;
        this.width = width;
        this.height = height;
    }

    public String getImg() {
        return img;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

}
