/*
 * Holds typed references to the twelve named children of the bbs_head_answer_details layout: six
 * TextViews, three LinearLayouts, an ImageView, an AvatarView and a WrapContentGridView. Both
 * inflate overloads produce the root and delegate to bind. bind checks the twelve IDs one after
 * another, casting each found view to its field type, and either returns the holder with every
 * field set or throws naming the first absent ID.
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

public final class BbsHeadAnswerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerContent;

  /**
   * Typed as WrapContentGridView, so the layout must declare that class or a subclass under
   * ask_pics, otherwise the cast in bind fails.
   */
  @NonNull
  public final WrapContentGridView askPics;

  @NonNull
  public final TextView askTitle;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView creatTime;

  @NonNull
  public final LinearLayout llAsk;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final LinearLayout noAnswerLayout;

  @NonNull
  public final TextView tvSubjectTitle;

  /**
   * bind casts the view found under user_image to AvatarView, a class from the bbs widget package.
   */
  @NonNull
  public final AvatarView userImage;

  @NonNull
  public final ImageView userLevelIcon;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind, which passes non-null arguments only.
   */
  private BbsHeadAnswerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerContent, @NonNull WrapContentGridView askPics,
      @NonNull TextView askTitle, @NonNull TextView commentCount, @NonNull TextView creatTime,
      @NonNull LinearLayout llAsk, @NonNull LinearLayout llSubject,
      @NonNull LinearLayout noAnswerLayout, @NonNull TextView tvSubjectTitle,
      @NonNull AvatarView userImage, @NonNull ImageView userLevelIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.answerContent = answerContent;
    this.askPics = askPics;
    this.askTitle = askTitle;
    this.commentCount = commentCount;
    this.creatTime = creatTime;
    this.llAsk = llAsk;
    this.llSubject = llSubject;
    this.noAnswerLayout = noAnswerLayout;
    this.tvSubjectTitle = tvSubjectTitle;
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
  public static BbsHeadAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsHeadAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout parameters while
    // leaving attachment to attachToParent. Setting attachToParent to true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.bbs_head_answer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsHeadAnswerDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, then breaks if the result is null. For example, if
    // ll_ask is missing, answer_content through creat_time have already been found, id holds
    // ll_ask, the message below names it, and the remaining six lookups are skipped.
    missingId: {
      id = R.id.answer_content;
      TextView answerContent = (TextView) rootView.findViewById(id);
      if (answerContent == null) {
        break missingId;
      }

      id = R.id.ask_pics;
      WrapContentGridView askPics = (WrapContentGridView) rootView.findViewById(id);
      if (askPics == null) {
        break missingId;
      }

      id = R.id.ask_title;
      TextView askTitle = (TextView) rootView.findViewById(id);
      if (askTitle == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = (TextView) rootView.findViewById(id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.creat_time;
      TextView creatTime = (TextView) rootView.findViewById(id);
      if (creatTime == null) {
        break missingId;
      }

      id = R.id.ll_ask;
      LinearLayout llAsk = (LinearLayout) rootView.findViewById(id);
      if (llAsk == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      LinearLayout llSubject = (LinearLayout) rootView.findViewById(id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.no_answer_layout;
      LinearLayout noAnswerLayout = (LinearLayout) rootView.findViewById(id);
      if (noAnswerLayout == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      TextView tvSubjectTitle = (TextView) rootView.findViewById(id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.user_image;
      AvatarView userImage = (AvatarView) rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_level_icon;
      ImageView userLevelIcon = (ImageView) rootView.findViewById(id);
      if (userLevelIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root cast throws ClassCastException if
      // the view passed to bind is not a LinearLayout.
      return new BbsHeadAnswerDetailsBinding((LinearLayout) rootView, answerContent, askPics,
          askTitle, commentCount, creatTime, llAsk, llSubject, noAnswerLayout, tvSubjectTitle,
          userImage, userLevelIcon, userName);
    }
    // getResourceName gives the full resource name of the missing ID, which is appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
