/*
 * Wraps one inflated view of the bbs_adapter_activity_list layout and holds direct references to
 * its five named child views, so callers read fields instead of calling findViewById each time.
 * Either inflate the layout through an inflate method or pass an existing view to bind; both paths
 * end in bind, which looks up every child and fails fast with the missing id's resource name. The
 * root must be a LinearLayout.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;

public final class BbsAdapterActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTopLabel;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvTitle;

  private BbsAdapterActivityListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnTopLabel, @NonNull RelativeLayout rlItem, @NonNull SimpleDraweeView sdv,
      @NonNull TextView tvLookNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTopLabel = btnTopLabel;
    this.rlItem = rlItem;
    this.sdv = sdv;
    this.tvLookNum = tvLookNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsAdapterActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsAdapterActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only supplies layout params for the root;
    // the add happens below on request, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.bbs_adapter_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsAdapterActivityListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this labeled block leaves id at the first
    // view not found, in the order listed here.
    missingId: {
      id = R.id.btn_top_label;
      TextView btnTopLabel = rootView.findViewById(id);
      if (btnTopLabel == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.sdv;
      SimpleDraweeView sdv = rootView.findViewById(id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_look_num;
      TextView tvLookNum = rootView.findViewById(id);
      if (tvLookNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast throws ClassCastException if the bound
      // root is not a LinearLayout.
      return new BbsAdapterActivityListBinding((LinearLayout) rootView, btnTopLabel, rlItem, sdv,
          tvLookNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
