/*
 * Carries a student's name, number and list of department links across a Parcel. The list is
 * written as a count followed by each entry's own fields. The Parcel constructor reads that count
 * back and rebuilds the same number of entries through StudentDeptRelateModel's creator.
 */
package com.landatix.musicalstories.auth.model

import android.os.Parcel
import android.os.Parcelable

data class StudentModel(
    val name:String,
    val number:String,
    val deptRelate:List<StudentDeptRelateModel>
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<StudentDeptRelateModel>().apply {
            // A count of 2 makes the loop below read two entries; a count of 0 leaves the list
            // empty.
            val size = parcel.readInt()
            var tempSize = size
            while (tempSize != 0){
                tempSize--
                add(StudentDeptRelateModel.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(number)
        // The size goes first so the reader knows how many entries follow before it reaches them.
        parcel.writeInt(deptRelate.size)
        deptRelate.forEach {
            it.writeToParcel(parcel,0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudentModel> {
        override fun createFromParcel(parcel: Parcel): StudentModel {
            return StudentModel(parcel)
        }

        override fun newArray(size: Int): Array<StudentModel?> {
            return arrayOfNulls(size)
        }
    }
}
