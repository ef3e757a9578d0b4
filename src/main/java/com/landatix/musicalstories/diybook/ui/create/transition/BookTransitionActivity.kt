/*
 * Shows the screen after a book is saved: it sizes and loads the book's front image, sets the
 * toolbar and button texts by book type, and routes each button through ARouter. The book field
 * must be set before onCreate runs, since every step reads it through requireBook. onCreate first
 * touches binding, which sets the content view, then wires listeners and fills the views.
 */
package com.landatix.musicalstories.diybook.ui.create.transition

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintSet
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.ui.activity.BaseStateActivity
import com.landatix.base.utils.loadImageNoneCacheDisk
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookActivityTransitionBinding
import com.landatix.musicalstories.diybook.model.BookType
import com.landatix.musicalstories.diybook.model.book.BookModel
import com.landatix.musicalstories.diybook.util.contractBookImageRatio
import com.jakewharton.rxbinding3.view.clicks
import com.trello.rxlifecycle3.android.ActivityEvent

class BookTransitionActivity : BaseStateActivity() {

  // Inflates the layout on first access and sets it as the content view
  private val binding: BookActivityTransitionBinding by lazy {
    // inflate is a static method on the binding class, so it is invoked with a null receiver and
    // the result is cast back.
    val inflated = BookActivityTransitionBinding::class.java
      .getMethod("inflate", LayoutInflater::class.java)
      .invoke(null, layoutInflater) as BookActivityTransitionBinding
    setContentView(inflated.root)
    inflated
  }

  @JvmField
  var book: BookModel? = null

  private fun requireBook(): BookModel {
    // Throws if book is still null, so the screen fails at its first read of the book.
    return book!!
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setupToolbar(binding.toolbar)
    initializeListener()
    initView()
  }

  @SuppressLint("SetTextI18n")
  private fun initView() {
    binding.loadFrontImage()
    // Types other than DIY, NEWS and WORK keep the layout's default title and texts.
    when (requireBook().type) {
      BookType.DIY -> {
        binding.toolbar.setTitle(R.string.book_diy)
        binding.saveSuccessHint.text = "DIY绘本已保存！"
        binding.navigateShareButton.text = "直接分享"
        binding.navigateCreateButton.text = "再做一个"
      }
      BookType.NEWS -> {
        binding.toolbar.setTitle(R.string.book_news_publish)
        binding.saveSuccessHint.text = "动态信息已经保存！"
        binding.navigateShareButton.text = "直接发布"
        binding.navigateCreateButton.text = "再做一个"
      }

      BookType.WORK -> {
        binding.toolbar.setTitle(R.string.book_work)
        // With recordId 0 the buttons read publish and make another; with 5 they read submit and
        // do later; with -1 they read publish but do later, because the share text tests > 0 while
        // the hint and create texts test against 0.
        binding.saveSuccessHint.text = if (requireBook().recordId == 0L) "你发起的内容保存好了！" else "保存成功！"
        binding.navigateShareButton.text = if (requireBook().recordId > 0) "直接提交" else "直接发布"
        binding.navigateCreateButton.text = if (requireBook().recordId != 0L) "稍候再做" else "再做一个"
      }

      else -> {
      }
    }
  }

  private fun BookActivityTransitionBinding.loadFrontImage() {
    val imageDimens = contractBookImageRatio(this@BookTransitionActivity, requireBook().template)
    ConstraintSet().run {
      clone(layoutContent)
      // "w," makes ConstraintLayout derive the card's width from its height; dimensions [3, 4]
      // give "w,3:4". clone must come before the change and applyTo after it, or the layout keeps
      // its old constraints.
      setDimensionRatio(thumbnailCardView.id, "w," + imageDimens[0] + ":" + imageDimens[1])
      applyTo(layoutContent)
    }
    thumbnailImageView.loadImageNoneCacheDisk(this@BookTransitionActivity, requireBook().dir + "/phone/1.jpg")
  }

  private fun initializeListener() {
    // Each click stream is bound to DESTROY so its subscription ends with the activity; opening
    // details needs a non-null id.
    binding.navigateDetailButton.clicks()
      .compose(bindUntilEvent(ActivityEvent.DESTROY))
      .subscribe {
        ARouter.getInstance()
          .build("/book/detail")
          .withLong("bookId", requireBook().id!!)
          .navigation()
        finish()
      }
    binding.navigateShareButton.clicks()
      .compose(bindUntilEvent(ActivityEvent.DESTROY))
      .subscribe {
        when (requireBook().type) {
          BookType.DIY -> {
            ARouter.getInstance()
              .build("/book/share")
              .withParcelable("book", requireBook())
              .navigation()
          }
          BookType.NEWS -> {
            ARouter.getInstance()
              .build("/book/newsPublishPart")
              .withParcelable("book", requireBook())
              .navigation()
          }

          BookType.WORK -> {
            ARouter.getInstance()
              .build("/book/workPublish")
              .withParcelable("book", requireBook())
              .navigation()
          }

          else -> {
          }
        }
        // The screen closes after any share click, even for a type that opens nothing.
        finish()
      }

    binding.navigateCreateButton.clicks()
      .compose(bindUntilEvent(ActivityEvent.DESTROY))
      .subscribe {
        // A WORK book with a positive recordId returns to the work list, clearing activities above
        // it, and leaves this screen open; every other book opens the template picker for its type
        // and closes this one.
        if (requireBook().type == BookType.WORK && requireBook().recordId > 0) {
          ARouter.getInstance()
            .build("/book/workList")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .navigation()
        } else {
          ARouter.getInstance()
            .build("/book/template")
            .withSerializable("bookType", requireBook().type)
            .navigation()
          finish()
        }
      }
  }

}
