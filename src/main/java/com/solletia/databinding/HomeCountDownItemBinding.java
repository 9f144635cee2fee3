/*
 * Wraps the home_count_down_item layout: a LinearLayout root with an image, three TextViews and an
 * included count-down layout. bind wraps the included layout in its own NewCountDownViewBinding.
 * The root doubles as the llItem field. Lookups run in a fixed order, and the first missing ID
 * ends bind with an exception naming it.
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

/**
 * The view handed to bind, also stored as llItem.
 */
public final class HomeCountDownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView giv;

  /**
   * Nested binding over the included view, so that view's children are reached through this
   * object.
   */
  @NonNull
  public final NewCountDownViewBinding llInclude;

  /**
   * The same object as the root; bind assigns it from the root without a search.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvBeginFinish;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private HomeCountDownItemBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView giv,
      @NonNull NewCountDownViewBinding llInclude, @NonNull LinearLayout llItem,
      @NonNull TextView tvBeginFinish, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.giv = giv;
    this.llInclude = llInclude;
    this.llItem = llItem;
    this.tvBeginFinish = tvBeginFinish;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCountDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCountDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.home_count_down_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCountDownItemBinding bind(@NonNull View rootView) {
    // Set before each search so a break leaves it naming the absent view.
    int id;
    missingId: {
      id = R.id.giv;
      SimpleDraweeView giv = rootView.findViewById(id);
      if (giv == null) {
        break missingId;
      }

      id = R.id.ll_include;
      // The include is found as a plain View first, so its absence is reported as ll_include
      // before any nested bind.
      View llInclude = rootView.findViewById(id);
      if (llInclude == null) {
        break missingId;
      }
      // Runs before the three TextViews are checked, so the nested bind has already happened even
      // if one of them is missing.
      NewCountDownViewBinding binding_llInclude = NewCountDownViewBinding.bind(llInclude);

      // A direct cast that cannot break; it throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_begin_finish;
      TextView tvBeginFinish = rootView.findViewById(id);
      if (tvBeginFinish == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeCountDownItemBinding((LinearLayout) rootView, giv, binding_llInclude, llItem,
          tvBeginFinish, tvDesc, tvTitle);
    }
    // Example: if giv and ll_include are found but tv_desc is not, id holds R.id.tv_desc, and
    // tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
