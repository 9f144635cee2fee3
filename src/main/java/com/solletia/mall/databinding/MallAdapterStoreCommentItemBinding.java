/*
 * Binds the comment-item layout, a RelativeLayout root, to ten typed child views: a recycler view,
 * an image view, a container, a star bar and six text views. inflate produces the layout's root
 * and passes it to bind. bind looks each child up by id under that root in a fixed order and
 * either builds the holder with all ten or throws on the first absent one. The fields are final,
 * so one instance keeps pointing at the same views for as long as it lives.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.StarBar;
import com.solletia.component.widgets.glideimageview.GlideImageView;
import com.solletia.mall.R;

public final class MallAdapterStoreCommentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView commentPicRecyclerView;

  @NonNull
  public final GlideImageView ivUserLogo;

  @NonNull
  public final LinearLayout llCommentInfoContainer;

  @NonNull
  public final StarBar storeStarBar;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private MallAdapterStoreCommentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView commentPicRecyclerView, @NonNull GlideImageView ivUserLogo,
      @NonNull LinearLayout llCommentInfoContainer, @NonNull StarBar storeStarBar,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentNum,
      @NonNull TextView tvLikeNum, @NonNull TextView tvServiceType, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.commentPicRecyclerView = commentPicRecyclerView;
    this.ivUserLogo = ivUserLogo;
    this.llCommentInfoContainer = llCommentInfoContainer;
    this.storeStarBar = storeStarBar;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
    this.tvServiceType = tvServiceType;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterStoreCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterStoreCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent; the parent,
    // when non-null, only contributes layout params at this step.
    View root = inflater.inflate(R.layout.mall_adapter_store_comment_item, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterStoreCommentItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in field order. If two views are missing, say tv_time and tv_user_name, only
    // tv_time is reported, because the block exits at its first break.
    missingId: {
      RecyclerView commentPicRecyclerView = rootView.findViewById(R.id.comment_pic_recycler_view);
      if (commentPicRecyclerView == null) {
        id = R.id.comment_pic_recycler_view;
        break missingId;
      }
      GlideImageView ivUserLogo = rootView.findViewById(R.id.iv_user_logo);
      if (ivUserLogo == null) {
        id = R.id.iv_user_logo;
        break missingId;
      }
      LinearLayout llCommentInfoContainer = rootView.findViewById(R.id.ll_comment_info_container);
      if (llCommentInfoContainer == null) {
        id = R.id.ll_comment_info_container;
        break missingId;
      }
      StarBar storeStarBar = rootView.findViewById(R.id.store_star_bar);
      if (storeStarBar == null) {
        id = R.id.store_star_bar;
        break missingId;
      }
      TextView tvCommentContent = rootView.findViewById(R.id.tv_comment_content);
      if (tvCommentContent == null) {
        id = R.id.tv_comment_content;
        break missingId;
      }
      TextView tvCommentNum = rootView.findViewById(R.id.tv_comment_num);
      if (tvCommentNum == null) {
        id = R.id.tv_comment_num;
        break missingId;
      }
      TextView tvLikeNum = rootView.findViewById(R.id.tv_like_num);
      if (tvLikeNum == null) {
        id = R.id.tv_like_num;
        break missingId;
      }
      TextView tvServiceType = rootView.findViewById(R.id.tv_service_type);
      if (tvServiceType == null) {
        id = R.id.tv_service_type;
        break missingId;
      }
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        id = R.id.tv_user_name;
        break missingId;
      }
      // Reached only when all ten lookups returned non-null. The cast to RelativeLayout throws
      // ClassCastException if the layout's root is another type.
      return new MallAdapterStoreCommentItemBinding((RelativeLayout) rootView,
          commentPicRecyclerView, ivUserLogo, llCommentInfoContainer, storeStarBar,
          tvCommentContent, tvCommentNum, tvLikeNum, tvServiceType, tvTime, tvUserName);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_like_num yields a
    // message ending in id/tv_like_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
