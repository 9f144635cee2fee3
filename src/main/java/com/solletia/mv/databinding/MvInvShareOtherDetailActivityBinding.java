/*
 * Binds the mv_inv_share_other_detail_activity layout: an included common title bar, a
 * RecyclerView and a SimpleDraweeView. The title bar is held as a nested
 * MvLayoutCommonTitleBinding. inflate inflates unattached, adds the view to the parent if asked,
 * and passes the root to bind. bind resolves the three children in order and throws naming the
 * first absent one.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mv.R;

public final class MvInvShareOtherDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View; its root is available through clToolbar.getRoot().
   */
  @NonNull
  public final MvLayoutCommonTitleBinding clToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleDraweeView sdvImage;

  private MvInvShareOtherDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MvLayoutCommonTitleBinding clToolbar, @NonNull RecyclerView recyclerView,
      @NonNull SimpleDraweeView sdvImage) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.recyclerView = recyclerView;
    this.sdvImage = sdvImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvInvShareOtherDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root inflated with a null parent gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvInvShareOtherDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means only the addView below attaches the view, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.mv_inv_share_other_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvInvShareOtherDetailActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cl_toolbar;
      View clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }
      // Reached only after the null check, so the included title layout is bound before
      // recyclerView and sdv_image are looked up.
      MvLayoutCommonTitleBinding binding_clToolbar = MvLayoutCommonTitleBinding.bind(clToolbar);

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

      // The cast requires the layout root to be a ConstraintLayout.
      return new MvInvShareOtherDetailActivityBinding((ConstraintLayout) rootView, binding_clToolbar,
          recyclerView, sdvImage);
    }
    // id is whichever lookup failed; with cl_toolbar present and recyclerView absent, the message
    // names recyclerView and sdv_image is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
