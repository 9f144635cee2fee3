/*
 * Binds a comment item layout on the goods detail screen, exposing six typed children of a
 * RelativeLayout root. The inflate overloads load the layout and always route through bind. bind
 * searches the ids in a fixed order and builds the instance only after all six are found.
 * Otherwise it throws a NullPointerException naming the first id that is absent from the inflated
 * tree.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallItemGoodsDetailCommentLvpaiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlSeeDetail;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeView sdvComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLabelSeeDetail;

  @NonNull
  public final TextView tvUserName;

  private MallItemGoodsDetailCommentLvpaiBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSeeDetail, @NonNull SimpleDraweeView sdvAvatar,
      @NonNull SimpleDraweeView sdvComment, @NonNull TextView tvComment,
      @NonNull TextView tvLabelSeeDetail, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.rlSeeDetail = rlSeeDetail;
    this.sdvAvatar = sdvAvatar;
    this.sdvComment = sdvComment;
    this.tvComment = tvComment;
    this.tvLabelSeeDetail = tvLabelSeeDetail;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemGoodsDetailCommentLvpaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemGoodsDetailCommentLvpaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it size the root's layout params while still
    // returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.mall_item_goods_detail_comment_lvpai, parent, false);
    // Attaching manually requires a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemGoodsDetailCommentLvpaiBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so on a break it identifies the first missing view; for
    // example, if sdv_avatar is absent, the later ids are never searched.
    missingId: {
      id = R.id.rl_see_detail;
      RelativeLayout rlSeeDetail = rootView.findViewById(id);
      if (rlSeeDetail == null) {
        break missingId;
      }

      id = R.id.sdv_avatar;
      SimpleDraweeView sdvAvatar = rootView.findViewById(id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.sdv_comment;
      SimpleDraweeView sdvComment = rootView.findViewById(id);
      if (sdvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_label_see_detail;
      TextView tvLabelSeeDetail = rootView.findViewById(id);
      if (tvLabelSeeDetail == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException.
      return new MallItemGoodsDetailCommentLvpaiBinding((RelativeLayout) rootView, rlSeeDetail,
          sdvAvatar, sdvComment, tvComment, tvLabelSeeDetail, tvUserName);
    }
    // Resolves the failing int id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
