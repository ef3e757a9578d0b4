/*
 * Lets the user build a combination of books. Candidate books from the presenter go into one
 * adapter, and chosen books collect in a second, drag-sortable adapter that starts with the
 * passed-in book. Each add or remove pushes the edit list back to the candidate adapter and
 * toggles the drag hint. Confirm needs a non-empty name and at least two books before the
 * presenter saves. The presenter then calls combinationComplete, which returns the result to the
 * caller.
 */
package com.landatix.musicalstories.diybook.ui.pp.combination

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.landatix.base.ui.activity.BaseMvpActivity
import com.landatix.musicalstories.diybook.databinding.BookActivityCombinationBinding
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.model.BookType
import com.landatix.musicalstories.diybook.model.CombinationModel
import com.landatix.musicalstories.diybook.model.book.BookModel
import com.landatix.musicalstories.diybook.ui.dialog.EditBookSubtitleTextDialog
import com.landatix.musicalstories.diybook.ui.pp.combination.adapter.BookCombinationAdapter
import com.landatix.musicalstories.diybook.ui.pp.combination.adapter.BookCombinationEditAdapter
import com.landatix.musicalstories.diybook.ui.pp.combination.adapter.BookCombinationEditTouchCallback
import com.jakewharton.rxbinding3.view.clicks
import com.trello.rxlifecycle3.android.ActivityEvent

class BookCombinationActivity :BaseMvpActivity<BookCombinationPresenter>(),BookCombinationView{


    /**
     * Set from the "book" Intent extra by the companion injector, which assigns the field
     * directly.
     */
    @JvmField
    var book:BookModel?=null
    /**
     * Throws if book is still null; onCreate, initEditRecyclerView and the name dialog all read
     * it.
     */
    val bookModel:BookModel
        get() = book!!


    /**
     * Inflation and setContentView happen on first access, which is the initializeStateView call
     * in onCreate.
     */
    val binding: BookActivityCombinationBinding by lazy {
        BookActivityCombinationBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private lateinit var bookListAdapter:BookCombinationAdapter

    private lateinit var bookEditAdapter:BookCombinationEditAdapter

    /**
     * Stays null until the name dialog returns text; confirm rejects a null or empty value.
     */
    var combinationName:String?=null


    override fun generateInjector() {
        DiyBookModuleKit.instance.activityPlus().inject(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initializeStateView(binding.layoutContent,null)

        // Only DIY and NEWS change the title and label; other types keep the layout's own text.
        when(bookModel.type){
            BookType.DIY->{
                binding.tvTitle.text = "关联绘本"
                binding.tvLabel.text = "-- 绘本列表 --"
            }
            BookType.NEWS->{
                binding.tvTitle.text = "关联动态信息"
                binding.tvLabel.text = "-- 动态信息列表 --"
            }
            else->{}
        }

        initListRecyclerView()
        initEditRecyclerView()
        initListener()
        // Runs after both adapters exist, since renderBookList writes into bookListAdapter.
        presenter.initialize(bookType =bookModel.type )


    }

    private fun initListRecyclerView(){
        bookListAdapter = BookCombinationAdapter(this)
        bookListAdapter.setAddClickListener { addCombinationBook(it) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = bookListAdapter
    }

    private fun initEditRecyclerView(){
        val bookModel = bookModel
        bookEditAdapter = BookCombinationEditAdapter(this,bookModel)
        bookEditAdapter.setDeleteListener { removeCombinationBook(it) }

        // Auto-measure lets this list be measured from its children.
        binding.editSeriesRecyclerView.layoutManager =object :LinearLayoutManager(this){
            override fun isAutoMeasureEnabled(): Boolean {
                return true
            }
        }
        binding.editSeriesRecyclerView.adapter = bookEditAdapter

        //设置拖拽排序
        val callback = BookCombinationEditTouchCallback(bookEditAdapter)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.editSeriesRecyclerView)

        // Seeds the edit list with the current book, so itemCount is 1 before any choice; confirm
        // therefore requires more than one.
        addCombinationBook(bookModel)
    }

    private fun addCombinationBook(bookModel: BookModel){
        bookEditAdapter.addBook(bookModel)
        // Passes the whole edit list so the candidate adapter can reflect which books are chosen.
        bookListAdapter.setSelectedBook(bookEditAdapter.list)

        // For example, the current book plus one added book gives 2 and shows the hint; removing
        // that book gives 1 and hides it again.
        binding.tvDragHint.visibility = if(bookEditAdapter.itemCount > 1) View.VISIBLE else View.GONE
    }
    /**
     * position is the index in the edit adapter, supplied by its delete listener.
     */
    private fun removeCombinationBook(position:Int){
        bookEditAdapter.removeBook(position)
        bookListAdapter.setSelectedBook(bookEditAdapter.list)

        binding.tvDragHint.visibility = if(bookEditAdapter.itemCount > 1) View.VISIBLE else View.GONE
    }

    private fun initListener(){
        // bindUntilEvent ends each click subscription at DESTROY.
        binding.btnBack.clicks().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe { finish() }

        binding.btnConfirm.clicks().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe {

            // The name is checked before the count; each failing check shows a dialog and skips
            // saving.
            if(combinationName.isNullOrEmpty()){
                AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("请添加标题")
                    .setPositiveButton("确定",null).show()
            } else {
                if(bookEditAdapter.itemCount<=1){
                    AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("请选择组合绘本")
                        .setPositiveButton("确定",null).show()
                } else {
                    // The !! holds because isNullOrEmpty was false just above.
                    presenter.save(combinationName = combinationName!!,books = bookEditAdapter.list)
                }
            }

        }

        binding.seriesNameText.clicks().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe {
            // The dialog opens with the current name, and its callback replaces it; an empty
            // result brings back the placeholder text.
            val dialog = EditBookSubtitleTextDialog(combinationName) {
                combinationName = it
                binding.seriesNameText.text = if(combinationName.isNullOrEmpty()) "+添加大标题" else combinationName
            }
            // DIY names are limited to 16 characters and all other types to 50.
            dialog.maxLength = if(bookModel.type==BookType.DIY) 16 else 50
            dialog.show(supportFragmentManager)
        }

    }

    override fun renderBookList(books: List<BookModel>) {
        bookListAdapter.setBooks(books)
    }

    /**
     * Called by the presenter after saving; returns the combination under the "combination" key
     * with RESULT_OK and closes.
     */
    override fun combinationComplete(combination: CombinationModel) {
        setResult(Activity.RESULT_OK,Intent().putExtra("combination",combination))
        finish()
    }
}
