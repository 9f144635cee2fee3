/*
 * Binds the mv_fragment_guest layout: a LinearLayout root holding a JHPullLayout rf_layout and a
 * RecyclerView rv_guest_list. The root is published twice, by getRoot and by llRootView, which
 * refer to the same object. Both inflate overloads end in bind, which checks each child by id and
 * throws naming the first one it cannot find.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mv.R;

public final class MvFragmentGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final JHPullLayout rfLayout;

  @NonNull
  public final RecyclerView rvGuestList;

  private MvFragmentGuestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRootView,
      @NonNull JHPullLayout rfLayout, @NonNull RecyclerView rvGuestList) {
    this.rootView = rootView;
    this.llRootView = llRootView;
    this.rfLayout = rfLayout;
    this.rvGuestList = rvGuestList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvFragmentGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvFragmentGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_fragment_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvFragmentGuestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // llRootView is the root cast, not a lookup, and it happens before either child is searched.
      // A root of another type therefore fails with ClassCastException before any missing id is
      // reported.
      LinearLayout llRootView = (LinearLayout) rootView;

      id = R.id.rf_layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.rv_guest_list;
      // rv_guest_list is searched from the root, so it may sit anywhere below it, including inside
      // rf_layout.
      RecyclerView rvGuestList = rootView.findViewById(id);
      if (rvGuestList == null) {
        break missingId;
      }

      return new MvFragmentGuestBinding((LinearLayout) rootView, llRootView, rfLayout, rvGuestList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
