/*
 * Parcelable set of four independent role flags; nothing here stops several being true.
 */
package com.landatix.base.model.auth

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AuthRoleModel(
    val isParent: Boolean,
    val isTeacher: Boolean,
    val isAdmin: Boolean,
    val isFollower: Boolean
) : Parcelable
