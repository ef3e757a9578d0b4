/*
 * Shows the departments a parent is certified with, a cancel button on each, and an apply button.
 * The presenter fills the screen through renderEmptyAuthList or renderHasAuthList. Both of these
 * set the list area and the two condition marks. Cancelling opens the delete route. When the
 * relation has several children, ParentStudentSelectDialog first asks which child is meant. The
 * lazy binding puts the layout on screen the first time onCreate touches it.
 */
package com.landatix.musicalstories.auth.ui.auth.parent.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.model.auth.parent.ParentAuthModel
import com.landatix.base.transformer.AuthTransformer
import com.landatix.base.ui.activity.BaseMvpActivity
import com.landatix.musicalstories.auth.databinding.TpauthActivityParentAuthDetailBinding
import com.landatix.musicalstories.auth.databinding.TpauthViewParentAuthDeptItemBinding
import com.landatix.musicalstories.auth.di.modulekit.TPAuthModuleKit
import com.jakewharton.rxbinding3.view.clicks
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.Flowable

class ParentAuthDetailActivity : BaseMvpActivity<ParentAuthDetailPresenter>(),
    ParentAuthDetailView {

    // Inflated on first access; also sets it as the content view
    private val binding: TpauthActivityParentAuthDetailBinding by lazy {
        TpauthActivityParentAuthDetailBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * Fills this activity's injected fields, including the presenter, from the module's activity
     * component.
     */
    override fun generateInjector() {
        TPAuthModuleKit.getInstance().plusActivity().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is the first use of binding, so the layout is attached here, before any other view
        // lookup or state view setup.
        setupToolbar(binding.toolbar)

        // Hands the content layout to the base class as the area for its state views. The
        // presenter drives these with showLoadingView, showContent and showErrorView.
        initializeStateView(binding.layoutContent.root, null)

        //家长认证权益
        binding.layoutContent.authPrivilegeView.setData(true)

        val btnApplyAuth = binding.layoutContent.btnApplyAuth
        // Taps are dropped once the activity reaches DESTROY. Each tap sends a single item through
        // AuthTransformer(true), and the route opens only if that item gets through.
        btnApplyAuth.clicks().compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe {
                Flowable.just(true).compose(AuthTransformer(true))
                    .subscribe {
                        ARouter.getInstance().build("/tpAuth/AuthEditChildNumberInfo").navigation()
                    }
            }
    }

    /**
     * Hides the whole list area together with both condition marks. Rows from an earlier render
     * stay inside the hidden container.
     */
    override fun renderEmptyAuthList() {
        val layoutAuthList = binding.layoutContent.layoutAuthList
        layoutAuthList.visibility = View.GONE
        setAuthConditionView(false)
    }

    override fun renderHasAuthList(list: List<ParentAuthModel>) {
        val layoutAuthList = binding.layoutContent.layoutAuthList
        layoutAuthList.visibility = View.VISIBLE
        // The presenter reloads on every resume, so this clears the rows left by the last render
        // before adding the new ones.
        binding.layoutContent.layoutAuthDeptList.removeAllViews()

        for (parentAuth in list) {
            // attachToRoot is true, so each row is added to the department list at once, one row
            // per model in list order.
            val itemBinding = TpauthViewParentAuthDeptItemBinding.inflate(
                LayoutInflater.from(binding.layoutContent.layoutAuthDeptList.context),
                binding.layoutContent.layoutAuthDeptList, true)

            val tvName = itemBinding.tvName
            tvName.text = parentAuth.dept.name

            val ivCancel = itemBinding.btnCancel
            // The listener captures this row's parentAuth, so each cancel button acts on its own
            // entry.
            ivCancel.setOnClickListener {
                cancelAuth(parentAuth)
            }
        }

        // The presenter only calls this with a non-empty list, so the marks show. An empty list
        // here would hide them but leave the list area visible.
        setAuthConditionView(list.isNotEmpty())
    }


    /**
     * One flag drives both marks. True shows the real-name and school marks; false sets them GONE
     * so they take no space.
     */
    private fun setAuthConditionView(isCertified: Boolean) {
        val ivRealNameSatisfy = binding.layoutContent.ivRealNameSatisfy
        ivRealNameSatisfy.visibility = if (isCertified) View.VISIBLE else View.GONE
        val ivSchoolSatisfy = binding.layoutContent.ivSchoolSatisfy
        ivSchoolSatisfy.visibility = if (isCertified) View.VISIBLE else View.GONE
    }

    private fun cancelAuth(parentAuth: ParentAuthModel) {
        // With two or more children the user picks one, and the dialog reports a position in this
        // same children list. For example, tapping the second of three children sends
        // childPosition 1. With one child, or with none, position 0 is sent.
        if (parentAuth.relate.children.size > 1) {
            val dialog = ParentStudentSelectDialog(parentAuth.relate.children) { index: Int ->
                navigateCancelAuth(parentAuth, index)
            }
            dialog.show(supportFragmentManager, "parentStudent")
        } else {
            navigateCancelAuth(parentAuth, 0)
        }
    }

    /**
     * Passes the whole relation as a parcelable, the department's logo and name, and the chosen
     * index into relate.children.
     */
    private fun navigateCancelAuth(parentAuth: ParentAuthModel, childPosition: Int) {
        ARouter.getInstance().build("/tpAuth/deleteAuth")
            .withParcelable("parentAuthRelate", parentAuth.relate)
            .withString("deptLogo", parentAuth.dept.logo)
            .withString("deptName", parentAuth.dept.name)
            .withInt("childPosition", childPosition)
            .navigation()
    }

}
