/*
 * Binds the views of the ask details header layout to typed fields, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated view straight to bind. bind
 * looks up thirteen child views by id in a fixed order and builds the holder only when all of them
 * are found. If any is absent, it throws and names the first missing id. Every field is final and
 * set once in the private constructor.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.bbs.widget.AvatarView;
import com.solletia.component.widgets.WrapContentGridView;

public final class BbsHeadAskDetailsBinding implements ViewBinding {
  /**
   * The root of the inflated tree is kept private and reached through getRoot. bind casts the root
   * to LinearLayout, so a layout whose root has another type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerCount;

  @NonNull
  public final WrapContentGridView askPics;

  @NonNull
  public final TextView askTitle;

  @NonNull
  public final FrameLayout bbsFlContent;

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

  @NonNull
  public final AvatarView userImage;

  @NonNull
  public final SimpleDraweeView userLevelIcon;

  @NonNull
  public final TextView userName;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private BbsHeadAskDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView answerCount,
      @NonNull WrapContentGridView askPics, @NonNull TextView askTitle,
      @NonNull FrameLayout bbsFlContent, @NonNull TextView commentCount,
      @NonNull TextView creatTime, @NonNull LinearLayout llAsk, @NonNull LinearLayout llSubject,
      @NonNull LinearLayout noAnswerLayout, @NonNull TextView tvSubjectTitle,
      @NonNull AvatarView userImage, @NonNull SimpleDraweeView userLevelIcon,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.answerCount = answerCount;
    this.askPics = askPics;
    this.askTitle = askTitle;
    this.bbsFlContent = bbsFlContent;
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
  public static BbsHeadAskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsHeadAskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is false so that inflate returns the layout's own root rather than the parent, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.bbs_head_ask_details, parent, false);
    // When the flag is true, parent is dereferenced here, so callers that ask to attach must pass
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsHeadAskDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching. When a search fails and breaks out of the
    // block, this id still names the view that was absent.
    int id;
    // Any break jumps past the return to the error path below. Reaching the end of the block with
    // no break is the only way to build a binding.
    missingId: {
      id = R.id.answer_count;
      TextView answerCount = rootView.findViewById(id);
      if (answerCount == null) {
        break missingId;
      }

      id = R.id.ask_pics;
      WrapContentGridView askPics = rootView.findViewById(id);
      if (askPics == null) {
        break missingId;
      }

      id = R.id.ask_title;
      TextView askTitle = rootView.findViewById(id);
      if (askTitle == null) {
        break missingId;
      }

      id = R.id.bbs_fl_content;
      FrameLayout bbsFlContent = rootView.findViewById(id);
      if (bbsFlContent == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = rootView.findViewById(id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.creat_time;
      TextView creatTime = rootView.findViewById(id);
      if (creatTime == null) {
        break missingId;
      }

      id = R.id.ll_ask;
      LinearLayout llAsk = rootView.findViewById(id);
      if (llAsk == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      LinearLayout llSubject = rootView.findViewById(id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.no_answer_layout;
      LinearLayout noAnswerLayout = rootView.findViewById(id);
      if (noAnswerLayout == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      TextView tvSubjectTitle = rootView.findViewById(id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.user_image;
      AvatarView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_level_icon;
      SimpleDraweeView userLevelIcon = rootView.findViewById(id);
      if (userLevelIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A different root type fails here
      // with ClassCastException, after every lookup has succeeded.
      return new BbsHeadAskDetailsBinding((LinearLayout) rootView, answerCount, askPics, askTitle,
          bbsFlContent, commentCount, creatTime, llAsk, llSubject, noAnswerLayout, tvSubjectTitle,
          userImage, userLevelIcon, userName);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if ask_title
    // is absent, the message ends in id/ask_title rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
