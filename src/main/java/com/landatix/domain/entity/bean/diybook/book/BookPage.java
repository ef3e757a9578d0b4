/*
 * Mutable page model: the page number is fixed at construction, while the image, resource list,
 * tag list and text are filled in afterwards through setters.
 */
package com.landatix.domain.entity.bean.diybook.book;

import java.util.List;

public class BookPage {

    private final int pageNumber;
    private BookImage img;
    private List<BookRes> res;
    private List<BookTag> tags;
    private BookText text;

    /**
     * Only the page number is set here; img, res, tags and text stay null until their setters run,
     * so readers must handle null.
     */
    public BookPage(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public BookImage getImg() {
        return img;
    }

    public void setImg(BookImage img) {
        this.img = img;
    }

    public List<BookRes> getRes() {
        return res;
    }

    public void setRes(List<BookRes> res) {
        this.res = res;
    }

    public List<BookTag> getTags() {
        return tags;
    }

    public void setTags(List<BookTag> tags) {
        this.tags = tags;
    }

    public BookText getText() {
        return text;
    }

    public void setText(BookText text) {
        this.text = text;
    }

}
