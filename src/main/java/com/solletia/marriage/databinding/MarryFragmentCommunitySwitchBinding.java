/*
 * Binds the marry_fragment_community_switch layout to seven typed child views under a
 * WindowInsetsConstraintLayout root. inflate creates the tree and forwards its root to bind, which
 * resolves each child by id in a fixed order and stops at the first one that is absent. A
 * successful bind therefore means every public field is non-null. The fields are final, so the
 * view references fixed at bind time never change, and getRoot returns the root for attaching to a
 * container.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solletia.application.widget.MessageView;
import com.solletia.component.widgets.WindowInsetsConstraintLayout;
import com.solletia.marriage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MarryFragmentCommunitySwitchBinding implements ViewBinding {

  /**
   * The type of the root is enforced only by the cast in bind, not by an id lookup.
   */
  @NonNull
  private final WindowInsetsConstraintLayout rootView;

  @NonNull

  public final ConstraintLayout clTitleBar;

  @NonNull

  public final MessageView flCommunitySwitchMessage;

  @NonNull

  public final FrameLayout flContain;

  @NonNull

  public final FrameLayout flStatusBar;

  @NonNull

  public final ImageView ivAddContent;

  @NonNull

  public final MagicIndicator tab;

  @NonNull

  public final ViewPager2 vpFragment;

  private MarryFragmentCommunitySwitchBinding(@NonNull WindowInsetsConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleBar, @NonNull MessageView flCommunitySwitchMessage,
      @NonNull FrameLayout flContain, @NonNull FrameLayout flStatusBar,
      @NonNull ImageView ivAddContent, @NonNull MagicIndicator tab,
      @NonNull ViewPager2 vpFragment) {
    this.rootView = rootView;
    this.clTitleBar = clTitleBar;
    this.flCommunitySwitchMessage = flCommunitySwitchMessage;
    this.flContain = flContain;
    this.flStatusBar = flStatusBar;
    this.ivAddContent = ivAddContent;
    this.tab = tab;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public WindowInsetsConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentCommunitySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentCommunitySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the return value is the inflated root, which bind casts, rather than
    // the parent. When attachToParent is true the root is added afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.marry_fragment_community_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentCommunitySwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in constructor-argument order. If fl_contain and tab are both missing, the
      // block exits at fl_contain, tab is never searched, and the message names fl_contain.
      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = rootView.findViewById(id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.fl_community_switch_message;
      MessageView flCommunitySwitchMessage = rootView.findViewById(id);
      if (flCommunitySwitchMessage == null) {
        break missingId;
      }

      // flContain and flStatusBar are both FrameLayouts, so only their ids tell them apart; if the
      // ids were swapped in the layout, the two fields would swap with no error.
      id = R.id.fl_contain;
      FrameLayout flContain = rootView.findViewById(id);
      if (flContain == null) {
        break missingId;
      }

      id = R.id.fl_status_bar;
      FrameLayout flStatusBar = rootView.findViewById(id);
      if (flStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_add_content;
      ImageView ivAddContent = rootView.findViewById(id);
      if (ivAddContent == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      // This is the last check, so reaching the return means all seven views were found.
      id = R.id.vp_fragment;
      ViewPager2 vpFragment = rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      // A root that is not a WindowInsetsConstraintLayout throws ClassCastException here rather
      // than the missing-view exception.
      return new MarryFragmentCommunitySwitchBinding((WindowInsetsConstraintLayout) rootView,
          clTitleBar, flCommunitySwitchMessage, flContain, flStatusBar, ivAddContent, tab,
          vpFragment);
    }
    // getResourceName returns the package:type/entry form, so the message ends in, for example,
    // id/vp_fragment when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
