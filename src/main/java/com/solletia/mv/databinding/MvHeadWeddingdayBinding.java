/*
 * View binding for a header layout with a LinearLayout root that holds a point container, a
 * recommend text and a banner ViewPager. bind looks up the three children in that order and throws
 * a NullPointerException naming the first missing id, so a binding is created only when all three
 * were found.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.mv.R;

/**
 * This is the binding class for the mv_head_weddingday.xml.
 */
public final class MvHeadWeddingdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container found by id inside the root, separate from the root itself.
   */
  @NonNull
  public final LinearLayout llVpPoint;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final ViewPager vpBanner;

  private MvHeadWeddingdayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVpPoint, @NonNull TextView tvRecommend,
      @NonNull ViewPager vpBanner) {
    this.rootView = rootView;
    this.llVpPoint = llVpPoint;
    this.tvRecommend = tvRecommend;
    this.vpBanner = vpBanner;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvHeadWeddingdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvHeadWeddingdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps attaching apart from inflation; a
    // null parent throws when attachToParent is true.
    View root = inflater.inflate(R.layout.mv_head_weddingday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvHeadWeddingdayBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the error message names the view whose search returned
    // null.
    missingId: {
      id = R.id.ll_vp_point;
      LinearLayout llVpPoint = rootView.findViewById(id);
      if (llVpPoint == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager vpBanner = rootView.findViewById(id);
      if (vpBanner == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or ClassCastException is thrown.
      return new MvHeadWeddingdayBinding((LinearLayout) rootView, llVpPoint, tvRecommend, vpBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
