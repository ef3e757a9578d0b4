/*
 * Binds the fragment_gu_li_yu_record layout, a ConstraintLayout root whose seven required children
 * become final fields: two AppCompatImageViews, an expandable list, a toolbar container, a toolbar
 * line view and two text views. inflate builds the tree and passes it to bind. bind looks up every
 * id in declaration order and jumps out of the labeled block at the first absent one. It then
 * throws a NullPointerException whose message carries that id's resource name.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;

public final class FragmentGuLiYuRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAddBtn;

  @NonNull
  public final AppCompatImageView ivBackBtn;

  @NonNull
  public final ExpandableListView listView;

  /**
   * Found by R.id.toolbar but typed as a ConstraintLayout, so only layout methods, not Toolbar
   * ones, are available on it.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final AppCompatTextView tvStudentName;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentGuLiYuRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAddBtn, @NonNull AppCompatImageView ivBackBtn,
      @NonNull ExpandableListView listView, @NonNull ConstraintLayout toolbar,
      @NonNull View toolbarLine, @NonNull AppCompatTextView tvStudentName,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivAddBtn = ivAddBtn;
    this.ivBackBtn = ivBackBtn;
    this.listView = listView;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
    this.tvStudentName = tvStudentName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuLiYuRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuLiYuRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the parent only shapes layout parameters; attaching, when
    // requested, happens next through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gu_li_yu_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuLiYuRecordBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first missing view.
    int id;
    // Seven lookups run in the order iv_add_btn, iv_back_btn, listView, toolbar, toolbar_line,
    // tv_studentName, tv_title. Only the first absent id is reported, so a layout missing both
    // listView and tv_title fails naming listView.
    missingId: {
      id = R.id.iv_add_btn;
      AppCompatImageView ivAddBtn = rootView.findViewById(id);
      if (ivAddBtn == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      AppCompatImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.listView;
      ExpandableListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_line;
      View toolbarLine = rootView.findViewById(id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.tv_studentName;
      AppCompatTextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; the constructor only stores the
      // references without checking them again.
      return new FragmentGuLiYuRecordBinding((ConstraintLayout) rootView, ivAddBtn, ivBackBtn,
          listView, toolbar, toolbarLine, tvStudentName, tvTitle);
    }
    // Yields a name such as com.landatix.musicalstories:id/iv_add_btn for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
