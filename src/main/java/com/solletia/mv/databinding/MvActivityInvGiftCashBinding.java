/*
 * Binds the cash variant of the invitation gift screen: eleven child views sit under a
 * ConstraintLayout root, among them a ScrollableLayout, a StateLayout, a tab indicator with a
 * pager, and three text views. inflate produces the view tree from the layout resource and passes
 * its root to bind. bind resolves every id in turn and constructs the binding only when none is
 * missing. The root and each field are final, so a binding keeps the same views for its whole
 * life.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.mv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MvActivityInvGiftCashBinding implements ViewBinding {
  /**
   * Private, so the root is read through getRoot, which returns it as a ConstraintLayout instead
   * of the plain View the interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clTopHead;

  @NonNull
  public final RecyclerView rvInvitationList;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final SimpleDraweeView sdvListBg;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final ViewPager vpDataPager;

  /**
   * Takes the already-checked views; bind is the only caller, so no argument reaches here as null.
   */
  private MvActivityInvGiftCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull ConstraintLayout clTopHead,
      @NonNull RecyclerView rvInvitationList, @NonNull ScrollableLayout scrollableLayout,
      @NonNull SimpleDraweeView sdvListBg, @NonNull StateLayout stateLayout,
      @NonNull MagicIndicator tabLayout, @NonNull TextView tvMoney, @NonNull TextView tvSymbol,
      @NonNull TextView tvTotal, @NonNull ViewPager vpDataPager) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.clTopHead = clTopHead;
    this.rvInvitationList = rvInvitationList;
    this.scrollableLayout = scrollableLayout;
    this.sdvListBg = sdvListBg;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.tvMoney = tvMoney;
    this.tvSymbol = tvSymbol;
    this.tvTotal = tvTotal;
    this.vpDataPager = vpDataPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvActivityInvGiftCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is left unattached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvActivityInvGiftCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root; with true it would return
    // the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.mv_activity_inv_gift_cash, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires a non-null parent or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvActivityInvGiftCashBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup leaves the block via break with id set to the missing view, skipping the
    // return below. The first missing id in this order is the one reported; if cl_head and
    // tv_total are both absent, cl_head is named.
    missingId: {
      id = R.id.cl_head;
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.cl_top_head;
      ConstraintLayout clTopHead = rootView.findViewById(id);
      if (clTopHead == null) {
        break missingId;
      }

      id = R.id.rv_invitation_list;
      RecyclerView rvInvitationList = rootView.findViewById(id);
      if (rvInvitationList == null) {
        break missingId;
      }

      id = R.id.scrollableLayout;
      ScrollableLayout scrollableLayout = rootView.findViewById(id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.sdv_list_bg;
      SimpleDraweeView sdvListBg = rootView.findViewById(id);
      if (sdvListBg == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = rootView.findViewById(id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.vp_data_pager;
      ViewPager vpDataPager = rootView.findViewById(id);
      if (vpDataPager == null) {
        break missingId;
      }

      // Runs only when all eleven views were found. The root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new MvActivityInvGiftCashBinding((ConstraintLayout) rootView, clHead, clTopHead,
          rvInvitationList, scrollableLayout, sdvListBg, stateLayout, tabLayout, tvMoney, tvSymbol,
          tvTotal, vpDataPager);
    }
    // getResourceName gives the full package:type/entry name, so the failing id is readable in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
