package com.landatix.domain.repository.diybook.book;

import com.landatix.domain.entity.bean.diybook.book.BookBgMusic;

import io.reactivex.Flowable;

/**
 * 类描述：书籍配乐仓库
 */
public interface BookBgMusicRepository {
    /**
     * 书籍配乐
     *
     * @param bookId 书籍ID
     * @return
     */
    Flowable<BookBgMusic> bookBgMusicByBookId(long bookId);

    /**
     * 书籍配乐
     *
     * @param id 音乐ID
     * @return
     */
    Flowable<BookBgMusic> bookBgMusic(long id);

    /**
     * 设置书籍配乐
     *
     * @param bookId     书籍ID
     * @param bookBgMusic 配乐实体
     * @return 配乐ID
     */
    Flowable<Long> addBookBgMusic(long bookId, BookBgMusic bookBgMusic);

    /**
     * 取消书籍配乐
     * @param bookBgMusicId 配乐ID
     *
     * @return
     */
    Flowable<Boolean> removeBookBgMusic(long bookBgMusicId);
}
