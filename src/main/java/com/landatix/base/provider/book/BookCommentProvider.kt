/*
 * ARouter service contract that delivers a Long result through ProviderCallback and returns a
 * nullable UseCase.
 */
package com.landatix.base.provider.book

import com.alibaba.android.arouter.facade.template.IProvider
import com.landatix.base.provider.ProviderCallback
import com.landatix.domain.interactor.base.UseCase

interface BookCommentProvider : IProvider {

    fun getNewComment(callback: ProviderCallback<Long>): UseCase<*, *>?
}
