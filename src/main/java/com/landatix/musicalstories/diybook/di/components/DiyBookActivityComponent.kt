/*
 * Dagger subcomponent that fills injected fields for this module's activities. It is made from
 * DiyBookAppComponent through plus with a DiyBookActivityModule, so activities can use that
 * module's bindings along with those the app component exposes. Each inject overload works only on
 * the exact declared class. An activity missing from this list has no injector, so a new activity
 * needs its own overload here.
 */
package com.landatix.musicalstories.diybook.di.components

import com.landatix.musicalstories.diybook.di.modules.DiyBookActivityModule
import com.landatix.musicalstories.diybook.ui.comment.work.child.WorkChildCommentActivity
import com.landatix.musicalstories.diybook.ui.create.make.news.title.NewsTitleActivity
import com.landatix.musicalstories.diybook.ui.create.process.edit.BookImageEditActivity
import com.landatix.musicalstories.diybook.ui.create.process.splicing.BookImageSplicingActivity
import com.landatix.musicalstories.diybook.ui.create.template.BookTemplateActivity
import com.landatix.musicalstories.diybook.ui.detail.work.WorkDetailActivity
import com.landatix.musicalstories.diybook.ui.list.book.BookListActivity
import com.landatix.musicalstories.diybook.ui.news.MineNewsActivity
import com.landatix.musicalstories.diybook.ui.pagelist.BookPageListActivity
import com.landatix.musicalstories.diybook.ui.pp.combination.BookCombinationActivity
import com.landatix.musicalstories.diybook.ui.pp.news.publish.NewsPublishActivity
import com.landatix.musicalstories.diybook.ui.pp.share.BookShareActivity
import com.landatix.musicalstories.diybook.ui.pp.work.WorkPublishActivity
import com.landatix.musicalstories.diybook.ui.work.browser.WorkBrowserActivity
import dagger.Subcomponent

/**
 * No scope annotation is set here, so this subcomponent cannot hold scoped bindings of its own.
 */
@Subcomponent(modules = [DiyBookActivityModule::class])
interface DiyBookActivityComponent {
    /**
     * Sets only the injected members visible on WorkChildCommentActivity's own type.
     */
    fun inject(activity: WorkChildCommentActivity)

    fun inject(activity: NewsTitleActivity)

    fun inject(activity: BookImageEditActivity)

    fun inject(activity: BookImageSplicingActivity)

    fun inject(activity: BookTemplateActivity)

    fun inject(activity: WorkDetailActivity)

    fun inject(activity: BookListActivity)

    fun inject(activity: MineNewsActivity)

    fun inject(activity: BookPageListActivity)

    fun inject(activity: BookCombinationActivity)

    fun inject(activity: NewsPublishActivity)

    fun inject(activity: BookShareActivity)

    fun inject(activity: WorkPublishActivity)

    fun inject(activity: WorkBrowserActivity)

}
