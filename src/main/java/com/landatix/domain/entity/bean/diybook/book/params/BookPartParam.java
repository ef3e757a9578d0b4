/*
 * Immutable parameter carrying a book id, an int type and an Integer-to-Integer map, all set once
 * in the constructor.
 */
package com.landatix.domain.entity.bean.diybook.book.params;

import java.util.Map;

public class BookPartParam {

    private final long bookId;
    private final int type;
    /**
     * The map is stored by reference, so changes the caller makes to it afterwards show through
     * getParts.
     */
    private final Map<Integer, Integer> parts;

    public BookPartParam(long bookId, int type, Map<Integer, Integer> parts) {
        this.bookId = bookId;
        this.type = type;
        this.parts = parts;
    }

    public long getBookId() {
        return bookId;
    }

    public int getType() {
        return type;
    }

    public Map<Integer, Integer> getParts() {
        return parts;
    }

}
