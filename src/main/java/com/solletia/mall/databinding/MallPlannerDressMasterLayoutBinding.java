/*
 * Binds mall_planner_dress_master_layout, a ConstraintLayout root holding an avatar image, an
 * arrow icon, a description container and five text views. inflate builds the tree and calls bind.
 * bind checks each required child in a fixed order and throws on the first missing one; otherwise
 * it returns an instance that holds every reference. clPlan is the root itself rather than a
 * child, so changes made through clPlan or getRoot act on the same view.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallPlannerDressMasterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView. bind obtains it by casting the root rather than by an ID
   * lookup, so no missing-view check applies to it.
   */
  @NonNull
  public final ConstraintLayout clPlan;

  @NonNull
  public final ImageView ivPlanArrow;

  @NonNull
  public final LinearLayout llPlanDesc;

  @NonNull
  public final SimpleDraweeView sdvPlanHead;

  @NonNull
  public final TextView tvOnlineConsult;

  @NonNull
  public final TextView tvPlanDesc;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanSeniority;

  @NonNull
  public final TextView tvPlanStoreName;

  private MallPlannerDressMasterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlan, @NonNull ImageView ivPlanArrow,
      @NonNull LinearLayout llPlanDesc, @NonNull SimpleDraweeView sdvPlanHead,
      @NonNull TextView tvOnlineConsult, @NonNull TextView tvPlanDesc, @NonNull TextView tvPlanName,
      @NonNull TextView tvPlanSeniority, @NonNull TextView tvPlanStoreName) {
    this.rootView = rootView;
    this.clPlan = clPlan;
    this.ivPlanArrow = ivPlanArrow;
    this.llPlanDesc = llPlanDesc;
    this.sdvPlanHead = sdvPlanHead;
    this.tvOnlineConsult = tvOnlineConsult;
    this.tvPlanDesc = tvPlanDesc;
    this.tvPlanName = tvPlanName;
    this.tvPlanSeniority = tvPlanSeniority;
    this.tvPlanStoreName = tvPlanStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallPlannerDressMasterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // size attributes take effect only once some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallPlannerDressMasterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach; the parent, when given, only shapes layout params.
    // Attaching is done by the next step, which requires a non-null parent if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.mall_planner_dress_master_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallPlannerDressMasterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails here with a
      // ClassCastException before any missing-ID check.
      ConstraintLayout clPlan = (ConstraintLayout) rootView;

      // The children are checked in this order, and the first null ends the block with id still
      // holding that child's ID. For example, if tv_plan_desc and tv_plan_name are both absent,
      // only tv_plan_desc is reported.
      id = R.id.iv_plan_arrow;
      ImageView ivPlanArrow = rootView.findViewById(id);
      if (ivPlanArrow == null) {
        break missingId;
      }

      id = R.id.ll_plan_desc;
      LinearLayout llPlanDesc = rootView.findViewById(id);
      if (llPlanDesc == null) {
        break missingId;
      }

      id = R.id.sdv_plan_head;
      SimpleDraweeView sdvPlanHead = rootView.findViewById(id);
      if (sdvPlanHead == null) {
        break missingId;
      }

      id = R.id.tv_online_consult;
      TextView tvOnlineConsult = rootView.findViewById(id);
      if (tvOnlineConsult == null) {
        break missingId;
      }

      id = R.id.tv_plan_desc;
      TextView tvPlanDesc = rootView.findViewById(id);
      if (tvPlanDesc == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = rootView.findViewById(id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_plan_seniority;
      TextView tvPlanSeniority = rootView.findViewById(id);
      if (tvPlanSeniority == null) {
        break missingId;
      }

      id = R.id.tv_plan_store_name;
      TextView tvPlanStoreName = rootView.findViewById(id);
      if (tvPlanStoreName == null) {
        break missingId;
      }

      return new MallPlannerDressMasterLayoutBinding((ConstraintLayout) rootView, clPlan,
          ivPlanArrow, llPlanDesc, sdvPlanHead, tvOnlineConsult, tvPlanDesc, tvPlanName,
          tvPlanSeniority, tvPlanStoreName);
    }
    // getResourceName returns the full package:id/name form of the failed ID, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
