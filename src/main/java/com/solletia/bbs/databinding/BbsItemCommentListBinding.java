/*
 * Gives typed access to the fifteen views of bbs_item_comment_list: the LinearLayout root plus
 * fourteen children found by ID. Both inflate overloads create the tree and pass its root to bind.
 * bind checks each child in a fixed order and builds the binding only when every lookup succeeds;
 * otherwise it throws, naming the first ID that was not found. Two fields use the project's own
 * widget classes, so the layout must declare those exact types or subclasses at their IDs.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;
import com.solletia.bbs.widget.AvatarView;
import com.solletia.component.widgets.WrapContentGridView;

public final class BbsItemCommentListBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentContent;

  /**
   * Declared as WrapContentGridView, so the view at comment_pics must be that class or a subclass,
   * or the assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final WrapContentGridView commentPics;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final LinearLayout moreReplyBtn;

  @NonNull
  public final ImageView recommendIcon;

  @NonNull
  public final TextView replyBtn;

  @NonNull
  public final LinearLayout replyLayout;

  /**
   * Only located here; this binding attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView replyList;

  @NonNull
  public final TextView replyNum;

  /**
   * Typed as plain View, so a widget of any class with ID time_spot passes the lookup.
   */
  @NonNull
  public final View timeSpot;

  @NonNull
  public final ImageView topedIcon;

  @NonNull
  public final AvatarView userImage;

  @NonNull
  public final ImageView userLevelIcon;

  @NonNull
  public final TextView userName;

  private BbsItemCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentContent, @NonNull WrapContentGridView commentPics,
      @NonNull TextView commentTime, @NonNull LinearLayout moreReplyBtn,
      @NonNull ImageView recommendIcon, @NonNull TextView replyBtn,
      @NonNull LinearLayout replyLayout, @NonNull RecyclerView replyList,
      @NonNull TextView replyNum, @NonNull View timeSpot, @NonNull ImageView topedIcon,
      @NonNull AvatarView userImage, @NonNull ImageView userLevelIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentPics = commentPics;
    this.commentTime = commentTime;
    this.moreReplyBtn = moreReplyBtn;
    this.recommendIcon = recommendIcon;
    this.replyBtn = replyBtn;
    this.replyLayout = replyLayout;
    this.replyList = replyList;
    this.replyNum = replyNum;
    this.timeSpot = timeSpot;
    this.topedIcon = topedIcon;
    this.userImage = userImage;
    this.userLevelIcon = userLevelIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, giving a detached root without container layout parameters.
   */
  @NonNull
  public static BbsItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind requires. A given parent
    // still shapes the layout parameters, and addView below attaches only when asked. That path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bbs_item_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsItemCommentListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    // Each lookup first stores its ID in id, so a break leaves the missing view's ID there. For
    // example, if both reply_num and user_name are absent, reply_num is checked first and is the
    // one named.
    missingId: {
      id = R.id.comment_content;
      TextView commentContent = rootView.findViewById(id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_pics;
      WrapContentGridView commentPics = rootView.findViewById(id);
      if (commentPics == null) {
        break missingId;
      }

      id = R.id.comment_time;
      TextView commentTime = rootView.findViewById(id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.more_reply_btn;
      LinearLayout moreReplyBtn = rootView.findViewById(id);
      if (moreReplyBtn == null) {
        break missingId;
      }

      id = R.id.recommend_icon;
      ImageView recommendIcon = rootView.findViewById(id);
      if (recommendIcon == null) {
        break missingId;
      }

      id = R.id.reply_btn;
      TextView replyBtn = rootView.findViewById(id);
      if (replyBtn == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      LinearLayout replyLayout = rootView.findViewById(id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.reply_list;
      RecyclerView replyList = rootView.findViewById(id);
      if (replyList == null) {
        break missingId;
      }

      id = R.id.reply_num;
      TextView replyNum = rootView.findViewById(id);
      if (replyNum == null) {
        break missingId;
      }

      id = R.id.time_spot;
      View timeSpot = rootView.findViewById(id);
      if (timeSpot == null) {
        break missingId;
      }

      id = R.id.toped_icon;
      ImageView topedIcon = rootView.findViewById(id);
      if (topedIcon == null) {
        break missingId;
      }

      id = R.id.user_image;
      // As with commentPics, a view of another class at user_image fails here with
      // ClassCastException, not with the missing-view message.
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

      // Reached only after all fourteen lookups return non-null; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new BbsItemCommentListBinding((LinearLayout) rootView, commentContent, commentPics,
          commentTime, moreReplyBtn, recommendIcon, replyBtn, replyLayout, replyList, replyNum,
          timeSpot, topedIcon, userImage, userLevelIcon, userName);
    }
    // Converts the stored numeric ID to its resource name so the exception text identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
