/*
 * Binds the mall_activity_new_store_introduce layout, whose LinearLayout root holds a FrameLayout
 * with id container and a ThemeTitleBar with id title_bar. inflate builds the tree and passes its
 * root to bind. bind finds the two children in that order and either builds the holder or throws,
 * naming the first id it could not find.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;
import com.solletia.mall.store.weight.ThemeTitleBar;

public final class MallActivityNewStoreIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ThemeTitleBar titleBar;

  private MallActivityNewStoreIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull ThemeTitleBar titleBar) {
    this.rootView = rootView;
    this.container = container;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityNewStoreIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityNewStoreIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand below, so the value bound is the layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.mall_activity_new_store_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityNewStoreIntroduceBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, breaks out and reports its id.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ThemeTitleBar titleBar = (ThemeTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found. A tree with a
      // different root class fails here with ClassCastException.
      return new MallActivityNewStoreIntroduceBinding((LinearLayout) rootView, container, titleBar);
    }
    // Reached only through a break, so id is container or title_bar, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
