/*
 * A FrameLayout that lists department names in three groups and can collapse to its first few
 * wrapped lines. The groups are teacher entries with role 4, the other teacher entries, and parent
 * entries. setData rebuilds the groups, then counts the flex lines of each visible group once a
 * layout pass has run, and shows the expand button only if they exceed defaultLines. onMeasure
 * uses the same counts: while collapsed it measures only the first defaultLines lines, taken in
 * admin, teacher, parent order. Setting isExpanded requests a new layout, so the height follows
 * the toggle.
 */
package com.landatix.musicalstories.ui.mine.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.landatix.base.model.auth.AuthModel
import com.landatix.musicalstories.R
import com.landatix.musicalstories.databinding.MineViewAuthFollowBinding
import com.landatix.musicalstories.databinding.ViewMineAuthItemBinding
import com.fenmenix.common.utils.LogUtil

/**
 * Lists the admin, teacher and parent auth departments; collapsed it only shows the first [defaultLines] lines.
 */
class MineAuthFollowLayout : FrameLayout {

  /**
   * Number of lines kept while collapsed; each constructor sets it to 2. Below 1, both setData and
   * onMeasure skip clipping, and the button stays hidden.
   */
  private var defaultLines = 0

  /**
   * 是否展开
   */
  var isExpanded = false
    set(value) {
      field = value
      // requestLayout makes onMeasure run again and switch between full and clipped height. The
      // arrow icon is changed only by the click listener and by setData, not here.
      requestLayout()
    }
  private lateinit var binding: MineViewAuthFollowBinding

  constructor(context: Context) : super(context) {
    binding = MineViewAuthFollowBinding.inflate(LayoutInflater.from(context), this, true)

    defaultLines = 2

    // The click flips the state and swaps the arrow: up when expanded, down when collapsed.
    binding.btnExpand.setOnClickListener {
      isExpanded = !isExpanded
      if (isExpanded) {
        binding.btnExpand.setImageResource(R.drawable.mine_arrow_up)
      } else {
        binding.btnExpand.setImageResource(R.drawable.mine_arrow_down)
      }
    }
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    binding = MineViewAuthFollowBinding.inflate(LayoutInflater.from(context), this, true)

    defaultLines = 2

    binding.btnExpand.setOnClickListener {
      isExpanded = !isExpanded
      if (isExpanded) {
        binding.btnExpand.setImageResource(R.drawable.mine_arrow_up)
      } else {
        binding.btnExpand.setImageResource(R.drawable.mine_arrow_down)
      }
    }
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context, attrs, defStyleAttr
  ) {
    binding = MineViewAuthFollowBinding.inflate(LayoutInflater.from(context), this, true)

    defaultLines = 2

    binding.btnExpand.setOnClickListener {
      isExpanded = !isExpanded
      if (isExpanded) {
        binding.btnExpand.setImageResource(R.drawable.mine_arrow_up)
      } else {
        binding.btnExpand.setImageResource(R.drawable.mine_arrow_down)
      }
    }
  }

  /**
   * All three groups are emptied first, so calling setData again replaces the items rather than
   * appending to them.
   */
  fun setData(auth: AuthModel) {
    binding.layoutAdmin.removeAllViews()
    binding.layoutTeacher.removeAllViews()
    binding.layoutParent.removeAllViews()

    // The same role 4 test splits teacherAuthList, so each teacher entry lands in exactly one of
    // the admin or teacher groups. Empty groups are set to GONE, and hidden groups then count as
    // zero lines.
    binding.layoutAdminContainer.visibility =
      if (auth.teacherAuthList.count { it.relate.role == 4 } > 0) {
        View.VISIBLE
      } else {
        View.GONE
      }
    binding.layoutTeacherContainer.visibility =
      if (auth.teacherAuthList.count { it.relate.role != 4 } > 0) {
        View.VISIBLE
      } else {
        View.GONE
      }
    binding.layoutParentContainer.visibility =
      if (auth.parentAuthList.isNotEmpty()) {
        View.VISIBLE
      } else {
        View.GONE
      }

    auth.teacherAuthList.filter { it.relate.role == 4 }.forEach { authModel ->
      ViewMineAuthItemBinding.inflate(LayoutInflater.from(binding.layoutAdmin.context), binding.layoutAdmin, true).apply {
        tvName.text = authModel.dept.name
      }
    }

    auth.teacherAuthList.filter { it.relate.role != 4 }.forEach { authModel ->
      ViewMineAuthItemBinding.inflate(LayoutInflater.from(binding.layoutTeacher.context), binding.layoutTeacher, true).apply {
        tvName.text = authModel.dept.name
      }
    }

    auth.parentAuthList.forEach { authModel ->
      ViewMineAuthItemBinding.inflate(LayoutInflater.from(binding.layoutParent.context), binding.layoutParent, true).apply {
        tvName.text = authModel.dept.name
      }
    }

    // Line counts exist only after a measure pass. The inflations above request a layout, so when
    // one is pending the count waits for the next layout callback.
    if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {

      addOnLayoutChangeListener(object : OnLayoutChangeListener {
        override fun onLayoutChange(
          v: View,
          left: Int,
          top: Int,
          right: Int,
          bottom: Int,
          oldLeft: Int,
          oldTop: Int,
          oldRight: Int,
          oldBottom: Int
        ) {
          // The listener removes itself, so it counts lines only once per setData call.
          v.removeOnLayoutChangeListener(this)
          val adminLines = if (binding.layoutAdminContainer.isVisible) binding.layoutAdmin.flexLinesInternal.size else 0
          val teacherLines = if (binding.layoutTeacherContainer.isVisible) binding.layoutTeacher.flexLinesInternal.size else 0
          val parentLines = if (binding.layoutParentContainer.isVisible) binding.layoutParent.flexLinesInternal.size else 0
          LogUtil.i("adminLines:$adminLines,teacherLines:$teacherLines,parentLines:$parentLines")
          // Example: admin 1 line, teacher 2, parent 0 gives a total of 3, which is more than 2,
          // so the button shows.
          binding.btnExpand.isVisible =
            if (defaultLines >= 1 && adminLines + teacherLines + parentLines > defaultLines) true else false
          if (isExpanded) {
            binding.btnExpand.setImageResource(R.drawable.mine_arrow_up)
          } else {
            binding.btnExpand.setImageResource(R.drawable.mine_arrow_down)
          }
        }
      })
    } else {

      // Same count as in the listener, done at once when layout is already current.
      val adminLines = if (binding.layoutAdminContainer.isVisible) binding.layoutAdmin.flexLinesInternal.size else 0
      val teacherLines = if (binding.layoutTeacherContainer.isVisible) binding.layoutTeacher.flexLinesInternal.size else 0
      val parentLines = if (binding.layoutParentContainer.isVisible) binding.layoutParent.flexLinesInternal.size else 0
      LogUtil.i("adminLines:$adminLines,teacherLines:$teacherLines,parentLines:$parentLines")
      binding.btnExpand.isVisible =
        if (defaultLines >= 1 && adminLines + teacherLines + parentLines > defaultLines) true else false
      if (isExpanded) {
        binding.btnExpand.setImageResource(R.drawable.mine_arrow_up)
      } else {
        binding.btnExpand.setImageResource(R.drawable.mine_arrow_down)
      }
    }

  }

  /**
   * super.onMeasure runs first so the flex lines reflect the current width before they are read.
   */
  @SuppressLint("DrawAllocation")
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val adminLines = if (binding.layoutAdminContainer.isVisible) binding.layoutAdmin.flexLinesInternal.size else 0
    val teacherLines = if (binding.layoutTeacherContainer.isVisible) binding.layoutTeacher.flexLinesInternal.size else 0
    val parentLines = if (binding.layoutParentContainer.isVisible) binding.layoutParent.flexLinesInternal.size else 0

    val totalLines = adminLines + teacherLines + parentLines

    // Expanded keeps the full height from super.
    if (isExpanded) return
    if (defaultLines >= 1 && totalLines > defaultLines) {
      val widthSize = MeasureSpec.getSize(widthMeasureSpec)
      var heightSize = 0
      for (i in 0 until totalLines) {
        if (i >= defaultLines) break
        when {
          i < adminLines -> {
            heightSize += binding.layoutAdmin.flexLinesInternal[i].crossSize
          }
          i < adminLines + teacherLines -> {
            // The index is shifted by the earlier groups' line counts to address lines inside this
            // group.
            heightSize += binding.layoutTeacher.flexLinesInternal[i - adminLines].crossSize
          }
          i < adminLines + teacherLines + parentLines -> {
            heightSize += binding.layoutParent.flexLinesInternal[i - adminLines - teacherLines].crossSize
          }
        }
      }
      // Width keeps the spec size; only the height is replaced with the summed line sizes.
      setMeasuredDimension(widthSize, heightSize)
    }
  }

}
