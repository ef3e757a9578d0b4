/*
 * Fills a BookPlayActivity's fields from its launch intent. It reads "book" as a Parcelable and
 * "bookPages" as a Serializable list, and a missing extra leaves the field null.
 */
package com.landatix.musicalstories.diybook.ui.play;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landatix.musicalstories.diybook.model.book.BookModel;
import com.landatix.musicalstories.diybook.model.book.BookPageModel;

import java.util.ArrayList;

public class BookPlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a BookPlayActivity, or this cast throws ClassCastException.
    BookPlayActivity substitute = (BookPlayActivity)target;
    substitute.book = (BookModel)substitute.getIntent().getParcelableExtra("book");
    substitute.bookPages = (ArrayList<BookPageModel>)substitute.getIntent().getSerializableExtra("bookPages");
  }
}
