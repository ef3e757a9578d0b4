/*
 * Copies the launch intent's extras into ParentAuthConfirmActivity's fields: the student
 * parcelable under "student" and the school index under "selectedSchoolPosition".
 */
package com.landatix.musicalstories.auth.ui.auth.parent.auth.confirm

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.musicalstories.auth.model.StudentModel

public class `ParentAuthConfirmActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ParentAuthConfirmActivity
    substitute.studentModel = substitute.intent.getParcelableExtra<StudentModel>("student")

    // The field's current value serves as the default, so a missing extra keeps 0 and selects the
    // first school.
    substitute.selectedSchoolPosition = substitute.intent.getIntExtra("selectedSchoolPosition", substitute.selectedSchoolPosition);

  }
}
