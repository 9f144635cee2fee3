/*
 * Binds a layout rooted at a StateLayout to a MessageView, two ImageViews, a MagicIndicator, a
 * FrameLayout and a ViewPager. bind looks up six children by id in a fixed order. It takes
 * stateLayout from the root itself, so stateLayout and getRoot() are one instance. inflate builds
 * the tree from the layout resource and always goes through bind, so any binding it returns has
 * every field non-null.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.application.widget.MessageView;
import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.marriage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MarryFragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final MessageView flCommunityMessage;

  @NonNull
  public final ImageView ivAddContent;

  @NonNull
  public final ImageView ivTopSearch;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final FrameLayout vStatus;

  @NonNull
  public final ViewPager vpFragment;

  private MarryFragmentCommunityBinding(@NonNull StateLayout rootView,
      @NonNull MessageView flCommunityMessage, @NonNull ImageView ivAddContent,
      @NonNull ImageView ivTopSearch, @NonNull StateLayout stateLayout,
      @NonNull MagicIndicator tab, @NonNull FrameLayout vStatus, @NonNull ViewPager vpFragment) {
    this.rootView = rootView;
    this.flCommunityMessage = flCommunityMessage;
    this.ivAddContent = ivAddContent;
    this.ivTopSearch = ivTopSearch;
    this.stateLayout = stateLayout;
    this.tab = tab;
    this.vStatus = vStatus;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, and a true flag then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.marry_fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentCommunityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.fl_community_message;
      MessageView flCommunityMessage = rootView.findViewById(id);
      if (flCommunityMessage == null) {
        break missingId;
      }

      id = R.id.iv_add_content;
      ImageView ivAddContent = rootView.findViewById(id);
      if (ivAddContent == null) {
        break missingId;
      }

      id = R.id.iv_top_search;
      ImageView ivTopSearch = rootView.findViewById(id);
      if (ivTopSearch == null) {
        break missingId;
      }

      // The root cast sits between lookups. If iv_top_search was found but the root is not a
      // StateLayout, a ClassCastException is thrown here, before tab, v_status and vp_fragment are
      // looked up.
      StateLayout stateLayout = (StateLayout) rootView;

      // Each lookup reassigns id first, so a missing tab, v_status or vp_fragment is reported
      // under its own id.
      id = R.id.tab;
      MagicIndicator tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.v_status;
      FrameLayout vStatus = rootView.findViewById(id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.vp_fragment;
      ViewPager vpFragment = rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      // The root is passed twice, once cast here and once as stateLayout, which keeps the root and
      // that field the same object.
      return new MarryFragmentCommunityBinding((StateLayout) rootView, flCommunityMessage,
          ivAddContent, ivTopSearch, stateLayout, tab, vStatus, vpFragment);
    }
    // Only a break reaches this line, so id is always the last lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
