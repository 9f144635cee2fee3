/*
 * Wraps the view_pick_time layout: a ConstraintLayout root holding six WheelView columns for year,
 * month, day, hour, minute and second, a LinearLayout container, a divider View, and cancel and
 * confirm TextViews. Each inflate overload inflates the layout without attaching it, optionally
 * adds it to the parent, and passes the root to bind. bind finds all ten children by id and builds
 * the holder only when every one exists, so callers can set up the wheels through the fields
 * without null checks.
 */
package com.solletia.publisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.solletia.publisher.R;

@SuppressWarnings("rawtypes")
public final class ViewPickTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  /**
   * Declared as a plain View, so any view type carrying the line id satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WheelView year;

  private ViewPickTimeBinding(@NonNull ConstraintLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull View line, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.line = line;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pick_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickTimeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // The ten lookups run in alphabetical field order, not screen order: day first, year last. A
    // tree lacking both month and year reports month, because id is overwritten only when a lookup
    // actually runs.
    missingId: {
      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      // findViewById returns a View typed by the target variable. A view with this id that is not
      // a LinearLayout fails here with ClassCastException rather than reaching the
      // NullPointerException below.
      LinearLayout timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type makes this cast throw, even after
      // every child was found.
      return new ViewPickTimeBinding((ConstraintLayout) rootView, day, hour, line, min, month,
          second, timepicker, tvCancel, tvConfirm, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
