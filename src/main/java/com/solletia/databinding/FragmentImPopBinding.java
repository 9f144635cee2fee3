/*
 * Binds the fragment_im_pop layout: a RelativeLayout root holding two image views, a nested
 * container, a Fresco SimpleDraweeView, two text views and a plain View. inflate builds the tree
 * and passes its root to bind. bind resolves seven children by ID and uses the root itself as
 * rlRoot. It returns a holder with nine non-null fields, or throws a NullPointerException naming
 * the first missing ID.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class FragmentImPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final SimpleDraweeView sdvLogo;

  @NonNull
  public final TextView tvCounselor;

  @NonNull
  public final TextView tvUser;

  /**
   * Typed only as View, so any widget class placed under view_rectangle in the layout will bind
   * here.
   */
  @NonNull
  public final View viewRectangle;

  private FragmentImPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlRoot, @NonNull SimpleDraweeView sdvLogo,
      @NonNull TextView tvCounselor, @NonNull TextView tvUser, @NonNull View viewRectangle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.rlContainer = rlContainer;
    this.rlRoot = rlRoot;
    this.sdvLogo = sdvLogo;
    this.tvCounselor = tvCounselor;
    this.tvUser = tvUser;
    this.viewRectangle = viewRectangle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root. The optional attach happens below via
    // addView.
    View root = inflater.inflate(R.layout.fragment_im_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImPopBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path, skipping the remaining
    // searches and the constructor.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      // The root carries this ID, so it is taken directly, with no lookup or null check. id still
      // holds rl_container at this point.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.sdv_logo;
      SimpleDraweeView sdvLogo = rootView.findViewById(id);
      if (sdvLogo == null) {
        break missingId;
      }

      id = R.id.tv_counselor;
      TextView tvCounselor = rootView.findViewById(id);
      if (tvCounselor == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // The last lookup. If only view_rectangle is missing, the exception names it after the six
      // earlier views were found.
      id = R.id.view_rectangle;
      View viewRectangle = rootView.findViewById(id);
      if (viewRectangle == null) {
        break missingId;
      }

      // rootView and rlRoot are the same RelativeLayout instance. The cast fails with
      // ClassCastException if the root is another type.
      return new FragmentImPopBinding((RelativeLayout) rootView, ivBg, ivClose, rlContainer, rlRoot,
          sdvLogo, tvCounselor, tvUser, viewRectangle);
    }
    // Builds the message from the resource name of the last assigned id, which is the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
