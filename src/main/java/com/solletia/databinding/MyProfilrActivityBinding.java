/*
 * Binds the my_profilr_activity layout to three typed child views plus its LinearLayout root.
 * inflate optionally attaches the inflated root to a parent and delegates to bind. bind checks
 * each ID in turn and throws a NullPointerException naming the first absent one instead of
 * returning a partial binding.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class MyProfilrActivityBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivHeader;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RelativeLayout rlHeaderWrap;

  private MyProfilrActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivHeader, @NonNull LinearLayout llData,
      @NonNull RelativeLayout rlHeaderWrap) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llData = llData;
    this.rlHeaderWrap = rlHeaderWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProfilrActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProfilrActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed to the inflater, the root is attached, if at all, only by the
    // addView below. That call uses the parent and so needs it non-null.
    View root = inflater.inflate(R.layout.my_profilr_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProfilrActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_header, ll_data, rl_header_wrap. A tree lacking ll_data breaks with id
    // equal to R.id.ll_data.
    missingId: {
      id = R.id.iv_header;
      SimpleDraweeView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.rl_header_wrap;
      RelativeLayout rlHeaderWrap = rootView.findViewById(id);
      if (rlHeaderWrap == null) {
        break missingId;
      }

      return new MyProfilrActivityBinding((LinearLayout) rootView, ivHeader, llData, rlHeaderWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
