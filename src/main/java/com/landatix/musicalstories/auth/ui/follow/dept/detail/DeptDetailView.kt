/*
 * Adds to BaseView the callback that receives the finished detail page address.
 */
package com.landatix.musicalstories.auth.ui.follow.dept.detail

import com.landatix.base.ui.view.BaseView

interface DeptDetailView : BaseView {
    /**
     * 初始化页面信息
     *
     * @param url 网页地址
     */
    fun renderDetail(url: String)
}
