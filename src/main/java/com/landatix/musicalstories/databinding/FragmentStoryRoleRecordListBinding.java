/*
 * Finds eleven required views of the fragment_story_role_record_list layout and holds them in
 * public final fields: image and text controls, a message badge, a type row and a FrameLayout
 * container. Callers either inflate, which creates the view tree and then delegates to bind, or
 * call bind on a root they already inflated. bind checks each ID in a fixed order and throws on
 * the first one that is absent, so a returned binding never holds a null view. Each field is set
 * once in the constructor and never changes, so the binding stays tied to one view tree for its
 * lifetime.
 */
package com.landatix.musicalstories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.widget.msg.BadgeView;

/**
 * A ViewBinding implementation for the fragment_story_role_record_list layout file.
 */
public final class FragmentStoryRoleRecordListBinding implements ViewBinding {
  /**
   * The object getRoot hands back; it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeView badgeMsg;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView ivBackBtn;

  @NonNull
  public final AppCompatImageView ivCreateWorksBtn;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final LinearLayout layoutType;

  /**
   * Despite the name, this is a plain ConstraintLayout, so only ViewGroup and ConstraintLayout
   * methods are available on it.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final AppCompatTextView tvCreateWorksBtn;

  @NonNull
  public final AppCompatTextView tvJoinWorksBtn;

  @NonNull
  public final AppCompatTextView tvStudentName;

  /**
   * Private, so the only way to obtain an instance is through bind, after every view has passed
   * its null check.
   */
  private FragmentStoryRoleRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeView badgeMsg, @NonNull FrameLayout fragmentContainer,
      @NonNull AppCompatImageView ivBackBtn, @NonNull AppCompatImageView ivCreateWorksBtn,
      @NonNull AppCompatImageView ivMessage, @NonNull LinearLayout layoutType,
      @NonNull ConstraintLayout toolbar, @NonNull View toolbarLine,
      @NonNull AppCompatTextView tvCreateWorksBtn, @NonNull AppCompatTextView tvJoinWorksBtn,
      @NonNull AppCompatTextView tvStudentName) {
    this.rootView = rootView;
    this.badgeMsg = badgeMsg;
    this.fragmentContainer = fragmentContainer;
    this.ivBackBtn = ivBackBtn;
    this.ivCreateWorksBtn = ivCreateWorksBtn;
    this.ivMessage = ivMessage;
    this.layoutType = layoutType;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
    this.tvCreateWorksBtn = tvCreateWorksBtn;
    this.tvJoinWorksBtn = tvJoinWorksBtn;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryRoleRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent; the root's layout_ attributes are then not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryRoleRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added below
    // instead, and that path needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_story_role_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryRoleRecordListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so after a break id still names the view
    // that was missing. The order of the checks decides which ID is reported when several are
    // absent.
    missingId: {
      id = R.id.badge_msg;
      // findViewById searches rootView and its descendants; its generic return is cast to
      // BadgeView at this assignment, so a different widget under this ID throws
      // ClassCastException rather than returning null.
      BadgeView badgeMsg = rootView.findViewById(id);
      if (badgeMsg == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      AppCompatImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_create_works_btn;
      AppCompatImageView ivCreateWorksBtn = rootView.findViewById(id);
      if (ivCreateWorksBtn == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.layout_type;
      LinearLayout layoutType = rootView.findViewById(id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar is looked up as a ConstraintLayout here, while other layouts use the same ID
      // for other widget types; the lookup only searches this root's tree, so the declared type
      // must match this layout alone.
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_line;
      View toolbarLine = rootView.findViewById(id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.tv_create_works_btn;
      AppCompatTextView tvCreateWorksBtn = rootView.findViewById(id);
      if (tvCreateWorksBtn == null) {
        break missingId;
      }

      id = R.id.tv_join_works_btn;
      AppCompatTextView tvJoinWorksBtn = rootView.findViewById(id);
      if (tvJoinWorksBtn == null) {
        break missingId;
      }

      id = R.id.tv_studentName;
      AppCompatTextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // layout's root element is not a ConstraintLayout.
      return new FragmentStoryRoleRecordListBinding((ConstraintLayout) rootView, badgeMsg,
          fragmentContainer, ivBackBtn, ivCreateWorksBtn, ivMessage, layoutType, toolbar,
          toolbarLine, tvCreateWorksBtn, tvJoinWorksBtn, tvStudentName);
    }
    // getResourceName gives the "package:id/entry" form of the missing ID, and the exception
    // carries it as its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
