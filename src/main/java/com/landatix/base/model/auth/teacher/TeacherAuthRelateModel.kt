/*
 * Holds a teacher's link to a department and writes it to and reads it from a Parcel field by
 * field: an id, a role code that can be reassigned after construction, the department keys and a
 * date.
 */
package com.landatix.base.model.auth.teacher

import android.os.Parcel
import android.os.Parcelable

data class TeacherAuthRelateModel
    (
    val deptId:Long,
    var role: Int,
    /**
     * 部门所在各层的部门key
     */
    val keys: List<String>,
    val date: Long
) : Parcelable {


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeLong(this@TeacherAuthRelateModel.deptId)
            writeInt(this@TeacherAuthRelateModel.role)
            writeStringList(this@TeacherAuthRelateModel.keys)
            writeLong(this@TeacherAuthRelateModel.date)
        }
    }

    companion object CREATOR : Parcelable.Creator<TeacherAuthRelateModel> {
        override fun createFromParcel(parcel: Parcel): TeacherAuthRelateModel {
            // Arguments are read in the exact order writeToParcel wrote them: long, int, string
            // list, long.
            return TeacherAuthRelateModel(
                parcel.readLong(),
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<TeacherAuthRelateModel?> = arrayOfNulls(size)
    }
}
