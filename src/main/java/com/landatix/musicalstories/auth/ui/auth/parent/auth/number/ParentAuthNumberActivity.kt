/*
 * First step of the parent authentication flow, where the user enters the child's student number
 * and the presenter looks up matching students. The activity serves as the presenter's view: it
 * supplies the trimmed input and carries out whichever navigation the presenter picks. Several
 * matches go to the name screen with the whole list. A single match with more than one deptRelate
 * entry goes to school selection, and otherwise to confirmation. The Next button and the
 * keyboard's next action both trigger the same lookup.
 */
package com.landatix.musicalstories.auth.ui.auth.parent.auth.number

import android.os.Bundle
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.ui.activity.BaseMvpActivity
import com.landatix.musicalstories.auth.databinding.TpauthActivityParentAuthNumberEditBinding
import com.landatix.musicalstories.auth.di.modulekit.TPAuthModuleKit
import com.landatix.musicalstories.auth.model.StudentModel
import com.jakewharton.rxbinding3.view.clicks
import com.trello.rxlifecycle3.android.ActivityEvent

/**@Description: 输入宝贝的学籍号
 */
class ParentAuthNumberActivity: BaseMvpActivity<ParentAuthNumberPresenter>(), ParentAuthNumberView {

    // Inflates the view binding reflectively and sets it as the content view
    private val binding : TpauthActivityParentAuthNumberEditBinding by lazy {
        val inflated = TpauthActivityParentAuthNumberEditBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as TpauthActivityParentAuthNumberEditBinding
        setContentView(inflated.root)
        inflated
    }

    /**
     * Supplies the presenter and other injected members through the auth module's activity
     * component.
     */
    override fun generateInjector() {
        TPAuthModuleKit.getInstance().plusActivity().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar)
        binding.authPrivilegeView.setData(true)
        // Click events stop being delivered once the activity reaches DESTROY.
        binding.btnNext.clicks().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe {
            presenter.getStudentsByNumber()
        }
        binding.editStudentNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                presenter.getStudentsByNumber()
                true
            } else {
                false
            }
        }
    }

    /**
     * Null text yields an empty string, which the presenter rejects with an alert before any
     * request.
     */
    override fun getStudentNumber(): String = binding.editStudentNumber.text?.toString()?.trim() ?: ""

    override fun intoEditStudentName(list: List<StudentModel>) {
        // The list is copied into an ArrayList under the key "studentList", the same key the name
        // screen's injector reads back.
        ARouter.getInstance().build("/tpAuth/AuthEditChildNameInfo")
            .withParcelableArrayList("studentList", ArrayList(list))
            .navigation()
    }

    override fun intoEditStudentSchool(student: StudentModel) {
        ARouter.getInstance().build("/tpAuth/AuthEditChildSchoolInfo")
            .withParcelable("student", student)
            .navigation()
    }

    override fun intoAuthInfoConfirm(student: StudentModel) {
        // Position 0 selects the first school, used when the student has at most one deptRelate
        // entry.
        ARouter.getInstance().build("/tpAuth/AuthConfirm")
            .withParcelable("student", student)
            .withInt("selectedSchoolPosition", 0)
            .navigation()
    }
}
