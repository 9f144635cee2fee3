/*
 * Wraps the home_carefully_selected_title_layout layout. bind takes the root itself as
 * llTitleLayout rather than searching for it, and looks up only the title TextView by ID. It
 * throws with that ID's name if the TextView is absent.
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

import com.solletia.R;

public final class HomeCarefullySelectedTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root that getRoot returns; both refer to the LinearLayout passed to
   * bind.
   */
  @NonNull
  public final LinearLayout llTitleLayout;

  @NonNull
  public final TextView tvTitle;

  private HomeCarefullySelectedTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTitleLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llTitleLayout = llTitleLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCarefullySelectedTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCarefullySelectedTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; when attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.home_carefully_selected_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCarefullySelectedTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup or null check here: the root is cast directly and throws ClassCastException if
      // it is not a LinearLayout. Because this step never breaks, tv_title is the only ID that can
      // reach the error path.
      LinearLayout llTitleLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeCarefullySelectedTitleLayoutBinding((LinearLayout) rootView, llTitleLayout,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
