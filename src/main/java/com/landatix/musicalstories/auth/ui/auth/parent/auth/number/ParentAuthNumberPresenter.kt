/*
 * Looks up students by the number the view supplies and decides where the flow goes next.
 * getStudentsByNumber validates the input, shows a loading dialog and runs the use case. The
 * subscriber's onNext or onError then hides that dialog and either routes or shows an error.
 * dispose is called on the use case when the lifecycle owner is destroyed.
 */
package com.landatix.musicalstories.auth.ui.auth.parent.auth.number

import androidx.lifecycle.LifecycleOwner
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.entity.bean.tpauth.Student
import com.landatix.domain.interactor.tpauth.auth.parent.GetStudentsUseCase
import com.landatix.musicalstories.auth.mapper.StudentDataMapper
import com.landatix.musicalstories.auth.model.StudentModel
import com.fenmenix.common.utils.LogUtil
import javax.inject.Inject

class ParentAuthNumberPresenter @Inject constructor(
    private val studentsUseCase: GetStudentsUseCase,
    private val studentMapper: StudentDataMapper
) : BasePresenter<ParentAuthNumberView>() {

    fun getStudentsByNumber() {
        val number = view.getStudentNumber()
        // Empty input ends here with an alert, and no loading dialog or request follows.
        if (number.isEmpty()) {
            view.showAlertDialog("请输入宝贝的学籍号")
            return
        }

        view.showLoadingDialog("正在查询学生数据")
        studentsUseCase.execute(
            object : DefaultSubscriber<List<Student>>() {

                override fun onNext(t: List<Student>?) {
                    super.onNext(t)
                    // Only a non-null list is passed on to studentsSuccess.
                    t?.let(::studentsSuccess)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    studentsError(e)
                }
            },
            GetStudentsUseCase.Params.forParams(number)
        )
    }


    private fun studentsSuccess(studentList: List<Student>) {
        view.hideLoadingDialog()
        val modelList: List<StudentModel> = studentMapper.transform(studentList)
        // Example: three records go to name entry, one record with two deptRelate entries goes to
        // school selection, and one with a single entry goes to confirmation.
        if (modelList.size > 1) {
            view.intoEditStudentName(modelList)
        } else {
            val student = modelList[0]
            if (student.deptRelate.size > 1) {
                view.intoEditStudentSchool(student)
            } else {
                view.intoAuthInfoConfirm(student)
            }
        }
    }

    private fun studentsError(e: Throwable) {
        // Falls back to a fixed message when the throwable has none, and the same text is both
        // logged and shown.
        val errorMsg = e.message ?: "通过学号获取学生信息失败"
        LogUtil.e(e, errorMsg)
        view.hideLoadingDialog()
        view.showAlertDialog(errorMsg)
    }


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        studentsUseCase.dispose()
    }
}
