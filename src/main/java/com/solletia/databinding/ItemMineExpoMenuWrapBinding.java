/*
 * Wraps an inflated expo menu layout whose root is a RelativeLayout and keeps direct references to
 * its child views, so callers do not have to look them up again. Both inflate overloads build the
 * view tree and pass it to bind. bind can also be used on a tree inflated elsewhere; it finds each
 * required child by ID and builds the immutable holder. If any lookup returns null, the chain
 * stops and the ID is reported by resource name. A layout missing a listed ID therefore fails at
 * once instead of giving a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.widget.SlantedTextView;

public final class ItemMineExpoMenuWrapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Not a separate child view: bind passes the root here, so rlTools is the same object getRoot
   * returns, and layout changes made through it apply to the whole item.
   */
  @NonNull
  public final RelativeLayout rlTools;

  @NonNull
  public final RecyclerView rvToolsGift;

  @NonNull
  public final RecyclerView rvToolsWeal;

  @NonNull
  public final SimpleDraweeView sdvBg;

  @NonNull
  public final SlantedTextView stvTag;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDash;

  private ItemMineExpoMenuWrapBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull RelativeLayout rlTools,
      @NonNull RecyclerView rvToolsGift, @NonNull RecyclerView rvToolsWeal,
      @NonNull SimpleDraweeView sdvBg, @NonNull SlantedTextView stvTag,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View viewDash) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.rlTools = rlTools;
    this.rvToolsGift = rvToolsGift;
    this.rvToolsWeal = rvToolsWeal;
    this.sdvBg = sdvBg;
    this.stvTag = stvTag;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewDash = viewDash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineExpoMenuWrapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineExpoMenuWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // it while attaching is left to the next step; a true attachToParent therefore needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_mine_expo_menu_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineExpoMenuWrapBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when the code breaks out of this block, id names
    // exactly the view that was missing; lookups run in a fixed order and only the first missing
    // one is reported.
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // The root layout itself serves as rlTools
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.rv_tools_gift;
      RecyclerView rvToolsGift = rootView.findViewById(id);
      if (rvToolsGift == null) {
        break missingId;
      }

      id = R.id.rv_tools_weal;
      RecyclerView rvToolsWeal = rootView.findViewById(id);
      if (rvToolsWeal == null) {
        break missingId;
      }

      id = R.id.sdv_bg;
      SimpleDraweeView sdvBg = rootView.findViewById(id);
      if (sdvBg == null) {
        break missingId;
      }

      id = R.id.stv_tag;
      SlantedTextView stvTag = rootView.findViewById(id);
      if (stvTag == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_dash;
      View viewDash = rootView.findViewById(id);
      if (viewDash == null) {
        break missingId;
      }

      return new ItemMineExpoMenuWrapBinding((RelativeLayout) rootView, llContainer, rootView_,
          rvToolsGift, rvToolsWeal, sdvBg, stvTag, tvSubTitle, tvTitle, viewDash);
    }
    // getResourceName turns the numeric ID back into its full resource name, so a missing tv_title
    // is reported by its tv_title entry rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
