/*
 * Extends BaseView with the callbacks of a picture join detail view, closely matching
 * RoleRecordPictureCreateDetailView in this document. It has no showNetError or getBitmapSuccess.
 * Its downloadSuccess also receives isFileClick and isAllClick flags alongside the position and
 * role group model. The other callbacks deliver the project and ResourceModel, download hints and
 * errors, and file upload groups. They also deliver invite role groups, role selection, WeChat
 * invite templates and share text. showLoadingDialog returns the dialog it displays.
 */
package com.landatix.musicalstories.presentation.view.role.view;

import com.landatix.data.model.LocalProjectModel;
import com.landatix.data.model.LocalProjectRoleGroupModel;
import com.landatix.data.model.RoleRecordPictureFileUploadModel;
import com.landatix.data.model.RoleRecordRoleSelectModel;
import com.landatix.data.model.WeChatInviteTemplate;
import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.presentation.view.role.constant.InviteType;

import java.util.Collection;
import java.util.List;

public interface RoleRecordPictureJoinDetailView extends BaseView {

    void renderProject(LocalProjectModel localProjectModel, ResourceModel resourceModel);

    void showDownloadHint(ResourceModel resourceModel);

    void showDownloadAddressError();

    void showOperationHint();

    void showProjectNotFoundError();

    void showFileUpload(Collection<List<RoleRecordPictureFileUploadModel>> result);

    void showInvite(List<LocalProjectRoleGroupModel> models);

    void showRoleSelect(RoleRecordRoleSelectModel model);

    void showWeChatInvite(WeChatInviteTemplate weChatInviteTemplate, int position, LocalProjectRoleGroupModel model);

    void setShareTemplate(String url, String title, String content);

    void downloadSuccess(int position, LocalProjectRoleGroupModel model, boolean isFileClick, boolean isAllClick);

    LoadingDialog showLoadingDialog(String message);

    void inviteAgainSuccess(InviteType inviteType, LocalProjectRoleGroupModel roleGroupModel);
}
