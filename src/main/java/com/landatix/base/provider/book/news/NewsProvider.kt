/*
 * ARouter service contract that fetches a DeptNewsModel for a given deptId and userType string,
 * answering through ProviderCallback and returning a nullable UseCase.
 */
package com.landatix.base.provider.book.news

import com.alibaba.android.arouter.facade.template.IProvider
import com.landatix.base.model.book.news.DeptNewsModel
import com.landatix.base.provider.ProviderCallback
import com.landatix.domain.interactor.base.UseCase

interface NewsProvider : IProvider {

    fun getNews(deptId: Long, userType: String, callback: ProviderCallback<DeptNewsModel>): UseCase<*, *>?
}
