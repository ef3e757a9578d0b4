package com.landatix.domain.repository.diybook.book;

import com.landatix.domain.entity.bean.diybook.book.BookRes;

import io.reactivex.Flowable;

/**
 * 类描述：书籍资源仓库，如引导图片等等
 */
public interface BookResRepository  {
    /**
     * 书页资源
     *
     * @param resId 资源ID
     * @return
     */
    Flowable<BookRes> bookRes(long resId);

    /**
     * 设置书籍资源
     *
     * @param bookId  书籍ID
     * @param page    页码
     * @param bookRes 资源实体(如名称，URL，扩展参数等)
     * @return 返回资源ID
     */
    Flowable<Long> addBookRes(long bookId, int page, BookRes bookRes);

    /**
     * @param resId 资源ID
     * @return
     */
    Flowable<Boolean> removeBookRes(long resId);
}
