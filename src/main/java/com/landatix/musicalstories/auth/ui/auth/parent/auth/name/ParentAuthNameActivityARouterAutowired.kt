/*
 * Copies the "studentList" intent extra into ParentAuthNameActivity.studentList; inject casts its
 * target to that activity, so any other object throws ClassCastException.
 */
package com.landatix.musicalstories.auth.ui.auth.parent.auth.name

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.musicalstories.auth.model.StudentModel

class `ParentAuthNameActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val myTarget =
            target as ParentAuthNameActivity
        // A missing extra leaves the field null.
        myTarget.studentList = myTarget.intent.getSerializableExtra("studentList") as ArrayList<StudentModel>?
    }
}
