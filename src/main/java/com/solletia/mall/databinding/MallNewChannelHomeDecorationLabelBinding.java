/*
 * Wraps the inflated mall_new_channel_home_decoration_label layout and holds a typed reference to
 * its one FlexboxLayout. Both inflate overloads end in bind, which looks the view up by id and
 * builds the holder. A missing view ends in a NullPointerException that names the id.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.solletia.mall.R;

public final class MallNewChannelHomeDecorationLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout llGuestArchives;

  private MallNewChannelHomeDecorationLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout llGuestArchives) {
    this.rootView = rootView;
    this.llGuestArchives = llGuestArchives;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallNewChannelHomeDecorationLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallNewChannelHomeDecorationLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params; attaching happens
    // below, and only when asked. A true attachToParent needs a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.mall_new_channel_home_decoration_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallNewChannelHomeDecorationLabelBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_guest_archives;
      FlexboxLayout llGuestArchives = rootView.findViewById(id);
      if (llGuestArchives == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MallNewChannelHomeDecorationLabelBinding((ConstraintLayout) rootView,
          llGuestArchives);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
