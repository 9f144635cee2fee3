/*
 * Binds the invitation gift screen layout to six typed child views under a ConstraintLayout root.
 * inflate builds the tree and always hands its root to bind. bind looks up each child by id, stops
 * at the first one absent, and otherwise passes all of them to the private constructor. A missing
 * view ends in a NullPointerException naming the resource, so a caller holding an instance can use
 * every field without null checks.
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
import com.solletia.mv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MvActivityInvGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvInvitationList;

  @NonNull
  public final SimpleDraweeView sdvListBg;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvGiftTip;

  @NonNull
  public final ViewPager vpDataPager;

  private MvActivityInvGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvInvitationList, @NonNull SimpleDraweeView sdvListBg,
      @NonNull StateLayout stateLayout, @NonNull MagicIndicator tabLayout,
      @NonNull TextView tvGiftTip, @NonNull ViewPager vpDataPager) {
    this.rootView = rootView;
    this.rvInvitationList = rvInvitationList;
    this.sdvListBg = sdvListBg;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.tvGiftTip = tvGiftTip;
    this.vpDataPager = vpDataPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvActivityInvGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvActivityInvGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root rather than the parent, which
    // bind needs. A non-null parent here only lends layout params; attaching happens in addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.mv_activity_inv_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvActivityInvGiftBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Break-out label: id records the lookup in progress, so after a failed check it is exactly
    // the missing view's id.
    missingId: {
      id = R.id.rv_invitation_list;
      RecyclerView rvInvitationList = rootView.findViewById(id);
      if (rvInvitationList == null) {
        break missingId;
      }

      id = R.id.sdv_list_bg;
      SimpleDraweeView sdvListBg = rootView.findViewById(id);
      if (sdvListBg == null) {
        break missingId;
      }

      // Lookups follow field order, so if state_layout and vp_data_pager were both absent, the
      // error would name state_layout.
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

      id = R.id.tv_gift_tip;
      TextView tvGiftTip = rootView.findViewById(id);
      if (tvGiftTip == null) {
        break missingId;
      }

      id = R.id.vp_data_pager;
      ViewPager vpDataPager = rootView.findViewById(id);
      if (vpDataPager == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. Casting the root requires the layout's top
      // view to be a ConstraintLayout.
      return new MvActivityInvGiftBinding((ConstraintLayout) rootView, rvInvitationList, sdvListBg,
          stateLayout, tabLayout, tvGiftTip, vpDataPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
