package com.landatix.domain.repository.diybook.book;

import com.landatix.domain.entity.bean.diybook.book.Book;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 类描述：书籍仓库
 */
public interface BookRepository {
    /**
     * 创作书籍列表
     *
     * @param type 类型 有草稿箱，已发布，审核中，已上架，下架
     * @return
     */
    Flowable<List<Book>> bookList(int type);

    /**
     * 某个类型下的作品
     *
     * @param type 作品类型: 1：草稿箱(奇妙工坊编辑的但是没提交), 2、2.5草稿箱(精灵口袋书编辑的但是没提交) 3: 审核中， 4，5，已上架（含仅自己可见），6下架
     * @return
     */
    Flowable<List<Book>> bookWorkList(int type);


    /**
     * 某个类型下的作品数
     *
     * @param type 作品类型: 1：草稿箱(奇妙工坊编辑的但是没提交), 2、2.5草稿箱(精灵口袋书编辑的但是没提交) 3: 审核中， 4，5，已上架（含仅自己可见），6下架
     * @return
     */
    Flowable<Long> bookWorkCount(int type);

    /**
     * 新增一本书籍
     *
     * @param book 书籍实体，新增的时候，服务器需要的是名称，卷序号，材质
     * @return
     */
    Flowable<Long> createBook(Book book);

    /**
     * 书籍
     *
     * @param bookId          书籍ID
     * @return
     */
    Flowable<Book> book(long bookId);

    /**
     * 通过parentID查找
     *
     * @param parentId 父亲ID
     * @return
     */
    Flowable<Book> bookByParentId(long parentId);

    /**
     * 移除该书籍
     *
     * @param bookId 书籍ID
     * @return
     */
    Flowable<Boolean> removeBook(long bookId);

    /**
     * 获取某个类型的书籍数
     *
     * @param type 作品状态, 1:待编辑 2：待审核 3:未通过 4,5:已上架 6:下架(5=下架由奇妙工坊设置下架，由管理平台直接操作改成仅自己可见，用户可自行操作成上架，如果精灵口袋书端的审核，审核后直接公开)
     *
     * @return
     */
    Flowable<Long> count(int type);

    /**
     *  已存在异边的书籍
     */
    Flowable<List<Long>> diyExistResBooks();

}
