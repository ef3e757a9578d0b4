/*
 * Copies the launching Intent's extras into the four @Autowired fields of ParentAuthCancelActivity
 * when ARouter injects into it, using each field's name as the extra key.
 */
package com.landatix.musicalstories.auth.ui.auth.parent.cancel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landatix.base.model.auth.parent.ParentAuthRelateModel;

public class ParentAuthCancelActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be a ParentAuthCancelActivity, or this cast throws ClassCastException.
        ParentAuthCancelActivity substitute = (ParentAuthCancelActivity) target;
        substitute.parentAuthRelate = (ParentAuthRelateModel) substitute.getIntent().getParcelableExtra("parentAuthRelate");
        // When the extra is absent, childPosition keeps its current value, 0 by default, instead
        // of taking a fixed fallback.
        substitute.childPosition = substitute.getIntent().getIntExtra("childPosition", substitute.childPosition);
        substitute.deptLogo = substitute.getIntent().getStringExtra("deptLogo");
        substitute.deptName = substitute.getIntent().getStringExtra("deptName");
    }
}
