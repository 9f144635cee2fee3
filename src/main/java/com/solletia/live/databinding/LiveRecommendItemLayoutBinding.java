/*
 * Gives typed access to the live_recommend_item_layout layout, a ConstraintLayout root wrapping a
 * single SimpleDraweeView. inflate builds the tree and passes its root to bind, which returns a
 * binding when that view exists and throws otherwise.
 */
package com.solletia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;

public final class LiveRecommendItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvRecommend;

  private LiveRecommendItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvRecommend) {
    this.rootView = rootView;
    this.sdvRecommend = sdvRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies LayoutParams here; attaching is done by addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.live_recommend_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRecommendItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.sdv_recommend;
      // The one required lookup; the view found at this ID is cast to SimpleDraweeView, so another
      // type throws ClassCastException.
      SimpleDraweeView sdvRecommend = rootView.findViewById(id);
      if (sdvRecommend == null) {
        break missingId;
      }

      // The root is cast unchecked to ConstraintLayout.
      return new LiveRecommendItemLayoutBinding((ConstraintLayout) rootView, sdvRecommend);
    }
    // Reached only when sdv_recommend is absent; its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
