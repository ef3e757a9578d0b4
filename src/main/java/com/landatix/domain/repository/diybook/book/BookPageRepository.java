package com.landatix.domain.repository.diybook.book;

import com.landatix.domain.entity.bean.diybook.book.BookPage;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 类描述：书籍页面仓库
 */
public interface BookPageRepository  {
    /**
     * 书页列表
     *
     * @param bookId 书籍ID
     * @return
     */
    Flowable<List<BookPage>> bookPages(long bookId);

    /**
     * 将作品设置为草稿(代码块中所有信息通过新增的形式产生新的ID)
     *
     * @param originId 从那个书籍copy
     * @return 新书的书页列表
     */
    Flowable<List<BookPage>> copyBook(long originId);
}
