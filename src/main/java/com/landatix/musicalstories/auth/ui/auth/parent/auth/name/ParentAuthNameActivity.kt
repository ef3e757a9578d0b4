/*
 * Second step of the parent authentication flow, where the user types the child's full name and it
 * is matched against the student records passed in under the studentList extra. The first record's
 * number is shown masked at the top. The Next button and the keyboard's next action both run the
 * same matching. An exact match routes to school selection when the student has more than one
 * deptRelate entry, and otherwise straight to confirmation with school position 0. A blank name or
 * a name with no match shows an alert dialog instead.
 */
package com.landatix.musicalstories.auth.ui.auth.parent.auth.name

import android.os.Bundle
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.ui.activity.BaseStateActivity
import com.landatix.musicalstories.auth.databinding.TpauthActivityParentAuthNameEditBinding
import com.landatix.musicalstories.auth.model.StudentModel
import com.landatix.musicalstories.auth.utils.desensitizedNumber
import com.jakewharton.rxbinding3.view.clicks
import com.trello.rxlifecycle3.android.ActivityEvent

/**@Description: 输入宝贝的姓名
 */
@Route(path = "/tpAuth/AuthEditChildNameInfo", name = "输入宝贝的姓名 三字版")
class ParentAuthNameActivity: BaseStateActivity() {

    /**
     * Filled from the "studentList" intent extra by the injector class and read only through
     * studentModelList(), so it has to be set before onCreate runs.
     */
    @Autowired
    @JvmField
    var studentList: ArrayList<StudentModel>? = null

    // Inflates the view binding reflectively and sets it as the content view
    private val binding : TpauthActivityParentAuthNameEditBinding by lazy {
        // The first access both inflates and installs the layout, so setContentView happens when
        // onCreate first reads binding for the toolbar.
        val inflated = TpauthActivityParentAuthNameEditBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as TpauthActivityParentAuthNameEditBinding
        setContentView(inflated.root)
        inflated
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar)

        // Precondition: the list holds at least one student, since only index 0 is read here.
        binding.tvStudentNumber.text = studentModelList()[0].number.desensitizedNumber()
        binding.authPrivilegeView.setData(true)
        // Click events are dropped once the activity reaches DESTROY, so the subscription does not
        // outlive the screen.
        binding.btnNext.clicks().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe {
            nextClick()
        }
        // Returning true for IME_ACTION_NEXT consumes the action; any other action returns false
        // and falls through to default handling.
        binding.editStudentName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                nextClick()
                true
            } else {
                false
            }
        }
    }

    /**
     * Throws NullPointerException if the extra was never injected.
     */
    private fun studentModelList(): ArrayList<StudentModel> = studentList!!

    private fun nextClick() {
        // Null text becomes an empty string and whitespace is trimmed, so "  abc " matches a
        // record named "abc".
        val name = binding.editStudentName.text?.toString()?.trim() ?: ""
        if (name.isNotEmpty()) {
            // Matching is exact and case-sensitive; if two records share a name, find returns the
            // earlier one.
            val findStudent = studentModelList().find { it.name == name }
            if (findStudent != null) {
                // Example: two deptRelate entries lead to picking a school; zero or one skips to
                // confirmation with position 0.
                if (findStudent.deptRelate.size > 1) {
                    ARouter.getInstance().build("/tpAuth/AuthEditChildSchoolInfo")
                        .withParcelable("student", findStudent)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/tpAuth/AuthConfirm")
                        .withParcelable("student", findStudent)
                        .withInt("selectedSchoolPosition", 0)
                        .navigation()
                }
            } else {
                showAlertDialog("宝贝姓名与学籍号不匹配")
            }
        } else {
            showAlertDialog("请输入宝贝的姓名全称")
        }
    }
}
