/*
 * Dialog fragment shown as a full-height panel on the end edge, listing share targets. Each tapped
 * item is mapped to a SharePlatformName and passed to the listener given to share(). The
 * teaching-software item appears only when the flag in the fragment arguments is set. The
 * arguments are restored after recreation, but the listener is a plain field and is not saved.
 */
package com.landatix.musicalstories.ui.rhythm.shoot.complete;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.landatix.library_share.SharePlatformName;
import com.landatix.musicalstories.R;

public class RhythmShootShareDialog extends DialogFragment implements
    View.OnClickListener {

  /**
   * Bundle key under which newInstance stores the share-code visibility flag.
   */
  private static final String ARGS_PARAMS_IS_VISIBLE_SHARE_CODE = "isVisibleShareCode";

  /**
   * Set from the arguments in onCreate; it stays false when the fragment has no arguments at all.
   */
  private boolean isVisibleShreCode;

  private OnShareItemClickListener listener;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  /**
   * The flag goes into the arguments bundle so it survives fragment recreation.
   */
  public static RhythmShootShareDialog newInstance(
      boolean isVisibleShareCode) {
    Bundle args = new Bundle();
    args.putBoolean(ARGS_PARAMS_IS_VISIBLE_SHARE_CODE, isVisibleShareCode);
    RhythmShootShareDialog fragment = new RhythmShootShareDialog();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setStyle must run before the dialog is created, which is why it is called in onCreate.
    setStyle(STYLE_NO_FRAME, R.style.AppTheme_RhythmShare);

    if (getArguments() != null) {
      // If arguments exist but lack the key, the default true shows the item.
      isVisibleShreCode = getArguments().getBoolean(ARGS_PARAMS_IS_VISIBLE_SHARE_CODE, true);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    //请求去掉标题栏
    View dialogView = inflater.inflate(R.layout.dialog_rhythm_shoot_share, container, false);
    View shareTV = dialogView.findViewById(R.id.tv_share_teaching_software);
    // GONE removes the item from the layout, and without a click listener it never reports
    // TEACHING_SOFTWARE.
    if (isVisibleShreCode) {
      shareTV.setVisibility(View.VISIBLE);
      shareTV.setOnClickListener(this);
    } else {
      shareTV.setVisibility(View.GONE);
    }

    dialogView.findViewById(R.id.tv_share_weChat).setOnClickListener(this);
    dialogView.findViewById(R.id.tv_share_weChatMoment).setOnClickListener(this);
    dialogView.findViewById(R.id.tv_share_sina).setOnClickListener(this);
    dialogView.findViewById(R.id.tv_share_qrcode).setOnClickListener(this);

    // Runs after getDialog() has already been used above, so the window exists at this point.
    applyCompat();
    return dialogView;
  }

  @Override
  public void onStart() {
    // The size and gravity are set in onStart, once the dialog window is shown: wrap width, full
    // height and END gravity place it along the end edge.
    super.onStart();
    Window dialogWindow = getDialog().getWindow();
    dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.MATCH_PARENT);

    WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
    layoutParams.gravity = Gravity.END;
    dialogWindow.setAttributes(layoutParams);
    getDialog().setCanceledOnTouchOutside(true);
    getDialog().setCancelable(true);
  }

  /**
   * On API levels below 19 this returns without making the window fullscreen.
   */
  private void applyCompat() {
    if (Build.VERSION.SDK_INT < 19) {
      return;
    }
    getDialog().getWindow().setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }

  /**
   * Taps on ids not listed here do nothing.
   */
  @Override
  public void onClick(View v) {
    int id = v.getId();
    if(id == R.id.tv_share_teaching_software){
      setListener(SharePlatformName.TEACHING_SOFTWARE);
    }else if(id == R.id.tv_share_weChat){
      setListener(SharePlatformName.WE_CHAT);
    }else if(id == R.id.tv_share_weChatMoment){
      setListener(SharePlatformName.WE_CHAT_MOMENTS);
    }else if(id == R.id.tv_share_sina) {
      setListener(SharePlatformName.SINA_WEIBO);
    }else if(id == R.id.tv_share_qrcode){
      setListener(SharePlatformName.QR_CODE);
    }
  }

  /**
   * Does nothing when no listener is set, e.g. after the fragment is recreated, because share()
   * alone assigns it.
   */
  private void setListener(SharePlatformName name) {
    if (null != listener) {
      listener.shareItemClick(name);
    }
  }


  /**
   * Sets the listener before showing, so the first tap already has a target; the dialog is added
   * under a fixed tag.
   */
  public void share(FragmentManager fragmentManager, OnShareItemClickListener listener) {
    this.listener = listener;
    RhythmShootShareDialog.this.show(fragmentManager, "rhythmShootRecordShare");
  }
  
  public interface OnShareItemClickListener {

    void shareItemClick(SharePlatformName sharePlatformName);
  }
}
