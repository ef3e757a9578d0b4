/*
 * Shows a book's pages as a selectable list for partial sharing and tracks which pages, and which
 * media item on each page, are chosen. Each page is keyed by its page number in one shared
 * BookPartSelectedModel. A stored position of -1 marks a text-only choice, 0 or 1 marks the chosen
 * media view, and a missing page means it is unselected. The setPageData overloads and
 * changeMediaFilter reset this model and rebind every row. The click handlers edit both the views
 * and the model, and onBindViewHolder rebuilds view state from the model for recycled rows. Every
 * change passes the same model object to the selection listener.
 */
package com.landatix.musicalstories.diybook.ui.pp.part

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.landatix.base.utils.BindingViewHolder
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookShareRecyclerItemMediaBinding
import com.landatix.musicalstories.diybook.databinding.BookShareRecyclerItemNotMediaBinding
import com.landatix.musicalstories.diybook.model.BookPartSelectedModel
import com.landatix.musicalstories.diybook.model.book.BookPageModel

/**
 * 部分分享
 */
class BookPartAdapter(private val context: Context) : RecyclerView.Adapter<BindingViewHolder<*>>() {
    /**
     * The two view types decide which row layout is inflated and which click handler is wired.
     */
    companion object {
        private const val ITEM_VIEW_TYPE_NOT_MEDIA = 0 //没有媒体
        private const val ITEM_VIEW_TYPE_HAS_MEDIA = 1 //有媒体
    }

    /**
     * The adapter keeps its own list and refills it with clear plus addAll, so later edits to the
     * caller's list are not seen until the data is set again.
     */
    private val bookPages: MutableList<BookPageModel> = mutableListOf()
    /**
     * Holds the only lasting selection state, because row views are recycled and their selected
     * flags are rewritten on each bind.
     */
    private val selectedModel: BookPartSelectedModel = BookPartSelectedModel() //记录选中的状态
    private var selectedListener: ((selectedModel: BookPartSelectedModel) -> Unit)? = null //选中状态变化
    fun setOnSelectedListener(listener: (selectedModel: BookPartSelectedModel) -> Unit) {
        this.selectedListener = listener
    }

    /**
     * When false, every row uses the text-only layout, even for pages that have media.
     */
    private var containerRes = false //列表是否显示媒体
    fun setPageData(bookPages: List<BookPageModel>, containerRes: Boolean) {
        this.containerRes = containerRes
        this.bookPages.clear()
        this.bookPages.addAll(bookPages)
        // This overload replaces any earlier selection with the defaults before rebinding.
        setDefaultSelectedData()
        notifyDataSetChanged()
        selectedListener?.invoke(selectedModel)
    }

    /**
     * Restores a given selection instead of the defaults, with the same clear, rebind and notify
     * steps as the overload above.
     */
    fun setPageData(
        bookPages: List<BookPageModel>, containerRes: Boolean, selected: BookPartSelectedModel
    ) {
        this.containerRes = containerRes
        this.bookPages.clear()
        this.bookPages.addAll(bookPages)
        selectedModel.clear()
        selectedModel.putAll(selected)
        notifyDataSetChanged()
        selectedListener?.invoke(selectedModel)
    }

    /**
     * Puts an entry for every page, so by default all pages start selected. Example: with
     * containerRes true, page 1 with two resources and page 2 with none give {1: 0, 2: -1}. With
     * containerRes false, both pages map to -1.
     */
    private fun setDefaultSelectedData() {
        selectedModel.clear()
        bookPages.forEach {
            val pageNumber = it.pageNumber
            var position = -1
            if (containerRes) {
                //是否有媒体资源，没有资源不能选
                if (it.res.isNullOrEmpty().not()) {
                    position = 0
                }
            }
            selectedModel.put(pageNumber, position)
        }
    }

    /**
     * 变更媒体、文字筛选
     */
    fun changeMediaFilter(containerRes: Boolean) {
        this.containerRes = containerRes
        setDefaultSelectedData()
        notifyDataSetChanged()
        selectedListener?.invoke(selectedModel)
    }

    /**
     * The media layout is used only when media is shown and the page has at least one resource.
     * This must match the check in setDefaultSelectedData, so media pages get a media position.
     */
    override fun getItemViewType(position: Int): Int {
        if (containerRes.not()) return ITEM_VIEW_TYPE_NOT_MEDIA
        val pageModel = bookPages[position]
        return if (pageModel.res.isNullOrEmpty()) ITEM_VIEW_TYPE_NOT_MEDIA else ITEM_VIEW_TYPE_HAS_MEDIA
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindingViewHolder<out ViewBinding> {
        when (viewType) {
            ITEM_VIEW_TYPE_NOT_MEDIA -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val clazz = BookShareRecyclerItemNotMediaBinding::class.java
                // Calls the binding's static inflate(LayoutInflater, ViewGroup, Boolean) through
                // reflection. Passing false leaves attaching the view to the RecyclerView.
                val inflate = clazz.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
                ).invoke(null, layoutInflater, parent, false) as BookShareRecyclerItemNotMediaBinding
                val holder = BindingViewHolder(inflate)
                // The listener is set once for each holder, so the page is looked up by
                // layoutPosition at click time and not captured here.
                holder.itemView.setOnClickListener {
                    notMediaItemClick(holder)
                }
                return holder
            }
            ITEM_VIEW_TYPE_HAS_MEDIA -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val clazz = BookShareRecyclerItemMediaBinding::class.java
                val inflate = clazz.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
                ).invoke(null, layoutInflater, parent, false) as BookShareRecyclerItemMediaBinding
                val holder = BindingViewHolder(inflate)
                inflate.bookMediaView0.setOnClickListener {
                    hasMediaItemClick(holder, 0)
                }
                inflate.bookMediaView1.setOnClickListener {
                    hasMediaItemClick(holder, 1)
                }
                return holder
            }
            else -> {
                throw Exception("没有该类型的viewType")
            }
        }
    }

    /**
     * 点击没有图片视频的item
     */
    fun notMediaItemClick(holder: BindingViewHolder<BookShareRecyclerItemNotMediaBinding>) {
        val pageModel = bookPages[holder.layoutPosition]
        val itemView = holder.itemView //整个item本身就是文字，不需要去遍历
        if (itemView.isSelected) {
            itemView.isSelected = false
            selectedModel.remove(pageModel.pageNumber)
        } else {
            itemView.isSelected = true
            selectedModel.put(pageModel.pageNumber, -1)
        }
        selectedListener?.invoke(selectedModel)
    }

    /**
     * 点击包含图片视频的item
     */
    fun hasMediaItemClick(holder: BindingViewHolder<BookShareRecyclerItemMediaBinding>, index: Int) {
        val pageModel = bookPages[holder.layoutPosition]
        val binding = holder.binding
        when (index) {
            0 -> {
                if (binding.bookMediaView0.isSelected) { //如果点击的第一张图已经选中，则取消选中，并且移除数据
                    binding.bookMediaView0.isSelected = false
                    selectedModel.remove(pageModel.pageNumber)
                } else { //如果点击的第一张图没有选中，则第一张变成选中，并且替换数据
                    if (binding.bookMediaView1.isSelected) { //第二张图是选中状态，第一张没有选中
                        binding.bookMediaView1.isSelected = false
                        binding.bookMediaView0.isSelected = true
                        selectedModel.put(pageModel.pageNumber, index)
                    } else { //第一张第二张都没有被选中，则选中第一张，并且数据也变更
                        binding.bookMediaView0.isSelected = true
                        selectedModel.put(pageModel.pageNumber, index)
                    }
                }
            }
            1 -> {
                if (binding.bookMediaView0.isSelected) { //如果第一张图已经选中，则第一张变成未选中，第二张变成选中，并且替换数据
                    binding.bookMediaView0.isSelected = false
                    binding.bookMediaView1.isSelected = true
                    selectedModel.put(pageModel.pageNumber, index)
                } else { //如果第一张图没有选中，
                    if (binding.bookMediaView1.isSelected) { //第二张图被选中则点击后取消第二张图的选中状态
                        binding.bookMediaView1.isSelected = false
                        selectedModel.remove(pageModel.pageNumber)
                    } else { //第一张，第二张都没选中，则第二张选中
                        binding.bookMediaView1.isSelected = true
                        selectedModel.put(pageModel.pageNumber, index)
                    }
                }
            }
        }
        // Runs after every branch, including a deselect, so the listener always sees the current
        // model.
        selectedListener?.invoke(selectedModel)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        val pageModel = bookPages[position]
        val binding = holder.binding
        val itemViewType = getItemViewType(position)
        when (itemViewType) {
            ITEM_VIEW_TYPE_NOT_MEDIA -> {
                binding as BookShareRecyclerItemNotMediaBinding
                binding.tvPageNumber.text =
                    context.getString(R.string.book_page_number, pageModel.pageNumber)
                val itemView = holder.itemView //整个item本身就是文字，不需要去遍历
                // A text-only row shows as selected whenever the page has any entry, whether -1 or
                // a media position.
                itemView.isSelected = selectedModel.getResPosition(pageModel.pageNumber) != null
            }
            ITEM_VIEW_TYPE_HAS_MEDIA -> {
                binding as BookShareRecyclerItemMediaBinding
                binding.tvPageNumber.text =
                    context.getString(R.string.book_page_number, pageModel.pageNumber)
                val size = pageModel.res?.size ?: 0

                // Only one or two resources are handled. Other sizes leave both media views as
                // last bound.
                when (size) { //0已经变成字符串
                    1 -> {
                        binding.bookMediaView0.setMediaPath(
                            pageModel.res!![0].path,
                            pageModel.res!![0].duration,
                            pageModel.res!![0].date
                        )
                        binding.bookMediaView0.visibility = View.VISIBLE
                        // INVISIBLE rather than GONE keeps the second slot's space, so single-item
                        // rows line up with two-item rows.
                        binding.bookMediaView1.visibility = View.INVISIBLE
                    }
                    2 -> {
                        binding.bookMediaView0.setMediaPath(
                            pageModel.res!![0].path,
                            pageModel.res!![0].duration,
                            pageModel.res!![0].date
                        )
                        binding.bookMediaView1.setMediaPath(
                            pageModel.res!![1].path,
                            pageModel.res!![1].duration,
                            pageModel.res!![1].date
                        )
                        binding.bookMediaView0.visibility = View.VISIBLE
                        binding.bookMediaView1.visibility = View.VISIBLE
                    }
                }

                // A stored -1 or a missing entry leaves both media views unselected. A stored 0 or
                // 1 selects only the matching view.
                val resPosition = selectedModel.getResPosition(pageModel.pageNumber)
                binding.bookMediaView0.isSelected = resPosition != null && resPosition == 0
                val resPosition0 = selectedModel.getResPosition(pageModel.pageNumber)
                binding.bookMediaView1.isSelected = resPosition0 != null && resPosition0 == 1
            }
        }
    }

    /**
     * The row count follows the adapter's own copy of the pages.
     */
    override fun getItemCount(): Int {
        return bookPages.size
    }
}
