/*
 * Gives typed access to a layout whose ConstraintLayout root holds one required TextView. inflate
 * builds the view tree and passes its root to bind. bind checks that tv_title is present and then
 * stores both views in an immutable holder, through which callers reach tvTitle and getRoot.
 */
package com.solletia.mine.ui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mine.ui.activity.R;

public final class MineAdapterFootprintTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private MineAdapterFootprintTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAdapterFootprintTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAdapterFootprintTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value, so bind receives that root
    // and not the parent. Attaching happens by hand below, which means a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.mine_adapter_footprint_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAdapterFootprintTitleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.tv_title;
      // If tv_title is absent, id still holds its value, so the exception message ends in
      // id/tv_title.
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; a root of any other type fails this cast with
      // ClassCastException.
      return new MineAdapterFootprintTitleBinding((ConstraintLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
