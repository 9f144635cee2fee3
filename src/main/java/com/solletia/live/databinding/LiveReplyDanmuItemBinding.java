/*
 * Binds the live_reply_danmu_item layout, a ConstraintLayout root with one TextView, tvMessge.
 * inflate creates the tree and passes it to bind. bind can also take a view that is already
 * inflated, returning a binding only when that single child exists.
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

import com.solletia.live.R;

public final class LiveReplyDanmuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMessge;

  private LiveReplyDanmuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMessge) {
    this.rootView = rootView;
    this.tvMessge = tvMessge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveReplyDanmuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveReplyDanmuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent size the view without attaching it. The addView below attaches it
    // only on request and needs a non-null parent for that.
    View root = inflater.inflate(R.layout.live_reply_danmu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveReplyDanmuItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With only one child, the break can only fire for tv_messge, so id always names that view
    // when the exception is built.
    missingId: {
      id = R.id.tv_messge;
      TextView tvMessge = rootView.findViewById(id);
      if (tvMessge == null) {
        break missingId;
      }

      // The root cast happens after the child is found, so a root of another view type throws
      // ClassCastException here.
      return new LiveReplyDanmuItemBinding((ConstraintLayout) rootView, tvMessge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
