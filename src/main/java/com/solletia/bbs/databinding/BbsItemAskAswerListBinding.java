/*
 * Binds one row of the ask answer list layout: a LinearLayout root with thirteen child views,
 * mixing TextViews, ImageViews, a WrapContentGridView and an AvatarView. Rows come either from the
 * inflate overloads, which hand the inflated tree to bind, or from calling bind on a view inflated
 * elsewhere. bind resolves each child by id in a fixed sequence. It either returns a holder with
 * every field set or throws a NullPointerException naming the first id it could not find, so a
 * returned holder never has a null field.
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

import com.solletia.bbs.R;
import com.solletia.bbs.widget.AvatarView;
import com.solletia.component.widgets.WrapContentGridView;

public final class BbsItemAskAswerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allContentBtn;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final WrapContentGridView commentPics;

  @NonNull
  public final ImageView recommendIcon;

  @NonNull
  public final TextView supportCount;

  @NonNull
  public final ImageView supportIcon;

  @NonNull
  public final ImageView topedIcon;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AvatarView userImage;

  /**
   * Here userLevelIcon is a plain ImageView, while the ask details header binds the same id as a
   * SimpleDraweeView. Each layout must declare the type its own binding expects.
   */
  @NonNull
  public final ImageView userLevelIcon;

  @NonNull
  public final TextView userName;

  /**
   * The constructor is private; bind is its only caller, and it passes views already checked as
   * non-null.
   */
  private BbsItemAskAswerListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allContentBtn, @NonNull TextView commentContent,
      @NonNull TextView commentCount, @NonNull ImageView commentIcon,
      @NonNull WrapContentGridView commentPics, @NonNull ImageView recommendIcon,
      @NonNull TextView supportCount, @NonNull ImageView supportIcon,
      @NonNull ImageView topedIcon, @NonNull TextView tvTime, @NonNull AvatarView userImage,
      @NonNull ImageView userLevelIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.allContentBtn = allContentBtn;
    this.commentContent = commentContent;
    this.commentCount = commentCount;
    this.commentIcon = commentIcon;
    this.commentPics = commentPics;
    this.recommendIcon = recommendIcon;
    this.supportCount = supportCount;
    this.supportIcon = supportIcon;
    this.topedIcon = topedIcon;
    this.tvTime = tvTime;
    this.userImage = userImage;
    this.userLevelIcon = userLevelIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsItemAskAswerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no parent type to build
    // params from, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsItemAskAswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false gives the root layout params suited to that
    // parent. The root is still returned on its own rather than wrapped in the parent.
    View root = inflater.inflate(R.layout.bbs_item_ask_aswer_list, parent, false);
    // Attaching happens after inflation and before bind, so the tree is already inside the parent
    // when the lookups run. A null parent with a true flag fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsItemAskAswerListBinding bind(@NonNull View rootView) {
    int id;
    // A break from anywhere in this block skips the constructor call and falls to the error path.
    // id then holds the id of the first missing view.
    missingId: {
      id = R.id.all_content_btn;
      TextView allContentBtn = rootView.findViewById(id);
      if (allContentBtn == null) {
        break missingId;
      }

      id = R.id.comment_content;
      TextView commentContent = rootView.findViewById(id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = rootView.findViewById(id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.comment_icon;
      ImageView commentIcon = rootView.findViewById(id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.comment_pics;
      WrapContentGridView commentPics = rootView.findViewById(id);
      if (commentPics == null) {
        break missingId;
      }

      id = R.id.recommend_icon;
      ImageView recommendIcon = rootView.findViewById(id);
      if (recommendIcon == null) {
        break missingId;
      }

      id = R.id.support_count;
      TextView supportCount = rootView.findViewById(id);
      if (supportCount == null) {
        break missingId;
      }

      id = R.id.support_icon;
      ImageView supportIcon = rootView.findViewById(id);
      if (supportIcon == null) {
        break missingId;
      }

      id = R.id.toped_icon;
      ImageView topedIcon = rootView.findViewById(id);
      if (topedIcon == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.user_image;
      AvatarView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_level_icon;
      ImageView userLevelIcon = rootView.findViewById(id);
      if (userLevelIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast requires a LinearLayout root.
      return new BbsItemAskAswerListBinding((LinearLayout) rootView, allContentBtn, commentContent,
          commentCount, commentIcon, commentPics, recommendIcon, supportCount, supportIcon,
          topedIcon, tvTime, userImage, userLevelIcon, userName);
    }
    // The raw int id becomes a readable name such as one ending in id/toped_icon before it is put
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
