package com.landatix.data.repository.diybook.book.datasource.book;

import com.landatix.data.db.bean.DiyBookEntity;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 书夹-数据仓库
 *
 */
public interface BookDataStore {

    /**
     * 添加书
     *
     * @param diyBookEntity 书
     * @return 书ID
     */
    Flowable<Long> createBook(DiyBookEntity diyBookEntity);

    /**
     * 书-list
     *
     * @return {@link List< DiyBookEntity >}
     */
    Flowable<List<DiyBookEntity>> bookList(int type);

    /**
     * 书作品-list
     *
     * @return {@link List< DiyBookEntity >}
     */
    Flowable<List<DiyBookEntity>> bookWorkList(int recordFilter);

    /**
     * 书-数量
     *
     * @return 个数
     */
    Flowable<Long> bookCount(int type);

    /**
     * 书作品-数量
     */
    Flowable<Long> bookWorkCount(int recordFilter);

    /**
     * 获取存在资源的书list
     *
     * @return {@link List<Long>}
     */
    Flowable<List<Long>> existResBooks();

    /**
     * 书
     *
     * @param bookId 书ID
     * @return {@link DiyBookEntity}
     */
    Flowable<DiyBookEntity> book(long bookId);

    /**
     * 书
     *
     * @param parentId 关联ID
     * @return {@link DiyBookEntity}
     */
    Flowable<DiyBookEntity> bookByParentId(long parentId);

    /**
     * 删除书
     * @param bookId 书ID
     */
    Flowable<Boolean> removeBook(long bookId);
}
