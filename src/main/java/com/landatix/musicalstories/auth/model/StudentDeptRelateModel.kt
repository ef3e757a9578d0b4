/*
 * Links a student to a department through a relation id, a department id, a name and a logo, and
 * flattens those four values into a Parcel and back in the same order.
 */
package com.landatix.musicalstories.auth.model

import android.os.Parcel
import android.os.Parcelable

data class StudentDeptRelateModel(
    val id:Long,//和学生班级关系表id
    val deptId:Long,
    val deptName:String,
    val deptLogo:String
): Parcelable{
    /**
     * Mirrors writeToParcel exactly, two longs then two strings, so changing the order on only one
     * side would misread every field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * StudentModel calls this directly for each nested entry, so this layout must stay in step
     * with the Parcel constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(deptId)
        parcel.writeString(deptName)
        parcel.writeString(deptLogo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudentDeptRelateModel> {
        override fun createFromParcel(parcel: Parcel): StudentDeptRelateModel {
            return StudentDeptRelateModel(parcel)
        }

        override fun newArray(size: Int): Array<StudentDeptRelateModel?> {
            return arrayOfNulls(size)
        }
    }
}
