package com.landatix.domain.repository.diybook.book;

import com.landatix.domain.entity.bean.diybook.book.BookTag;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

/**
 * 书籍标签
 */
public interface BookTagRepository  {

    /**
     * 批量保存书籍的分类标签
     */
    Flowable<Boolean> addBookTags(long bookId, Map<Integer, List<BookTag>> bookTagMap);

}
