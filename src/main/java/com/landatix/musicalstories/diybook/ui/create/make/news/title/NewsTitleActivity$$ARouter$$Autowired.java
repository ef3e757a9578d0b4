/*
 * Copies the Intent extras that launched NewsTitleActivity into its fields: two strings, a
 * serializable template, a parcelable front page and a serializable page list. It implements
 * ARouter's ISyringe, so ARouter calls inject with the activity as the target and casts it
 * directly.
 */
package com.landatix.musicalstories.diybook.ui.create.make.news.title;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landatix.musicalstories.diybook.model.BookTemplateModel;
import com.landatix.musicalstories.diybook.model.book.BookPageModel;

import java.util.ArrayList;

public class NewsTitleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsTitleActivity substitute = (NewsTitleActivity)target;
    substitute.bookRecordName = substitute.getIntent().getStringExtra("bookRecordName");
    substitute.template = (BookTemplateModel) substitute.getIntent().getSerializableExtra("template");
    substitute.bookCoverPath = substitute.getIntent().getStringExtra("bookCoverPath");
    substitute.bookFrontPage = (BookPageModel) substitute.getIntent().getParcelableExtra("bookFrontPage");
    // The bookPages field is read from the extra keyed "pages", not "bookPages". If that extra is
    // absent, getSerializableExtra returns null and the field is left null.
    substitute.bookPages = (ArrayList<BookPageModel>) substitute.getIntent().getSerializableExtra("pages");
  }
}
