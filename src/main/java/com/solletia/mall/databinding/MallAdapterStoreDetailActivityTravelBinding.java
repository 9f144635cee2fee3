/*
 * Binds a travel activity row: a LinearLayout root with a logo image, an arrow image, a title text
 * view and a platform-activity text view. It carries one more view than the activity row binding
 * above. inflate feeds the inflated root into bind. bind checks the four children in order and
 * either builds the holder or throws with the name of the first absent id.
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

public final class MallAdapterStoreDetailActivityTravelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView activityLogo;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView tvActivityTitle;

  /**
   * The one view this row has beyond the logo, arrow and title it shares with the activity row
   * binding; it is looked up last.
   */
  @NonNull
  public final TextView tvPlatformActivity;

  private MallAdapterStoreDetailActivityTravelBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView activityLogo, @NonNull ImageView ivArrowRight,
      @NonNull TextView tvActivityTitle, @NonNull TextView tvPlatformActivity) {
    this.rootView = rootView;
    this.activityLogo = activityLogo;
    this.ivArrowRight = ivArrowRight;
    this.tvActivityTitle = tvActivityTitle;
    this.tvPlatformActivity = tvPlatformActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterStoreDetailActivityTravelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterStoreDetailActivityTravelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the return value is the layout root; the parent argument
    // only supplies layout params.
    View root = inflater.inflate(R.layout.mall_adapter_store_detail_activity_travel, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterStoreDetailActivityTravelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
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
      // Checked last, so when it is missing, the three views already found are dropped along with
      // the thrown exception.
      TextView tvPlatformActivity = rootView.findViewById(R.id.tv_platform_activity);
      if (tvPlatformActivity == null) {
        id = R.id.tv_platform_activity;
        break missingId;
      }
      return new MallAdapterStoreDetailActivityTravelBinding((LinearLayout) rootView, activityLogo,
          ivArrowRight, tvActivityTitle, tvPlatformActivity);
    }
    // The id carried out of the block decides which name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
