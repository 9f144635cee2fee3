/*
 * Same fields and lookup order as the full-size hotel-case binding, but bound to the small-item
 * layout, so that layout must reuse the same six IDs. inflate creates the CardView-rooted tree and
 * hands it to bind. bind looks up each child in turn, stops at the first one absent, and reports
 * that ID's resource name in a NullPointerException.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class MallAdapterHotelCaseSmallItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SimpleDraweeView ivLogo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Must resolve to a TagFlowLayout, or a subclass of it, in the small-item layout.
   */
  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvCaseContent;

  @NonNull
  public final TextView tvPhotoCount;

  private MallAdapterHotelCaseSmallItemBinding(@NonNull CardView rootView,
      @NonNull SimpleDraweeView ivLogo, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlContainer, @NonNull TagFlowLayout tagFlowLayout,
      @NonNull TextView tvCaseContent, @NonNull TextView tvPhotoCount) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llContent = llContent;
    this.rlContainer = rlContainer;
    this.tagFlowLayout = tagFlowLayout;
    this.tvCaseContent = tvCaseContent;
    this.tvPhotoCount = tvPhotoCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterHotelCaseSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterHotelCaseSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment happens only through the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_adapter_hotel_case_small_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterHotelCaseSmallItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. For example, a missing tv_photo_count
    // exits with id equal to R.id.tv_photo_count after the other five lookups succeeded.
    missingId: {
      id = R.id.iv_logo;
      SimpleDraweeView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout;
      // The assignment casts the found view. A view with this ID but of a different class throws a
      // ClassCastException rather than breaking out.
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_case_content;
      TextView tvCaseContent = rootView.findViewById(id);
      if (tvCaseContent == null) {
        break missingId;
      }

      id = R.id.tv_photo_count;
      TextView tvPhotoCount = rootView.findViewById(id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      // The layout's root must be a CardView, or the cast throws here.
      return new MallAdapterHotelCaseSmallItemBinding((CardView) rootView, ivLogo, llContent,
          rlContainer, tagFlowLayout, tvCaseContent, tvPhotoCount);
    }
    // The numeric ID is resolved to its resource name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
