/*
 * Bundles a book, its optional background music and its ordered pages into one Parcel payload. The
 * book goes first, then a music flag with the music, then a page count and each page. Reading
 * delegates to each model's CREATOR in that same order, so any change to a nested layout shifts
 * every value after it.
 */
package com.landatix.musicalstories.diybook.model.book

import android.os.Parcel
import android.os.Parcelable

data class BookDetailModel(
    val book: BookModel,
    val bookBgMusic: BookBgMusicModel?,
    val pages: List<BookPageModel>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        book.writeToParcel(parcel, 0)
        // run returns Unit, which is non-null, so the elvis branch runs only when bookBgMusic is
        // null.
        bookBgMusic?.run {
            parcel.writeInt(1)
            bookBgMusic.writeToParcel(parcel, 0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeInt(pages.size)
        for (page in pages) {
            page.writeToParcel(parcel, 0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookDetailModel> {
        override fun createFromParcel(parcel: Parcel): BookDetailModel {
            return BookDetailModel(
                book = BookModel.CREATOR.createFromParcel(parcel),
                bookBgMusic = if (parcel.readInt() != 0) {
                    BookBgMusicModel.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                pages = arrayListOf<BookPageModel>().also { list ->
                    for (index in 0 until parcel.readInt()) {
                        list.add(BookPageModel.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<BookDetailModel?> {
            return arrayOfNulls(size)
        }
    }

}
