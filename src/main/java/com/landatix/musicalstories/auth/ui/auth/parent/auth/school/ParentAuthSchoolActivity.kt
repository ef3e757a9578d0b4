/*
 * Shows a student's name and masked number, lists the student's linked schools for one choice, and
 * passes the student with the chosen row index to the confirm screen. The injected student must be
 * set before onCreate, and the Next button reads the selection kept by the adapter.
 */
package com.landatix.musicalstories.auth.ui.auth.parent.auth.school

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.ui.activity.BaseStateActivity
import com.landatix.musicalstories.auth.databinding.TpauthActivityParentAuthSchoolEditBinding
import com.landatix.musicalstories.auth.model.StudentModel
import com.landatix.musicalstories.auth.utils.desensitizedNumber

class ParentAuthSchoolActivity : BaseStateActivity() {

    /**
     * The first access inflates the layout and sets it as the content view, so the setupToolbar
     * call is where the screen gets attached.
     */
    private val binding: TpauthActivityParentAuthSchoolEditBinding by lazy {
        TpauthActivityParentAuthSchoolEditBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private lateinit var adapter: StudentSchoolListAdapter

    /**
     * Throws if injection left student null.
     */
    private val studentModel get() = student!!

    @Autowired(name = "student")
    @JvmField
    var student: StudentModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar)
        binding.tvStudentName.text = studentModel.name + "宝贝"
        binding.tvStudentNumber.text = studentModel.number.desensitizedNumber()
        adapter = StudentSchoolListAdapter(this, studentModel.deptRelate)
        binding.recyclerSchool.layoutManager = LinearLayoutManager(this)
        binding.recyclerSchool.adapter = adapter
        binding.btnNext.setOnClickListener {
            // The index stays 0 unless a row was tapped, so the first school is sent by default.
            ARouter.getInstance().build("/tpAuth/AuthConfirm")
                .withParcelable("student", studentModel)
                .withInt("selectedSchoolPosition", adapter.currentSelectedPosition)
                .navigation()
        }
    }

}
