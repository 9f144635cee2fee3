/*
 * Binds the mall_view_travel_label layout: a LinearLayout root holding a HorizontalScrollViewNav
 * from this app's travel UI package, a LinearLayout and a TextView. Both inflate overloads end in
 * bind, which finds the three children by id and throws on the first absent one, naming it.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;
import com.solletia.mall.channel.travel.ui.view.HorizontalScrollViewNav;

public final class MallViewTravelLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollViewNav hsvLabel;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final TextView tvTitle;

  private MallViewTravelLabelBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollViewNav hsvLabel, @NonNull LinearLayout llLabel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.hsvLabel = hsvLabel;
    this.llLabel = llLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewTravelLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewTravelLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only while attachToParent is false; otherwise addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.mall_view_travel_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewTravelLabelBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hsv_label;
      // findViewById is generic, so the result is typed as HorizontalScrollViewNav with no written
      // cast. A view of another class under hsv_label fails with ClassCastException at this
      // assignment.
      HorizontalScrollViewNav hsvLabel = rootView.findViewById(id);
      if (hsvLabel == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = rootView.findViewById(id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MallViewTravelLabelBinding((LinearLayout) rootView, hsvLabel, llLabel, tvTitle);
    }
    // id holds R.id.hsv_label, R.id.ll_label or R.id.tv_title, whichever lookup came back null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
