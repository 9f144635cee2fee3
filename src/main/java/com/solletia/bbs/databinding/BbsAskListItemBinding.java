/*
 * Wraps the views of the bbs_ask_list_item layout in one object, so callers reach them through
 * final fields instead of repeated lookups. Both inflate overloads build the view tree from that
 * layout and hand its root to bind. bind looks up every required child by id, casts the root to
 * ConstraintLayout and throws on the first child that is absent. The constructor is private, so
 * bind is the only way to get an instance, and its fields never change afterwards.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

public final class BbsAskListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bbsImageview3;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both; it is the root
   * itself, not a child looked up by id.
   */
  @NonNull
  public final ConstraintLayout clAskRoot;

  @NonNull
  public final ImageView ivAnswerIcon;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerNum;

  @NonNull
  public final TextView tvAskTitle;

  @NonNull
  public final TextView tvLetMeReplyBtn;

  private BbsAskListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bbsImageview3, @NonNull ConstraintLayout clAskRoot,
      @NonNull ImageView ivAnswerIcon, @NonNull TextView tvAnswer, @NonNull TextView tvAnswerNum,
      @NonNull TextView tvAskTitle, @NonNull TextView tvLetMeReplyBtn) {
    this.rootView = rootView;
    this.bbsImageview3 = bbsImageview3;
    this.clAskRoot = clAskRoot;
    this.ivAnswerIcon = ivAnswerIcon;
    this.tvAnswer = tvAnswer;
    this.tvAnswerNum = tvAnswerNum;
    this.tvAskTitle = tvAskTitle;
    this.tvLetMeReplyBtn = tvLetMeReplyBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params derived
   * from a parent and stays detached.
   */
  @NonNull
  public static BbsAskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsAskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout params and the
    // returned view is the layout root that bind needs; attaching is done below with addView.
    View root = inflater.inflate(R.layout.bbs_ask_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsAskListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bbs_imageview3;
      ImageView bbsImageview3 = rootView.findViewById(id);
      if (bbsImageview3 == null) {
        break missingId;
      }

      // The root itself is taken as clAskRoot, so no lookup is done; a root that is not a
      // ConstraintLayout throws ClassCastException here, but only after the bbs_imageview3 lookup
      // has succeeded.
      ConstraintLayout clAskRoot = (ConstraintLayout) rootView;

      id = R.id.iv_answer_icon;
      ImageView ivAnswerIcon = rootView.findViewById(id);
      if (ivAnswerIcon == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer_num;
      TextView tvAnswerNum = rootView.findViewById(id);
      if (tvAnswerNum == null) {
        break missingId;
      }

      id = R.id.tv_ask_title;
      TextView tvAskTitle = rootView.findViewById(id);
      if (tvAskTitle == null) {
        break missingId;
      }

      id = R.id.tv_let_me_reply_btn;
      TextView tvLetMeReplyBtn = rootView.findViewById(id);
      if (tvLetMeReplyBtn == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new BbsAskListItemBinding((ConstraintLayout) rootView, bbsImageview3, clAskRoot,
          ivAnswerIcon, tvAnswer, tvAnswerNum, tvAskTitle, tvLetMeReplyBtn);
    }
    // getResourceName yields the package:type/entry form, so a missing tv_answer is reported with
    // an entry ending in id/tv_answer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
