/*
 * Gives typed access to the seven named children of the bbs_gl_home_item_layout layout: an
 * ImageView, a nested LinearLayout, a RecyclerView, three TextViews and a plain View. Inflating
 * goes through bind, which checks each child by ID in a fixed order and stops at the first missing
 * one, throwing an exception that carries its resource name. When bind succeeds, every field is
 * non-null.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

public final class BbsGlHomeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RecyclerView rcl;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a plain View, so no cast is applied when it is found.
   */
  @NonNull
  public final View vFoot;

  private BbsGlHomeItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull LinearLayout llItem, @NonNull RecyclerView rcl, @NonNull TextView tvDesc,
      @NonNull TextView tvMore, @NonNull TextView tvTitle, @NonNull View vFoot) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.llItem = llItem;
    this.rcl = rcl;
    this.tvDesc = tvDesc;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.vFoot = vFoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsGlHomeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsGlHomeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens through addView, which throws
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.bbs_gl_home_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsGlHomeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is updated
    // before each lookup, so after a break it holds the missing ID. For example, if tvMore is
    // absent, the message names tvMore even though rcl and tvDesc were found.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = (LinearLayout) rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rcl;
      RecyclerView rcl = (RecyclerView) rootView.findViewById(id);
      if (rcl == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vFoot;
      View vFoot = rootView.findViewById(id);
      if (vFoot == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast throws ClassCastException if
      // bind receives a view that is not a LinearLayout.
      return new BbsGlHomeItemLayoutBinding((LinearLayout) rootView, ivMore, llItem, rcl, tvDesc,
          tvMore, tvTitle, vFoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
