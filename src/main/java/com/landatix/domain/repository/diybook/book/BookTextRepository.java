package com.landatix.domain.repository.diybook.book;

import com.landatix.domain.entity.bean.diybook.book.BookText;

import io.reactivex.Flowable;

/**
 * 类描述：书籍文字仓库
 */
public interface BookTextRepository {
    /**
     * 单页文字
     *
     * @param textId 文字ID
     * @return
     */
    Flowable<BookText> bookText(long textId);

    /**
     * 设置书籍文字
     *
     * @param bookId 书籍ID
     * @param text   书籍文字
     * @return 返回文字ID
     */
    Flowable<Long> addBookText(long bookId, int page, String text);

    /**
     * 移除书籍文字
     *
     * @param textId 文字ID
     * @return
     */
    Flowable<Boolean> removeBookText(long textId);
}
