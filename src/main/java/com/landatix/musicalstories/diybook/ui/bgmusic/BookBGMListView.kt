/*
 * Callbacks that BookBGMListPresenter uses to drive BookBGMListDialog: one delivers the loaded
 * list, the other each track that is ready to play.
 */
package com.landatix.musicalstories.diybook.ui.bgmusic

import com.landatix.base.ui.view.BaseView
import com.landatix.musicalstories.diybook.model.book.BookBgMusicModel

interface BookBGMListView : BaseView {

    /**
     * 绘制背景音乐列表
     */
    fun renderBGMList(list: List<BGMAudio>)

    /**
     * 获取背景音乐成功
     */
    fun getBGMSuccess(bookBGMModel: BookBgMusicModel)
}
