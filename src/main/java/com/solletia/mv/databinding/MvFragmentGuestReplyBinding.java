/*
 * Binds the mv_fragment_guest_reply layout: a LinearLayout root holding a MagicIndicator
 * tab_layout, a plain View v_divide and a ViewPager vp_data_pager. The root is reachable both
 * through getRoot and through llRootView, which refer to the same object. Callers go through
 * inflate or bind; inflate only creates the tree and attaches it if asked. bind resolves the three
 * children in order and throws on the first id it cannot find.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.mv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MvFragmentGuestReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final View vDivide;

  @NonNull
  public final ViewPager vpDataPager;

  private MvFragmentGuestReplyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootView, @NonNull MagicIndicator tabLayout, @NonNull View vDivide,
      @NonNull ViewPager vpDataPager) {
    this.rootView = rootView;
    this.llRootView = llRootView;
    this.tabLayout = tabLayout;
    this.vDivide = vDivide;
    this.vpDataPager = vpDataPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvFragmentGuestReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvFragmentGuestReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_fragment_guest_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvFragmentGuestReplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Casting the root first means a non-LinearLayout root throws ClassCastException before any
      // child lookup runs.
      LinearLayout llRootView = (LinearLayout) rootView;

      id = R.id.tab_layout;
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.v_divide;
      // v_divide is typed as a plain View, so any view class carrying that id satisfies this
      // lookup. The typed MagicIndicator and ViewPager lookups are stricter and throw
      // ClassCastException on a mismatched class.
      View vDivide = rootView.findViewById(id);
      if (vDivide == null) {
        break missingId;
      }

      id = R.id.vp_data_pager;
      ViewPager vpDataPager = rootView.findViewById(id);
      if (vpDataPager == null) {
        break missingId;
      }

      return new MvFragmentGuestReplyBinding((LinearLayout) rootView, llRootView, tabLayout, vDivide,
          vpDataPager);
    }
    // For example, with tab_layout present but v_divide absent, id still holds R.id.v_divide here
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
