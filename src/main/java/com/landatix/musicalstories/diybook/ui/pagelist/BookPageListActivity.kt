/*
 * Shows a book's pages in a list where the user can add, remove and play each page's media, edit
 * its subtitle text, and set or remove background music. Adapter clicks reach the click methods
 * here, which open routed screens or call the presenter. The presenter answers through the
 * *Success callbacks, which update the adapter and the preview button. One player view is moved
 * into the container of whichever row is played, and is removed when that row is released, the
 * screen pauses or playback ends. The resource picker is opened for a result, and its target row
 * is kept as a holder, or as a saved position across recreation.
 */
package com.landatix.musicalstories.diybook.ui.pagelist

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.transformer.AuthRoleTransformer
import com.landatix.base.transformer.AuthTransformer
import com.landatix.base.transformer.ModuleStateTransformer
import com.landatix.base.ui.activity.BaseMvpActivity
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookActivityPageListBinding
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.model.BookType
import com.landatix.musicalstories.diybook.model.book.BookBgMusicModel
import com.landatix.musicalstories.diybook.model.book.BookModel
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import com.landatix.musicalstories.diybook.model.book.BookResModel
import com.landatix.musicalstories.diybook.model.book.BookTextModel
import com.landatix.musicalstories.diybook.ui.bgmusic.BookBGMListDialog
import com.landatix.musicalstories.diybook.ui.bgmusic.service.BgMusicManager
import com.landatix.musicalstories.diybook.ui.dialog.EditBookSubtitleTextDialog
import com.landatix.musicalstories.diybook.ui.pagelist.layoutmanager.BookPageListManager
import com.landatix.musicalstories.diybook.view.player.BookMediaJzvdStd
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX
import com.zackratos.ultimatebarx.ultimatebarx.addStatusBarTopPadding
import io.reactivex.Flowable
import java.util.ArrayList

class BookPageListActivity : BaseMvpActivity<BookPageListPresenter>(), BookPageListView {

    // 首次访问时加载布局并设置为内容视图
    private val binding: BookActivityPageListBinding by lazy {
        // The status bar setup in onCreate runs before this, and the first read of binding, the
        // toolbar padding, is what attaches the layout.
        BookActivityPageListBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * Kept as plain fields so the injector class can assign them from the launching intent; book
     * must be non-null by onCreate, which dereferences it with !!.
     */
    @JvmField
    var book: BookModel? = null

    @JvmField
    var bookBgMusic: BookBgMusicModel? = null

    /**
     * Indexed by a row's layoutPosition throughout, so row i of the adapter is assumed to be
     * bookPages[i].
     */
    @JvmField
    var bookPages: ArrayList<BookPageModel>? = null

    /**
     * Page to scroll to on open: the intent's value, or the saved "addPosition" after recreation,
     * else 0.
     */
    @JvmField
    var position: Int = 0

    private lateinit var bookMediaJzvdStd: BookMediaJzvdStd

    /**
     * Matched in onActivityResult to tell the resource picker's result apart from others.
     */
    private val resSelectedRequestCode = 100

    private lateinit var recyclerViewLayoutManager: BookPageListManager

    /**
     * Set just before the resource picker opens and read again when it returns, to find the target
     * page. A screen recreated meanwhile has none; it keeps the page's position in position instead.
     */
    private var addViewHolder: RecyclerView.ViewHolder? = null

    private lateinit var previewAdapter: BookPageListAdapter

    /**
     * Row that currently hosts the player, or -1 when the player is detached.
     */
    private var currentPlayPosition = -1

    override fun generateInjector() {
        DiyBookModuleKit.getInstance().activityPlus().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated screen scrolls to the page the resource picker was opened for.
        position = savedInstanceState?.getInt("addPosition", position) ?: position
        UltimateBarX.with(this).fitWindow(false).transparent().light(false).applyStatusBar()
        binding.toolbar.addStatusBarTopPadding()
        binding.tvTitle.text = book?.name
        // NEWS and WORK books get the publish button and DIY books the share button; any other
        // type shows neither.
        binding.btnPublish.visibility =
            if (book?.type == BookType.NEWS || book?.type == BookType.WORK) View.VISIBLE else View.GONE
        binding.btnShare.visibility =
            if (book?.type == BookType.DIY) View.VISIBLE else View.GONE

        initializeListener()
        initRecyclerView()

        binding.bookBgMusicView.setListener({
            addBgMusicClick()
        }, {
            removeMusicClick()
        })
        // jzvd
        bookMediaJzvdStd = BookMediaJzvdStd(this@BookPageListActivity)
        // The player takes the book's template once; the same instance is reused for every row
        // that plays.
        bookMediaJzvdStd.setBookMediaTemplate(book!!.template)
        bookMediaJzvdStd.setOnMediaListener(object : BookMediaJzvdStd.OnMediaListener {
            override fun onAutoComplete() {
                Jzvd.releaseAllVideos()
                detachMediaParentView()
            }
        })

    }

    private fun initializeListener() {
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.btnPreview.setOnClickListener {
            // Preview passes the whole book and page list to the play screen.
            ARouter.getInstance().build("/book/play")
                .withParcelable("book", book).withParcelableArrayList("bookPages", bookPages).navigation()
        }
        binding.btnShare.setOnClickListener {
            // The share screen opens only when the single true value passes both transformers and
            // reaches the subscriber.
            Flowable.just(true).compose(ModuleStateTransformer(4)).compose(AuthTransformer(true))
                .subscribe {
                    ARouter.getInstance().build("/book/share")
                        .withParcelable("book", book).navigation()
                }
        }

        binding.btnPublish.setOnClickListener {
            if (book!!.type === BookType.NEWS) {
                Flowable.just(true).compose(ModuleStateTransformer(10))
                    .compose(AuthRoleTransformer(1)).subscribe {
                        ARouter.getInstance().build("/book/newsPublishPart")
                            .withParcelable("book", book).navigation()
                    }
            } else if (book!!.type === BookType.WORK) {
                // A WORK book with a positive recordId goes straight to publishing; otherwise the
                // module and role checks must pass first.
                if (book!!.recordId > 0) {
                    ARouter.getInstance().build("/book/workPublish")
                        .withParcelable("book", book).navigation()
                } else {
                    Flowable.just(true).compose(ModuleStateTransformer(13))
                        .compose(AuthRoleTransformer(2)).subscribe {
                            ARouter.getInstance().build("/book/workPublish")
                                .withParcelable("book", book).navigation()
                        }
                }
            }
        }
    }

    private fun initRecyclerView() {
        previewAdapter = BookPageListAdapter(this)
        // Each adapter callback hands its row holder, plus the resource or text, to the matching
        // click method below.
        previewAdapter.setBookPreviewListener {
            addResFun { viewHolder -> resAddClick(viewHolder) }
            removeResFun { viewHolder, bookRes -> resRemoveClick(viewHolder, bookRes) }
            itemResFun { viewHolder, bookRes -> resItemClick(viewHolder, bookRes) }
            addTextFun { viewHolder, bookText -> textAddClick(viewHolder, bookText) }
            removeTextFun { viewHolder, bookText -> textRemoveClick(viewHolder, bookText) }
        }

        recyclerViewLayoutManager = BookPageListManager(this)
        // When the layout manager releases a row, the player is removed if that row is the one
        // playing.
        recyclerViewLayoutManager.itemReleaseListener = { position ->
            itemRelease(
                position
            )
        }
        binding.recyclerView.layoutManager = recyclerViewLayoutManager

        binding.recyclerView.adapter = previewAdapter
        previewAdapter.setPageCollection(bookPages)
        updatePreviewMenuVisible()

        // Runs right after the adapter is set, so the visible-item lookups in moveToPosition may
        // see no rows yet.
        moveToPosition(position)
    }

    private fun updatePreviewMenuVisible() {
        // Counts pages whose res is non-null and non-empty; e.g. three pages with one resource
        // give 1, so Preview shows, and a null page list gives 0, so it hides.
        val hasRes = bookPages?.count { !it?.res.isNullOrEmpty() } ?: 0
        binding.btnPreview.visibility = if (hasRes > 0) View.VISIBLE else View.GONE
    }

    fun resAddClick(viewHolder: ViewHolder) {
        Flowable.just(true).apply {
            (if ((book!!.recordId > 0)) this else this.compose(AuthTransformer(true))).subscribe {
                // Stored before navigating so the returning result can be matched to this row.
                this@BookPageListActivity.addViewHolder = viewHolder
                ARouter.getInstance().build("/book/resourcePicker")
                    .withParcelable("book", book)
                    .withParcelable("bookPage", bookPages!![viewHolder.layoutPosition])
                    .withInt("pageNumber", bookPages!![viewHolder.layoutPosition].pageNumber)
                    .navigation(this@BookPageListActivity, resSelectedRequestCode)
            }
        }
    }

    fun resRemoveClick(viewHolder: ViewHolder, bookRes: BookResModel) {
        showDeleteAlert("确认删除当前的文件吗？"){
                _, _ ->
            detachMediaParentView()
            presenter.removeRes(viewHolder, bookRes)
        }
    }

    fun resItemClick(viewHolder: ViewHolder, bookRes: BookResModel) {
        playCurMedia(viewHolder.layoutPosition, bookRes)
    }

    fun textAddClick(viewHolder: ViewHolder, bookText: BookTextModel?) {
        // The dialog opens with the current text, or none, and caps input at 200 characters;
        // saving sends the book id and the row's page number.
        EditBookSubtitleTextDialog(bookText?.text, { bookSubtitleText ->
            presenter.saveText(
                viewHolder, book!!.id!!, bookPages!![viewHolder.layoutPosition].pageNumber,
                bookSubtitleText
            )
        }).apply { maxLength = 200 }.show(supportFragmentManager)
    }

    fun textRemoveClick(viewHolder: ViewHolder, bookText: BookTextModel) {
        showDeleteAlert("确认删除当前的文本吗？"){
                _, _ -> presenter.removeText(viewHolder, bookText) }
    }

    private fun addBgMusicClick() {
        BookBGMListDialog().apply {
            onAddClick = {
                presenter.addBgMusic(book?.id!!, it)
            }
        }.show(supportFragmentManager, "bgMusicList")
    }

    private fun removeMusicClick() {
        showDeleteAlert("确认删除当前的背景音乐吗？"){ _, _ ->
            BgMusicManager.getInstance().getCurrentMusic()?.let {
                presenter.removeBgMusic(it)
            }
        }
    }

    /**
     * Cancel just dismisses; only the delete button runs onClick.
     */
    private fun showDeleteAlert(message: String, onClick: (DialogInterface, Int) -> Unit) {
        AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton("删除", onClick)
            .show()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops the video, detaches the player and pauses the background music
        // view.
        detachMediaParentView()
        binding.bookBgMusicView.pause()
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume so the view matches the manager's current track.
        binding.bookBgMusicView.setMusic(BgMusicManager.getInstance().getCurrentMusic())
    }


    /**
     * 列表项被释放时，如果是当前播放的位置则移除播放器
     *
     * @param position 被释放的位置
     */
    private fun itemRelease(position: Int) {
        if (currentPlayPosition == position) {
            detachMediaParentView()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved only when the picker was opened in this instance; onCreate reads it back into
        // position.
        addViewHolder?.let { outState.putInt("addPosition", it.layoutPosition) }
    }

    /**
     * Only a successful resource-picker result that carries data is handled, once the list is laid
     * out, as a recreated screen's list is not yet when the result arrives.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == resSelectedRequestCode && data != null) {
            binding.recyclerView.post { handleResSelectedResult(data) }
        }
    }

    /**
     * The page comes from the holder saved when the picker was opened, at its current layout
     * position, or in a recreated screen from the row at the saved position. With no path, nothing
     * is saved.
     */
    private fun handleResSelectedResult(intent: Intent) {
        // resType is 0 when the picker sends none.
        val resType = intent.getIntExtra("resType", 0)
        val resPath = intent.getStringExtra("resPath")
        // The live holder is preferred; after recreation the row at position is looked up once the
        // list is laid out.
        val holder = addViewHolder ?: binding.recyclerView.findViewHolderForLayoutPosition(position)
        val index = holder?.layoutPosition ?: 0

        resPath?.let {
            presenter?.saveRes(
                holder!!,
                book?.id!!,
                bookPages!![index].pageNumber,
                it,
                resType
            )
        }
    }

    override fun saveResSuccess(holder: ViewHolder, bookRes: BookResModel) {
        // The resource count changed, so the preview button is recomputed.
        previewAdapter.addRes(holder, bookRes)
        updatePreviewMenuVisible()
    }

    override fun removeResSuccess(holder: ViewHolder, bookRes: BookResModel) {
        // Removing a page's last resource can hide the preview button.
        previewAdapter.removeRes(holder, bookRes)
        updatePreviewMenuVisible()
    }

    override fun saveTextSuccess(holder: ViewHolder, bookText: BookTextModel) {
        previewAdapter.addText(holder, bookText)
    }

    override fun removeTextSuccess(holder: ViewHolder, bookText: BookTextModel) {
        // Only the holder is passed, so the adapter clears that row's text whatever bookText
        // holds.
        previewAdapter.removeText(holder)
    }

    override fun saveBgMusicSuccess(bookBgMusic: BookBgMusicModel) {
        binding.bookBgMusicView.setMusic(bookBgMusic)
    }

    override fun removeBgMusicSuccess(bookBgMusic: BookBgMusicModel) {
        binding.bookBgMusicView.setMusic(null)
    }

    /**
     * 滑动到指定行
     *
     * @param position 行数
     */
    private fun moveToPosition(position: Int) {
        // E.g. with rows 2–5 visible: target 1 uses scrollToPosition; target 4 scrolls by the top
        // of child 2 (4 − 2) so it reaches the top; target 8 scrolls and then pins it at offset 0.
        val firstItem = recyclerViewLayoutManager.findFirstVisibleItemPosition()
        val lastItem = recyclerViewLayoutManager.findLastVisibleItemPosition()
        if (position <= firstItem) {
            binding.recyclerView.scrollToPosition(position)
        } else if (position <= lastItem) {
            // getChildAt counts from the first visible child, hence position minus firstItem.
            binding.recyclerView.scrollBy(0, binding.recyclerView.getChildAt(position - firstItem).top)
        } else {
            binding.recyclerView.scrollToPosition(position)
            recyclerViewLayoutManager.scrollToPositionWithOffset(position, 0) // 最后一个可见的ITEM小于position时需要这个来位移
        }
    }


    private fun playCurMedia(position: Int, bookRes: BookResModel) {
        // A row that is not laid out has no view, so nothing plays.
        val cover = recyclerViewLayoutManager.findViewByPosition(position) ?: return
        val container: ViewGroup = cover.findViewById(R.id.media_container)

        // The player may sit in another row, and a view can have only one parent, so it is
        // detached first.
        detachMediaParentView()

        // 将播放器添加到当前条目的容器中
        container.addView(bookMediaJzvdStd, 0)

        currentPlayPosition = position

        bookPages?.let {
            // Gives the player the page shown in this row; position must be within bookPages.
            bookMediaJzvdStd.setBookPageView(it[position])
        }

        bookMediaJzvdStd.setUp(bookRes.path, "", Jzvd.SCREEN_NORMAL)
        bookMediaJzvdStd.startVideo()

    }

    private fun detachMediaParentView() {
        // Works when the player has no parent, as the cast then yields null and only the release
        // and reset happen.
        Jzvd.releaseAllVideos()
        (bookMediaJzvdStd.parent as? ViewGroup)?.removeView(bookMediaJzvdStd)
        currentPlayPosition = -1
    }

    override fun onBackPressed() {
        // If the player consumes the back press, the screen stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

}
