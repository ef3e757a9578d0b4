/*
 * Builds a BookPageModel from a domain BookPage. It passes resources, tags and text to the
 * injected res, tag and text mappers and copies the page image itself. Only the domain-to-model
 * direction exists here.
 */
package com.landatix.musicalstories.diybook.mapper.book

import com.landatix.domain.entity.bean.diybook.book.BookImage
import com.landatix.domain.entity.bean.diybook.book.BookPage
import com.landatix.musicalstories.diybook.model.book.BookImageModel
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import javax.inject.Inject

class BookPageDataMapper @Inject constructor(
    private val bookResMapper: BookResDataMapper,
    private val bookTagMapper: BookTagDataMapper,
    private val bookTextMapper: BookTextDataMapper
) {
    fun transform(bookPages: List<BookPage>?): List<BookPageModel> {
        if (bookPages == null)
            return mutableListOf()
        return bookPages.map { transform(it) }.toMutableList()
    }

    fun transform(bookPage: BookPage): BookPageModel {
        return BookPageModel(
            pageNumber = bookPage.pageNumber,
            image = createBookImage(bookPage.img),
            res = bookResMapper.transform(bookPage.res).toMutableList(),
            tags = bookTagMapper.transform(bookPage.tags),
            text = if (bookPage.text != null) {
                bookTextMapper.transform(bookPage.text)
            } else {
                null
            }
        )
    }

    private fun createBookImage(img: BookImage): BookImageModel {
        return BookImageModel(
            img = img.img,
            width = img.width,
            height = img.height
        )
    }
}
