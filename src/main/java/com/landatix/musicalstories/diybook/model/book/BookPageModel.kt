/*
 * Parcels one page: its number, its image, optional lists of res and tag models, and optional
 * text. Each optional part is preceded by an int flag, and each list also by its size. This lets
 * createFromParcel tell an absent list (null) from an empty one. Nested models write and read
 * themselves, so the read order must mirror writeToParcel exactly.
 */
package com.landatix.musicalstories.diybook.model.book

import android.os.Parcel
import android.os.Parcelable

data class BookPageModel(
    var pageNumber: Int,
    var image: BookImageModel,
    var res: MutableList<BookResModel>?,
    var tags: MutableList<BookTagModel>?,
    var text: BookTextModel?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.pageNumber)
        this.image.writeToParcel(parcel, 0)
        // For res = [a, b] this writes 1, 2, then a and b. For res = null it writes only 0, and an
        // empty list writes 1, 0 and is read back as an empty list.
        this.res?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach { it.writeToParcel(parcel,0) }
        }?:kotlin.run { parcel.writeInt(0) }
        this.tags?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach { it.writeToParcel(parcel,0) }
        }?:kotlin.run { parcel.writeInt(0) }
        this.text?.run {
            parcel.writeInt(1)
            writeToParcel(parcel,0)
        }?:kotlin.run { parcel.writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookPageModel> {
        override fun createFromParcel(parcel: Parcel): BookPageModel {
            return BookPageModel(
                pageNumber = parcel.readInt(),
                image = BookImageModel.CREATOR.createFromParcel(parcel),
                res = if (parcel.readInt()!=0){
                    arrayListOf<BookResModel>().also { list ->
                        val size = parcel.readInt()
                        for (index in 0 until size){
                            list.add(BookResModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                }else{
                    null
                },
                tags = if (parcel.readInt()!=0){
                    arrayListOf<BookTagModel>().also { list ->
                        for (index in 0 until parcel.readInt()){
                            list.add(BookTagModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                }else{
                    null
                },
                text = if (parcel.readInt()!=0){
                    BookTextModel.CREATOR.createFromParcel(parcel)
                }else{
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<BookPageModel?> {
            return arrayOfNulls(size)
        }
    }
}
