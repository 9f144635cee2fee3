/*
 * Holds typed references to the views of the marry_activity_scrap_book_add layout, so callers can
 * use them directly. inflate creates the layout, optionally adds it to a parent, and delegates to
 * bind, which resolves each required view by id in the order written. If any lookup fails, bind
 * throws and names that view instead of returning a partly filled holder. The instance carries no
 * other state, and getRoot exposes the outer ConstraintLayout.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.NoScrollViewPager;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.marriage.R;

public final class MarryActivityScrapBookAddBinding implements ViewBinding {
  /**
   * The outer layout view, produced by casting the root passed to bind. It is kept private and
   * only reached via getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddStore;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLeftTab;

  @NonNull
  public final TextView tvRightTab;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectStore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountDesc;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final NoScrollViewPager vpFragment;

  /**
   * bind is the only caller of this private constructor and calls it only after all lookups have
   * succeeded, so every public field is non-null for the life of the instance.
   */
  private MarryActivityScrapBookAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddStore, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clTitleBar, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llTab, @NonNull RecyclerView rvOrder,
      @NonNull ScrollableLayout scrollableLayout, @NonNull TextView tvBack,
      @NonNull TextView tvBigTitle, @NonNull TextView tvDelete, @NonNull TextView tvDesc,
      @NonNull TextView tvLeftTab, @NonNull TextView tvRightTab, @NonNull TextView tvSave,
      @NonNull TextView tvSelectStore, @NonNull TextView tvTitle, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalAmountDesc, @NonNull TextView tvTotalTitle,
      @NonNull NoScrollViewPager vpFragment) {
    this.rootView = rootView;
    this.clAddStore = clAddStore;
    this.clBottom = clBottom;
    this.clTitleBar = clTitleBar;
    this.llHeader = llHeader;
    this.llTab = llTab;
    this.rvOrder = rvOrder;
    this.scrollableLayout = scrollableLayout;
    this.tvBack = tvBack;
    this.tvBigTitle = tvBigTitle;
    this.tvDelete = tvDelete;
    this.tvDesc = tvDesc;
    this.tvLeftTab = tvLeftTab;
    this.tvRightTab = tvRightTab;
    this.tvSave = tvSave;
    this.tvSelectStore = tvSelectStore;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountDesc = tvTotalAmountDesc;
    this.tvTotalTitle = tvTotalTitle;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryActivityScrapBookAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryActivityScrapBookAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent. Attaching
    // happens separately afterwards, so bind always receives the right view.
    View root = inflater.inflate(R.layout.marry_activity_scrap_book_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryActivityScrapBookAddBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one not found leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cl_add_store;
      ConstraintLayout clAddStore = rootView.findViewById(id);
      if (clAddStore == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = rootView.findViewById(id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      // This id is camel-cased, unlike the underscored ids around it, so the same spelling must be
      // kept in the layout file.
      id = R.id.scrollableLayout;
      ScrollableLayout scrollableLayout = rootView.findViewById(id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      TextView tvBigTitle = rootView.findViewById(id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_left_tab;
      TextView tvLeftTab = rootView.findViewById(id);
      if (tvLeftTab == null) {
        break missingId;
      }

      id = R.id.tv_right_tab;
      TextView tvRightTab = rootView.findViewById(id);
      if (tvRightTab == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select_store;
      TextView tvSelectStore = rootView.findViewById(id);
      if (tvSelectStore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_desc;
      TextView tvTotalAmountDesc = rootView.findViewById(id);
      if (tvTotalAmountDesc == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = rootView.findViewById(id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.vp_fragment;
      NoScrollViewPager vpFragment = rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      // rootView must actually be a ConstraintLayout; otherwise this cast throws
      // ClassCastException after all lookups have passed.
      return new MarryActivityScrapBookAddBinding((ConstraintLayout) rootView, clAddStore, clBottom,
          clTitleBar, llHeader, llTab, rvOrder, scrollableLayout, tvBack, tvBigTitle, tvDelete,
          tvDesc, tvLeftTab, tvRightTab, tvSave, tvSelectStore, tvTitle, tvTotalAmount,
          tvTotalAmountDesc, tvTotalTitle, vpFragment);
    }
    // Only reached after a break, with id still set to the failed lookup. For example, a missing
    // rv_order stops the checks at that point, and the message ends in id/rv_order even if later
    // views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
