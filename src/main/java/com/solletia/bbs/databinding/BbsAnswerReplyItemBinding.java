/*
 * Binds the bbs_answer_reply_item layout, a LinearLayout row built from reply text, time, a
 * separator spot, two user names, a tvHuiFu text and an AvatarView, to public final fields. Both
 * inflate overloads route through bind, so lookup rules are the same whether the view was just
 * inflated or supplied by the caller. All eight children are found by id below the root; none of
 * them is the root itself. A missing one aborts binding with a NullPointerException naming its
 * resource.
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

public final class BbsAnswerReplyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView replyBtn;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final TextView replyTime;

  /**
   * Held as a plain View, so bind only checks that some view has the time_spot id, not its widget
   * type.
   */
  @NonNull
  public final View timeSpot;

  @NonNull
  public final TextView tvHuiFu;

  @NonNull
  public final TextView tvToUserName;

  @NonNull
  public final TextView tvUserName;

  /**
   * The lookup result is assigned to AvatarView, so a different view type under user_image fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final AvatarView userImage;

  private BbsAnswerReplyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView replyBtn,
      @NonNull TextView replyContent, @NonNull TextView replyTime, @NonNull View timeSpot,
      @NonNull TextView tvHuiFu, @NonNull TextView tvToUserName, @NonNull TextView tvUserName,
      @NonNull AvatarView userImage) {
    this.rootView = rootView;
    this.replyBtn = replyBtn;
    this.replyContent = replyContent;
    this.replyTime = replyTime;
    this.timeSpot = timeSpot;
    this.tvHuiFu = tvHuiFu;
    this.tvToUserName = tvToUserName;
    this.tvUserName = tvUserName;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsAnswerReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsAnswerReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so addView below is the only attach step.
    View root = inflater.inflate(R.layout.bbs_answer_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsAnswerReplyItemBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.tv_hui_fu;
      TextView tvHuiFu = rootView.findViewById(id);
      if (tvHuiFu == null) {
        break missingId;
      }

      id = R.id.tv_to_user_name;
      TextView tvToUserName = rootView.findViewById(id);
      if (tvToUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_image;
      AvatarView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root cast to LinearLayout completes the binding.
      return new BbsAnswerReplyItemBinding((LinearLayout) rootView, replyBtn, replyContent,
          replyTime, timeSpot, tvHuiFu, tvToUserName, tvUserName, userImage);
    }
    // For example, if the layout lacks reply_time, id here equals R.id.reply_time and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
