/*
 * View binding for a head item layout with a LinearLayout root that contains a header container
 * and a recommend text. bind finds both by id and throws a NullPointerException naming the first
 * missing id. inflate only creates the tree, optionally adds it to a parent, and calls bind.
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

import com.solletia.mv.R;

/**
 * This is the binding class for the mv_item_wdd_head.xml.
 */
public final class MvItemWddHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container found by id, separate from the root LinearLayout.
   */
  @NonNull
  public final LinearLayout llHeaderView;

  @NonNull
  public final TextView tvRecommend;

  private MvItemWddHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHeaderView, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.llHeaderView = llHeaderView;
    this.tvRecommend = tvRecommend;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvItemWddHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvItemWddHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_item_wdd_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvItemWddHeadBinding bind(@NonNull View rootView) {
    int id;
    // A break from the labeled block skips the constructor, leaving id set to the view that was
    // not found.
    missingId: {
      id = R.id.ll_header_view;
      LinearLayout llHeaderView = rootView.findViewById(id);
      if (llHeaderView == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      return new MvItemWddHeadBinding((LinearLayout) rootView, llHeaderView, tvRecommend);
    }
    // Reached only after a break; the resource name makes the message readable instead of a raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
