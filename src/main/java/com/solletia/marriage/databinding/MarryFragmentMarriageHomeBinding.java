/*
 * Holds typed references to the views of the marriage home layout so callers reach them without
 * repeated lookups. A caller gets an instance from one of the inflate methods, or from bind on a
 * view that is already inflated. Both paths end in bind, which resolves each child ID once and
 * hands the results to the private constructor. The fields are final, so an instance stays tied to
 * the view tree it was bound to, and binding another tree means creating a new instance.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.marriage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The root is a LinearLayout and every other field is a descendant found by ID; none may be
 * absent, so each field is non-null once an instance exists.
 */
public final class MarryFragmentMarriageHomeBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clWrap;

  @NonNull
  public final ImageView ivMsgIcon;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final ConstraintLayout rlMessage;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final MagicIndicator tabWithTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View vBg;

  @NonNull
  public final FrameLayout vgCustomerService;

  @NonNull
  public final FrameLayout vgTabWrap;

  @NonNull
  public final View viewMessage;

  @NonNull
  public final ViewPager vpFragment;

  /**
   * Private so that instances only come from bind, which has already checked each view for null
   * before passing it here.
   */
  private MarryFragmentMarriageHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clWrap, @NonNull ImageView ivMsgIcon,
      @NonNull LinearLayout layoutHeader, @NonNull ConstraintLayout rlMessage,
      @NonNull RecyclerView rvHeader, @NonNull ScrollableLayout scrollableLayout,
      @NonNull MagicIndicator tab, @NonNull MagicIndicator tabWithTitle, @NonNull TextView tvCount,
      @NonNull TextView tvSearch, @NonNull View vBg, @NonNull FrameLayout vgCustomerService,
      @NonNull FrameLayout vgTabWrap, @NonNull View viewMessage, @NonNull ViewPager vpFragment) {
    this.rootView = rootView;
    this.clWrap = clWrap;
    this.ivMsgIcon = ivMsgIcon;
    this.layoutHeader = layoutHeader;
    this.rlMessage = rlMessage;
    this.rvHeader = rvHeader;
    this.scrollableLayout = scrollableLayout;
    this.tab = tab;
    this.tabWithTitle = tabWithTitle;
    this.tvCount = tvCount;
    this.tvSearch = tvSearch;
    this.vBg = vBg;
    this.vgCustomerService = vgCustomerService;
    this.vgTabWrap = vgTabWrap;
    this.viewMessage = viewMessage;
    this.vpFragment = vpFragment;
  }

  /**
   * Returns the same view that bind received, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no layout params from a container and must be
   * attached by the caller.
   */
  @NonNull
  public static MarryFragmentMarriageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentMarriageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // params here. The explicit addView below does the attaching and keeps the inflated layout
    // root, not parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.marry_fragment_marriage_home, parent, false);
    // parent is dereferenced only on this branch, so a null parent works only when attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and stops at the first ID not found under rootView;
   * findViewById also matches rootView itself as well as its descendants.
   */
  @NonNull
  public static MarryFragmentMarriageHomeBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id still holding the ID that failed, skipping the return
    // and falling through to the exception below. For example, if rv_header is absent the message
    // names rv_header, and later IDs are never checked.
    missingId: {
      id = R.id.cl_wrap;
      ConstraintLayout clWrap = rootView.findViewById(id);
      if (clWrap == null) {
        break missingId;
      }

      id = R.id.iv_msg_icon;
      ImageView ivMsgIcon = rootView.findViewById(id);
      if (ivMsgIcon == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.rl_message;
      ConstraintLayout rlMessage = rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rv_header;
      RecyclerView rvHeader = rootView.findViewById(id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.scrollableLayout;
      ScrollableLayout scrollableLayout = rootView.findViewById(id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tab_with_title;
      MagicIndicator tabWithTitle = rootView.findViewById(id);
      if (tabWithTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vg_customer_service;
      FrameLayout vgCustomerService = rootView.findViewById(id);
      if (vgCustomerService == null) {
        break missingId;
      }

      id = R.id.vg_tab_wrap;
      FrameLayout vgTabWrap = rootView.findViewById(id);
      if (vgTabWrap == null) {
        break missingId;
      }

      id = R.id.view_message;
      View viewMessage = rootView.findViewById(id);
      if (viewMessage == null) {
        break missingId;
      }

      id = R.id.vp_fragment;
      ViewPager vpFragment = rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      // The cast assumes the bound layout's root is a LinearLayout; any other root type fails here
      // with ClassCastException rather than the missing-view exception.
      return new MarryFragmentMarriageHomeBinding((LinearLayout) rootView, clWrap, ivMsgIcon,
          layoutHeader, rlMessage, rvHeader, scrollableLayout, tab, tabWithTitle, tvCount, tvSearch,
          vBg, vgCustomerService, vgTabWrap, viewMessage, vpFragment);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
