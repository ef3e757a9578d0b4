/*
 * Binds the thirteen views of the book_news_publish_activity layout under a ConstraintLayout root.
 * These include custom book and media part views, previous and publish buttons, three publish
 * setting items with two dividers, a play container, a section label, a scroll view and a toolbar.
 * inflate builds the tree and passes its root to bind, which resolves every id in a fixed order
 * and either constructs the binding or throws naming the first missing view. Fields are final, so
 * a binding stays tied to the one view tree it was built from.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.landatix.musicalstories.diybook.R;
import com.landatix.musicalstories.diybook.view.BookCombinationView;
import com.landatix.musicalstories.diybook.view.PublishSettingItem;
import com.landatix.musicalstories.diybook.view.player.BookMediaPartView;
import com.fenmenix.common.widget.line.HorizontalDivider;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public final class BookNewsPublishActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookCombinationView bookCombinationView;

  @NonNull
  public final BookMediaPartView bookMediaPartView;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final HorizontalDivider lineDept;

  @NonNull
  public final HorizontalDivider lineTime;

  @NonNull
  public final FrameLayout playContainer;

  @NonNull
  public final TextView publishSection;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PublishSettingItem settingDept;

  @NonNull
  public final PublishSettingItem settingObject;

  @NonNull
  public final PublishSettingItem settingTime;

  @NonNull
  public final CenterTitleToolbar toolbar;

  /**
   * Several parameters share a type: two Buttons, two HorizontalDividers and three
   * PublishSettingItems. Reordering them would still compile but would wire, for example,
   * settingTime to the dept view, so this order must match the call in bind.
   */
  private BookNewsPublishActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookCombinationView bookCombinationView,
      @NonNull BookMediaPartView bookMediaPartView, @NonNull Button btnPrevious,
      @NonNull Button btnPublish, @NonNull HorizontalDivider lineDept,
      @NonNull HorizontalDivider lineTime, @NonNull FrameLayout playContainer,
      @NonNull TextView publishSection, @NonNull NestedScrollView scrollView,
      @NonNull PublishSettingItem settingDept, @NonNull PublishSettingItem settingObject,
      @NonNull PublishSettingItem settingTime, @NonNull CenterTitleToolbar toolbar) {
    this.rootView = rootView;
    this.bookCombinationView = bookCombinationView;
    this.bookMediaPartView = bookMediaPartView;
    this.btnPrevious = btnPrevious;
    this.btnPublish = btnPublish;
    this.lineDept = lineDept;
    this.lineTime = lineTime;
    this.playContainer = playContainer;
    this.publishSection = publishSection;
    this.scrollView = scrollView;
    this.settingDept = settingDept;
    this.settingObject = settingObject;
    this.settingTime = settingTime;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookNewsPublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not applied
    // until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookNewsPublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. If attachToParent is true the root is added here
    // instead, which requires a non-null parent; the parent is otherwise used only for layout
    // params.
    View root = inflater.inflate(R.layout.book_news_publish_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookNewsPublishActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the first null ends the block with that id. For
    // example, with the first six views present and play_container absent, the break leaves id at
    // R.id.play_container, and the remaining six ids are not searched.
    missingId: {
      id = R.id.bookCombinationView;
      BookCombinationView bookCombinationView = rootView.findViewById(id);
      if (bookCombinationView == null) {
        break missingId;
      }

      id = R.id.bookMediaPartView;
      // Custom views are looked up like platform ones. If the view with this id is of another
      // class, the typed assignment throws ClassCastException instead of taking the missing-view
      // path.
      BookMediaPartView bookMediaPartView = rootView.findViewById(id);
      if (bookMediaPartView == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      Button btnPrevious = rootView.findViewById(id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      Button btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.line_dept;
      HorizontalDivider lineDept = rootView.findViewById(id);
      if (lineDept == null) {
        break missingId;
      }

      id = R.id.line_time;
      HorizontalDivider lineTime = rootView.findViewById(id);
      if (lineTime == null) {
        break missingId;
      }

      id = R.id.play_container;
      FrameLayout playContainer = rootView.findViewById(id);
      if (playContainer == null) {
        break missingId;
      }

      id = R.id.publishSection;
      TextView publishSection = rootView.findViewById(id);
      if (publishSection == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The three setting items are distinct ids of one type, so each must exist separately; a
      // layout with only setting_dept and setting_object stops at setting_time.
      id = R.id.setting_dept;
      PublishSettingItem settingDept = rootView.findViewById(id);
      if (settingDept == null) {
        break missingId;
      }

      id = R.id.setting_object;
      PublishSettingItem settingObject = rootView.findViewById(id);
      if (settingObject == null) {
        break missingId;
      }

      id = R.id.setting_time;
      PublishSettingItem settingTime = rootView.findViewById(id);
      if (settingTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast requires the root to
      // be a ConstraintLayout, or it throws ClassCastException after all thirteen lookups
      // succeeded.
      return new BookNewsPublishActivityBinding((ConstraintLayout) rootView, bookCombinationView,
          bookMediaPartView, btnPrevious, btnPublish, lineDept, lineTime, playContainer,
          publishSection, scrollView, settingDept, settingObject, settingTime, toolbar);
    }
    // Reached only by a break. The id is turned into its resource name so the message shows which
    // of the thirteen required views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
