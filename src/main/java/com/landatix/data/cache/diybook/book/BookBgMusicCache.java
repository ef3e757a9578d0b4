/*
 * Reads, saves and deletes the background music for a book project, either by the music record's
 * own id or by its book id.
 */
package com.landatix.data.cache.diybook.book;

import com.landatix.data.db.bean.DiyBookBgMusicEntity;

import io.reactivex.Flowable;

/**
 * 课本项目背景音乐缓存接口
 *
 */
public interface BookBgMusicCache {


    /**
     * 根据项目id查询背景音乐
     *
     * @return 背景音乐项目
     */
    DiyBookBgMusicEntity getBookBgMusic(long id);

    DiyBookBgMusicEntity getBookBgMusicByBookId(long bookId);

    Flowable<Long> saveBookBgMusic(DiyBookBgMusicEntity bgMusicEntity);

    /**
     * 根据项目id删除背景音乐
     *
     * @return 删除结果
     */
    boolean deleteBookBgMusic(long id);
}
