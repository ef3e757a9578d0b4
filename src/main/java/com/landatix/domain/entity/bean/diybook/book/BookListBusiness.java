/*
 * Immutable holder that returns a list of Book objects alongside a list of book ids, both stored
 * by reference exactly as passed to the constructor.
 */
package com.landatix.domain.entity.bean.diybook.book;

import java.util.List;

public class BookListBusiness {

    private final List<Book> books;
    private final List<Long> existMediaBookIds;

    public BookListBusiness(List<Book> books, List<Long> existMediaBookIds) {
        this.books = books;
        this.existMediaBookIds = existMediaBookIds;
    }

    public List<Book> getBooks() {
        return this.books;
    }

    public List<Long> getExistMediaBookIds() {
        return this.existMediaBookIds;
    }

}
