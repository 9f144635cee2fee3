/*
 * Binds an activity row whose LinearLayout root holds a logo image, an arrow image and a title
 * text view. Both inflate overloads defer to bind. bind resolves the three children by id in the
 * order logo, arrow, title, then either wraps them with the root or throws, naming the first id it
 * could not find.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallAdapterStoreDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView activityLogo;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView tvActivityTitle;

  private MallAdapterStoreDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView activityLogo, @NonNull ImageView ivArrowRight,
      @NonNull TextView tvActivityTitle) {
    this.rootView = rootView;
    this.activityLogo = activityLogo;
    this.ivArrowRight = ivArrowRight;
    this.tvActivityTitle = tvActivityTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterStoreDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterStoreDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's layout params here. Attaching happens below
    // so that bind gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.mall_adapter_store_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterStoreDetailActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // activity_logo is checked first, so a layout missing both the logo and the title reports
      // activity_logo.
      SimpleDraweeView activityLogo = rootView.findViewById(R.id.activity_logo);
      if (activityLogo == null) {
        id = R.id.activity_logo;
        break missingId;
      }
      ImageView ivArrowRight = rootView.findViewById(R.id.iv_arrow_right);
      if (ivArrowRight == null) {
        id = R.id.iv_arrow_right;
        break missingId;
      }
      TextView tvActivityTitle = rootView.findViewById(R.id.tv_activity_title);
      if (tvActivityTitle == null) {
        id = R.id.tv_activity_title;
        break missingId;
      }
      // Construction happens only after every lookup is non-null, which is what lets the fields
      // carry @NonNull.
      return new MallAdapterStoreDetailActivityBinding((LinearLayout) rootView, activityLogo,
          ivArrowRight, tvActivityTitle);
    }
    // The resource lookup turns the numeric id back into its package:id/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
