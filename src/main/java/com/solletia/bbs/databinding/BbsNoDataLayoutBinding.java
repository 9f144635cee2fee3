/*
 * Binds the empty-state layout bbs_no_data_layout: inflate creates the view tree and bind fetches
 * its image and text children by ID, returning a holder with direct references to both. The root
 * must be a LinearLayout, because bind casts it before constructing the binding.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

public final class BbsNoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bbsImageview;

  @NonNull
  public final TextView bbsTextview;

  private BbsNoDataLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView bbsImageview,
      @NonNull TextView bbsTextview) {
    this.rootView = rootView;
    this.bbsImageview = bbsImageview;
    this.bbsTextview = bbsTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so bind always gets the layout root rather than the
    // parent. The parent only sets layout params, and attaching happens afterwards on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.bbs_no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsNoDataLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    // The image is looked up first, so if both children are absent the error names bbs_imageview,
    // not bbs_textview.
    missingId: {
      id = R.id.bbs_imageview;
      ImageView bbsImageview = rootView.findViewById(id);
      if (bbsImageview == null) {
        break missingId;
      }

      id = R.id.bbs_textview;
      TextView bbsTextview = rootView.findViewById(id);
      if (bbsTextview == null) {
        break missingId;
      }

      return new BbsNoDataLayoutBinding((LinearLayout) rootView, bbsImageview, bbsTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
