/*
 * Immutable school record with contact details, coordinates, location names and a list of
 * DeptLabelModel labels, written to and read from an Android Parcel by hand. writeToParcel emits
 * the scalar fields, then the label count, then each label's own fields inline. createFromParcel
 * reads back in exactly that order and rebuilds each label through
 * DeptLabelModel.createFromParcel. Adding or reordering a field needs the same change on both
 * sides.
 */
package com.landatix.base.model.dept

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

/**
 * 学校（部门）
 */
data class DeptModel(
    val id: Long,
    val name: String,
    val title: String,
    val orderNum: Int,
    val phone: String,
    val email: String,
    val address: String,
    val longitude: Double,
    val latitude: Double,
    val logo: String,
    val province: String,
    val city: String,
    val district: String,
    val labels: List<DeptLabelModel>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(this@DeptModel.id)
            writeString(this@DeptModel.name)
            writeString(this@DeptModel.title)
            writeInt(this@DeptModel.orderNum)
            writeString(this@DeptModel.phone)
            writeString(this@DeptModel.email)
            writeString(this@DeptModel.address)
            writeDouble(this@DeptModel.longitude)
            writeDouble(this@DeptModel.latitude)
            writeString(this@DeptModel.logo)
            writeString(this@DeptModel.province)
            writeString(this@DeptModel.city)
            writeString(this@DeptModel.district)
            // The count goes before the labels so the reader knows how many label records follow;
            // for two labels this writes 2, then two runs of id plus five strings.
            writeInt(this@DeptModel.labels.size)
            this@DeptModel.labels.forEach {
                // Labels are written inline with flags 0 rather than as Parcelables. No class name
                // is stored, so the reader must call DeptLabelModel's creator directly.
                it.writeToParcel(this, 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<DeptModel> {
        override fun createFromParcel(parcel: Parcel): DeptModel {
            val id = parcel.readLong()
            val name = parcel.readString() ?: ""
            val title = parcel.readString() ?: ""
            val orderNum = parcel.readInt()
            val phone = parcel.readString() ?: ""
            val email = parcel.readString() ?: ""
            val address = parcel.readString() ?: ""
            val longitude = parcel.readDouble()
            val latitude = parcel.readDouble()
            val logo = parcel.readString() ?: ""
            val province = parcel.readString() ?: ""
            val city = parcel.readString() ?: ""
            val district = parcel.readString() ?: ""
            val labelSize = parcel.readInt()
            // Presized with the count read above; a negative count makes this constructor throw
            // IllegalArgumentException.
            val labels = ArrayList<DeptLabelModel>(labelSize)
            for (i in 0 until labelSize) {
                labels.add(DeptLabelModel.createFromParcel(parcel))
            }
            return DeptModel(
                id, name, title, orderNum, phone, email, address, longitude, latitude,
                logo, province, city, district, labels
            )
        }

        override fun newArray(size: Int): Array<DeptModel?> = arrayOfNulls(size)
    }
}
