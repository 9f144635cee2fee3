/*
 * Binds the marry_window_content_data_select_time layout, a FrameLayout root holding four required
 * TextViews: tvAll, tvOneMonth, tvOneWeek and tvTwoWeek. The flContain field is the root itself,
 * so flContain and getRoot return the same FrameLayout. Both inflate paths feed bind, which checks
 * every text view before a binding exists.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryWindowContentDataSelectTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContain;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvOneMonth;

  @NonNull
  public final TextView tvOneWeek;

  @NonNull
  public final TextView tvTwoWeek;

  private MarryWindowContentDataSelectTimeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContain, @NonNull TextView tvAll, @NonNull TextView tvOneMonth,
      @NonNull TextView tvOneWeek, @NonNull TextView tvTwoWeek) {
    this.rootView = rootView;
    this.flContain = flContain;
    this.tvAll = tvAll;
    this.tvOneMonth = tvOneMonth;
    this.tvOneWeek = tvOneWeek;
    this.tvTwoWeek = tvTwoWeek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryWindowContentDataSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryWindowContentDataSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the view joins parent through addView
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.marry_window_content_data_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryWindowContentDataSelectTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flContain needs no lookup because it is the root, cast directly, so a root that is not a
      // FrameLayout throws here before any id check.
      FrameLayout flContain = (FrameLayout) rootView;

      // Lookups run in the order tv_all, tv_one_month, tv_one_week, tv_two_week, and each sets id
      // first, so the first absent view is the one named in the exception.
      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_one_month;
      TextView tvOneMonth = rootView.findViewById(id);
      if (tvOneMonth == null) {
        break missingId;
      }

      id = R.id.tv_one_week;
      TextView tvOneWeek = rootView.findViewById(id);
      if (tvOneWeek == null) {
        break missingId;
      }

      id = R.id.tv_two_week;
      TextView tvTwoWeek = rootView.findViewById(id);
      if (tvTwoWeek == null) {
        break missingId;
      }

      return new MarryWindowContentDataSelectTimeBinding((FrameLayout) rootView, flContain, tvAll,
          tvOneMonth, tvOneWeek, tvTwoWeek);
    }
    // For example, if tv_all and tv_one_month exist but tv_one_week does not, id is
    // R.id.tv_one_week and its resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
