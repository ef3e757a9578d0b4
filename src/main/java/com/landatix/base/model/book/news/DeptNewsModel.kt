/*
 * Pairs a department with its news items and parcels them as the department followed by a
 * count-prefixed run of NewsModel records. The reader takes the count, pre-sizes the list, then
 * calls NewsModel.CREATOR that many times.
 */
package com.landatix.base.model.book.news

import android.os.Parcel
import android.os.Parcelable
import com.landatix.base.model.dept.DeptModel

data class DeptNewsModel(
    val dept: DeptModel,
    val newsList: List<NewsModel>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeptNewsModel> = object : Parcelable.Creator<DeptNewsModel> {
            override fun createFromParcel(parcel: Parcel): DeptNewsModel {
                val dept = DeptModel.CREATOR.createFromParcel(parcel)

                // A count of 0 skips the loop and yields an empty list; a count of 3 reads three
                // consecutive news records.
                val newsSize = parcel.readInt()
                val newsList: MutableList<NewsModel> = ArrayList(newsSize)
                for (i in 0 until newsSize) {
                    newsList.add(NewsModel.CREATOR.createFromParcel(parcel))
                }

                return DeptNewsModel(dept, newsList)
            }

            override fun newArray(size: Int): Array<DeptNewsModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        dept.writeToParcel(parcel, 0)

        // The size must be written before the items, since the reader has no other way to tell
        // where the list ends.
        parcel.writeInt(newsList.size)
        for (news in newsList) {
            news.writeToParcel(parcel, 0)
        }
    }
}
