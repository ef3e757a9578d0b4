/*
 * Tracks the TagView children it adds to a caller-supplied ViewGroup, converting BookTagModel to
 * TagView.Tag on the way in and back again in getTags. The set* methods clear the tracked views
 * before rebuilding them from a model list, while addEnableEditTagView appends one. Every tag is
 * added with match-parent params, and measure and layout pass each tag the same full bounds. The
 * list is the only record of which children are tags, so additions and removals must go through
 * this helper to keep getTags, toggling and clearing in step with the container.
 */
package com.landatix.musicalstories.diybook.view.tag

import android.view.View
import android.view.ViewGroup
import com.landatix.musicalstories.diybook.model.book.BookTagModel

class BookTagHelper {

    private val tagViewList = mutableListOf<TagView>()

    private var editTextListener: ((tagView:TagView)->Unit)? = null

    fun setEditTextListener(listener:(tagView:TagView)->Unit){
        editTextListener = listener;
    }

    fun measure(width:Int, height:Int){
        tagViewList.forEach { tagView ->
            tagView.measure(
                View.MeasureSpec.makeMeasureSpec(width,View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height,View.MeasureSpec.EXACTLY)
            )
        }
    }

    fun layout(left:Int,top:Int,right:Int,bottom:Int){
        tagViewList.forEach { tagView ->
            tagView.layout(left, top, right, bottom);
        }
    }

    fun getTags():List<BookTagModel> = tagViewList.map { tagView ->
        tagView.getTagData().transformBookTag()
    }.toMutableList()

    /**
     * Appends without clearing the existing tags; the trailing true is isVisibleText.
     */
    fun addEnableEditTagView(container:ViewGroup, bookTag: BookTagModel){
        newTagView(container, bookTag.transformTag(), isEnableEdit = true, true);
    }

    fun setEnableEditTagViews(container:ViewGroup, bookTags:List<BookTagModel>?){
        // A null list leaves the container with no tags.
        clearTagViews(container);
        bookTags?.forEach { tag ->
            newTagView(container, tag.transformTag(), isEnableEdit = true, true)
        }
    }

    fun setUnEnableEditTagViews(container:ViewGroup,
                                bookTags:List<BookTagModel>?,
                                isVisibleText: Boolean){
        clearTagViews(container)
        bookTags?.forEach { tag ->
            newTagView(container, tag.transformTag(), isEnableEdit = false, isVisibleText = isVisibleText);
        }
    }

    fun isVisibleTag():Boolean{
        return tagViewList.any { it.isVisibleText }
    }

    fun toggleTagTextVisible(){
        // Each tag flips its own state, so a mix of shown and hidden text stays mixed, only
        // inverted.
        tagViewList.forEach {
            it.toggleTagTextVisible();
        }
    }

    private fun clearTagViews(container:ViewGroup){
        // Only tracked tags are removed; other children of the container stay.
        tagViewList.forEach {tagView->
            container.removeView(tagView);
        }
        tagViewList.clear();
    }

    private fun newTagView(container: ViewGroup,
                           tag:TagView.Tag,
                           isEnableEdit:Boolean,
                           isVisibleText:Boolean){
        val tagView = TagView(container.context).apply {
            setTagData(tag);
            this.isEnableEdit = isEnableEdit;
            this.isVisibleText = isVisibleText;
            setDeleteListener {
               removeTagView(container, it);
            }
            // The lambda reads editTextListener when it fires, so a listener set after the tags
            // were created still receives their edits.
            setEditTextListener {
                this@BookTagHelper.editTextListener?.invoke(it);
            }
        }
        container.addView(tagView, ViewGroup.LayoutParams(-1,-1));

        tagViewList.add(tagView);
    }

    private fun removeTagView(container:ViewGroup,tagView:TagView){
        tagViewList.remove(tagView)
        container.removeView(tagView);
    }

    // Direction 0 is stored as left, anything else as right
    private fun BookTagModel.transformTag(): TagView.Tag {
        return TagView.Tag(
            percentX,
            percentY,
            text,
            if (direction == 0) TagDirection.LEFT else TagDirection.RIGHT)
    }

    /**
     * This is the inverse mapping: LEFT becomes 0 and RIGHT becomes 1, so a model read with
     * direction 5 is written back as 1.
     */
    private fun TagView.Tag.transformBookTag(): BookTagModel {
        return BookTagModel(
            percentX = percentX,
            percentY = percentY,
            text = text,
            direction = if (direction == TagDirection.LEFT) 0 else 1
        )
    }
}
