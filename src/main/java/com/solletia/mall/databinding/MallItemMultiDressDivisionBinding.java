/*
 * Binds the multi-dress item layout: a LinearLayout root with an avatar image view, a
 * TagFlowLayout of tags and three TextViews. llDress is the root itself, so it needs no lookup and
 * cannot be reported as missing. bind checks sdv_avatar, tfl_tag, tv_consult, tv_name and
 * tv_work_age in that order. It returns a binding only when all five are found, and otherwise
 * throws naming the first missing one.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class MallItemMultiDressDivisionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout llDress;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final TagFlowLayout tflTag;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWorkAge;

  private MallItemMultiDressDivisionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDress, @NonNull SimpleDraweeView sdvAvatar,
      @NonNull TagFlowLayout tflTag, @NonNull TextView tvConsult, @NonNull TextView tvName,
      @NonNull TextView tvWorkAge) {
    this.rootView = rootView;
    this.llDress = llDress;
    this.sdvAvatar = sdvAvatar;
    this.tflTag = tflTag;
    this.tvConsult = tvConsult;
    this.tvName = tvName;
    this.tvWorkAge = tvWorkAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemMultiDressDivisionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemMultiDressDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root, not the parent, is returned for bind to
    // cast.
    View root = inflater.inflate(R.layout.mall_item_multi_dress_division, parent, false);
    // addView is called on parent here, so callers that attach must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemMultiDressDivisionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported below.
    int id;
    missingId: {
      // Taking the root directly means the root needs no ID of its own. A root that is not a
      // LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout llDress = (LinearLayout) rootView;

      // Checks run in this order, so if sdv_avatar and tv_name are both missing, the exception
      // names sdv_avatar.
      id = R.id.sdv_avatar;
      SimpleDraweeView sdvAvatar = rootView.findViewById(id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tfl_tag;
      TagFlowLayout tflTag = rootView.findViewById(id);
      if (tflTag == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      TextView tvConsult = rootView.findViewById(id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_work_age;
      TextView tvWorkAge = rootView.findViewById(id);
      if (tvWorkAge == null) {
        break missingId;
      }

      return new MallItemMultiDressDivisionBinding((LinearLayout) rootView, llDress, sdvAvatar,
          tflTag, tvConsult, tvName, tvWorkAge);
    }
    // Converts the failing int ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
