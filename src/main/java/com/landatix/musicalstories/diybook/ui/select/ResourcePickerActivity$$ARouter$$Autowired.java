/*
 * Fills ResourcePickerActivity's book and bookPage fields from the "book" and "bookPage"
 * parcelable extras of its launching intent. This must run before onCreate reads those fields,
 * because the activity dereferences both with !!.
 */
package com.landatix.musicalstories.diybook.ui.select;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ResourcePickerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResourcePickerActivity substitute = (ResourcePickerActivity)target;
    substitute.book = substitute.getIntent().getParcelableExtra("book");
    substitute.bookPage = substitute.getIntent().getParcelableExtra("bookPage");
  }
}
