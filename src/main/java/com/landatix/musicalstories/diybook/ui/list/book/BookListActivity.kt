/*
 * Shows a list of books of one kind, picked by the integer type that the generated injector fills
 * from the intent, and sends user actions to a presenter or to other routed pages. onCreate sets
 * up, in order, the state views over the list, the title, the click handlers and the adapter. The
 * list is requested from the presenter on every onResume. The presenter answers through the render
 * and success callbacks, which update the adapter or the count label. A successful copy opens the
 * make page.
 */
package com.landatix.musicalstories.diybook.ui.list.book

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.decoration.LinearDecoration
import com.landatix.base.transformer.AuthRoleTransformer
import com.landatix.base.transformer.AuthTransformer
import com.landatix.base.transformer.ModuleStateTransformer
import com.landatix.base.ui.activity.BaseMvpActivity
import com.landatix.base.ui.view.callback.DefaultEmptyCallback
import com.landatix.base.ui.view.callback.DefaultErrorCallback
import com.landatix.base.ui.view.callback.DefaultLoadingCallback
import com.landatix.base.ui.view.callback.DefaultTimeoutCallback
import com.landatix.base.utils.getColorCompat
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookDynamicActivityListBinding
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.model.BookType
import com.landatix.musicalstories.diybook.model.book.BookModel
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import com.jakewharton.rxbinding3.view.clicks
import com.kingja.loadsir.core.LoadSir
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.Flowable

class BookListActivity : BaseMvpActivity<BookListPresenter>(), BookListView {

    /**
     * Requests injection of this activity from the diy-book module's activity component.
     */
    override fun generateInjector() {
        DiyBookModuleKit.getInstance().activityPlus().inject(this)
    }

    // Inflated on first access and set as the content view
    private val binding: BookDynamicActivityListBinding by lazy {
        // Calls the binding class's static inflate(LayoutInflater) by reflection. The null
        // receiver works because the method is static.
        val inflated = BookDynamicActivityListBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as BookDynamicActivityListBinding
        setContentView(inflated.root)
        inflated
    }

    @JvmField
    var type: Int = BookType.DIY.value

    private lateinit var listAdapter: BookListAdapter

    /**
     * Computed on every access, so it follows any later change to type.
     */
    val bookType: BookType
        get() = BookType.fromInt(type)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only NEWS has its own empty-list text; every other type shows the DIY text.
        val emptyHint = when (bookType) {
            BookType.NEWS -> R.string.book_news_list_empty
            else -> R.string.book_diy_list_empty
        }
        // Reading binding.recyclerView here is the first binding access. It inflates the layout
        // and sets the content view before the state view wraps the list. Loading is the default
        // callback, so the loading view shows first.
        initializeStateView(
                LoadSir.Builder()
                        .addCallback(DefaultLoadingCallback())
                        .addCallback(DefaultEmptyCallback(getString(emptyHint)))
                        .addCallback(DefaultErrorCallback())
                        .addCallback(DefaultTimeoutCallback())
                        .setDefaultCallback(DefaultLoadingCallback::class.java)
                        .build(),
                binding.recyclerView,
                null
        )
        initializeView()
        initializeListener()
        initializeRecyclerView()
    }

    private fun initializeView() {
        // WORK and any other type keep the title text that the layout defines.
        when (bookType) {
            BookType.DIY -> {
                binding.tvTitle.text = getString(R.string.book_list_diy_toolbar_title)
            }
            BookType.NEWS -> {
                binding.tvTitle.text = getString(R.string.book_list_news_toolbar_title)
            }
            else -> {
            }
        }
    }

    private fun initializeListener() {

        // bindUntilEvent ends the subscription at onDestroy, so no click is handled after the
        // activity is destroyed.
        binding.ibBack.clicks().compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe {
                    finish()
                }

        // Module state and authorization are checked before the template page opens
        binding.ibCreate.clicks().compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe {

                    // The when expression yields a Flowable with checks chosen per type. Any type
                    // other than WORK or NEWS gets the DIY checks.
                    when (bookType) {
                        BookType.WORK -> {
                            Flowable.just(true).compose(
                                ModuleStateTransformer<Boolean>(13L)
                            )
                                .compose(
                                    AuthRoleTransformer<Boolean>(2)
                                )
                        }
                        BookType.NEWS -> {
                            Flowable.just(true).compose(
                                ModuleStateTransformer<Boolean>(10L)
                            )
                                .compose(
                                    AuthRoleTransformer<Boolean>(1)
                                )
                        }
                        else -> {
                            Flowable.just(true).compose(
                                ModuleStateTransformer<Boolean>(4L)
                            )
                                .compose(AuthTransformer<Boolean>(true))
                        }

                    }.subscribe {
                                // Navigation runs only for a value that passes the checked chain.
                                // The current row count is sent along with the type.
                                ARouter.getInstance().build("/book/template")
                                        .withSerializable("bookType", bookType)
                                        .withInt("bookCount", listAdapter.itemCount)
                                        .navigation()
                            }
                }
    }

    private fun initializeRecyclerView() {
        // listAdapter is lateinit and is assigned here in onCreate. So it exists before onResume
        // starts the presenter and before any render callback uses it.
        listAdapter = BookListAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(LinearDecoration(1f, getColorCompat(R.color.color_999999)))
        binding.recyclerView.adapter = listAdapter

        listAdapter.setBookListListener {
            itemClick {
                // Opens the detail page keyed by the clicked book's id.
                ARouter.getInstance().build("/book/detail")
                        .withLong("bookId", it.id!!)
                        .navigation()
            }
            copyClick { presenter.copyBook(it) }
            removeClick { presenter.removeBook(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back from the detail, template or make page shows the
        // current list.
        presenter.initialize(bookType)
    }

    override fun renderBookList(books: List<BookModel>, existMediaBookIds: List<Long>) {
        listAdapter.setBookCollection(books, existMediaBookIds)
    }

    override fun renderBookCount(count: Int) {
        // For example, a count of 3 shows "(3)", while zero or a negative count clears the label.
        binding.tvCount.text = if (count > 0) "($count)" else ""
    }

    override fun getListBookCount(): Int {
        return listAdapter.itemCount
    }

    override fun bookRemoveSuccess(book: BookModel) {
        // Only the adapter is updated here; the count label is left unchanged.
        listAdapter.removeBook(book)
    }

    override fun bookCopySuccess(book: BookModel, bookPages: List<BookPageModel>) {
        // The pages are copied into an ArrayList because withParcelableArrayList takes that type.
        ARouter.getInstance().build("/book/make")
                .withSerializable("bookType", bookType)
                .withSerializable("template", book.template)
                .withParcelableArrayList("pages", ArrayList(bookPages))
                .navigation()
    }

}
