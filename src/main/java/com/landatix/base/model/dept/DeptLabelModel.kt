/*
 * Immutable label attached to a school, made Parcelable by hand so it can travel inside Android
 * Parcels, including nested in DeptModel. writeToParcel and CREATOR.createFromParcel must handle
 * fields in the same order: id, then the five strings. Changing one side without the other
 * misreads every later value.
 */
package com.landatix.base.model.dept

import android.os.Parcel
import android.os.Parcelable

/**
 * 学校标签
 */
data class DeptLabelModel(
    val id: Long,
    val name: String,
    /**
     * 文字颜色，如 #2d72fa
     */
    val fontColor: String,
    /**
     * 背景颜色，如 #2d72fa
     */
    val bgColor: String,
    val icon: String,
    val comment: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(this@DeptLabelModel.id)
            writeString(this@DeptLabelModel.name)
            writeString(this@DeptLabelModel.fontColor)
            writeString(this@DeptLabelModel.bgColor)
            writeString(this@DeptLabelModel.icon)
            writeString(this@DeptLabelModel.comment)
        }
    }

    /**
     * Each readString falls back to an empty string, so a null in the Parcel comes back as ""
     * rather than failing the non-null String parameters.
     */
    companion object CREATOR : Parcelable.Creator<DeptLabelModel> {
        override fun createFromParcel(parcel: Parcel): DeptLabelModel {
            return DeptLabelModel(
                parcel.readLong(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<DeptLabelModel?> = arrayOfNulls(size)
    }
}
