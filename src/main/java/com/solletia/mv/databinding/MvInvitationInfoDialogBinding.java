/*
 * Keeps typed references to every view in the invitation info dialog layout, so callers can reach
 * them without searching the tree again. Both inflate overloads build the layout and pass its root
 * to bind. bind finds each required child by ID, stops at the first one that is missing, and
 * otherwise builds the holder through the private constructor. bind can also be called alone on a
 * tree that was inflated elsewhere. All fields are final, so a holder stays tied to the one view
 * tree it was bound to.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mv.R;

public final class MvInvitationInfoDialogBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and returned through getRoot; it is the same object
   * as vRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvMapParent;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout llBrand;

  @NonNull
  public final SimpleDraweeView svMap;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Not looked up by ID: bind casts the root itself to this type, so the field always refers to
   * the same view as getRoot().
   */
  @NonNull
  public final ConstraintLayout vRoot;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a non-null view.
   */
  private MvInvitationInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvMapParent, @NonNull FrameLayout flRoot, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout llBrand, @NonNull SimpleDraweeView svMap,
      @NonNull TextView tvAddress, @NonNull TextView tvBrand, @NonNull TextView tvDate,
      @NonNull TextView tvDate2, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.cvMapParent = cvMapParent;
    this.flRoot = flRoot;
    this.ivClose = ivClose;
    this.llBrand = llBrand;
    this.svMap = svMap;
    this.tvAddress = tvAddress;
    this.tvBrand = tvBrand;
    this.tvDate = tvDate;
    this.tvDate2 = tvDate2;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvInvitationInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout width and height attributes are not turned into params until a parent adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvInvitationInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, and the parent only supplies layout
    // params here; attaching is done by the addView call below, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mv_invitation_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvInvitationInfoDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that failed, and the error
    // names the first missing view.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw; if every lookup
    // succeeds, the method returns from inside the block.
    missingId: {
      id = R.id.cv_map_parent;
      CardView cvMapParent = rootView.findViewById(id);
      if (cvMapParent == null) {
        break missingId;
      }

      id = R.id.fl_root;
      FrameLayout flRoot = rootView.findViewById(id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_brand;
      ConstraintLayout llBrand = rootView.findViewById(id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.sv_map;
      SimpleDraweeView svMap = rootView.findViewById(id);
      if (svMap == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      TextView tvDate2 = rootView.findViewById(id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new MvInvitationInfoDialogBinding((ConstraintLayout) rootView, cvMapParent, flRoot,
          ivClose, llBrand, svMap, tvAddress, tvBrand, tvDate, tvDate2, tvLeft, tvRight, tvTitle,
          vRoot);
    }
    // getResourceName turns the numeric ID into its resource name for the message; for example, if
    // only tv_date is absent, the lookups before it succeed and the message names tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
