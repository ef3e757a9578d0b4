/*
 * Holds one published record with its template, comment counts, score and creator, and writes it
 * to and reads it from a Parcel. The constructor and writeToParcel share one fixed field order: a
 * long, two strings, the template by name, three longs, a float, and then the creator through
 * WorkUserModel.CREATOR.
 */
package com.landatix.musicalstories.diybook.model.work

import android.os.Parcel
import android.os.Parcelable
import com.landatix.musicalstories.diybook.model.BookTemplateModel

data class WorkChildModel(
    val recordId: Long,
    val recordName: String,
    val url: String,
    val template: BookTemplateModel,
    val publishTime: Long,
    val publishCommentCount: Long,
    val normalCommentCount: Long,
    val score: Float,
    val creator: WorkUserModel
) : Parcelable {
    /**
     * Reads fields in writeToParcel order. A null recordName or url makes !! throw, and a template
     * name with no matching constant makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        BookTemplateModel.valueOf(parcel.readString()!!),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readFloat(),
        WorkUserModel.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(recordId)
        parcel.writeString(recordName)
        parcel.writeString(url)
        parcel.writeString(template.name)
        parcel.writeLong(publishTime)
        parcel.writeLong(publishCommentCount)
        parcel.writeLong(normalCommentCount)
        // The score is written as a float and read back with readFloat.
        parcel.writeFloat(score)
        // The creator is written last, so its fields follow the score in the parcel.
        creator.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkChildModel> {
        override fun createFromParcel(parcel: Parcel): WorkChildModel {
            return WorkChildModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<WorkChildModel?> {
            return arrayOfNulls(size)
        }
    }
}
