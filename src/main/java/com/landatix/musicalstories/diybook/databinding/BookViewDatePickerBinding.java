/*
 * Inflates book_view_date_picker and binds three WheelViews, from the contrarywind wheel library,
 * under a LinearLayout root. Both inflate overloads end in bind, which looks up the date, hour and
 * minute wheels in that order. bind throws NullPointerException naming the first id it cannot
 * find, and otherwise builds the instance through the private constructor.
 */
package com.landatix.musicalstories.diybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.landatix.musicalstories.diybook.R;

public final class BookViewDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView wheelViewDate;

  @NonNull
  public final WheelView wheelViewHour;

  @NonNull
  public final WheelView wheelViewMinute;

  private BookViewDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView wheelViewDate, @NonNull WheelView wheelViewHour,
      @NonNull WheelView wheelViewMinute) {
    this.rootView = rootView;
    this.wheelViewDate = wheelViewDate;
    this.wheelViewHour = wheelViewHour;
    this.wheelViewMinute = wheelViewMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is typed as a LinearLayout rather than a ConstraintLayout, matching the cast in
    // bind.
    return rootView;
  }

  @NonNull
  public static BookViewDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookViewDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. The addView below performs attachment when
    // asked.
    View root = inflater.inflate(R.layout.book_view_date_picker, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookViewDatePickerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id holds the one reported when missing.
    int id;
    missingId: {
      // The wheels are checked in date, hour, minute order. For example, if the hour and minute
      // wheels are both missing, the message names wheelViewHour.
      id = R.id.wheelViewDate;
      WheelView wheelViewDate = rootView.findViewById(id);
      if (wheelViewDate == null) {
        break missingId;
      }

      id = R.id.wheelViewHour;
      WheelView wheelViewHour = rootView.findViewById(id);
      if (wheelViewHour == null) {
        break missingId;
      }

      id = R.id.wheelViewMinute;
      WheelView wheelViewMinute = rootView.findViewById(id);
      if (wheelViewMinute == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // layout's root element is not a LinearLayout.
      return new BookViewDatePickerBinding((LinearLayout) rootView, wheelViewDate, wheelViewHour,
          wheelViewMinute);
    }
    // getResourceName gives the readable name of the failed id, so the exception message
    // identifies the missing wheel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
