/*
 * Dagger subcomponent that fills the @Inject fields of the auth module's activities. These cover
 * the auth-type list, the parent confirm, number, cancel and detail screens, teacher detail, and
 * the follow screens for departments, location and the follow list. It is created through
 * TPAuthAppComponent.plus with a TPAuthActivityModule, so it inherits that component's app-scoped
 * repositories and caches.
 */
package com.landatix.musicalstories.auth.di.components

import com.landatix.musicalstories.auth.di.modules.TPAuthActivityModule
import com.landatix.musicalstories.auth.ui.auth.AuthTypeListActivity
import com.landatix.musicalstories.auth.ui.auth.parent.auth.confirm.ParentAuthConfirmActivity
import com.landatix.musicalstories.auth.ui.auth.parent.auth.number.ParentAuthNumberActivity
import com.landatix.musicalstories.auth.ui.auth.parent.cancel.ParentAuthCancelActivity
import com.landatix.musicalstories.auth.ui.auth.parent.detail.ParentAuthDetailActivity
import com.landatix.musicalstories.auth.ui.auth.teacher.detail.TeacherAuthDetailActivity
import com.landatix.musicalstories.auth.ui.follow.dept.detail.DeptDetailActivity
import com.landatix.musicalstories.auth.ui.follow.dept.location.LocationActivity
import com.landatix.musicalstories.auth.ui.follow.dept.locationdept.LocationDeptListActivity
import com.landatix.musicalstories.auth.ui.follow.list.FollowListActivity

import dagger.Subcomponent

@Subcomponent(modules = [TPAuthActivityModule::class])
interface TPAuthActivityComponent {

    /**
     * Each overload takes an exact concrete activity type. Dagger picks the overload by the
     * declared argument type, so a subclass passed as its parent type only gets the parent's
     * fields filled.
     */
    fun inject(activity: AuthTypeListActivity)

    /*****家长***/
    fun inject(activity: ParentAuthConfirmActivity)

    fun inject(activity: ParentAuthNumberActivity)

    fun inject(activity: ParentAuthCancelActivity)

    fun inject(activity: ParentAuthDetailActivity)

    /*****老师***/
    fun inject(activity: TeacherAuthDetailActivity)

    /*****关注***/
    fun inject(activity: DeptDetailActivity)

    fun inject(activity: LocationActivity)

    fun inject(activity: LocationDeptListActivity)

    fun inject(activity: FollowListActivity)

}
