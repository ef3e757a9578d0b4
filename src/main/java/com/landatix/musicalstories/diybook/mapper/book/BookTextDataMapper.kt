/*
 * Maps a domain BookText to a BookTextModel by copying id and text, and BookPageDataMapper calls
 * it for non-null page text.
 */
package com.landatix.musicalstories.diybook.mapper.book

import com.landatix.domain.entity.bean.diybook.book.BookText
import com.landatix.musicalstories.diybook.model.book.BookTextModel
import javax.inject.Inject

class BookTextDataMapper @Inject constructor() {

    fun transform(diyBookText: BookText): BookTextModel {
        return BookTextModel(
            id = diyBookText.id,
            text = diyBookText.text
        )
    }
}
