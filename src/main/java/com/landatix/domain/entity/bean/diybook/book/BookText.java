/*
 * Immutable pair of a nullable Long id and a text string, both fixed by the constructor.
 */
package com.landatix.domain.entity.bean.diybook.book;

/**
 * 绘本页的文字
 */
public class BookText {

    private final Long id;
    /**
     * There are no setters, so changing the text means building a new instance.
     */
    private final String text;

    public BookText(Long id, String text) {
        this.id = id;
        this.text = text;
    }

    public Long getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
