/*
 * Pairs department data with a parent's relation data and parcels them as one unit by calling each
 * part's own writer and creator.
 */
package com.landatix.base.model.auth.parent

import android.os.Parcel
import android.os.Parcelable
import com.landatix.base.model.dept.DeptModel

data class ParentAuthModel(
    /**
     * 部门信息
     */
    val dept: DeptModel,
    /**
     * 亲属关系信息
     */
    val relate: ParentAuthRelateModel
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Both parts are written inline with no class name or null marker, so createFromParcel
            // must read the DeptModel first and the relation second.
            dept.writeToParcel(this, 0)
            relate.writeToParcel(this, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ParentAuthModel> {
        override fun createFromParcel(parcel: Parcel): ParentAuthModel {
            return ParentAuthModel(
                DeptModel.createFromParcel(parcel),
                ParentAuthRelateModel.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ParentAuthModel?> = arrayOfNulls(size)
    }
}
