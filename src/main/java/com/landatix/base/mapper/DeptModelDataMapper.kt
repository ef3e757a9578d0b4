/*
 * Converts a domain Dept into the DeptModel used by the UI. transform copies each field, turns
 * every null string into an empty one and passes the label list to the list overload, which maps
 * each label through the single-label overload. Numeric fields and coordinates are copied
 * unchanged.
 */
package com.landatix.base.mapper

import com.landatix.base.model.dept.DeptLabelModel
import com.landatix.base.model.dept.DeptModel
import com.landatix.domain.entity.bean.dept.Dept

import javax.inject.Inject

/**
 * 学校数据映射
 */
class DeptModelDataMapper @Inject constructor() {

    fun transform(dept: Dept): DeptModel {
        return DeptModel(
            id = dept.id,
            name = dept.name ?: "",
            title = dept.title ?: "",
            orderNum = dept.orderNum,
            phone = dept.phone ?: "",
            email = dept.email ?: "",
            address = dept.address ?: "",
            longitude = dept.longitude,
            latitude = dept.latitude,
            logo = dept.logo ?: "",
            province = dept.province ?: "",
            city = dept.city ?: "",
            district = dept.district ?: "",
            labels = transformLabel(dept.labels)
        )
    }

    /**
     * A null list becomes an empty list; otherwise labels are mapped in order, so two labels give
     * a two-item list.
     */
    private fun transformLabel(labels: List<Dept.Label>?): List<DeptLabelModel> =
        labels?.map { transformLabel(it) }?.toList() ?: arrayListOf()

    /**
     * Every nullable text field falls back to an empty string, so the label model never carries
     * null text.
     */
    private fun transformLabel(label: Dept.Label): DeptLabelModel {
        return DeptLabelModel(
            id = label.id,
            name = label.name ?: "",
            fontColor = label.fontColor ?: "",
            bgColor = label.bgColor ?: "",
            icon = label.icon ?: "",
            comment = label.comment ?: ""
        )
    }
}
