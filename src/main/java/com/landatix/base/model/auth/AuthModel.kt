/*
 * Parcelable pair of teacher and parent authorization lists; @Parcelize generates the parcel code
 * so it fits in a Bundle.
 */
package com.landatix.base.model.auth

import android.os.Parcelable

import com.landatix.base.model.auth.parent.ParentAuthModel
import com.landatix.base.model.auth.teacher.TeacherAuthModel

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AuthModel(
    val teacherAuthList: List<TeacherAuthModel>,
    val parentAuthList: List<ParentAuthModel>
) : Parcelable
