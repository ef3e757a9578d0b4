/*
 * Bottom-sheet dialog offering actions on one role group of a project: record, invite, or cancel.
 * Two constructor flags decide which of the record and invite buttons appear. onCreate builds the
 * view, wires the buttons and applies those flags, and show then docks the window to the bottom of
 * the screen at full width. A tap on record or invite hands the group model to the listener set
 * through setOnOperatorListener and then closes the dialog, so that listener must be set before
 * the user taps.
 */
package com.landatix.musicalstories.presentation.view.role.component;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.landatix.data.model.LocalProjectModel;
import com.landatix.data.model.LocalProjectRoleGroupModel;
import com.landatix.data.model.LocalProjectRoleModel;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.presentation.dal.RoleRecordProjectRoleGroupDal;

public class DialogPictureRoleRecordItem extends AlertDialog {

  private AppCompatTextView mTextRecord;
  private AppCompatTextView mTextInvite;
  private AppCompatTextView mTextCancel;

  /**
   * May stay null; each button then only dismisses the dialog.
   */
  private OnOperatorListener mListener;
  private LocalProjectModel projectModel;
  private LocalProjectRoleGroupModel model;
  private RoleRecordProjectRoleGroupDal mRoleRecordProjectRoleGroupDal;
  private long groupCount;
  private long mineCount;
  boolean isCanRecord;
  boolean isCanInvite;

  public interface OnOperatorListener {

    void onItemRoleRecord(LocalProjectRoleGroupModel model);

    void onInvite(LocalProjectRoleGroupModel model);
  }

  public DialogPictureRoleRecordItem(Context context, LocalProjectModel projectModel,
      LocalProjectRoleGroupModel model, boolean isCanRecord,
      boolean isCanInvite) {
    super(context, R.style.myDialog);
    this.projectModel = projectModel;
    this.model = model;
    this.mRoleRecordProjectRoleGroupDal = new RoleRecordProjectRoleGroupDal();
    // projectModel must be non-null, since both counts are queried from its id when the dialog is
    // constructed, before it is ever shown.
    groupCount = mRoleRecordProjectRoleGroupDal.getGroupCount(projectModel.getId());
    mineCount = mRoleRecordProjectRoleGroupDal.getRecordGroupCountByMe(projectModel.getId());
    this.isCanRecord = isCanRecord;
    this.isCanInvite = isCanInvite;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    View view = View.inflate(getContext(), R.layout.dialog_role_record_role_item, null);
    setView(view);
    setCancelable(true);
    setCanceledOnTouchOutside(true);

    mTextRecord = view.findViewById(R.id.btn_record);
    mTextInvite = view.findViewById(R.id.btn_invitaion);
    mTextCancel = view.findViewById(R.id.btn_cancel);

    mTextRecord.setOnClickListener(v -> {
      if (mListener != null) {
        mListener.onItemRoleRecord(model);
      }
      // The listener runs first, then the dialog closes, whether or not a listener is set.
      dismiss();
    });
    mTextInvite.setOnClickListener(v -> {
      if (mListener != null) {
        mListener.onInvite(model);
      }
      dismiss();
    });
    mTextCancel.setOnClickListener(v -> dismiss());

    isShowButton();

    // Runs last because AlertDialog installs its content here, picking up the view given to
    // setView above; requestWindowFeature must also come before it.
    super.onCreate(savedInstanceState);
  }

  /**
   * GONE, not INVISIBLE, so a hidden button takes no space and the remaining buttons close up.
   */
  private void isShowButton() {
    if (isCanRecord) {
      mTextRecord.setVisibility(View.VISIBLE);
    } else {
      mTextRecord.setVisibility(View.GONE);
    }

    if (isCanInvite) {
      mTextInvite.setVisibility(View.VISIBLE);
    } else {
      mTextInvite.setVisibility(View.GONE);
    }

  }

  private boolean isCreator() {
    if (projectModel != null) {
      return TextUtils.equals(projectModel.getCreatorPhone(),
          UserManager.getInstance().getUser().getPhone());
    }
    return false;
  }

  private boolean isExecutor(LocalProjectRoleModel model) {
    if (model != null) {
      return TextUtils.equals(model.getExecutorPhone(),
          UserManager.getInstance().getUser().getPhone());
    }
    return false;
  }

  @Override
  public void show() {
    // super.show() triggers onCreate on the first show, so the window is adjusted only after its
    // content exists. It is docked to the bottom, full width, as tall as its content, with the
    // decor padding cleared so the sheet reaches the screen edges.
    super.show();
    WindowManager.LayoutParams params = getWindow().getAttributes();
    params.gravity = Gravity.BOTTOM;
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    getWindow().getDecorView().setPadding(0, 0, 0, 0);
    getWindow().setAttributes(params);
  }

  public void setOnOperatorListener(OnOperatorListener listener) {
    mListener = listener;
  }
}
