/*
 * Dagger subcomponent that fills injected fields of the comment and news provider classes, made
 * from DiyBookAppComponent through plus.
 */
package com.landatix.musicalstories.diybook.di.components

import com.landatix.musicalstories.diybook.di.modules.DiyBookProviderModule
import com.landatix.musicalstories.diybook.provider.BookCommentProviderImpl
import com.landatix.musicalstories.diybook.provider.news.NewsProviderImpl
import dagger.Subcomponent

@Subcomponent(modules = [DiyBookProviderModule::class])
interface DiyBookProviderComponent {
    fun inject(provider: BookCommentProviderImpl)

    fun inject(provider: NewsProviderImpl)
}
