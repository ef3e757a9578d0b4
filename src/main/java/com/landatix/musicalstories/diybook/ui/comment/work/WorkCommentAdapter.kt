/*
 * Feeds a RecyclerView of work comments from two lists: sourceList holds every comment the adapter
 * was given, and filterList holds the subset currently shown, which drives item count, binding and
 * positions. Mutation methods update both lists and then fire the matching RecyclerView
 * notification, using positions taken from filterList. getFilter rebuilds filterList from
 * sourceList by comment type and passes the result to the filter listener. Item views forward
 * their reply, delete, publish and child-comment clicks to the listener installed with
 * setCommentListener.
 */
package com.landatix.musicalstories.diybook.ui.comment.work

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.landatix.base.model.UserModel
import com.landatix.base.utils.BindingViewHolder
import com.landatix.musicalstories.diybook.databinding.BookRecyclerWorkCommentItemBinding
import com.landatix.musicalstories.diybook.model.work.WorkCommentModel
import com.landatix.musicalstories.diybook.model.work.WorkCommentType

class WorkCommentAdapter(
    private val context: Context,
    private val currentUser: UserModel,
    private val isParentWork: Boolean = false,
) : RecyclerView.Adapter<BindingViewHolder<BookRecyclerWorkCommentItemBinding>>(), Filterable {


    /**
     * Last comment currently shown, not the last one loaded; throws NoSuchElementException when
     * filterList is empty.
     */
    val lastComment: WorkCommentModel
        get() = filterList.last()

    private val sourceList = mutableListOf<WorkCommentModel>()

    private val filterList = mutableListOf<WorkCommentModel>()

    /**
     * Both lists get their own copy of the given element references, so later changes to the
     * passed list do not reach the adapter; then every row is redrawn.
     */
    fun setCommentList(list: List<WorkCommentModel>) {
        sourceList.clear()
        sourceList.addAll(list)

        filterList.clear()
        filterList.addAll(list)

        notifyDataSetChanged()
    }

    fun addComment(comment: WorkCommentModel) {
        // A topCommentId of 0 marks a top-level comment, which goes to the head of both lists; any
        // other value is a reply that only bumps its parent's childCount.
        if (comment.topCommentId == 0L) {
            sourceList.add(0, comment)
            filterList.add(0, comment)
            notifyItemInserted(0)
        } else {
            // The parent is looked up among shown items only; if it is filtered out or absent, the
            // reply is dropped with no update. Both lists hold the same instance, so the
            // incremented count is also seen through sourceList.
            val itemIndex = filterList.indexOfFirst { it.id == comment.topCommentId }
            if (itemIndex != -1) {
                val commentItem = filterList[itemIndex]
                commentItem.childCount = commentItem.childCount + 1
                notifyItemChanged(itemIndex)
            }
        }
    }

    /**
     * Unlike addComment, inserts at the head whatever the topCommentId is.
     */
    fun addCommentToTop(comment: WorkCommentModel) {
        sourceList.add(0, comment)
        filterList.add(0, comment)
        notifyItemInserted(0)
    }

    fun addCommentToLast(comments: List<WorkCommentModel>) {
        if (comments.isEmpty()) {
            return
        }
        // Captured before appending: with 5 shown items and 3 new comments, positions 5 to 7 are
        // reported as inserted.
        val position = filterList.size

        sourceList.addAll(comments)
        filterList.addAll(comments)

        notifyItemRangeInserted(position, comments.size)
    }

    fun removeComment(comment: WorkCommentModel) {

        // Position is taken before removal; removal goes by equals, so only the first matching
        // element leaves each list.
        val position = filterList.indexOf(comment)

        sourceList.remove(comment)
        filterList.remove(comment)

        if (position != -1) {
            // 重新设置
            notifyItemRemoved(position)
            notifyItemChanged(position)
        }
    }

    fun publishComment(comment: WorkCommentModel) {
        // The passed object is used only for its id; the row is redrawn from the instance already
        // held in filterList.
        val position = run {
            filterList.forEachIndexed { index, workCommentModel ->
                if (workCommentModel.id == comment.id) {
                    return@run index
                }
            }
            return@run -1
        }

        notifyItemChanged(position)
    }


    /**
     * Receives the live filterList after each filter pass, not a copy.
     */
    private var filterListener: ((commentList: MutableList<WorkCommentModel>) -> Unit)? = null

    private var listener: CommentBuilderListener? = null

    /**
     * The block configures a fresh CommentBuilderListener, replacing any earlier one, so callbacks
     * not set in this block are dropped.
     */
    fun setCommentListener(listener: CommentBuilderListener.() -> Unit) {
        this.listener = CommentBuilderListener().apply(listener)
    }

    fun setFilterListener(listener: (commentList: MutableList<WorkCommentModel>) -> Unit) {
        this.filterListener = listener
    }

    interface CommentListener {
        fun commentChildClick(comment: WorkCommentModel)

        fun replyClick(comment: WorkCommentModel)

        fun deleteClick(comment: WorkCommentModel)

        fun publishClick(comment: WorkCommentModel)
    }

    /**
     * Implements CommentListener by storing one optional lambda per event; an event whose lambda
     * was never set is ignored.
     */
    class CommentBuilderListener : CommentListener {

        private var _replyClick: ((comment: WorkCommentModel) -> Unit)? = null

        fun replyClick(click: (comment: WorkCommentModel) -> Unit) {
            _replyClick = click
        }

        override fun replyClick(comment: WorkCommentModel) {
            _replyClick?.invoke(comment)
        }


        private var _deleteClick: ((comment: WorkCommentModel) -> Unit)? = null

        fun deleteClick(click: (comment: WorkCommentModel) -> Unit) {
            _deleteClick = click
        }

        override fun deleteClick(comment: WorkCommentModel) {
            _deleteClick?.invoke(comment)
        }

        private var _publishClick: ((comment: WorkCommentModel) -> Unit)? = null

        fun publishClick(click: (comment: WorkCommentModel) -> Unit) {
            _publishClick = click
        }

        override fun publishClick(comment: WorkCommentModel) {
            _publishClick?.invoke(comment)
        }


        private var _commentChildClick: ((comment: WorkCommentModel) -> Unit)? = null

        fun commentChildClick(click: (comment: WorkCommentModel) -> Unit) {
            _commentChildClick = click
        }

        override fun commentChildClick(comment: WorkCommentModel) {
            _commentChildClick?.invoke(comment)
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<BookRecyclerWorkCommentItemBinding> {

        // The binding is inflated through its generated static inflate method, looked up by name
        val inflater = LayoutInflater.from(parent.context)
        val binding = BookRecyclerWorkCommentItemBinding::class.java
            .getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            .invoke(null, inflater, parent, false) as BookRecyclerWorkCommentItemBinding
        val holder = BindingViewHolder(binding)

        // These forwarding lambdas read listener at click time, so a listener set after holders
        // were created still receives the clicks.
        holder.binding.workCommentItemView.setCommentListener {
            replyClick {
                listener?.replyClick(it)
            }

            deleteClick {
                listener?.deleteClick(it)
            }

            publishClick {
                listener?.publishClick(it)
            }

            commentChildClick {
                listener?.commentChildClick(it)
            }


        }

        return holder

    }

    override fun getItemCount(): Int = filterList.size


    override fun onBindViewHolder(
        holder: BindingViewHolder<BookRecyclerWorkCommentItemBinding>,
        position: Int
    ) {
        // Binds from filterList, so positions always refer to the shown subset.
        holder.binding.workCommentItemView.setData(
            isParentWork,
            currentUser,
            true,
            filterList[position]
        )

    }


    /**
     * Each call returns a new filter; Android's Filter computes results off the main thread and
     * publishes them on it.
     */
    override fun getFilter(): Filter {
        return CommentTypeFilter()
    }


    /**
     * 作品评论分类
     */
    private inner class CommentTypeFilter : Filter() {

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Constraint "1" keeps NORMAL comments, "2" keeps PUBLISH comments, and any other
            // value, including null, keeps every loaded comment.
            val filteredList = if (constraint == "1") {
                sourceList.filter {
                    it.type == WorkCommentType.NORMAL
                }
            } else if (constraint == "2") {
                sourceList.filter {
                    it.type == WorkCommentType.PUBLISH
                }
            } else {

                sourceList
            }

            return FilterResults().apply {
                values = filteredList
                count = filteredList.size
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            filterList.clear()
            // A null or non-list result leaves the shown list empty.
            filterList.addAll(results?.values as? MutableList<WorkCommentModel> ?: mutableListOf())
            notifyDataSetChanged()

            // Called after the notification, so the listener sees the list the RecyclerView now
            // shows.
            filterListener?.invoke(filterList)
        }

    }

}
