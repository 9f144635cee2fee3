/*
 * Wraps one inflated mall_photographer_layout tree and keeps direct references to its image view
 * and three text views, so callers need no repeated lookups. Either inflate overload builds the
 * tree and passes it to bind. bind can also be called on its own for a tree inflated elsewhere. It
 * finds each child by ID and throws a NullPointerException naming the first one absent, and it
 * casts the root to ConstraintLayout.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallPhotographerLayoutBinding implements ViewBinding {
  /**
   * Holds the same view object that was passed to bind, and getRoot returns it so the caller can
   * place it in a window, dialog or parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvHead;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private MallPhotographerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvHead, @NonNull TextView tvConsult, @NonNull TextView tvDesc,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.sdvHead = sdvHead;
    this.tvConsult = tvConsult;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallPhotographerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallPhotographerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so the parent only supplies layout params for the
    // root. Attaching happens in the next step, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mall_photographer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallPhotographerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last ID tried, so after a break it names the view that was missing. For
    // example, if only tv_desc is absent, the lookups for sdv_head and tv_consult succeed and the
    // exception reports tv_desc.
    missingId: {
      id = R.id.sdv_head;
      SimpleDraweeView sdvHead = rootView.findViewById(id);
      if (sdvHead == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      TextView tvConsult = rootView.findViewById(id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new MallPhotographerLayoutBinding((ConstraintLayout) rootView, sdvHead, tvConsult,
          tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
