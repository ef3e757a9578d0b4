/*
 * Pairs department data with a teacher's relation data and parcels them together by calling each
 * part's own writer and creator.
 */
package com.landatix.base.model.auth.teacher

import android.os.Parcel
import android.os.Parcelable
import com.landatix.base.model.dept.DeptModel

data class TeacherAuthModel(
    val dept: DeptModel,
    val relate:TeacherAuthRelateModel
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            dept.writeToParcel(this,0)
            relate.writeToParcel(this,0)
        }
    }

    companion object CREATOR : Parcelable.Creator<TeacherAuthModel> {
        /**
         * The creators must run in the same order as the writes, department first, because nothing
         * in the Parcel marks where one part ends.
         */
        override fun createFromParcel(parcel: Parcel): TeacherAuthModel {
            return TeacherAuthModel(
                DeptModel.createFromParcel(parcel),
                TeacherAuthRelateModel.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TeacherAuthModel?> = arrayOfNulls(size)
    }

}
