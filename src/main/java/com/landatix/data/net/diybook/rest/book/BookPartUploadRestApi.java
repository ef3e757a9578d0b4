/*
 * Declares the upload operations for book parts: one posts a single part, the other posts several
 * parts together under a series name, and each returns a Flowable that emits the resulting part
 * record.
 */
package com.landatix.data.net.diybook.rest.book;

import com.landatix.data.db.bean.DiyBookPartRecordEntity;
import com.landatix.domain.entity.bean.diybook.book.params.BookPartPostParam;

import io.reactivex.Flowable;

import java.util.List;

public interface BookPartUploadRestApi {
    /**
     * 上传书页块信息
     *
     * @param bookPartPostParam
     */
    Flowable<DiyBookPartRecordEntity> postBookPart(BookPartPostParam bookPartPostParam);


    /**
     * 分享组合书页信息
     *
     * @param seriesName     系列名称
     * @param bookPartPostParams BookPartPostParam列表
     */
    Flowable<DiyBookPartRecordEntity> postBookPartCombination(String seriesName, List<BookPartPostParam> bookPartPostParams);

}
