/*
 * Bundles a Book, its list of BookPage objects and an optional BookBgMusic into one holder whose
 * three references are final and have no setters.
 */
package com.landatix.domain.entity.bean.diybook.book;

import java.util.List;

/**
 * 绘本详情：绘本、绘本页及背景音乐（没有背景音乐时为null）
 */
public class BookDetailBusiness {

    private final Book book;
    /**
     * The list reference is final, but the list itself is not copied. Its contents can still
     * change through the caller's own reference.
     */
    private final List<BookPage> pages;
    private final BookBgMusic bgMusic;

    /**
     * Delegates with a null music, so getBgMusic returns null for objects built through this
     * constructor.
     */
    public BookDetailBusiness(Book book, List<BookPage> pages) {
        this(book, pages, null);
    }

    public BookDetailBusiness(Book book, List<BookPage> pages, BookBgMusic bgMusic) {
        this.book = book;
        this.pages = pages;
        this.bgMusic = bgMusic;
    }

    public Book getBook() {
        return book;
    }

    public List<BookPage> getPages() {
        return pages;
    }

    public BookBgMusic getBgMusic() {
        return bgMusic;
    }
}
