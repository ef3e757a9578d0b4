/*
 * Draws a draggable tag marker: a white dot whose position is stored as fractions of the view's
 * size, an optional text label joined to the dot by a horizontal line on its left or right, and a
 * delete icon shown after a long press. onSizeChanged turns the fractions into centerPoint.
 * checkBound then derives the hit rectangles from centerPoint and the children's measured sizes,
 * and onLayout centers a ripple child on the dot and places the text child beside it. Touches
 * inside the content or delete rectangles are intercepted from the children and, while
 * isEnableEdit is true, passed to a GestureDetector whose listener drags the tag, flips its side,
 * or calls the delete or edit callbacks.
 */
package com.landatix.musicalstories.diybook.view.tag

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.landatix.musicalstories.diybook.R

class TagView : ViewGroup {

    private val LINE_WIDTH = 2F
    /**
     * Horizontal gap between the dot and the near edge of the text; drawLine and textViewLayout
     * both use it, so the line ends exactly where the text begins.
     */
    private val LINE_LENGTH = 90F
    /**
     * Radius of the drawn dot; onScroll also uses it as the horizontal margin that keeps the dot
     * away from the view's side edges.
     */
    private val CENTER_RADIUS = 10F

    private val linePaint = Paint()

    private val centerPaint = Paint()

    /**
     * Pixel position of the dot; it is set from percentX/percentY in onSizeChanged and moved
     * directly by onScroll, and every rectangle and child position is derived from it.
     */
    private val centerPoint = PointF()

    /**
     * Dot position as a fraction of the view's width; onScroll clamps it inside the view and
     * writes it back, so getTagData reports the dragged position.
     */
    private var percentX = 0.5F

    private var percentY = 0.5F

    var content: CharSequence = ""

    /**
     * Side of the dot on which the text and line are drawn; it flips when the ripple is tapped, or
     * automatically when a drag leaves the content past an edge.
     */
    private var direction = TagDirection.LEFT

    private var removeBitmap: Bitmap
    /**
     * Covers the whole bitmap; its width and height also size the on-screen delete icon, so the
     * icon is drawn at the bitmap's pixel size.
     */
    private val removeSrcRect = Rect()
    /**
     * Where the delete icon was last drawn; it is also the hit area for the delete tap and for
     * intercepting touches.
     */
    private val removeDstRect = RectF()
    /**
     * Bounds of the dot plus text, used for touch hits and for placing the delete icon; checkBound
     * rebuilds it.
     */
    private val contentRect = RectF()
    private val rippleRect = RectF()
    private val textRect = RectF()

    /**
     * Set by each onScroll and cleared on the next up event in onTouchEvent, so the edge check
     * there runs only at the end of a drag.
     */
    private var isTagScrolling = false
    private var isVisibleRemoveButton = false
    var isVisibleText = false
    private val gestureDetector: GestureDetector

    private var deleteListener: ((tagView: TagView) -> Unit)? = null
    private var editTextListener: ((tagView: TagView) -> Unit)? = null

    private var rippleView: RippleView
    private var tagTextView: TagTextView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    init {
        linePaint.apply {
            isAntiAlias = true
            color = Color.WHITE
            strokeWidth = LINE_WIDTH
        }

        centerPaint.apply {
            isAntiAlias = true
            color = Color.WHITE
            strokeWidth = LINE_WIDTH
            style = Paint.Style.FILL
        }

        rippleView = makeRippleView()

        tagTextView = makeTagTextView()

        addView(rippleView)
        addView(tagTextView)
        
        // removeSrcRect must be set after this decode, because drawRemoveButton sizes the icon
        // from that rectangle.
        removeBitmap = BitmapFactory.decodeResource(resources, R.drawable.book_delete_tag)
        removeSrcRect.set(0, 0, removeBitmap.width, removeBitmap.height)

        gestureDetector = GestureDetector(context, TagOnGestureListener())

    }

    private fun makeRippleView(): RippleView {
        return RippleView(context).also {
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun makeTagTextView(): TagTextView {
        return TagTextView(context).also {
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            it.textSize = 12f
            it.setTextColor(Color.WHITE)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // measureChildren measures both children against this view's own specs and skips any child
        // that is GONE, so a hidden text keeps its last measured size, which checkBound and
        // onScroll still read.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
    }

    private fun checkBound() {
        // Using the taller child keeps the content rectangle's height covering both the ripple and
        // the text.
        val middleButtonHeight =
            Math.max(tagTextView.measuredHeight, rippleView.measuredHeight).toFloat()

        val contentTop: Float
        val contentBottom: Float
        val contentLeft: Float
        val contentRight: Float

        // contentRect spans from the text's outer edge to the ripple's outer edge, or only the
        // ripple while the text is hidden. For example,
        // with the center at x 300, text width 120 and ripple width 40, LEFT gives 300-90-120 = 90
        // to 300+20 = 320.
        contentTop = (centerPoint.y - middleButtonHeight / 2)
        contentBottom = (centerPoint.y + middleButtonHeight / 2)

        if (direction == TagDirection.LEFT && isVisibleText) {
            contentLeft =
                (centerPoint.x - LINE_LENGTH - tagTextView.measuredWidth)
        } else {
            contentLeft =
                (centerPoint.x - rippleView.measuredWidth / 2f)
        }

        // The right edge reaches the far side of the text only when the text is shown on the
        // right; otherwise it stops at the ripple's edge.
        if (direction == TagDirection.LEFT || !isVisibleText) {
            contentRight = (centerPoint.x + rippleView.measuredWidth / 2f)
        } else {
            contentRight =
                (centerPoint.x + LINE_LENGTH + tagTextView.measuredWidth)
        }

        contentRect.set(contentLeft, contentTop, contentRight, contentBottom)

        rippleRect.set(
            centerPoint.x - (rippleView.measuredWidth / 2),
            centerPoint.y - (rippleView.measuredHeight / 2),
            centerPoint.x + (rippleView.measuredWidth / 2),
            centerPoint.y + (rippleView.measuredHeight / 2)
        )

        // textRect copies the text child's current layout bounds rather than computing them, so it
        // reflects the most recent layout pass.
        textRect.set(
            tagTextView.left.toFloat(),
            tagTextView.top.toFloat(),
            tagTextView.right.toFloat(),
            tagTextView.bottom.toFloat()
        )

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // For example, a 1000 by 800 view with fractions 0.3 and 0.5 puts the dot at (300, 400);
        // this is the only place the stored fractions become pixels.
        centerPoint.set((w * percentX), (h * percentY))
       
        checkBound()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first, so the line, dot and delete icon paint over the ripple and
        // text.
        super.dispatchDraw(canvas)

        if (isVisibleText) {
            drawLine(canvas)
        }

        drawCenterPoint(canvas)

        if (isVisibleRemoveButton) {
            drawRemoveButton(canvas)
        }

    }

    private fun drawRemoveButton(canvas: Canvas) {

        // Example: with a 48-pixel icon and content starting at x 30, 30 minus 48 is negative, so
        // the icon goes above the content when the content's center is in the lower half of the
        // view and below it otherwise, aligned to the content's left edge; when there is room, the
        // icon sits left of the content, centered on the dot's height.
        if (direction == TagDirection.LEFT) {
            //旁邊空間不足時，把移除按鈕放到內容上方或下方
            if ((contentRect.left - removeSrcRect.width() < 0)) {
                if (contentRect.centerY() > (this@TagView.height * 0.5)) {
                    removeDstRect.set(
                        contentRect.left, (contentRect.top - removeSrcRect.height()),
                        (contentRect.left + removeSrcRect.width()), contentRect.top
                    )
                } else {
                    removeDstRect.set(
                        contentRect.left, contentRect.bottom,
                        (contentRect.left + removeSrcRect.width()),
                        (contentRect.bottom + removeSrcRect.height())
                    )
                }
            } else {
                removeDstRect.set(
                    (contentRect.left - removeSrcRect.width()),
                    (centerPoint.y - removeSrcRect.height() / 2),
                    contentRect.left,
                    (centerPoint.y + removeSrcRect.height() / 2)
                )
            }
        } else {
            //旁邊空間不足時，把移除按鈕放到內容上方或下方
            if (contentRect.right + removeSrcRect.width() > this@TagView.width) {
                // Same above-or-below choice as on the left side, but here the icon's right edge
                // lines up with the content's right edge.
                if (contentRect.centerY() > (this@TagView.height * 0.5)) {
                    removeDstRect.set(
                        (contentRect.right - removeSrcRect.width()),
                        contentRect.top - removeSrcRect.height(),
                        contentRect.right,
                        contentRect.top
                    )
                } else {
                    removeDstRect.set(
                        (contentRect.right - removeSrcRect.width()),
                        contentRect.bottom,
                        contentRect.right,
                        (contentRect.bottom + removeSrcRect.height())
                    )
                }
            } else {
                removeDstRect.set(
                    contentRect.right,
                    (centerPoint.y - removeSrcRect.height() / 2),
                    (contentRect.right + removeSrcRect.width()),
                    (centerPoint.y + removeSrcRect.height() / 2)
                )
            }
        }


        canvas.drawBitmap(removeBitmap, removeSrcRect, removeDstRect, linePaint)
    }

    private fun drawCenterPoint(canvas: Canvas) {
        canvas.drawCircle(centerPoint.x, centerPoint.y, CENTER_RADIUS, centerPaint)
    }

    private fun drawLine(canvas: Canvas) {
        val lineEndX: Float
        if (direction == TagDirection.LEFT) {
            // For a dot at x 300 the line ends at 210, which is exactly the text's right edge as
            // set by textViewLayout.
            lineEndX = centerPoint.x - LINE_LENGTH
        } else {
            lineEndX = centerPoint.x + LINE_LENGTH
        }
        canvas.drawLine(centerPoint.x, centerPoint.y, lineEndX, centerPoint.y, linePaint)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        
        // checkBound runs before the children are placed, so textRect here holds the text's bounds
        // from the previous layout; onSingleTapUp refreshes it before hit-testing.
        checkBound()
       
        rippleViewLayout(rippleView)
        // A hidden text child is not repositioned; because it is GONE, it is not drawn.
        if (isVisibleText) {
            textViewLayout(tagTextView)
        }
    }

    private fun textViewLayout(child: View) {
        if (direction == TagDirection.LEFT) {
            // For a 120 by 30 text and a dot at (300, 200), LEFT gives bounds from (90, 185) to
            // (210, 215); coordinates are truncated to whole pixels.
            val left = (centerPoint.x - child.measuredWidth - LINE_LENGTH).toInt()
            val top = (centerPoint.y - child.measuredHeight.toFloat() / 2).toInt()
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
        } else {
            val left = (centerPoint.x + LINE_LENGTH).toInt()
            val top = (centerPoint.y - child.measuredHeight.toFloat() / 2).toInt()
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
        }
    }

    private fun rippleViewLayout(child: View) {
        val left = (centerPoint.x - child.measuredWidth * 0.5f).toInt()
        val top = (centerPoint.y - child.measuredHeight * 0.5f).toInt()
        child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Claiming the stream whenever a touch lands on the content or the delete icon keeps the
        // ripple and text children from consuming it, so this view's onTouchEvent and gesture
        // detector see the whole gesture.
        if (contentRect.contains(ev.x, ev.y)
            || removeDstRect.contains(ev.x, ev.y)
        ) {
            return true
        }

        return super.onInterceptTouchEvent(ev)
    }

    var isEnableEdit = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With editing off, the base View handling is used, and no drag, flip, delete or edit
        // callback can fire.
        if (!isEnableEdit) {
            return super.onTouchEvent(event)
        }
        // After a drag, content sticking out past the left edge while the text is on the left
        // moves the text to the right, and the mirror case applies at the right edge. For example,
        // a dot at x 100 with 120-wide text on the left gives a content left edge of 100-90-120 =
        // -110, so the tag flips.
        if ((event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_POINTER_UP) && isTagScrolling) {
            if (contentRect.left < 0 && direction == TagDirection.LEFT) {
                setTagDirection(TagDirection.RIGHT)
            } else if (contentRect.right > this@TagView.measuredWidth && direction == TagDirection.RIGHT) {
                setTagDirection(TagDirection.LEFT)
            }
            isTagScrolling = false
        }
        // The detector's result becomes this method's return value; onDown returns true only for
        // touches inside the content or delete rectangles, which keeps the later events of that
        // gesture coming here.
        return gestureDetector.onTouchEvent(event)
    }


    /**
     * Only stores the values and sets the text; the fractions reach centerPoint only through
     * onSizeChanged, and no redraw is requested here.
     */
    fun setTagData(tag: Tag) {
        percentX = tag.percentX
        percentY = tag.percentY
        content = tag.text
        direction = tag.direction

        tagTextView.text = content
    }

    fun getTagData(): Tag {
        return Tag(
            percentX = percentX,
            percentY = percentY,
            text = content,
            direction = direction
        )
    }

    fun setTagText(text: CharSequence) {
        content = text
        tagTextView.text = content
        invalidate()
    }

    fun setTagDirection(direction: TagDirection) {
        this.direction = direction
        invalidate()
        requestLayout()
    }

    /**
     * Hiding sets the text child to GONE, which stops it being measured; requestLayout reruns
     * checkBound, so the content rectangle shrinks to the ripple.
     */
    fun toggleTagTextVisible() {
        isVisibleText = !isVisibleText
        tagTextView.visibility = if (isVisibleText) View.VISIBLE else View.GONE
        invalidate()
        requestLayout()
    }

    fun setDeleteListener(listener: (tagView: TagView) -> Unit) {
        this.deleteListener = listener
    }

    fun setEditTextListener(listener: (tagView: TagView) -> Unit) {
        this.editTextListener = listener
    }

    private inner class TagOnGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            if (contentRect.contains(e.x, e.y)
                || removeDstRect.contains(e.x, e.y)
            ) {
                return true
            }
            return super.onDown(e)
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent?,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // Dragging hides the delete icon and marks a drag, so onTouchEvent can run its edge
            // check at the up event.
            isVisibleRemoveButton = false
            isTagScrolling = true
            var newCenterPointX: Float
            var newCenterPointY: Float
            val boundOffsetX = CENTER_RADIUS
            val boundOffsetY = (tagTextView.measuredHeight).toFloat() / 2

            // distanceX is the previous position minus the current one, so subtracting it moves
            // the dot with the finger. The result is clamped to stay CENTER_RADIUS from the side
            // edges; for example, in a 1000-wide view a dot at x 5 dragged left ends at 10.
            when {
                centerPoint.x - distanceX < boundOffsetX -> newCenterPointX =
                    boundOffsetX
                centerPoint.x - distanceX > this@TagView.measuredWidth - boundOffsetX -> newCenterPointX =
                    (this@TagView.measuredWidth - boundOffsetX)
                else -> newCenterPointX =
                    (centerPoint.x - distanceX)
            }
            when {
                // The vertical margin is half the text's height, so a centered label cannot be
                // pushed above or below the view.
                centerPoint.y - distanceY < boundOffsetY -> newCenterPointY = boundOffsetY
                centerPoint.y - distanceY > this@TagView.measuredHeight - boundOffsetY -> newCenterPointY =
                    (this@TagView.measuredHeight - boundOffsetY)
                else -> newCenterPointY = (centerPoint.y - distanceY)
            }
            
            centerPoint.x = newCenterPointX
            centerPoint.y = newCenterPointY
            // Writing the fractions back keeps getTagData and any later onSizeChanged in step with
            // the dragged position.
            percentX = centerPoint.x / this@TagView.measuredWidth
            percentY = centerPoint.y / this@TagView.measuredHeight

            invalidate()
            requestLayout()
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
            // A confirmed single tap, one that is not part of a double tap, also hides the delete
            // icon.
            isVisibleRemoveButton = false
            invalidate()
            return super.onSingleTapConfirmed(e)
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            //因為有隱藏的動作，所以點擊事件，每次進來都要更新
            checkBound()
            // Checked in order: a tap on the ripple flips the text side; otherwise a tap on the
            // shown delete icon calls the delete callback; otherwise a tap on the shown text calls
            // the edit callback. Any tap then hides the icon.
            if (rippleRect.contains(e.x, e.y)) {
                if (direction == TagDirection.LEFT) {
                    setTagDirection(TagDirection.RIGHT)
                } else {
                    setTagDirection(TagDirection.LEFT)
                }
            } else if (isVisibleRemoveButton && removeDstRect.contains(e.x, e.y)) {
                deleteListener?.invoke(this@TagView)
            } else if (isVisibleText && textRect.contains(e.x, e.y)) {
                editTextListener?.invoke(this@TagView)
            }

            isVisibleRemoveButton = false
            invalidate()
            return super.onSingleTapUp(e)
        }

        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
            // A long press inside the content shows the delete icon; its position is worked out at
            // the next draw.
            if (contentRect.contains(e.x, e.y)) {
                isVisibleRemoveButton = true
                invalidate()
            }
        }
    }

    /**
     * Snapshot of a tag passed through setTagData and getTagData; the position is kept as
     * fractions of the view's size, so it can be restored on a view of a different size.
     */
    data class Tag(
        val percentX: Float,
        val percentY: Float,
        val text: CharSequence,
        val direction: TagDirection
    )
}
