/*
 * Wraps the fragment_new_city_home layout in a typed holder whose public final fields point at
 * eight child views under a RelativeLayout root. The inflate overloads build the view tree from
 * the layout and pass it to bind. bind can also take a tree that already exists. bind looks up
 * each child by ID in a fixed order and stops at the first one it cannot find, throwing an
 * exception that names it. A returned instance therefore never has a null field, and callers reach
 * the whole tree through getRoot.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.R;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.home.widget.MySmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentNewCityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llImEntrance;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final LinearLayout sign;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, after every argument has been found in the tree.
   */
  private FragmentNewCityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llImEntrance,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull ScrollableLayout scrollableLayout,
      @NonNull LinearLayout sign, @NonNull MagicIndicator tabLayout, @NonNull TextView tvSign,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.llImEntrance = llImEntrance;
    this.refreshLayout = refreshLayout;
    this.scrollableLayout = scrollableLayout;
    this.sign = sign;
    this.tabLayout = tabLayout;
    this.tvSign = tvSign;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and done by hand below. When attachToParent is true the parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_new_city_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCityHomeBinding bind(@NonNull View rootView) {
    // Each step stores its ID in id before searching, so after any break the variable names the
    // view that was absent.
    int id;
    missingId: {
      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_im_entrance;
      LinearLayout llImEntrance = rootView.findViewById(id);
      if (llImEntrance == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollableLayout;
      ScrollableLayout scrollableLayout = rootView.findViewById(id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.sign;
      LinearLayout sign = rootView.findViewById(id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a RelativeLayout.
      return new FragmentNewCityHomeBinding((RelativeLayout) rootView, llHead, llImEntrance,
          refreshLayout, scrollableLayout, sign, tabLayout, tvSign, viewpager);
    }
    // Example: if ll_head is found but ll_im_entrance is not, the break leaves id at
    // R.id.ll_im_entrance, and the message ends with its resource name in the
    // package:id/ll_im_entrance form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
