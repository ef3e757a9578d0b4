/*
 * Shows the signed-in user's teacher certification screen and lets them apply for certification.
 * onCreate fills in the avatar, name and labels, wires the apply button to
 * TeacherAuthDetailPresenter, and then asks the presenter to load the existing certifications. The
 * presenter answers through renderEmptyAuthList or renderHasAuthList. Those calls rebuild the row
 * list of departments and switch the screen between the certified layout (check marks shown,
 * button hidden) and the uncertified layout.
 */
package com.landatix.musicalstories.auth.ui.auth.teacher.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.model.UserModel
import com.landatix.base.model.auth.teacher.TeacherAuthModel
import com.landatix.base.provider.user.UserProvider
import com.landatix.base.transformer.AuthTransformer
import com.landatix.base.ui.activity.BaseMvpActivity
import com.landatix.base.utils.SpanUtils
import com.landatix.base.utils.loadImage
import com.landatix.musicalstories.auth.R
import com.landatix.musicalstories.auth.databinding.TpauthActivityTeacherAuthDetailBinding
import com.landatix.musicalstories.auth.databinding.TpauthViewTeacherAuthDeptItemBinding
import com.landatix.musicalstories.auth.di.modulekit.TPAuthModuleKit
import com.jakewharton.rxbinding3.view.clicks
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.Flowable

/**
 * Gets its presenter through generateInjector, so `presenter` is only usable after injection has
 * run.
 */
class TeacherAuthDetailActivity:BaseMvpActivity<TeacherAuthDetailPresenter>(),TeacherAuthDetailView{
    //region val
    private val binding:TpauthActivityTeacherAuthDetailBinding by lazy {
        (TpauthActivityTeacherAuthDetailBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, layoutInflater) as TpauthActivityTeacherAuthDetailBinding).also {
            setContentView(it.root)
        }
    }
    /**
     * Looked up once through the ARouter path "/user/userProvider" and then cached, so later
     * changes to the stored user are not reflected on this screen.
     */
    private val currentUser: UserModel by lazy {
        val userProvider = ARouter.getInstance().build("/user/userProvider").navigation() as UserProvider
        userProvider.getUser()
    }
    //endregion
    //region init
    override fun generateInjector() {
        TPAuthModuleKit.getInstance().plusActivity().inject(this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar)
        initializeStateView(binding.layoutContent.root, null)
        binding.layoutContent.ivAvatar.loadImage(this, currentUser.avatar)
        binding.layoutContent.tvUserName.text=currentUser.nickname
        // Both labels append "®" as a superscript at 0.65 of the normal font size, with plain text
        // around it.
        SpanUtils.with(binding.layoutContent.tvXundaLabel)
            .append("所在园所已入驻训达")
            .append("®").setFontProportion(0.65f).setSuperscript()
            .append("平台").create()
        SpanUtils.with(binding.layoutContent.tvAuthHintLabel)
            .append("*教师认证将获取训达")
            .append("®").setFontProportion(0.65f).setSuperscript()
            .append("平台的权限和相关信息").create()
        binding.layoutContent.authPrivilegeView.setData(false)
        // Clicks stop being delivered at DESTROY. Each click only reaches teacherAuth if
        // AuthTransformer(true) lets the single `true` value through.
        binding.layoutContent.btnApplyAuth.clicks().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe {
            Flowable.just(true).compose(AuthTransformer(true)).subscribe {
                presenter.teacherAuth()
            }
        }
        // Runs last, so every view the render callbacks touch is already set up before results can
        // arrive.
        presenter.initialize()
    }
    /**
     * Hides the whole list section and shows the uncertified layout, with the apply button
     * visible.
     */
    override fun renderEmptyAuthList() {
        binding.layoutContent.layoutAuthList.visibility=View.GONE
        setAuthConditionView(false)
    }
    /**
     * The presenter only calls this for a non-empty source list. If the mapped list came back
     * empty, the list section would still show, but with the uncertified layout.
     */
    override fun renderHasAuthList(list: List<TeacherAuthModel>) {
        setAuthListView(list)
        setAuthConditionView(list.isNotEmpty())
    }
    private fun setAuthListView(list:List<TeacherAuthModel>){
        binding.layoutContent.layoutAuthList.visibility=View.VISIBLE
        // Old rows are cleared first, so a reload after applying does not duplicate departments.
        binding.layoutContent.deptList.removeAllViews()
        // Each inflate call passes true for attaching, so every row is added to deptList as it is
        // created.
        list.forEach {
            (TpauthViewTeacherAuthDeptItemBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,ViewGroup::class.java,Boolean::class.java
            ).invoke(null, LayoutInflater.from(binding.layoutContent.deptList.context),binding.layoutContent.deptList,true) as TpauthViewTeacherAuthDeptItemBinding)
                .apply {
                    tvName.text=it.dept.name
                    // Role 4 gets the admin icon and role 2 gets the teacher icon. Any other role
                    // leaves the icon from the row layout unchanged.
                    when(it.relate.role){
                        4->ivIcon.setImageResource(R.drawable.tpauth_admin_icon_gray)
                        2->ivIcon.setImageResource(R.drawable.tpauth_teacher_icon_gray)
                    }
                }
        }
    }
    private fun setAuthConditionView(isCertified:Boolean){
        if (isCertified){
            binding.layoutContent.ivRealNameSatisfy.visibility =   View.VISIBLE
            binding.layoutContent.ivXundaSatisfy.visibility =   View.VISIBLE
            binding.layoutContent.btnApplyAuth.visibility=View.GONE
            binding.layoutContent.tvAuthHintLabel.visibility=View.GONE
        }else{
            binding.layoutContent.ivRealNameSatisfy.visibility =   View.GONE
            binding.layoutContent.ivXundaSatisfy.visibility =   View.GONE
            binding.layoutContent.btnApplyAuth.visibility=View.VISIBLE
            binding.layoutContent.tvAuthHintLabel.visibility=View.VISIBLE
        }

    }
    //endregion

}
