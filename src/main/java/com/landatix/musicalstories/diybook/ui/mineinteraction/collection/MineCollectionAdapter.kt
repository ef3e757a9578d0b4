/*
 * Keeps an in-memory list of collected works and shows it in a RecyclerView, with each row bound
 * to its image, name, collection date, and like, collect and comment state. The owner fills the
 * list with setCollectionList, appends later pages with addCollectionList and drops rows with
 * removeCollection. It can also refresh a visible row's like state in place with like. Clicks on
 * the row, the collect button and the like button reach a BuilderListener that is configured
 * through a lambda block.
 */
package com.landatix.musicalstories.diybook.ui.mineinteraction.collection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landatix.base.utils.BindingViewHolder
import com.landatix.base.utils.loadImage
import com.landatix.musicalstories.diybook.databinding.BookRecyclerMineCollectionItemBinding
import com.landatix.musicalstories.diybook.model.work.WorkCollectionModel
import com.landatix.musicalstories.diybook.util.formatDate

class MineCollectionAdapter(private val context: Context) :
    androidx.recyclerview.widget.RecyclerView.Adapter<BindingViewHolder<BookRecyclerMineCollectionItemBinding>>() {
    private val list = mutableListOf<WorkCollectionModel>()

    /**
     * Throws NoSuchElementException when the list is empty.
     */
    fun getLastCollection(): WorkCollectionModel {
        return list.last()
    }

    fun setCollectionList(collectionList: List<WorkCollectionModel>) {
        list.clear()
        list.addAll(collectionList)
        notifyDataSetChanged()
    }

    /**
     * The parameter shadows the field, hence this.list. With 10 items held and 5 appended, rows 10
     * to 14 are reported as inserted.
     */
    fun addCollectionList(list: List<WorkCollectionModel>) {
        if (list.isEmpty()) return
        val positionStart = this.list.size
        this.list.addAll(list)
        notifyItemRangeInserted(positionStart, list.size)
    }

    fun removeCollection(collectionModel: WorkCollectionModel) {
        // Rows are matched by recordId, and only the first match is removed.
        val index = list.indexOfFirst { it.recordId == collectionModel.recordId }
        if (index != -1) {
            list.removeAt(index)

            notifyItemRemoved(index)
            notifyItemChanged(index)
        }
    }

    /**
     * Updates only the on-screen row without a rebind. If no row matches (index -1) or the row is
     * not laid out, findViewHolderForLayoutPosition yields null and nothing changes. The lookup
     * uses layout position, not adapter position.
     */
    fun like(recyclerView: RecyclerView, collectionModel: WorkCollectionModel) {
        val index = list.indexOfFirst { it.recordId == collectionModel.recordId }
        (recyclerView.findViewHolderForLayoutPosition(index) as? BindingViewHolder<*>)?.binding?.let {
            val itemBinding = it as BookRecyclerMineCollectionItemBinding
            itemBinding.tvLike.text = collectionModel.extendInfo.likesCount.toString()
            itemBinding.tvLike.isSelected = collectionModel.extendInfo.isLiked
        }
    }

    private var _listener: BuilderListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<BookRecyclerMineCollectionItemBinding> {
        val binding = BookRecyclerMineCollectionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val viewHolder = BindingViewHolder(binding)
        return viewHolder.also {
            // The listeners are attached once per holder and read the adapter position at click
            // time, skipping rows already removed, so they stay correct after inserts and removals.
            it.itemView.setOnClickListener { _ ->
                it.adapterPosition.takeIf { p -> p != RecyclerView.NO_POSITION }?.let { p -> _listener?.itemClick(list[p], p) }
            }

            it.binding.tvCollection.setOnClickListener { _ ->
                it.adapterPosition.takeIf { p -> p != RecyclerView.NO_POSITION }?.let { p -> _listener?.collectionClick(list[p], p) }
            }
            it.binding.tvLike.setOnClickListener { _ ->
                it.adapterPosition.takeIf { p -> p != RecyclerView.NO_POSITION }?.let { p -> _listener?.likeClick(list[p], p) }
            }
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<BookRecyclerMineCollectionItemBinding>,
        position: Int
    ) {
        val collectionModel = list[position]

        holder.binding.ivImage.loadImage(context, collectionModel.image)
        holder.binding.tvName.text = collectionModel.recordName
        // collectedTime is multiplied by 1000 before formatting, so a value of 90 is passed as
        // 90000.
        holder.binding.tvCollectionTime.text = "收藏时间：%s".format(
            formatDate(
                "yyyy-MM-dd",
                collectionModel.collectedTime * 1000
            )
        )
        holder.binding.tvCollection.isSelected = collectionModel.extendInfo.isCollected

        holder.binding.tvLike.text = collectionModel.extendInfo.likesCount.toString()
        holder.binding.tvLike.isSelected = collectionModel.extendInfo.isLiked

        holder.binding.tvComment.text = collectionModel.extendInfo.publishedCommentCount.toString()
    }

    override fun getItemCount(): Int {
        return list.count()
    }

    /**
     * Each call builds a new BuilderListener from the block and replaces the previous one, so
     * callbacks not set in the latest block are dropped.
     */
    fun setCollectionListListener(listener: BuilderListener.() -> Unit) {
        BuilderListener().apply(listener).also { _listener = it }
    }

    interface CollectionListListener {
        fun itemClick(mode: WorkCollectionModel, position: Int)
        fun collectionClick(mode: WorkCollectionModel, position: Int)
        fun likeClick(mode: WorkCollectionModel, position: Int)
    }

    /**
     * Each callback is optional, and when one is unset, the matching event is silently ignored.
     */
    class BuilderListener : CollectionListListener {
        private var _itemClick: ((mode: WorkCollectionModel, position: Int) -> Unit)? = null
        /**
         * This setter overload shares its name with the interface method, and the lambda's
         * parameter types tell the two apart.
         */
        fun itemClick(click: (mode: WorkCollectionModel, position: Int) -> Unit) {
            _itemClick = click
        }

        override fun itemClick(mode: WorkCollectionModel, position: Int) {
            _itemClick?.invoke(mode, position)
        }

        private var _collectionClick: ((mode: WorkCollectionModel, position: Int) -> Unit)? = null
        fun collectionClick(click: (mode: WorkCollectionModel, position: Int) -> Unit) {
            _collectionClick = click
        }

        override fun collectionClick(mode: WorkCollectionModel, position: Int) {
            _collectionClick?.invoke(mode, position)
        }

        private var _likeClick: ((mode: WorkCollectionModel, position: Int) -> Unit)? = null
        fun likeClick(click: (mode: WorkCollectionModel, position: Int) -> Unit) {
            _likeClick = click
        }

        override fun likeClick(mode: WorkCollectionModel, position: Int) {
            _likeClick?.invoke(mode, position)
        }

    }

}
