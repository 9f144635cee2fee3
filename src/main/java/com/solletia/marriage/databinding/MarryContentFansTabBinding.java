/*
 * Gives typed access to the marry_content_fans_tab layout, a FrameLayout root and one TextView,
 * tvNew. Inflation ends in bind, which finds tvNew by id and throws a NullPointerException naming
 * the id if the layout lacks it.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryContentFansTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * findViewById searches every descendant of the root, so tvNew need not be a direct child.
   */
  @NonNull
  public final TextView tvNew;

  private MarryContentFansTabBinding(@NonNull FrameLayout rootView, @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryContentFansTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryContentFansTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, so bind casts the right
    // object; a given parent still supplies its layout params.
    View root = inflater.inflate(R.layout.marry_content_fans_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryContentFansTabBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new MarryContentFansTabBinding((FrameLayout) rootView, tvNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
