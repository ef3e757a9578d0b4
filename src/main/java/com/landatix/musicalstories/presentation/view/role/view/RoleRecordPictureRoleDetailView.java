/*
 * Extends BaseView with callbacks for a view built from RoleRecordPictureLyricViewModel items.
 * They render the lyric list and the project, and render full or uncompleted lists together with a
 * separate dot item. Others render lists marked deletable or playable, and report success after
 * saving one role part or deleting several or one. renderUncompleted also passes whether a long
 * click triggered it.
 */
package com.landatix.musicalstories.presentation.view.role.view;

import com.landatix.data.model.LocalProjectModel;
import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.presentation.view.role.model.RoleRecordPictureLyricViewModel;

import java.util.List;

public interface RoleRecordPictureRoleDetailView extends BaseView {

    void renderLyric(List<RoleRecordPictureLyricViewModel> list);

    void renderProject(LocalProjectModel localProjectModel);

    void saveRolePartSuccess(RoleRecordPictureLyricViewModel viewModel);

    void renderAll(List<RoleRecordPictureLyricViewModel> list, RoleRecordPictureLyricViewModel dot);

    void renderUncompleted(List<RoleRecordPictureLyricViewModel> list, RoleRecordPictureLyricViewModel dot, boolean isOnLongClick);

    void renderAllCanDelete(List<RoleRecordPictureLyricViewModel> list);

    void renderAllCanPlay(List<RoleRecordPictureLyricViewModel> list);

    LoadingDialog showLoadingDialog(String message);

    void deleteRolePartSuccess(List<RoleRecordPictureLyricViewModel> viewModels);

    void deleteItemPartSuccess(RoleRecordPictureLyricViewModel viewModel);
}
