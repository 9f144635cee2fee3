/*
 * Binds a destination recommendation item with a LinearLayout root, an image view svRecommend and
 * a TextView tvTitle. The inflate overloads inflate the layout and hand the root to bind. bind
 * casts the root and looks up the two children in order. It returns the binding or throws, naming
 * the first missing ID.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallItemTravelDestinationRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned the root itself in bind, so it is the same object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SimpleDraweeView svRecommend;

  @NonNull
  public final TextView tvTitle;

  private MallItemTravelDestinationRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull SimpleDraweeView svRecommend,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.svRecommend = svRecommend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemTravelDestinationRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemTravelDestinationRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.mall_item_travel_destination_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemTravelDestinationRecommendBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before either child is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.sv_recommend;
      SimpleDraweeView svRecommend = rootView.findViewById(id);
      if (svRecommend == null) {
        break missingId;
      }

      // If svRecommend was found but this lookup fails, id is R.id.tv_title at the break and the
      // message names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llRoot.
      return new MallItemTravelDestinationRecommendBinding((LinearLayout) rootView, llRoot,
          svRecommend, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
