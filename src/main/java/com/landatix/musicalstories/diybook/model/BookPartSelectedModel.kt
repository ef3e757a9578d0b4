/*
 * Keeps one resource position per page number in an insertion-ordered list. put overwrites an
 * existing page rather than adding a duplicate, so putAll merges another selection and its
 * incoming values win. The index-based getters follow list order, which sort rearranges by
 * ascending page number.
 */
package com.landatix.musicalstories.diybook.model

class BookPartSelectedModel {

    internal data class Select(val pageNumber: Int, var resPosition: Int)

    private val list: ArrayList<Select> = ArrayList()

    val size: Int
        get() = list.size

    fun put(pageNumber: Int, resPosition: Int) {
        val index = list.indexOfFirst { it.pageNumber == pageNumber }
        if (index == -1) list.add(Select(pageNumber, resPosition))
        else list[index].resPosition = resPosition
    }

    fun putAll(selected: BookPartSelectedModel) {
        for (s in selected.list) put(s.pageNumber, s.resPosition)
    }

    fun getResPosition(pageNumber: Int): Int? = list.firstOrNull { it.pageNumber == pageNumber }?.resPosition

    fun getPageNumberAt(position: Int): Int = list[position].pageNumber

    fun getResPositionAt(position: Int): Int = list[position].resPosition

    fun remove(pageNumber: Int) {
        list.firstOrNull { it.pageNumber == pageNumber }?.let {
            list.remove(it)
        }
    }

    fun clear() {
        list.clear()
    }

    /**
     * True when any page holds a position of zero or more; negative positions don't count.
     */
    val isContainerRes: Boolean
        get() = list.any { it.resPosition >= 0 }

    fun sort() {
        if (list.size > 1) {
            list.sortBy { it.pageNumber }
        }
    }

    /**
     * With isContainerRes false, every page maps to -1. For example, pages 3 and 5 give {3=-1,
     * 5=-1}.
     */
    fun toMap(isContainerRes: Boolean): MutableMap<Int, Int> {
        return mutableMapOf<Int, Int>().apply {
            for (position in 0 until size) {
                put(list[position].pageNumber, if (isContainerRes) list[position].resPosition else -1)
            }
        }
    }

}
