/*
 * Binds eighteen child views of the bbs_subject_detail_headview layout into final fields: one
 * FrameLayout, one image view, three LinearLayouts, two RelativeLayouts, two RecyclerViews and
 * nine TextViews, all under a LinearLayout root. Each inflate overload creates the view tree and
 * passes it to bind. bind looks up each view by ID in a fixed order and breaks out at the first
 * null. A successful run returns a binding holding every view, while a break ends in a
 * NullPointerException whose message carries the missing ID's resource name.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;

/**
 * A view Binding for Layout bbs_subject_detail_headview and it's Binding.
 */
public final class BbsSubjectDetailHeadviewBinding implements ViewBinding {
  /**
   * The root given to bind, reachable only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bbsFlContent;

  @NonNull
  public final SimpleDraweeView ivBanner;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRecSub;

  @NonNull
  public final LinearLayout llVote;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlBullet;

  @NonNull
  public final RecyclerView rvRecSubs;

  @NonNull
  public final RecyclerView rvVote;

  @NonNull
  public final TextView tvRecSubAll;

  @NonNull
  public final TextView tvRecSubTitle;

  @NonNull
  public final TextView tvReplyNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoteCommit;

  @NonNull
  public final TextView tvVoteNum;

  @NonNull
  public final TextView tvVoteSelectedState;

  @NonNull
  public final TextView tvVoteState;

  @NonNull
  public final TextView tvVoteTitle;

  /**
   * Private; its only caller is bind, which passes each argument only after checking it is
   * non-null.
   */
  private BbsSubjectDetailHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bbsFlContent, @NonNull SimpleDraweeView ivBanner,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llRecSub, @NonNull LinearLayout llVote,
      @NonNull RelativeLayout rlBanner, @NonNull RelativeLayout rlBullet,
      @NonNull RecyclerView rvRecSubs, @NonNull RecyclerView rvVote, @NonNull TextView tvRecSubAll,
      @NonNull TextView tvRecSubTitle, @NonNull TextView tvReplyNum, @NonNull TextView tvTitle,
      @NonNull TextView tvVoteCommit, @NonNull TextView tvVoteNum,
      @NonNull TextView tvVoteSelectedState, @NonNull TextView tvVoteState,
      @NonNull TextView tvVoteTitle) {
    this.rootView = rootView;
    this.bbsFlContent = bbsFlContent;
    this.ivBanner = ivBanner;
    this.llContent = llContent;
    this.llRecSub = llRecSub;
    this.llVote = llVote;
    this.rlBanner = rlBanner;
    this.rlBullet = rlBullet;
    this.rvRecSubs = rvRecSubs;
    this.rvVote = rvVote;
    this.tvRecSubAll = tvRecSubAll;
    this.tvRecSubTitle = tvRecSubTitle;
    this.tvReplyNum = tvReplyNum;
    this.tvTitle = tvTitle;
    this.tvVoteCommit = tvVoteCommit;
    this.tvVoteNum = tvVoteNum;
    this.tvVoteSelectedState = tvVoteSelectedState;
    this.tvVoteState = tvVoteState;
    this.tvVoteTitle = tvVoteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and gets no layout params from a parent.
   */
  @NonNull
  public static BbsSubjectDetailHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsSubjectDetailHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params, while false defers attachment to
    // the addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bbs_subject_detail_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsSubjectDetailHeadviewBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so the code after the block knows which view was
    // missing.
    int id;
    // Every successful path returns from inside this block. Control reaches the code after it only
    // through a break.
    missingId: {
      // The lookups run in a fixed order, and the first missing view decides the error. If
      // bbs_fl_content is present but iv_banner and ll_vote are both absent, the message names
      // iv_banner.
      id = R.id.bbs_fl_content;
      FrameLayout bbsFlContent = rootView.findViewById(id);
      if (bbsFlContent == null) {
        break missingId;
      }

      // findViewById infers SimpleDraweeView from the variable, so a view with this ID of another
      // class throws ClassCastException rather than reaching the null check.
      id = R.id.iv_banner;
      SimpleDraweeView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_rec_sub;
      LinearLayout llRecSub = rootView.findViewById(id);
      if (llRecSub == null) {
        break missingId;
      }

      id = R.id.ll_vote;
      LinearLayout llVote = rootView.findViewById(id);
      if (llVote == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = rootView.findViewById(id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rl_bullet;
      RelativeLayout rlBullet = rootView.findViewById(id);
      if (rlBullet == null) {
        break missingId;
      }

      id = R.id.rv_rec_subs;
      RecyclerView rvRecSubs = rootView.findViewById(id);
      if (rvRecSubs == null) {
        break missingId;
      }

      id = R.id.rv_vote;
      RecyclerView rvVote = rootView.findViewById(id);
      if (rvVote == null) {
        break missingId;
      }

      id = R.id.tv_rec_sub_all;
      TextView tvRecSubAll = rootView.findViewById(id);
      if (tvRecSubAll == null) {
        break missingId;
      }

      id = R.id.tv_rec_sub_title;
      TextView tvRecSubTitle = rootView.findViewById(id);
      if (tvRecSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_reply_num;
      TextView tvReplyNum = rootView.findViewById(id);
      if (tvReplyNum == null) {
        break missingId;
      }

      // tv_title is searched across the whole tree under the root, and the first match found is
      // the one bound.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vote_commit;
      TextView tvVoteCommit = rootView.findViewById(id);
      if (tvVoteCommit == null) {
        break missingId;
      }

      id = R.id.tv_vote_num;
      TextView tvVoteNum = rootView.findViewById(id);
      if (tvVoteNum == null) {
        break missingId;
      }

      id = R.id.tv_vote_selected_state;
      TextView tvVoteSelectedState = rootView.findViewById(id);
      if (tvVoteSelectedState == null) {
        break missingId;
      }

      id = R.id.tv_vote_state;
      TextView tvVoteState = rootView.findViewById(id);
      if (tvVoteState == null) {
        break missingId;
      }

      id = R.id.tv_vote_title;
      TextView tvVoteTitle = rootView.findViewById(id);
      if (tvVoteTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even though
      // all eighteen lookups succeeded.
      return new BbsSubjectDetailHeadviewBinding((LinearLayout) rootView, bbsFlContent, ivBanner,
          llContent, llRecSub, llVote, rlBanner, rlBullet, rvRecSubs, rvVote, tvRecSubAll,
          tvRecSubTitle, tvReplyNum, tvTitle, tvVoteCommit, tvVoteNum, tvVoteSelectedState,
          tvVoteState, tvVoteTitle);
    }
    // Converts the ID of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
