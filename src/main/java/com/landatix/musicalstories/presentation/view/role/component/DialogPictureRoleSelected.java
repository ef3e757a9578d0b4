/*
 * Bottom-sheet dialog that lists the role groups of a project and lets the user pick exactly one
 * before confirming. The constructor copies the groups out of the select model. onCreate shows
 * them in a RecyclerView through the inner adapter, which renders each group as a check mark, its
 * joined role names and an avatar strip. The selection lives in the single field
 * mCurrentSelectIndex, which the adapter reads while binding and writes on a row tap. The confirm
 * button passes the group at that index to the listener and closes the dialog.
 */
package com.landatix.musicalstories.presentation.view.role.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.data.model.LocalProjectModel;
import com.landatix.data.model.LocalProjectRoleGroupModel;
import com.landatix.data.model.LocalProjectRoleModel;
import com.landatix.data.model.RoleRecordRoleSelectModel;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.presentation.view.widget.AutoMeasureLinearLayoutLayoutManager;
import com.landatix.musicalstories.presentation.view.widget.RoleRecordAvatarGroup;

import java.util.ArrayList;
import java.util.List;

public class DialogPictureRoleSelected extends AlertDialog {

  private Context mContext;
  private LocalProjectModel projectModel;
  private OnSubmitClickListener mListener;
  private AppCompatButton mBtnConfirm;
  /**
   * Index into mGroupList of the chosen group; starting at 0 means the first group is preselected.
   * The adapter keeps rows in the same order, so a row position and this index name the same
   * group.
   */
  private int mCurrentSelectIndex = 0;
  private List<LocalProjectRoleGroupModel> mGroupList;


  public DialogPictureRoleSelected(@NonNull Context context, LocalProjectModel projectModel,
      RoleRecordRoleSelectModel rModel) {
    super(context, R.style.myDialog);
    this.mContext = context;
    this.projectModel = projectModel;
    mGroupList = new ArrayList<>();
    List<LocalProjectRoleGroupModel> list = rModel.getGroupList();
    // A null group list from the model leaves the dialog with no rows.
    if (list != null) {
      mGroupList.addAll(list);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    @SuppressLint("InflateParams") View view = View
        .inflate(mContext, R.layout.dialog_role_record_role_selected, null);
    this.mBtnConfirm = view.findViewById(R.id.btn_confirm);
    RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
    AutoMeasureLinearLayoutLayoutManager layoutManager = new AutoMeasureLinearLayoutLayoutManager(
        getContext());
    recyclerView.setLayoutManager(layoutManager);
    FileAdapter adapter = new FileAdapter(getContext());
    recyclerView.setAdapter(adapter);

    adapter.setData(mGroupList);

    setView(view);
    setCancelable(true);
    // Outside taps do not close this dialog, so a choice is dropped only through the close button
    // or the back key.
    setCanceledOnTouchOutside(false);

    view.findViewById(R.id.img_btn_close).setOnClickListener(v -> dismiss());

    this.mBtnConfirm.setOnClickListener(v -> {
      if (mListener != null) {
        // Relies on mGroupList holding at least one group, since the index is used here without a
        // bounds check.
        mListener.onSubmitClick(mGroupList.get(mCurrentSelectIndex));
      }

      dismiss();
    });
    super.onCreate(savedInstanceState);
  }

  @Override
  public void show() {
    super.show();
    WindowManager.LayoutParams params = getWindow().getAttributes();
    params.gravity = Gravity.BOTTOM;
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    getWindow().getDecorView().setPadding(0, 0, 0, 0);
    getWindow().setAttributes(params);
  }

  public interface OnSubmitClickListener {

    void onSubmitClick(LocalProjectRoleGroupModel groupModel);
  }

  public String appendRoleName(List<LocalProjectRoleModel> modelList) {
    // Joins the role names with the 、 separator, so roles named A, B and C give "A、B、C". A null or
    // empty list gives an empty string. The separator is added before every name but the first,
    // judged by whether the buffer already holds text.
    if (modelList == null || modelList.isEmpty()) {
      return "";
    }
    StringBuffer stringBuffer = new StringBuffer();
    for (LocalProjectRoleModel model : modelList) {
      if (stringBuffer.length() > 0) {
        stringBuffer.append("、");
      }
      stringBuffer.append(model.getName());
    }

    return stringBuffer.toString();
  }

  private boolean isCreator() {
    return TextUtils
        .equals(projectModel.getCreatorPhone(), UserManager.getInstance().getUser().getPhone());
  }

  public void setOnSubmitClickListener(OnSubmitClickListener listener) {
    this.mListener = listener;
  }

  private class FileAdapter extends
      RecyclerView.Adapter<FileAdapter.pictureRoleSelectViewHolder> {

    private LayoutInflater mLayoutInflater;
    private List<LocalProjectRoleGroupModel> mList;

    public FileAdapter(Context context) {
      this.mLayoutInflater = LayoutInflater.from(context);
      this.mList = new ArrayList<>();
    }

    public void setData(List<LocalProjectRoleGroupModel> list) {
      // The adapter keeps its own copy, so later changes to mGroupList do not appear until setData
      // is called again.
      this.mList.clear();
      if (list != null) {
        this.mList.addAll(list);
      }
      notifyDataSetChanged();
    }

    @Override
    public pictureRoleSelectViewHolder onCreateViewHolder(ViewGroup parent,
        int viewType) {
      View convertView = mLayoutInflater
          .inflate(R.layout.item_dialog_picture_role_selected, parent, false);
      return new pictureRoleSelectViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(
        final pictureRoleSelectViewHolder holder,
        int position) {
      LocalProjectRoleGroupModel groupModel = mList.get(position);
      List<LocalProjectRoleModel> roleModels = groupModel.getRoles();
      holder.itemView.setTag(groupModel);
      // Only the row at mCurrentSelectIndex shows a selected check mark.
      holder.mIvCheckIcon.setSelected(mCurrentSelectIndex == position);
      holder.mTvRoleName.setText(appendRoleName(roleModels));
      holder.mAvatarGroup.addLocalAvatar(roleModels);

      holder.itemView.setOnClickListener(v -> {
        // Stores the position captured at bind time. notifyDataSetChanged then rebinds every row,
        // which clears the old check mark, sets the new one and renews each row's captured
        // position.
        mCurrentSelectIndex = position;
        notifyDataSetChanged();
      });
    }

    @Override
    public int getItemCount() {
      return mList == null ? 0 : mList.size();
    }

    public class pictureRoleSelectViewHolder extends RecyclerView.ViewHolder {


      private AppCompatImageView mIvCheckIcon;

      private RoleRecordAvatarGroup mAvatarGroup;

      private AppCompatTextView mTvRoleName;


      public pictureRoleSelectViewHolder(View itemView) {
        super(itemView);
        mIvCheckIcon = itemView.findViewById(R.id.check_selected);
        mAvatarGroup = itemView.findViewById(R.id.img_role_avatar);
        mTvRoleName = itemView.findViewById(R.id.text_role_name);
      }
    }
  }
}
