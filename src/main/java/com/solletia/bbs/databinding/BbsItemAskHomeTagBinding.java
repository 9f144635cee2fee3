/*
 * Binds a layout whose root is a single TextView, exposed both through getRoot and as tvTitle,
 * with no child lookup.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

/**
 * <p>问大家话题 </p>
 */

public final class BbsItemAskHomeTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private BbsItemAskHomeTagBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsItemAskHomeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsItemAskHomeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies layout params, and attaching is done by
    // hand with a non-null parent.
    View root = inflater.inflate(R.layout.bbs_item_ask_home_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsItemAskHomeTagBinding bind(@NonNull View rootView) {
    // This explicit check reports the null by name, because bind has no id lookup whose failure
    // could report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the title view, so this cast throws ClassCastException if the layout's
    // root is not a TextView.
    TextView tvTitle = (TextView) rootView;

    return new BbsItemAskHomeTagBinding((TextView) rootView, tvTitle);
  }
}
