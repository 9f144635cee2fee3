/*
 * Binds the content fans layout, whose root is a LinearLayout, to typed fields for its title bar,
 * close button, tab indicator and view pager. Both inflate overloads end in bind, which checks
 * that all four views exist before calling the private constructor and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.marriage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MarryActivityContentFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final ViewPager vpFragment;

  /**
   * Private so that instances come only from bind, once all four views have been found.
   */
  private MarryActivityContentFansBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivClose, @NonNull MagicIndicator tab,
      @NonNull ViewPager vpFragment) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.tab = tab;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryActivityContentFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryActivityContentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only informs layout params, and any
    // attaching happens through the addView below.
    View root = inflater.inflate(R.layout.marry_activity_content_fans, parent, false);
    // Requires a non-null parent whenever true is passed, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryActivityContentFansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cl_title, iv_close, tab, vp_fragment, and the first one that
    // returns null breaks to the throw. The id variable still holds that id when the block is
    // left.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp_fragment;
      ViewPager vpFragment = rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout.
      return new MarryActivityContentFansBinding((LinearLayout) rootView, clTitle, ivClose, tab,
          vpFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
