/*
 * Binds the dress channel screen: a RelativeLayout root with a title bar, background images, a map
 * store drawee, a counselor entrance frame, a MagicIndicator tab title and a ParentRecyclerView.
 * bind resolves the nine child views by id in a fixed order and returns the holder only when every
 * one is present. The inflate overloads reach the same bind after inflating the layout.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.recycleview.ParentRecyclerView;
import com.solletia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MallActivityDressChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCounselorEntrance;

  @NonNull
  public final MagicIndicator indicatorTabTitle;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgTitle;

  @NonNull
  public final SimpleDraweeView ivMapFindStore;

  /**
   * The title bar container is itself a RelativeLayout found by id, separate from the root
   * returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * ParentRecyclerView comes from the shared component widgets package, so the view with this id
   * must be that class or a subclass for the lookup to succeed.
   */
  @NonNull
  public final ParentRecyclerView rvDress;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  private MallActivityDressChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCounselorEntrance, @NonNull MagicIndicator indicatorTabTitle,
      @NonNull ImageView ivBg, @NonNull ImageView ivBgTitle,
      @NonNull SimpleDraweeView ivMapFindStore, @NonNull RelativeLayout rlTitle,
      @NonNull ParentRecyclerView rvDress, @NonNull TextView tvBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flCounselorEntrance = flCounselorEntrance;
    this.indicatorTabTitle = indicatorTabTitle;
    this.ivBg = ivBg;
    this.ivBgTitle = ivBgTitle;
    this.ivMapFindStore = ivMapFindStore;
    this.rlTitle = rlTitle;
    this.rvDress = rvDress;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityDressChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityDressChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching happens only in the
    // branch below, which calls addView on parent and so needs it non-null.
    View root = inflater.inflate(R.layout.mall_activity_dress_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityDressChannelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the constructor takes its arguments; the first null stops the
    // block, so with two missing views only the earlier one is reported.
    missingId: {
      id = R.id.fl_counselor_entrance;
      FrameLayout flCounselorEntrance = rootView.findViewById(id);
      if (flCounselorEntrance == null) {
        break missingId;
      }

      id = R.id.indicator_tab_title;
      MagicIndicator indicatorTabTitle = rootView.findViewById(id);
      if (indicatorTabTitle == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_title;
      ImageView ivBgTitle = rootView.findViewById(id);
      if (ivBgTitle == null) {
        break missingId;
      }

      id = R.id.iv_map_find_store;
      SimpleDraweeView ivMapFindStore = rootView.findViewById(id);
      if (ivMapFindStore == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_dress;
      ParentRecyclerView rvDress = rootView.findViewById(id);
      if (rvDress == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MallActivityDressChannelBinding((RelativeLayout) rootView, flCounselorEntrance,
          indicatorTabTitle, ivBg, ivBgTitle, ivMapFindStore, rlTitle, rvDress, tvBack, tvTitle);
    }
    // Builds the message from the resource entry name of id, then throws, so callers never receive
    // a holder with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
