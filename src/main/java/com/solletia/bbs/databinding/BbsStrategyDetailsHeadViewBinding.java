/*
 * Binds the views of the bbs_strategy_details_head_view layout into typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads build the layout's view tree and
 * hand its root to bind. bind looks up ten child views by ID in a fixed order and stops at the
 * first one that is not found, throwing with that ID's resource name. If every lookup succeeds,
 * bind builds the binding through the private constructor. The root itself must be a LinearLayout,
 * because bind casts it.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

/**
 * A view Binding for Layout bbs_strategy_details_head_view and it's Binding.
 */
public final class BbsStrategyDetailsHeadViewBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bbsFlContent;

  @NonNull
  public final TextView commentEdit;

  @NonNull
  public final ImageView ivUsefulIcon;

  @NonNull
  public final LinearLayout llRelatProductLayout;

  @NonNull
  public final LinearLayout llUsefulBtn;

  @NonNull
  public final LinearLayout noAnswerLayout;

  @NonNull
  public final RecyclerView rvRelatedProductList;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView tvRelatedTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private BbsStrategyDetailsHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bbsFlContent, @NonNull TextView commentEdit,
      @NonNull ImageView ivUsefulIcon, @NonNull LinearLayout llRelatProductLayout,
      @NonNull LinearLayout llUsefulBtn, @NonNull LinearLayout noAnswerLayout,
      @NonNull RecyclerView rvRelatedProductList, @NonNull TextView shareBtn,
      @NonNull TextView shareText, @NonNull TextView tvRelatedTitle) {
    this.rootView = rootView;
    this.bbsFlContent = bbsFlContent;
    this.commentEdit = commentEdit;
    this.ivUsefulIcon = ivUsefulIcon;
    this.llRelatProductLayout = llRelatProductLayout;
    this.llUsefulBtn = llUsefulBtn;
    this.noAnswerLayout = noAnswerLayout;
    this.rvRelatedProductList = rvRelatedProductList;
    this.shareBtn = shareBtn;
    this.shareText = shareText;
    this.tvRelatedTitle = tvRelatedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: with no parent, the root gets no parent-derived layout params
   * and the caller must attach it.
   */
  @NonNull
  public static BbsStrategyDetailsHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build the root's layout params. Attachment
   * is done here with addView, so attachToParent set to true requires a non-null parent.
   */
  @NonNull
  public static BbsStrategyDetailsHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself, so the addView below is the
    // only place attachment happens.
    View root = inflater.inflate(R.layout.bbs_strategy_details_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsStrategyDetailsHeadViewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was not found.
    int id;
    // Each lookup breaks out of this labelled block when it gets null. Success returns from inside
    // the block, so only a failed lookup falls through to the throw below.
    missingId: {
      id = R.id.bbs_fl_content;
      FrameLayout bbsFlContent = rootView.findViewById(id);
      if (bbsFlContent == null) {
        break missingId;
      }

      id = R.id.comment_edit;
      TextView commentEdit = rootView.findViewById(id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.iv_useful_icon;
      ImageView ivUsefulIcon = rootView.findViewById(id);
      if (ivUsefulIcon == null) {
        break missingId;
      }

      id = R.id.ll_relat_product_layout;
      LinearLayout llRelatProductLayout = rootView.findViewById(id);
      if (llRelatProductLayout == null) {
        break missingId;
      }

      id = R.id.ll_useful_btn;
      LinearLayout llUsefulBtn = rootView.findViewById(id);
      if (llUsefulBtn == null) {
        break missingId;
      }

      id = R.id.no_answer_layout;
      LinearLayout noAnswerLayout = rootView.findViewById(id);
      if (noAnswerLayout == null) {
        break missingId;
      }

      id = R.id.rv_related_product_list;
      RecyclerView rvRelatedProductList = rootView.findViewById(id);
      if (rvRelatedProductList == null) {
        break missingId;
      }

      id = R.id.share_btn;
      TextView shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tv_related_title;
      TextView tvRelatedTitle = rootView.findViewById(id);
      if (tvRelatedTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root view is not a LinearLayout.
      return new BbsStrategyDetailsHeadViewBinding((LinearLayout) rootView, bbsFlContent,
          commentEdit, ivUsefulIcon, llRelatProductLayout, llUsefulBtn, noAnswerLayout,
          rvRelatedProductList, shareBtn, shareText, tvRelatedTitle);
    }
    // Turns the numeric ID into its resource name, so the message says which view is absent. For
    // example, if the first nine lookups succeed, id is R.id.tv_related_title and that name
    // appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
