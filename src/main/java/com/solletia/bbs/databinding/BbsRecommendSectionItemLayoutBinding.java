/*
 * Wraps the section item layout and exposes a CBAlignTextView, a SimpleDraweeView and two
 * TextViews, with the root LinearLayout exposed a second time as llItem. Inflate builds the view
 * tree from the layout resource and hands it to bind, which checks each required child by id and
 * throws if one is absent. Because llItem is the root rather than a looked-up child, it is never
 * the view reported as missing.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.component.widgets.CBAlignTextView;

public final class BbsRecommendSectionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CBAlignTextView cbaAlignTv;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final SimpleDraweeView sdvFace;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvTag;

  private BbsRecommendSectionItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CBAlignTextView cbaAlignTv, @NonNull LinearLayout llItem,
      @NonNull SimpleDraweeView sdvFace, @NonNull TextView tvLookNum, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.cbaAlignTv = cbaAlignTv;
    this.llItem = llItem;
    this.sdvFace = sdvFace;
    this.tvLookNum = tvLookNum;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsRecommendSectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsRecommendSectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only shapes layout params, and the addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bbs_recommend_section_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsRecommendSectionItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cba_align_tv;
      CBAlignTextView cbaAlignTv = rootView.findViewById(id);
      if (cbaAlignTv == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself serves as llItem, and a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.sdvFace;
      SimpleDraweeView sdvFace = rootView.findViewById(id);
      if (sdvFace == null) {
        break missingId;
      }

      id = R.id.tvLookNum;
      TextView tvLookNum = rootView.findViewById(id);
      if (tvLookNum == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new BbsRecommendSectionItemLayoutBinding((LinearLayout) rootView, cbaAlignTv, llItem,
          sdvFace, tvLookNum, tvTag);
    }
    // Reached only through a break, with id holding the first absent view, so the message gives
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
