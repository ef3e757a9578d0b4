/*
 * Converts books between the domain Book bean and BookModel, with a list form that never returns
 * null. The two single-item methods translate the integer template code and BookTemplateModel in
 * opposite directions.
 */
package com.landatix.musicalstories.diybook.mapper.book

import com.landatix.domain.entity.bean.diybook.book.Book
import com.landatix.musicalstories.diybook.model.BookTemplateModel
import com.landatix.musicalstories.diybook.model.BookType
import com.landatix.musicalstories.diybook.model.book.BookModel
import javax.inject.Inject

class BookDataMapper @Inject constructor() {
    fun transform(books: List<Book>?): List<BookModel> {
        // A null list gives an empty mutable list, not null.
        if (books == null) {
            return mutableListOf()
        }
        return books.map { transform(it) }.toMutableList()
    }

    fun transform(book: Book): BookModel {
        // Only 0 reads as HORIZONTAL, and any other stored code, such as 2, reads as VERTICAL.
        val template = if (book.template == 0) {
            BookTemplateModel.HORIZONTAL
        } else {
            BookTemplateModel.VERTICAL
        }
        return BookModel(
            book.id,
            book.recordId,
            book.name,
            book.subtitle,
            BookType.fromInt(book.type),
            book.dir,
            template,
            book.date
        )
    }

    fun transform(book: BookModel): Book {
        return Book(book.id).apply {
            recordId = book.recordId
            name = book.name
            subtitle = book.subtitle
            type = book.type.value
            // Every non-horizontal template is written as 1, so a stored 2 that is read and saved
            // back becomes 1.
            template = if (book.template == BookTemplateModel.HORIZONTAL) {
                0
            } else {
                1
            }
            dir = book.dir
            date = book.date
        }
    }
}
