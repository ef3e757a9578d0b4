/*
 * Extends BaseView with the callbacks a picture creation detail view receives. They deliver the
 * project with its ResourceModel, download hints and errors, missing-project and network errors,
 * and uploaded file groups. Others deliver role groups to invite, WeChat invite templates and
 * share text, role selection and bitmap file paths. Several callbacks pass a list position
 * together with a LocalProjectRoleGroupModel, so the receiver can match a result to one row.
 * showLoadingDialog returns the LoadingDialog it displays.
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

public interface RoleRecordPictureCreateDetailView extends BaseView {

    void renderProject(LocalProjectModel localProjectModel, ResourceModel resourceModel);

    void showDownloadHint(ResourceModel resourceModel);

    void showDownloadAddressError();

    void showOperationHint();

    void showProjectNotFoundError();

    void showNetError();

    void showFileUpload(Collection<List<RoleRecordPictureFileUploadModel>> result);

    void showInvite(List<LocalProjectRoleGroupModel> models);

    void showWeChatInvite(WeChatInviteTemplate weChatInviteTemplate, int position, LocalProjectRoleGroupModel model);

    void setShareTemplate(String url, String title, String content);

    void downloadSuccess(int position, LocalProjectRoleGroupModel model);

    LoadingDialog showLoadingDialog(String message);

    void inviteAgainSuccess(InviteType inviteType, LocalProjectRoleGroupModel roleGroupModel);

    void showRoleSelect(RoleRecordRoleSelectModel model);

    void getBitmapSuccess(List<String> filePathList);
}
