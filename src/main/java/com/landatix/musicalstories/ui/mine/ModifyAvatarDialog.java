/*
 * Bottom dialog that lets the user take or pick one image for an avatar. A click on camera or
 * album first requests runtime permissions through RxPermissions. Only if all are granted does it
 * open PictureSelector with a single-image, 1:1 crop and compression setup. The picker answers
 * this fragment with request code 188, and onActivityResult chooses the cropped, original or
 * compressed path and hands it to the listener set through setOnActionListener; without a listener
 * the chosen path is dropped.
 */
package com.landatix.musicalstories.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.landatix.musicalstories.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public class ModifyAvatarDialog extends DialogFragment implements View.OnClickListener {

  /**
   * Arguments are an empty bundle; the dialog reads none of them.
   */
  public static ModifyAvatarDialog newInstance() {
    Bundle bundle = new Bundle();
    ModifyAvatarDialog modifyAvatarDialog = new ModifyAvatarDialog();
    modifyAvatarDialog.setArguments(bundle);
    return modifyAvatarDialog;
  }

  /**
   * Public and settable from outside; it may be null, which onActivityResult checks before
   * calling.
   */
  public OnActionListener mListener;

  /**
   * Kept public and empty so the framework can recreate the fragment.
   */
  public ModifyAvatarDialog() {
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // The title feature must be removed before the dialog's content is set, which happens after
    // onCreateView returns.
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    getDialog().setCanceledOnTouchOutside(true);

    View view = inflater.inflate(R.layout.dialog_modify_avatar, container, false);
    view.findViewById(R.id.txt_camera).setOnClickListener(this);
    view.findViewById(R.id.txt_album).setOnClickListener(this);
    view.findViewById(R.id.txt_cancel).setOnClickListener(this);
    return view;
  }

  /**
   * Runs after the dialog window exists. It pins the window to the screen bottom at full width and
   * content height, with a transparent window background so only the inflated layout shows.
   */
  @Override
  public void onStart() {
    super.onStart();
    DisplayMetrics metrics = new DisplayMetrics();
    FragmentActivity mContext = getActivity();

    Dialog dialog = getDialog();
    Window dialogWindow = dialog.getWindow();

    if (dialogWindow != null && mContext != null) {
      WindowManager.LayoutParams params = dialogWindow.getAttributes();
      params.gravity = Gravity.BOTTOM;
      dialogWindow.setAttributes(params);

      mContext.getWindowManager().getDefaultDisplay().getMetrics(metrics);
      dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
      dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.txt_camera) {
      // 从相机获取
      RxPermissions rxPermissions = new RxPermissions(getActivity());
      // request emits one boolean that is true only when every listed permission is granted. The
      // filter drops false, so a denial leaves the dialog open with no message.
      rxPermissions.request(Manifest.permission.CAMERA,
          Manifest.permission.WRITE_EXTERNAL_STORAGE,
          Manifest.permission.READ_EXTERNAL_STORAGE)
          .filter( aBoolean -> aBoolean )
          .subscribe( aBoolean -> getPicFromCamera());

    } else if (id == R.id.txt_album) {
      // 从相册获取
      RxPermissions rxPermissions1 = new RxPermissions(getActivity());
      // The album path asks only for the two storage permissions, not the camera.
      rxPermissions1.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
          Manifest.permission.READ_EXTERNAL_STORAGE)
          .filter( aBoolean -> aBoolean )
          .subscribe( aBoolean -> getPicFromAlbum());

    } else if (id == R.id.txt_cancel) {
      // Cancel only dismisses; no listener call is made.
      if (getDialog().isShowing()) {
        getDialog().dismiss();
      }
    }
  }

  public void setOnActionListener(OnActionListener listener) {
    mListener = listener;
  }

  /**
   * Receives the path string chosen in onActivityResult.
   */
  public interface OnActionListener {
    void onAction(String path);
  }

  /**
   * 从相机获取图片
   */
  private void getPicFromCamera() {
    // The picker is built on this fragment, so the result returns to its onActivityResult. It
    // takes one image only, cropped 1:1 without rotation, then compressed; the album setup is the
    // same apart from openGallery.
    PictureSelector.create(this)
        .openCamera(PictureMimeType.ofImage())
        .maxSelectNum(1)
        .minSelectNum(1)
        .imageSpanCount(4)
        .selectionMode(1)
        .previewImage(false)
        .isCamera(false)
        .glideOverride(160, 160)
        .minimumCompressSize(100)
        .enableCrop(true)
        .withAspectRatio(1, 1)
        .rotateEnabled(false)
        .compress(true)
        .cropCompressQuality(70)
        .forResult(188);
  }

  /**
   * 从相册获取图片
   */
  private void getPicFromAlbum() {
    PictureSelector.create(this)
        .openGallery(PictureMimeType.ofImage())
        .maxSelectNum(1)
        .minSelectNum(1)
        .imageSpanCount(4)
        .selectionMode(1)
        .previewImage(false)
        .isCamera(false)
        .glideOverride(160, 160)
        .minimumCompressSize(100)
        .enableCrop(true)
        .withAspectRatio(1, 1)
        .rotateEnabled(false)
        .compress(true)
        .cropCompressQuality(70)
        .forResult(188);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 188 must match the value passed to forResult.
    if (resultCode == Activity.RESULT_OK && requestCode == 188) {
      // With maxSelectNum 1 the first item is the one chosen. A null or empty list ends here with
      // no callback.
      List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
      if (selectList != null && selectList.size() > 0) {
        LocalMedia localMedia = selectList.get(0);

        // Compression takes precedence over crop. Cut and compressed gives the compress path, cut
        // only gives the cut path, and neither gives the original path.
        String cutPath;
        if (localMedia.isCut() && !localMedia.isCompressed()) {
          // 裁剪过
          cutPath = localMedia.getCutPath();
        } else if (!localMedia.isCompressed()) {
          // 原图
          cutPath = localMedia.getPath();
        } else {
          // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
          cutPath = localMedia.getCompressPath();
        }
        if (mListener != null) {
          mListener.onAction(cutPath);
        }
      }
    }
  }
}
