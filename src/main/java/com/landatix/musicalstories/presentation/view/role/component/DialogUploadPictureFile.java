/*
 * Bottom-sheet dialog that lists pending uploads, one row per batch, where a batch is a list of
 * upload models, and lets the user tick which batches to send. Every batch starts selected,
 * because the constructor copies them all into mSelectedList. Row taps add a batch to that list or
 * remove it, while flipping the row's check icon. Each row shows the newest file date in the
 * batch, the summed on-disk size of its files, avatars of its roles and the number of models it
 * holds. Confirm passes mSelectedList to the listener and closes the dialog; if nothing is
 * selected, a toast appears and the dialog stays open.
 */
package com.landatix.musicalstories.presentation.view.role.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.data.db.bean.RoleRecordProjectRole;
import com.landatix.data.model.RoleRecordPictureFileUploadModel;
import com.landatix.data.model.RoleRecordRoleFileModel;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.presentation.utils.TimeUtil;
import com.landatix.musicalstories.presentation.view.widget.AutoMeasureLinearLayoutLayoutManager;
import com.landatix.musicalstories.presentation.view.widget.RoleRecordAvatarGroup;
import com.landatix.musicalstories.utils.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class DialogUploadPictureFile extends AlertDialog {

  private Context mContext;

  private OnSubmitFileListener mListener;
  private AppCompatButton mBtnConfirm;
  private Collection<List<RoleRecordPictureFileUploadModel>> mModelList;
  /**
   * Holds the same list objects as mModelList. contains and remove during a row tap therefore find
   * a batch by List equality, which compares elements.
   */
  private List<List<RoleRecordPictureFileUploadModel>> mSelectedList;

  public DialogUploadPictureFile(@NonNull Context context, Collection<List<RoleRecordPictureFileUploadModel>> modelList) {
    super(context, R.style.myDialog);
    this.mContext = context;
    this.mModelList = modelList;
    mSelectedList = new ArrayList<>();
    // modelList must be non-null here, as addAll reads it at once.
    mSelectedList.addAll(mModelList);
  }

  /**
   * Leaves mModelList and mSelectedList null. The adapter then shows no rows, and confirm only
   * shows the toast.
   */
  public DialogUploadPictureFile(@NonNull Context context, int theme) {
    super(context, theme);
    this.mContext = context;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    @SuppressLint("InflateParams") View view =
        View.inflate(mContext, R.layout.dialog_role_record_upload_file, null);

    mBtnConfirm = view.findViewById(R.id.btn_confirm);
    RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
    AutoMeasureLinearLayoutLayoutManager layoutManager =
        new AutoMeasureLinearLayoutLayoutManager(getContext());
    recyclerView.setLayoutManager(layoutManager);
    FileAdapter adapter = new FileAdapter(getContext());
    recyclerView.setAdapter(adapter);

    adapter.setData(mModelList);

    setView(view);
    setCancelable(true);
    setCanceledOnTouchOutside(false);

    view.findViewById(R.id.img_btn_close).setOnClickListener(v -> dismiss());

    mBtnConfirm.setOnClickListener(v -> {
      // Returning before dismiss keeps the dialog open so the user can still make a choice.
      if (mSelectedList == null || mSelectedList.isEmpty()) {
        Toast.makeText(getContext(), "请先选择一个要上传的文件", Toast.LENGTH_SHORT).show();
        return;
      }

      if (mListener != null) {
        mListener.onSubmitFile(mSelectedList);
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

  public void setOnSubmitFileListener(OnSubmitFileListener listener) {
    this.mListener = listener;
  }

  public interface OnSubmitFileListener {
    void onSubmitFile(List<List<RoleRecordPictureFileUploadModel>> list);
  }

  private class FileAdapter extends RecyclerView.Adapter<FileAdapter.uploadPictureFileViewHolder> {

    private LayoutInflater mLayoutInflatar;
    private List<List<RoleRecordPictureFileUploadModel>> mList;

    public FileAdapter(Context context) {
      this.mLayoutInflatar = LayoutInflater.from(context);
      this.mList = new ArrayList<>();
    }

    public void setData(Collection<List<RoleRecordPictureFileUploadModel>> list) {
      this.mList.clear();
      if (list != null) {
        this.mList.addAll(list);
      }
      notifyDataSetChanged();
    }

    /**
     * Adds File.length() for every file path of every model in the batch; a path with no file on
     * disk counts as 0 bytes. Each model's file list must be non-null here.
     */
    private long getFileSize(List<RoleRecordPictureFileUploadModel> list) {
      long fileSize = 0L;
      for (RoleRecordPictureFileUploadModel uploadModel : list) {
        List<RoleRecordRoleFileModel> fileModelList = uploadModel.getFiles();
        for (RoleRecordRoleFileModel fileModel : fileModelList) {
          File file = new File(fileModel.getPath());
          fileSize += file.length();
        }
      }
      return fileSize;
    }
    @Override
    public uploadPictureFileViewHolder onCreateViewHolder(ViewGroup parent,
        int viewType) {
      View convertView = mLayoutInflatar
          .inflate(R.layout.item_dialog_upload_picture, parent, false);
      return new uploadPictureFileViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(
        final uploadPictureFileViewHolder holder,
        int position) {
      final List<RoleRecordPictureFileUploadModel> model = mList.get(position);
      List<RoleRecordProjectRole> roles = new ArrayList<>();
      for (RoleRecordPictureFileUploadModel uploadModel : model) {
        roles.add(uploadModel.getRoles());
      }

      // Selection comes from mSelectedList, not from the view, so a recycled row shows the right
      // state when it is bound again.
      holder.mIvCheckIcon.setSelected(mSelectedList.contains(model));

      // The largest file date in the batch is kept and multiplied by 1000 before formatting. For
      // files dated 1000 and 2500, the row shows the time for 2500 × 1000. A batch with no files
      // keeps 0.
      long recentlyDate = 0L;
      for (RoleRecordPictureFileUploadModel uploadModel : model) {
        List<RoleRecordRoleFileModel> files = uploadModel.getFiles();
        if (files != null && files.size() > 0) {
          for (RoleRecordRoleFileModel item : files) {
            if (item.getDate() > recentlyDate) {
              recentlyDate = item.getDate();
            }
          }
        }
      }
      holder.mTvTime.setText(TimeUtil.formatTime(recentlyDate * 1000, "yyyy-MM-dd HH:mm"));
      holder.mTvFileSize.setText(FileUtil.formatSize(getContext(), getFileSize(model)));
      holder.mAvatar.addAvatar(roles);
      // Counts models, not files: a batch of three upload models shows 3 followed by the 角色
      // suffix.
      holder.mTvRoleCount.setText(String.format(Locale.getDefault(), "%d角色", model.size()));

      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Changes mSelectedList and the icon together, keeping the icon in step with the list;
          // no rebind is needed because only this row changes.
          if (holder.mIvCheckIcon.isSelected()) {
            mSelectedList.remove(model);
          } else {
            mSelectedList.add(model);
          }

          holder.mIvCheckIcon.setSelected(!holder.mIvCheckIcon.isSelected());
        }
      });
    }

    @Override
    public int getItemCount() {
      return mList == null ? 0 : mList.size();
    }

    public class uploadPictureFileViewHolder extends RecyclerView.ViewHolder {

      private AppCompatImageView mIvCheckIcon;
      private AppCompatTextView mTvTime;
      private AppCompatTextView mTvFileSize;
      private RoleRecordAvatarGroup mAvatar;
      private AppCompatTextView mTvRoleCount;

      public uploadPictureFileViewHolder(View itemView) {
        super(itemView);
        mIvCheckIcon = itemView.findViewById(R.id.check_selected);
        mTvTime = itemView.findViewById(R.id.text_file_create_time);
        mTvFileSize = itemView.findViewById(R.id.text_file_size);
        mTvRoleCount = itemView.findViewById(R.id.role_count);
        mAvatar = itemView.findViewById(R.id.layout_avatar_group);
      }
    }
  }
}
