/*
 * Shows a bound pair of related books as two selectable entries under a title, or collapses to a
 * single add button when nothing is bound. setData fills and reveals the pair, removeSeries hides
 * it and clears combinationModel, and setCombinationName edits the title in both the model and the
 * label. Taps on the entries go through selected, which updates currentPosition and the highlight
 * before reporting. Every user action is forwarded to the BuilderListener installed with
 * setCombinationListener; with none installed, taps only change the local selection.
 */
package com.landatix.musicalstories.diybook.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.landatix.musicalstories.diybook.databinding.BookViewCombinationBinding
import com.landatix.musicalstories.diybook.model.BookType
import com.landatix.musicalstories.diybook.model.CombinationModel
import com.landatix.musicalstories.diybook.model.book.BookDetailModel

class BookCombinationView : FrameLayout {
    /**
     * Declared above the init block because property initializers and init run in textual order,
     * so initListener can already use the inflated views.
     */
    private val binding: BookViewCombinationBinding =
        BookViewCombinationBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set by setData and cleared by removeSeries; edit taps read its title while it is bound.
     */
    var combinationModel: CombinationModel? = null
    /**
     * Index into combinationModel.list of the highlighted entry, set only through selected, where
     * it is 0 or 1.
     */
    var currentPosition = 0

    /**
     * 关联绘本
     */
    val currentCombinationBook: BookDetailModel?
        get() = combinationModel?.list?.get(currentPosition)

    /**
     * 是否可以编辑
     */
    var canEdit = true

    /**
     * Runs after the superclass call of whichever secondary constructor is used, so listeners are
     * wired once on every inflation path.
     */
    init {
        canEdit = true
        initListener()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Only sets the add-button label for the given type; the label is visible while no pair is
     * bound.
     */
    fun initView(type: BookType) {
        binding.addCombinationView.text = when (type) {
            BookType.NEWS -> "+添加关联动态信息"
            BookType.WORK -> "+添加关联一起做"
            BookType.DIY -> "+添加关联绘本"
        }
    }

    /**
     * 绑定绘本关联数据
     *
     * @param combinationModel 绘本相关联系列绘本
     * @param position  当前选中的绘本
     */
    fun setData(combinationModel: CombinationModel, position: Int) {
        // Expects list to hold at least two entries, since both labels read indexes 0 and 1
        // directly.
        this.combinationModel = combinationModel
        binding.tvCombinationName.visibility = VISIBLE
        binding.combination0.visibility = VISIBLE
        binding.combination1.visibility = VISIBLE
        binding.addCombinationView.visibility = GONE

        binding.editNameButton.visibility = if (canEdit) VISIBLE else GONE
        // The selected entry's remove button is hidden with INVISIBLE so the row keeps its width;
        // for position 1 with editing on, button 0 shows and button 1 does not.
        binding.ivCombinationRemoveButton0.visibility =
            if (canEdit && position != 0) VISIBLE else INVISIBLE
        binding.ivCombinationRemoveButton1.visibility =
            if (canEdit && position != 1) VISIBLE else INVISIBLE

        binding.tvCombinationName.text = combinationModel.title
        binding.combination0.text = combinationModel.list[0].book.name
        binding.combination1.text = combinationModel.list[1].book.name

        // Called last so the listener hears the initial selection only after all labels are
        // filled.
        selected(position)
    }

    fun removeSeries() {
        binding.addCombinationView.visibility = VISIBLE

        binding.tvCombinationName.visibility = GONE
        binding.editNameButton.visibility = GONE
        binding.combination0.visibility = GONE
        binding.combination1.visibility = GONE
        binding.ivCombinationRemoveButton0.visibility = GONE
        binding.ivCombinationRemoveButton1.visibility = GONE

        // Leaves currentPosition unchanged, so currentCombinationBook returns null until setData
        // binds a new model.
        combinationModel = null
    }

    fun setCombinationName(combinationName: String) {
        // The label is updated even when no model is bound; the title is stored only when one is.
        combinationModel?.apply { this.title = combinationName }
        binding.tvCombinationName.text = combinationName
    }

    private fun initListener() {
        binding.addCombinationView.setOnClickListener { _listener?.addClick() }
        binding.editNameButton.setOnClickListener {
            // Passes the bound title, or an empty string when no model is bound.
            _listener?.editClick(combinationModel?.title ?: "")
        }
        binding.combination0.setOnClickListener {
            selected(0)
        }
        binding.combination1.setOnClickListener {
            selected(1)
        }
        // Both remove buttons raise the same callback without an index; the receiver can read
        // currentPosition or currentCombinationBook to tell which side is selected.
        binding.ivCombinationRemoveButton0.setOnClickListener { _listener?.removeClick() }
        binding.ivCombinationRemoveButton1.setOnClickListener { _listener?.removeClick() }
    }

    /**
     * Updates state before notifying, so a listener reading currentCombinationBook sees the new
     * choice.
     */
    private fun selected(currentPosition: Int) {
        this.currentPosition = currentPosition
        binding.combination0.isSelected = this.currentPosition == 0
        binding.combination1.isSelected = this.currentPosition == 1
        _listener?.selected(currentPosition)
    }

    interface CombinationListener {
        fun addClick()
        fun removeClick()
        fun editClick(name: String)
        fun selected(position: Int)
    }

    /**
     * Replaced, not merged, on each setCombinationListener call, so callbacks set in an earlier
     * block are dropped.
     */
    private var _listener: BuilderListener? = null
    fun setCombinationListener(listener: BuilderListener.() -> Unit) {
        _listener = BuilderListener().also(listener)
    }

    /**
     * Builder block used by setCombinationListener: each overload taking a lambda stores it, and
     * the matching override invokes it, so any callback left unset does nothing.
     */
    class BuilderListener : CombinationListener {
        private var _addClick: (() -> Unit)? = null
        fun addClick(click: () -> Unit) {
            _addClick = click
        }

        override fun addClick() {
            _addClick?.invoke()
        }

        private var _removeClick: (() -> Unit)? = null
        fun removeClick(click: () -> Unit) {
            _removeClick = click
        }

        override fun removeClick() {
            _removeClick?.invoke()
        }

        private var _selected: ((position: Int) -> Unit)? = null
        fun selected(selected: (position: Int) -> Unit) {
            _selected = selected
        }

        override fun selected(position: Int) {
            _selected?.invoke(position)
        }

        private var _editClick: ((name: String) -> Unit)? = null
        fun editClick(click: (name: String) -> Unit) {
            _editClick = click
        }

        override fun editClick(name: String) {
            _editClick?.invoke(name)
        }
    }
}
