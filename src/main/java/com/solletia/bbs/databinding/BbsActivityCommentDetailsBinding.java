/*
 * Holds typed references to the views of the bbs_activity_comment_details layout. Inflation goes
 * through inflate into bind, which looks up seventeen child IDs in a fixed order and throws a
 * NullPointerException naming the first one not found, so a returned binding has no null fields.
 * The root must be a ScrollView: it is cast once for the private root returned by getRoot and once
 * more for the public rootView field, so both hold the same object.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;
import com.solletia.bbs.widget.AvatarView;
import com.solletia.component.widgets.WrapContentGridView;

public final class BbsActivityCommentDetailsBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field; both
   * point to the same ScrollView, but only this one backs getRoot.
   */
  @NonNull
  private final ScrollView rootView_;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final WrapContentGridView commentPics;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final ImageView commentType;

  @NonNull
  public final LinearLayout fromTopicLayout;

  @NonNull
  public final TextView fromTopicName;

  @NonNull
  public final ImageView fromType;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView recommendIcon;

  @NonNull
  public final TextView replyBtn;

  @NonNull
  public final RelativeLayout replyLayout;

  @NonNull
  public final RecyclerView replyList;

  /**
   * Public alias of the root, set from the same cast view as rootView_, so reads through it and
   * through getRoot return one object.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final View timeSpot;

  @NonNull
  public final ImageView topedIcon;

  /**
   * Typed as AvatarView, so the lookup assigns the found view to that type; a view with this ID of
   * another class would make bind throw ClassCastException.
   */
  @NonNull
  public final AvatarView userImage;

  @NonNull
  public final ImageView userLevelIcon;

  @NonNull
  public final TextView userName;

  private BbsActivityCommentDetailsBinding(@NonNull ScrollView rootView_,
      @NonNull TextView commentContent, @NonNull WrapContentGridView commentPics,
      @NonNull TextView commentTime, @NonNull ImageView commentType,
      @NonNull LinearLayout fromTopicLayout, @NonNull TextView fromTopicName,
      @NonNull ImageView fromType, @NonNull LinearLayout parentLayout,
      @NonNull ImageView recommendIcon, @NonNull TextView replyBtn,
      @NonNull RelativeLayout replyLayout, @NonNull RecyclerView replyList,
      @NonNull ScrollView rootView, @NonNull View timeSpot, @NonNull ImageView topedIcon,
      @NonNull AvatarView userImage, @NonNull ImageView userLevelIcon, @NonNull TextView userName) {
    this.rootView_ = rootView_;
    this.commentContent = commentContent;
    this.commentPics = commentPics;
    this.commentTime = commentTime;
    this.commentType = commentType;
    this.fromTopicLayout = fromTopicLayout;
    this.fromTopicName = fromTopicName;
    this.fromType = fromType;
    this.parentLayout = parentLayout;
    this.recommendIcon = recommendIcon;
    this.replyBtn = replyBtn;
    this.replyLayout = replyLayout;
    this.replyList = replyList;
    this.rootView = rootView;
    this.timeSpot = timeSpot;
    this.topedIcon = topedIcon;
    this.userImage = userImage;
    this.userLevelIcon = userLevelIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView_;
  }

  @NonNull
  public static BbsActivityCommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsActivityCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params that fit it; passing false defers
    // attaching to the check below.
    View root = inflater.inflate(R.layout.bbs_activity_comment_details, parent, false);
    // Adds the root only when asked; inflate(inflater) passes a null parent with false, so this
    // branch is skipped there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsActivityCommentDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, and id is updated before each, so on a break the error
    // reports the first absent view even if later ones are absent too.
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

      id = R.id.comment_type;
      ImageView commentType = rootView.findViewById(id);
      if (commentType == null) {
        break missingId;
      }

      id = R.id.from_topic_layout;
      LinearLayout fromTopicLayout = rootView.findViewById(id);
      if (fromTopicLayout == null) {
        break missingId;
      }

      id = R.id.from_topic_name;
      TextView fromTopicName = rootView.findViewById(id);
      if (fromTopicName == null) {
        break missingId;
      }

      id = R.id.from_type;
      ImageView fromType = rootView.findViewById(id);
      if (fromType == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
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
      RelativeLayout replyLayout = rootView.findViewById(id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.reply_list;
      RecyclerView replyList = rootView.findViewById(id);
      if (replyList == null) {
        break missingId;
      }

      // The root itself needs no lookup: it is the view passed in, cast here for the rootView
      // field, and this cast runs before time_spot is checked.
      ScrollView rootLayout = (ScrollView) rootView;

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

      // rootView is cast again for rootView_ while rootLayout fills rootView, so the two fields
      // end up referring to the same view.
      return new BbsActivityCommentDetailsBinding((ScrollView) rootView, commentContent,
          commentPics, commentTime, commentType, fromTopicLayout, fromTopicName, fromType,
          parentLayout, recommendIcon, replyBtn, replyLayout, replyList, rootLayout, timeSpot,
          topedIcon, userImage, userLevelIcon, userName);
    }
    // Reached only through a break from the block above; getResourceName turns the stored numeric
    // ID into the resource's full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
