/*
 * Gives typed access to the mv_fragment_my_collection layout: a FrameLayout container, a
 * MagicIndicator and a ViewPager under a LinearLayout root. Each inflate overload produces the
 * tree and passes it to bind. bind checks the three children in order and throws a
 * NullPointerException with the resource name of the first one missing. Unlike layouts whose root
 * is also a public field, this root is reachable only through getRoot.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.mv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MvFragmentMyCollectionBinding implements ViewBinding {
  /**
   * The LinearLayout root. It is cast only when the holder is built and has no public alias.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContain;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  private MvFragmentMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContain, @NonNull MagicIndicator indicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flContain = flContain;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  // 生成View Binding 的静态方法
  @NonNull
  public static MvFragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvFragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true, addView does it, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.mv_fragment_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvFragmentMyCollectionBinding bind(@NonNull View rootView) {
    // 存放布局文件需要显示的View
    int id;
    // Each break leaves id set to the lookup that failed, and the code after the block turns that
    // id into a resource name.
    missingId: {
      id = R.id.fl_contain;
      FrameLayout flContain = rootView.findViewById(id);
      if (flContain == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      // The last required child; once it is found, all three fields are non-null.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only here, so a non-LinearLayout root throws ClassCastException
      // after all children were found.
      return new MvFragmentMyCollectionBinding((LinearLayout) rootView, flContain, indicator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
