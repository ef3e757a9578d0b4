/*
 * Carries one news item's ids, texts, image addresses, publish time and count, and turns it into a
 * Parcel and back field by field. writeToParcel writes two longs, two strings, an int flag, two
 * strings, a long and an int. createFromParcel passes constructor arguments in that same order,
 * and Kotlin evaluates them left to right.
 */
package com.landatix.base.model.book.news

import android.os.Parcel
import android.os.Parcelable

// 新闻模型
data class NewsModel(
    val id: Long,
    val deptId: Long,
    val title: String?,
    val subtitle: String?,
    val top: Boolean,
    val imgUrl1: String?,
    val imgUrl2: String?,
    val publishTime: Long,
    val num: Int

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsModel> = object : Parcelable.Creator<NewsModel> {
            override fun createFromParcel(parcel: Parcel): NewsModel {
                return NewsModel(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()!=0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<NewsModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(deptId)
        // writeString accepts null and readString returns it, so the nullable text and image
        // fields round-trip as null.
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeInt((if (top) 1 else 0))
        parcel.writeString(imgUrl1)
        parcel.writeString(imgUrl2)
        parcel.writeLong(publishTime)
        parcel.writeInt(num)

    }
}
