/*
 * Wraps the bbs_adapter_topic_ask_anwser_list_small_img_item layout, a LinearLayout row that adds
 * an image view (sdv) and a user container (llUser) to the children of the no-image variant.
 * Callers go through inflate, which loads the layout and calls bind, or call bind directly on an
 * already-inflated view. bind uses the root as llItem and resolves the nine remaining children one
 * by one, throwing a NullPointerException with the resource name of the first missing id.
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

public final class BbsAdapterTopicAskAnwserListSmallImgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final SimpleDraweeView sdvHeadImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as ImageView though named with the tv prefix; bind assigns the lookup result to that
   * type.
   */
  @NonNull
  public final ImageView tvUserLev;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewLine;

  private BbsAdapterTopicAskAnwserListSmallImgItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull LinearLayout llUser, @NonNull SimpleDraweeView sdv,
      @NonNull SimpleDraweeView sdvHeadImage, @NonNull TextView tvDesc, @NonNull TextView tvNum,
      @NonNull TextView tvTitle, @NonNull ImageView tvUserLev, @NonNull TextView tvUserName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.llUser = llUser;
    this.sdv = sdv;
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
  public static BbsAdapterTopicAskAnwserListSmallImgItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsAdapterTopicAskAnwserListSmallImgItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by addView below instead,
    // which dereferences parent, so true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.bbs_adapter_topic_ask_anwser_list_small_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsAdapterTopicAskAnwserListSmallImgItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a chain of nested ifs: each failed lookup breaks out with id set
    // to that lookup's id, skipping the constructor.
    missingId: {
      // The root is both rootView and llItem, so those two fields always refer to the same view.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      // findViewById returns the first view carrying the id, checking the root and then its
      // descendants; with a repeated id the later ones are never bound.
      id = R.id.sdv;
      SimpleDraweeView sdv = rootView.findViewById(id);
      if (sdv == null) {
        break missingId;
      }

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
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new BbsAdapterTopicAskAnwserListSmallImgItemBinding((LinearLayout) rootView, llItem,
          llUser, sdv, sdvHeadImage, tvDesc, tvNum, tvTitle, tvUserLev, tvUserName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
