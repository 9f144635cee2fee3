/*
 * Binds the mv_inv_share_other_activity layout: an included common title bar, a phone EditText, a
 * bottom container, a RecyclerView, a SimpleDraweeView image and a determine TextView. The title
 * bar is wrapped in its own MvLayoutCommonTitleBinding, so this binding nests another. inflate
 * inflates without attaching, attaches on request, and calls bind. bind resolves the children in a
 * fixed order, binds the included layout as soon as its root is found, and throws naming the first
 * missing id.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mv.R;

public final class MvInvShareOtherActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included title layout; use clToolbar.getRoot() for its view and its
   * own fields for the title widgets.
   */
  @NonNull
  public final MvLayoutCommonTitleBinding clToolbar;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A Fresco SimpleDraweeView, so images are loaded into it through Fresco rather than set as a
   * plain drawable.
   */
  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvDetermine;

  private MvInvShareOtherActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MvLayoutCommonTitleBinding clToolbar, @NonNull EditText etPhone,
      @NonNull LinearLayout llBottomContainer, @NonNull RecyclerView recyclerView,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvDetermine) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.etPhone = etPhone;
    this.llBottomContainer = llBottomContainer;
    this.recyclerView = recyclerView;
    this.sdvImage = sdvImage;
    this.tvDetermine = tvDetermine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvInvShareOtherActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvInvShareOtherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching is left to the
    // addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mv_inv_share_other_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvInvShareOtherActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cl_toolbar;
      // Fetched as a plain View because the nested bind on the next line, not this class, resolves
      // the title layout's children.
      View clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }
      // Runs only once the null check has passed, so the included layout is bound before any of
      // the remaining lookups.
      MvLayoutCommonTitleBinding binding_clToolbar = MvLayoutCommonTitleBinding.bind(clToolbar);

      id = R.id.et_phone;
      // The result is assigned straight to EditText, so the et_phone view must be an EditText or
      // subclass, or a ClassCastException is thrown here.
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = rootView.findViewById(id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      TextView tvDetermine = rootView.findViewById(id);
      if (tvDetermine == null) {
        break missingId;
      }

      // The outer binding stores the nested title binding, not the raw toolbar view, as clToolbar.
      return new MvInvShareOtherActivityBinding((ConstraintLayout) rootView, binding_clToolbar,
          etPhone, llBottomContainer, recyclerView, sdvImage, tvDetermine);
    }
    // id holds the id from the last lookup attempted, so the error names the first missing view in
    // order; if cl_toolbar is absent, it is reported even when the others are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
