/*
 * Binds the two children of the layout live_adapter_im_box, a SimpleDraweeView and a TextView, to
 * typed fields. Both inflate methods build the view tree and pass its root to bind. bind looks
 * each child up by ID and returns a binding only when both are found; otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package com.solletia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;

public final class LiveAdapterImBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvStoreLogo;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Only bind calls this, after both children were found, so neither field is null.
   */
  private LiveAdapterImBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvStoreLogo, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.sdvStoreLogo = sdvStoreLogo;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAdapterImBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAdapterImBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind. The view is attached to
    // parent afterwards, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.live_adapter_im_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAdapterImBoxBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.sdv_store_logo;
      SimpleDraweeView sdvStoreLogo = (SimpleDraweeView) rootView.findViewById(id);
      if (sdvStoreLogo == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new LiveAdapterImBoxBinding((ConstraintLayout) rootView, sdvStoreLogo, tvStoreName);
    }
    // id is the ID of the child that broke the block. For example, if sdv_store_logo is absent,
    // the second lookup never runs and the message names sdv_store_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
