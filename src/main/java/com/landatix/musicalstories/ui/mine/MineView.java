/*
 * Callbacks the profile presenter uses to push results to the screen: counts, auth and VIP state,
 * nickname and avatar outcomes, and the exit result. showLoadingDialog returns the dialog so the
 * presenter can dismiss it when a request ends.
 */
package com.landatix.musicalstories.ui.mine;

import androidx.collection.LongSparseArray;

import com.landatix.base.model.UserModel;
import com.landatix.base.model.auth.AuthModel;
import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.model.VIPStateModel;

public interface MineView extends BaseView {
  void renderAuth(AuthModel authModel);

  void updateNicknameSuccess(UserModel userModel);

  void uploadAvatarSuccess(String avatarUrl);

  void uploadAvatarFail();

  void renderDownloadCount(long count);

  void renderHasNewComment(long newCommentCount);

  void renderFollowCount(long count);

  void animationHasNewVersion(boolean hasNew);

  /**
   * Keyed by VIP state id; the presenter passes an empty array, never null, when there are no
   * states.
   */
  void renderVIPState(LongSparseArray<VIPStateModel> vipStateModels);

  LoadingDialog showLoadingDialog(String text);

  void userExitSuccess(String string);
}
