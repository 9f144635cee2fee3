/*
 * Gives typed access to the views of bbs_item_dynamic_list, whose root is a LinearLayout. The
 * inflate overloads create the tree and pass its root to bind. bind looks up nine children by ID
 * in a fixed order. It either builds the binding from all of them or throws, naming the first ID
 * not found. The binding holds only references and sets no content.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;

public final class BbsItemDynamicListBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout and returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSupportIcon;

  @NonNull
  public final RelativeLayout rlVideoLayout;

  /**
   * Only located here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final SimpleDraweeView sdvVideoImage;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSupportNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private BbsItemDynamicListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSupportIcon, @NonNull RelativeLayout rlVideoLayout,
      @NonNull RecyclerView rvImageList, @NonNull SimpleDraweeView sdvVideoImage,
      @NonNull TextView tvCommentNum, @NonNull TextView tvContent, @NonNull TextView tvSupportNum,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivSupportIcon = ivSupportIcon;
    this.rlVideoLayout = rlVideoLayout;
    this.rvImageList = rvImageList;
    this.sdvVideoImage = sdvVideoImage;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvSupportNum = tvSupportNum;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no container layout parameters.
   */
  @NonNull
  public static BbsItemDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsItemDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root, which bind expects. A non-null
    // parent still provides layout parameters, and attachment happens via addView below only when
    // requested. That call requires a non-null parent.
    View root = inflater.inflate(R.layout.bbs_item_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsItemDynamicListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    // id always holds the ID of the lookup in progress, so a break reports that view. For example,
    // if both tv_time and tv_type are absent, the tv_time check fires first and its name appears
    // in the message.
    missingId: {
      id = R.id.iv_support_icon;
      ImageView ivSupportIcon = rootView.findViewById(id);
      if (ivSupportIcon == null) {
        break missingId;
      }

      id = R.id.rl_video_layout;
      RelativeLayout rlVideoLayout = rootView.findViewById(id);
      if (rlVideoLayout == null) {
        break missingId;
      }

      id = R.id.rv_image_list;
      RecyclerView rvImageList = rootView.findViewById(id);
      if (rvImageList == null) {
        break missingId;
      }

      id = R.id.sdv_video_image;
      SimpleDraweeView sdvVideoImage = rootView.findViewById(id);
      if (sdvVideoImage == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_support_num;
      TextView tvSupportNum = rootView.findViewById(id);
      if (tvSupportNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new BbsItemDynamicListBinding((LinearLayout) rootView, ivSupportIcon, rlVideoLayout,
          rvImageList, sdvVideoImage, tvCommentNum, tvContent, tvSupportNum, tvTime, tvType);
    }
    // getResourceName gives the package:type/entry form of the missing ID, which the
    // NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
