/*
 * Converts page tags between the domain BookTag and BookTagModel, each with a percent position,
 * text and direction. The transformDiyBookTag methods go from model to bean, and both list forms
 * return an empty mutable list for null.
 */
package com.landatix.musicalstories.diybook.mapper.book

import com.landatix.domain.entity.bean.diybook.book.BookTag
import com.landatix.musicalstories.diybook.model.book.BookTagModel
import javax.inject.Inject

class BookTagDataMapper @Inject constructor() {
    fun transform(tags: List<BookTag>?): MutableList<BookTagModel> {
        if (tags == null) {
            return mutableListOf()
        }
        return tags.map { transform(it) }.toMutableList()
    }

    fun transform(diyBookTag: BookTag): BookTagModel {

        return BookTagModel(
            percentX = diyBookTag.percentX,
            percentY = diyBookTag.percentY,
            text = diyBookTag.text,
            direction = diyBookTag.direction
        )
    }

    fun transformDiyBookTag(bookTags: List<BookTagModel>?): MutableList<BookTag> {
        if (bookTags == null) {
            return mutableListOf()
        }
        return bookTags.map { transformDiyBookTag(it) }.toMutableList()
    }

    fun transformDiyBookTag(bookTag: BookTagModel): BookTag {
        // The bean is created empty and filled by setters, unlike the other mappers here, which
        // pass an id.
        val diyBookTag = BookTag()
        diyBookTag.percentX = bookTag.percentX
        diyBookTag.percentY = bookTag.percentY
        // toString is called on the model's text so that the bean stores a plain string.
        diyBookTag.text = bookTag.text.toString()
        diyBookTag.direction = bookTag.direction
        return diyBookTag

    }
}
