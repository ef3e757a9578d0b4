package com.landatix.domain.repository.diybook.book;

import com.landatix.domain.entity.bean.diybook.book.BookPartRecord;
import com.landatix.domain.entity.bean.diybook.book.BookRecord;
import com.landatix.domain.entity.bean.diybook.book.params.BookPartPostParam;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 类描述：书籍上传仓库
 */
public interface BookUploadRepository {

    /**
     * 发布音频还是图片
     *
     * @param bookPartPostParam 上传参数
     * @return
     */
    Flowable<BookPartRecord> postBookPart(BookPartPostParam bookPartPostParam);

    /**
     * Unlike postBookPart, this posts a list of part params together under one shared
     * seriesName.
     */
    Flowable<BookPartRecord> postBookPartCombination(String seriesName,List<BookPartPostParam> bookPartPostParams);

    /**
     * 发布书籍
     * @return
     */
    Flowable<BookRecord> postBook(long bookId);
}
