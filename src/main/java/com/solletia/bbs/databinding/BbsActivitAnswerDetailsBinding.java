/*
 * Holds typed references to the views of layout bbs_activit_answer_details, made either by
 * inflating that layout or by binding a root that is already inflated. Both inflate overloads end
 * in bind, which resolves ten child ids in a fixed order and builds the holder only when every one
 * is found; otherwise it throws, naming the first missing id. All fields are final and set once in
 * the private constructor, so an instance never changes after bind returns.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public final class BbsActivitAnswerDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as the public rootView field, since bind passes
   * the one cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final JHPullLayout rfLayout;

  /**
   * Not looked up by id: it is the layout root itself, identical to rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvAdImage;

  @NonNull
  public final ImageView supportIcon;

  @NonNull
  public final RelativeLayout supportLayout;

  @NonNull
  public final TextView supportNum;

  private BbsActivitAnswerDetailsBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView collectIcon, @NonNull LinearLayout collectLayout,
      @NonNull LinearLayout operationLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout replyLayout, @NonNull JHPullLayout rfLayout,
      @NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView sdvAdImage,
      @NonNull ImageView supportIcon, @NonNull RelativeLayout supportLayout,
      @NonNull TextView supportNum) {
    this.rootView_ = rootView_;
    this.collectIcon = collectIcon;
    this.collectLayout = collectLayout;
    this.operationLayout = operationLayout;
    this.recyclerView = recyclerView;
    this.replyLayout = replyLayout;
    this.rfLayout = rfLayout;
    this.rootView = rootView;
    this.sdvAdImage = sdvAdImage;
    this.supportIcon = supportIcon;
    this.supportLayout = supportLayout;
    this.supportNum = supportNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BbsActivitAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsActivitAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params from it; the
    // addView below is then the only step that attaches.
    View root = inflater.inflate(R.layout.bbs_activit_answer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsActivitAnswerDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each one writes id first, so a break leaves id on the first
    // view not found. A later missing id is never reported while an earlier one is missing.
    missingId: {
      id = R.id.collect_icon;
      ImageView collectIcon = rootView.findViewById(id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.collect_layout;
      LinearLayout collectLayout = rootView.findViewById(id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.operation_layout;
      LinearLayout operationLayout = rootView.findViewById(id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      LinearLayout replyLayout = rootView.findViewById(id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.rf_layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      // This cast runs only if the six lookups above succeeded, and before the last four. So a
      // root of another type throws ClassCastException here even if sdv_ad_image is missing.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.sdv_ad_image;
      SimpleDraweeView sdvAdImage = rootView.findViewById(id);
      if (sdvAdImage == null) {
        break missingId;
      }

      id = R.id.support_icon;
      ImageView supportIcon = rootView.findViewById(id);
      if (supportIcon == null) {
        break missingId;
      }

      id = R.id.support_layout;
      RelativeLayout supportLayout = rootView.findViewById(id);
      if (supportLayout == null) {
        break missingId;
      }

      id = R.id.support_num;
      TextView supportNum = rootView.findViewById(id);
      if (supportNum == null) {
        break missingId;
      }

      return new BbsActivitAnswerDetailsBinding((ConstraintLayout) rootView, collectIcon,
          collectLayout, operationLayout, recyclerView, replyLayout, rfLayout, rootView_,
          sdvAdImage, supportIcon, supportLayout, supportNum);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // support_num gives a message ending in id/support_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
