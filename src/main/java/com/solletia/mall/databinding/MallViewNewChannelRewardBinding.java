/*
 * Gives typed access to the channel reward layout: a ConstraintLayout root with ten required
 * children, which are a nested ConstraintLayout, two RecyclerViews, three SimpleDraweeViews and
 * four TextViews. Callers inflate the layout through either inflate overload, or pass an existing
 * root to bind; both paths end in bind. bind resolves every child once and fails fast with the
 * name of the first absent ID, so a returned binding never holds a null view.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallViewNewChannelRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSpecialZone;

  @NonNull
  public final RecyclerView rvSpecialZone;

  @NonNull
  public final RecyclerView rvWelfare;

  @NonNull
  public final SimpleDraweeView sdvBg;

  /**
   * sdvSales1 and sdvSales2 come from two separate IDs, sdv_sales_1 and sdv_sales_2, so each image
   * can be set on its own; tvColon and tvColon2 follow the same pattern with tv_colon and
   * tv_colon_2.
   */
  @NonNull
  public final SimpleDraweeView sdvSales1;

  @NonNull
  public final SimpleDraweeView sdvSales2;

  @NonNull
  public final TextView tvColon;

  @NonNull
  public final TextView tvColon2;

  @NonNull
  public final TextView tvSalesWord;

  @NonNull
  public final TextView tvTitle;

  private MallViewNewChannelRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSpecialZone, @NonNull RecyclerView rvSpecialZone,
      @NonNull RecyclerView rvWelfare, @NonNull SimpleDraweeView sdvBg,
      @NonNull SimpleDraweeView sdvSales1, @NonNull SimpleDraweeView sdvSales2,
      @NonNull TextView tvColon, @NonNull TextView tvColon2, @NonNull TextView tvSalesWord,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSpecialZone = clSpecialZone;
    this.rvSpecialZone = rvSpecialZone;
    this.rvWelfare = rvWelfare;
    this.sdvBg = sdvBg;
    this.sdvSales1 = sdvSales1;
    this.sdvSales2 = sdvSales2;
    this.tvColon = tvColon;
    this.tvColon2 = tvColon2;
    this.tvSalesWord = tvSalesWord;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewNewChannelRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is returned detached and keeps no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewNewChannelRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself; the manual addView then attaches it
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_view_new_channel_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewNewChannelRewardBinding bind(@NonNull View rootView) {
    // id tracks the ID currently being looked up, so when a lookup returns null the break leaves
    // the failing ID in id.
    int id;
    // The ten lookups run in field order and stop at the first miss. For example, if sdv_sales_1
    // is found but sdv_sales_2 is not, the message names sdv_sales_2 and tv_colon through tv_title
    // are never searched.
    missingId: {
      id = R.id.cl_special_zone;
      ConstraintLayout clSpecialZone = rootView.findViewById(id);
      if (clSpecialZone == null) {
        break missingId;
      }

      id = R.id.rv_special_zone;
      RecyclerView rvSpecialZone = rootView.findViewById(id);
      if (rvSpecialZone == null) {
        break missingId;
      }

      id = R.id.rv_welfare;
      RecyclerView rvWelfare = rootView.findViewById(id);
      if (rvWelfare == null) {
        break missingId;
      }

      id = R.id.sdv_bg;
      SimpleDraweeView sdvBg = rootView.findViewById(id);
      if (sdvBg == null) {
        break missingId;
      }

      id = R.id.sdv_sales_1;
      SimpleDraweeView sdvSales1 = rootView.findViewById(id);
      if (sdvSales1 == null) {
        break missingId;
      }

      id = R.id.sdv_sales_2;
      SimpleDraweeView sdvSales2 = rootView.findViewById(id);
      if (sdvSales2 == null) {
        break missingId;
      }

      id = R.id.tv_colon;
      TextView tvColon = rootView.findViewById(id);
      if (tvColon == null) {
        break missingId;
      }

      id = R.id.tv_colon_2;
      TextView tvColon2 = rootView.findViewById(id);
      if (tvColon2 == null) {
        break missingId;
      }

      id = R.id.tv_sales_word;
      TextView tvSalesWord = rootView.findViewById(id);
      if (tvSalesWord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type passed to
      // bind throws ClassCastException instead.
      return new MallViewNewChannelRewardBinding((ConstraintLayout) rootView, clSpecialZone,
          rvSpecialZone, rvWelfare, sdvBg, sdvSales1, sdvSales2, tvColon, tvColon2, tvSalesWord,
          tvTitle);
    }
    // The numeric ID is turned into its full resource name, so the thrown NullPointerException
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
