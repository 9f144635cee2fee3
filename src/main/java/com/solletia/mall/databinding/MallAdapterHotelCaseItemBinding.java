/*
 * Typed access to the hotel-case card: a logo image, two containers, a tag flow layout and two
 * text views, all under a CardView root. The two inflate overloads create the tree, and bind
 * resolves the six children in a fixed order. The binding is built only when all six are present.
 * A failed lookup ends in a NullPointerException carrying the resource name of the missing ID.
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

public final class MallAdapterHotelCaseItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SimpleDraweeView ivLogo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * The view with this ID must be a TagFlowLayout from the flow-layout library, or a subclass of
   * it.
   */
  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvCaseContent;

  @NonNull
  public final TextView tvPhotoCount;

  private MallAdapterHotelCaseItemBinding(@NonNull CardView rootView,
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
  public static MallAdapterHotelCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the card has no container layout params until added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterHotelCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. If attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.mall_adapter_hotel_case_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterHotelCaseItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports the right view. For example, if
    // tag_flow_layout is missing, the three views found before it are discarded, and the message
    // names tag_flow_layout.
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
      // findViewById's result is cast to the declared type on assignment. A view with this ID but
      // of another class raises a ClassCastException instead of taking the missing-ID path.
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

      // The layout's root must be a CardView, or this cast throws.
      return new MallAdapterHotelCaseItemBinding((CardView) rootView, ivLogo, llContent,
          rlContainer, tagFlowLayout, tvCaseContent, tvPhotoCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
