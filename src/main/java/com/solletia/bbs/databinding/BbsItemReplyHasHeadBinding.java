/*
 * Binds the bbs_item_reply_has_head row: a LinearLayout root holding a reply button, reply text, a
 * time label, a time_spot view, an AvatarView user image and a user name. inflate builds the tree,
 * and bind resolves the six children in a fixed order. If any is not found, bind throws a
 * NullPointerException naming the first absent ID. Once construction succeeds, every reference is
 * final and non-null.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;
import com.solletia.bbs.widget.AvatarView;

public final class BbsItemReplyHasHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView replyBtn;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final TextView replyTime;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View timeSpot;

  /**
   * Assigned from findViewById's generic result, so a view of another class under user_image fails
   * with ClassCastException in bind rather than later.
   */
  @NonNull
  public final AvatarView userImage;

  @NonNull
  public final TextView userName;

  private BbsItemReplyHasHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView replyBtn,
      @NonNull TextView replyContent, @NonNull TextView replyTime, @NonNull View timeSpot,
      @NonNull AvatarView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.replyBtn = replyBtn;
    this.replyContent = replyContent;
    this.replyTime = replyTime;
    this.timeSpot = timeSpot;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsItemReplyHasHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsItemReplyHasHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root, not the parent, reaches bind. A true
    // attachToParent then calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.bbs_item_reply_has_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsItemReplyHasHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the break leaves it on the failing view. For example,
    // if reply_time is absent, reply_btn and reply_content resolve, id stays at R.id.reply_time,
    // and time_spot, user_image and user_name are never looked up.
    missingId: {
      id = R.id.reply_btn;
      TextView replyBtn = rootView.findViewById(id);
      if (replyBtn == null) {
        break missingId;
      }

      id = R.id.reply_content;
      TextView replyContent = rootView.findViewById(id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.reply_time;
      TextView replyTime = rootView.findViewById(id);
      if (replyTime == null) {
        break missingId;
      }

      id = R.id.time_spot;
      View timeSpot = rootView.findViewById(id);
      if (timeSpot == null) {
        break missingId;
      }

      id = R.id.user_image;
      AvatarView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all six lookups. The cast to LinearLayout comes last and throws
      // ClassCastException if the root is of another type.
      return new BbsItemReplyHasHeadBinding((LinearLayout) rootView, replyBtn, replyContent,
          replyTime, timeSpot, userImage, userName);
    }
    // Converts the failing id to its package:type/entry name, so the message points at the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
