/*
 * Holds the LinearLayout root of the mall_view_travel_adv layout and its single SimpleDraweeView,
 * giv_adv, which bind finds by id.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallViewTravelAdvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView givAdv;

  private MallViewTravelAdvBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView givAdv) {
    this.rootView = rootView;
    this.givAdv = givAdv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewTravelAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewTravelAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent shape the root's layout params.
    // The addView below then attaches only when asked to, and it needs a non-null parent when it
    // does.
    View root = inflater.inflate(R.layout.mall_view_travel_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewTravelAdvBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // With one lookup the block has a single way to the error path, a null giv_adv result, after
    // which id still holds R.id.giv_adv for the message.
    missingId: {
      id = R.id.giv_adv;
      SimpleDraweeView givAdv = rootView.findViewById(id);
      if (givAdv == null) {
        break missingId;
      }

      return new MallViewTravelAdvBinding((LinearLayout) rootView, givAdv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
