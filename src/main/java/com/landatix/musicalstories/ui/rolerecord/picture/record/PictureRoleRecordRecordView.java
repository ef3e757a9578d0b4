/*
 * Contract through which the presenter passes the sorted lyric rows to the screen.
 */
package com.landatix.musicalstories.ui.rolerecord.picture.record;

import com.landatix.musicalstories.app.BaseView;

import java.util.List;

public interface PictureRoleRecordRecordView extends BaseView {

    void renderLyric(List<PictureRoleRecordLyricViewModel> list);
}
