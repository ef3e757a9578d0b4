/*
 * Holds one student linked to a department, with a student number, a name and a date, and moves it
 * through a Parcel.
 */
package com.landatix.base.model.auth.parent

import android.os.Parcel
import android.os.Parcelable

data class ParentAuthChildModel(
    /**
     * 学生与部门关联id
     */
    val studentDeptRelatedId: Long,
    /**
     * 学号
     */
    val studentNumber: String,
    /**
     * 学生姓名
     */
    val studentName: String,
    val date: Long
) : Parcelable {

    override fun describeContents(): Int  = 0

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order, so both sides must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(this@ParentAuthChildModel.studentDeptRelatedId)
            writeString(this@ParentAuthChildModel.studentNumber)
            writeString(this@ParentAuthChildModel.studentName)
            writeLong(this@ParentAuthChildModel.date)
        }
    }

    companion object CREATOR : Parcelable.Creator<ParentAuthChildModel> {
        override fun createFromParcel(parcel: Parcel): ParentAuthChildModel {
            // A misaligned read here also shifts the values of any later children read from the
            // same Parcel inside a list.
            return ParentAuthChildModel(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ParentAuthChildModel?> = arrayOfNulls(size)
    }


}
