/*
 * Describes a parent's link to one department, with a department id, a role code, department keys
 * and the students under it. It flattens this into a Parcel, writing the child list as a count
 * followed by each child's fields.
 */
package com.landatix.base.model.auth.parent

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class ParentAuthRelateModel(

    val deptId: Long,
    val role: Int,

    /**
     * 部门对应的key
     */
    val key: List<String>,
    /**
     * 部门对应的机构下，所管理的学生
     */
    val children:List<ParentAuthChildModel>
) : Parcelable {

    override fun describeContents(): Int  = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(this@ParentAuthRelateModel.deptId)
            writeInt(this@ParentAuthRelateModel.role)
            writeStringList(this@ParentAuthRelateModel.key)
            // Without this count, the reader could not tell where the children end.
            writeInt(this@ParentAuthRelateModel.children.size)
            this@ParentAuthRelateModel.children.forEach {
                it.writeToParcel(this, 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ParentAuthRelateModel> {
        override fun createFromParcel(parcel: Parcel): ParentAuthRelateModel {
            val deptId = parcel.readLong()
            val role = parcel.readInt()
            val key = parcel.createStringArrayList()!!
            val childrenSize = parcel.readInt()
            val childrens = ArrayList<ParentAuthChildModel>(childrenSize)
            // Runs childrenSize times: a count of 3 gives i = 3, 2, 1 and three reads, and a count
            // of 0 skips the loop and yields an empty list.
            for(i in childrenSize downTo 1) {
                childrens.add(ParentAuthChildModel.createFromParcel(parcel))
            }
            return ParentAuthRelateModel(deptId, role, key, childrens)
        }

        override fun newArray(size: Int): Array<ParentAuthRelateModel?> = arrayOfNulls(size)
    }


}
