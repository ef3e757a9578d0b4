/*
 * Converts media resource records between the domain BookRes bean and BookResModel, copying id,
 * path, type, duration, size and date unchanged in both directions.
 */
package com.landatix.musicalstories.diybook.mapper.book

import com.landatix.domain.entity.bean.diybook.book.BookRes
import com.landatix.musicalstories.diybook.model.book.BookResModel
import javax.inject.Inject

class BookResDataMapper @Inject constructor() {
    fun transform(diyBookResList: List<BookRes>?): List<BookResModel> {
        // Null input gives an empty mutable list, so callers such as the page mapper need no null
        // check.
        if (diyBookResList == null)
            return mutableListOf()
        return diyBookResList.map { transform(it) }.toMutableList()
    }

    fun transform(diyBookRes: BookRes): BookResModel {
        return BookResModel(
             id = diyBookRes.id,
             path = diyBookRes.path,
             type = diyBookRes.type,
             duration = diyBookRes.duration,
             size = diyBookRes.size,
             date = diyBookRes.date
        )
    }

    fun transform(bookRes: BookResModel): BookRes {
        // The id goes through the constructor, and the remaining fields are assigned one by one.
        val res = BookRes(bookRes.id)
        res.path = bookRes.path
        res.type = bookRes.type
        res.duration = bookRes.duration
        res.size = bookRes.size
        res.date = bookRes.date
        return res
    }
}
