/*
 * Binds the nine text views of the preheat countdown layout to fields. inflate loads the layout
 * and hands its root to bind. bind looks up each view by id, then either builds the binding or
 * throws, naming the first id it could not find. The root must be a ConstraintLayout for the final
 * cast to succeed.
 */
package com.solletia.live.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.live.R;

public final class LiveIncludePreheatCountDownLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvBookNum;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayUnit;

  @NonNull
  public final TextView tvDistanceBroadcast;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHourUnit;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMinuteUnit;

  /**
   * Private, so the only path to an instance is bind, after all nine lookups have returned
   * non-null views.
   */
  private LiveIncludePreheatCountDownLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBook, @NonNull TextView tvBookNum, @NonNull TextView tvDay,
      @NonNull TextView tvDayUnit, @NonNull TextView tvDistanceBroadcast, @NonNull TextView tvHour,
      @NonNull TextView tvHourUnit, @NonNull TextView tvMinute, @NonNull TextView tvMinuteUnit) {
    this.rootView = rootView;
    this.tvBook = tvBook;
    this.tvBookNum = tvBookNum;
    this.tvDay = tvDay;
    this.tvDayUnit = tvDayUnit;
    this.tvDistanceBroadcast = tvDistanceBroadcast;
    this.tvHour = tvHour;
    this.tvHourUnit = tvHourUnit;
    this.tvMinute = tvMinute;
    this.tvMinuteUnit = tvMinuteUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root stays detached and its layout attributes are not resolved
   * against any container.
   */
  @NonNull
  public static LiveIncludePreheatCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when present, only shapes the root's layout parameters during inflation; attaching
   * happens afterward through addView, so parent must not be null when attachToParent is true.
   */
  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static LiveIncludePreheatCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_include_preheat_count_down_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludePreheatCountDownLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was not found.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and falling through to the
    // throw below it.
    missingId: {
      id = R.id.tv_book;
      TextView tvBook = rootView.findViewById(id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_book_num;
      TextView tvBookNum = rootView.findViewById(id);
      if (tvBookNum == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_unit;
      TextView tvDayUnit = rootView.findViewById(id);
      if (tvDayUnit == null) {
        break missingId;
      }

      id = R.id.tv_distance_broadcast;
      TextView tvDistanceBroadcast = rootView.findViewById(id);
      if (tvDistanceBroadcast == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_hour_unit;
      TextView tvHourUnit = rootView.findViewById(id);
      if (tvHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_minute_unit;
      TextView tvMinuteUnit = rootView.findViewById(id);
      if (tvMinuteUnit == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type makes this throw
      // ClassCastException rather than the missing-view error.
      return new LiveIncludePreheatCountDownLayoutBinding((ConstraintLayout) rootView, tvBook,
          tvBookNum, tvDay, tvDayUnit, tvDistanceBroadcast, tvHour, tvHourUnit, tvMinute,
          tvMinuteUnit);
    }
    // Lookups run in the listed order, so if both tv_day and tv_hour were absent, id would still
    // hold R.id.tv_day and only that name would reach the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
