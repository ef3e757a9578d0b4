/*
 * Immutable result that pairs a WorkCount with one of two payloads. The constructor used decides
 * which list fields are filled and which stay null, so readers must test the getters for null to
 * know which form they hold.
 */
package com.landatix.domain.entity.bean.diybook.work;

import com.landatix.domain.entity.bean.diybook.book.Book;

import java.util.List;

/**
 * 作品列表：作品数统计，加上网络作品列表或本地绘本列表（及有音视频资源的绘本id）
 */
public class WorkListBusiness {

    private final WorkCount workCount;
    private final List<Work> works;
    private final List<Book> books;
    private final List<Long> existMediaBookIds;

    /**
     * Book-list form: works is always null here, so getWorks returns null for this form.
     */
    public WorkListBusiness(WorkCount workCount, List<Book> books, List<Long> existMediaBookIds) {
        this.workCount = workCount;
        this.works = null;
        this.books = books;
        this.existMediaBookIds = existMediaBookIds;
    }

    /**
     * Work-list form: books and existMediaBookIds are always null here.
     */
    public WorkListBusiness(WorkCount workCount, List<Work> works) {
        this.workCount = workCount;
        this.works = works;
        this.books = null;
        this.existMediaBookIds = null;
    }

    public WorkCount getWorkCount() {
        return workCount;
    }

    public List<Work> getWorks() {
        return works;
    }

    public List<Book> getBooks() {
        return books;
    }

    public List<Long> getExistMediaBookIds() {
        return existMediaBookIds;
    }
}
