/*
 * Holds typed references into the bbs_adapter_topic_ask_anwser_list_no_img_item layout, a
 * LinearLayout row with a head image, user name, level image, title, description, number text and
 * a divider view. inflate loads the layout and hands it to bind; bind treats the root itself as
 * llItem and looks up the other seven children in a fixed order. The first child not found stops
 * the lookups and becomes the subject of a NullPointerException, so a changed layout fails at bind
 * time rather than later when a field is used.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;

public final class BbsAdapterTopicAskAnwserListNoImgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final SimpleDraweeView sdvHeadImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Despite its prefix this field is an ImageView, and bind looks it up as one.
   */
  @NonNull
  public final ImageView tvUserLev;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewLine;

  private BbsAdapterTopicAskAnwserListNoImgItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull SimpleDraweeView sdvHeadImage,
      @NonNull TextView tvDesc, @NonNull TextView tvNum, @NonNull TextView tvTitle,
      @NonNull ImageView tvUserLev, @NonNull TextView tvUserName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.sdvHeadImage = sdvHeadImage;
    this.tvDesc = tvDesc;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvUserLev = tvUserLev;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsAdapterTopicAskAnwserListNoImgItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsAdapterTopicAskAnwserListNoImgItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root still gets layout params from parent; the optional
    // addView then attaches it once.
    View root = inflater.inflate(R.layout.bbs_adapter_topic_ask_anwser_list_no_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsAdapterTopicAskAnwserListNoImgItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llItem is the root itself, cast to LinearLayout, so it needs no id and no null check; a
      // different root type throws ClassCastException here, before any lookup.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.sdv_head_image;
      SimpleDraweeView sdvHeadImage = rootView.findViewById(id);
      if (sdvHeadImage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_lev;
      ImageView tvUserLev = rootView.findViewById(id);
      if (tvUserLev == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so any widget carrying the view_line id satisfies this lookup.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new BbsAdapterTopicAskAnwserListNoImgItemBinding((LinearLayout) rootView, llItem,
          sdvHeadImage, tvDesc, tvNum, tvTitle, tvUserLev, tvUserName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
