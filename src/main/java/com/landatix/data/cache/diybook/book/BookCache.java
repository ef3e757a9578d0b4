package com.landatix.data.cache.diybook.book;

import com.landatix.data.db.bean.DiyBookEntity;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 课本项目缓存接口
 *
 */
public interface BookCache {
    /**
     * 获取课本项目列表
     *
     * @param type 课本项目类型
     * @return DiyBookEntity列表
     */
    List<DiyBookEntity> getBookList(int type);

    /**
     * 获取课本项目
     *
     * @param bookId 课本项目id
     * @return DiyBookEntity
     */
    DiyBookEntity getBook(long bookId);

    /**
     * 通过父项目id获取课本项目
     */
    DiyBookEntity getBookByParentId(long parentId);

    /**
     * 获取课本项目总数
     */
    long getBookCount(int bookType);

    /**
     * 获取工作课本项目发布
     *
     * @return DiyBookEntity列表
     */
    List<DiyBookEntity> getBookWorkList(int recordFilter);

    /**
     * 获取课本工程存在的下载资源列表
     *
     * @return 课本项目id列表
     */
    List<Long> getExistResBookList();

    /**
     * 保存课本项目
     */
    Flowable<Long> saveBook(DiyBookEntity diyBook);


    /**
     * 删除课本项目
     */
    boolean deleteBook(long bookId);

    /**
     * 获取作品总数
     */
    long bookWorkCount(int recordFilter);

}
