/*
 * Binds an interest item row: inflate builds R.layout.home_intereted_item, and bind finds a
 * SimpleDraweeView and a TextView by id. llItem is not looked up; it is the LinearLayout root
 * itself. Only two ids are checked, so a missing-view error can name only giv or tv_title.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class HomeInteretedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView giv;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvTitle;

  private HomeInteretedItemBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView giv,
      @NonNull LinearLayout llItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.giv = giv;
    this.llItem = llItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeInteretedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeInteretedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_intereted_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeInteretedItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.giv;
      SimpleDraweeView giv = rootView.findViewById(id);
      if (giv == null) {
        break missingId;
      }

      // No lookup here: llItem is the root cast to LinearLayout, so it and getRoot() return the
      // same object, and id still holds R.id.giv. A root that is not a LinearLayout throws
      // ClassCastException at this line, before tv_title is searched.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it already passed the same cast above, so
      // this cast cannot fail.
      return new HomeInteretedItemBinding((LinearLayout) rootView, giv, llItem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
