/*
 * Gives typed access to the views of the mall_activity_menu layout, whose root is a
 * RelativeLayout. The inflate overloads build the view tree, optionally add it to a parent, and
 * pass the root to bind. bind looks up each required child by id in a fixed order and either
 * returns a binding holding them all or throws, naming the first id it could not find. A binding
 * keeps only final view references and no other state.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

/**
 * Each public field is fixed at construction to the child view found under the matching id; the
 * root itself is private and reached through getRoot.
 */
public final class MallActivityMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBottomButton;

  @NonNull
  public final FrameLayout flMenuContainer;

  @NonNull
  public final ImageView ivMenuLogo;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlMenuDetail;

  @NonNull
  public final RelativeLayout rlPackage;

  @NonNull
  public final RelativeLayout rlSeries;

  @NonNull
  public final RecyclerView rvMenuList;

  @NonNull
  public final ScrollView svDetail;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLabelPackage;

  @NonNull
  public final TextView tvLabelSeries;

  @NonNull
  public final TextView tvMenuTip;

  @NonNull
  public final TextView tvPackageContent;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvSeriesContent;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private MallActivityMenuBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flBottomButton,
      @NonNull FrameLayout flMenuContainer, @NonNull ImageView ivMenuLogo, @NonNull View line,
      @NonNull RelativeLayout rlMenuDetail, @NonNull RelativeLayout rlPackage,
      @NonNull RelativeLayout rlSeries, @NonNull RecyclerView rvMenuList, @NonNull ScrollView svDetail,
      @NonNull TextView tvContent, @NonNull TextView tvLabelPackage,
      @NonNull TextView tvLabelSeries, @NonNull TextView tvMenuTip, @NonNull TextView tvPackageContent,
      @NonNull TextView tvPriceTip, @NonNull TextView tvSeriesContent) {
    this.rootView = rootView;
    this.flBottomButton = flBottomButton;
    this.flMenuContainer = flMenuContainer;
    this.ivMenuLogo = ivMenuLogo;
    this.line = line;
    this.rlMenuDetail = rlMenuDetail;
    this.rlPackage = rlPackage;
    this.rlSeries = rlSeries;
    this.rvMenuList = rvMenuList;
    this.svDetail = svDetail;
    this.tvContent = tvContent;
    this.tvLabelPackage = tvLabelPackage;
    this.tvLabelSeries = tvLabelSeries;
    this.tvMenuTip = tvMenuTip;
    this.tvPackageContent = tvPackageContent;
    this.tvPriceTip = tvPriceTip;
    this.tvSeriesContent = tvSeriesContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams until a
    // later container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but not attached, so LayoutParams are generated from it while the call
    // still returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.mall_activity_menu, parent, false);
    // Passing true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityMenuBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which the error message then names.
    int id;
    // Lookups run top to bottom, and a missing view skips all later ones; for example, if both
    // frame layouts exist but iv_menu_logo does not, id still holds R.id.iv_menu_logo when the
    // block is left.
    missingId: {
      id = R.id.fl_bottom_button;
      // findViewById searches rootView and all of its descendants, and the generic result is cast
      // to the declared type, so a view of another class under this id throws ClassCastException.
      FrameLayout flBottomButton = rootView.findViewById(id);
      if (flBottomButton == null) {
        break missingId;
      }

      id = R.id.fl_menu_container;
      FrameLayout flMenuContainer = rootView.findViewById(id);
      if (flMenuContainer == null) {
        break missingId;
      }

      id = R.id.iv_menu_logo;
      ImageView ivMenuLogo = rootView.findViewById(id);
      if (ivMenuLogo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // rl_menu_detail is not searched for; the root view itself is used, so rlMenuDetail and
      // getRoot() return the same object, and this cast throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout rlMenuDetail = (RelativeLayout) rootView;

      id = R.id.rl_package;
      RelativeLayout rlPackage = rootView.findViewById(id);
      if (rlPackage == null) {
        break missingId;
      }

      id = R.id.rl_series;
      RelativeLayout rlSeries = rootView.findViewById(id);
      if (rlSeries == null) {
        break missingId;
      }

      id = R.id.rv_menu_list;
      RecyclerView rvMenuList = rootView.findViewById(id);
      if (rvMenuList == null) {
        break missingId;
      }

      id = R.id.sv_detail;
      ScrollView svDetail = rootView.findViewById(id);
      if (svDetail == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_label_package;
      TextView tvLabelPackage = rootView.findViewById(id);
      if (tvLabelPackage == null) {
        break missingId;
      }

      id = R.id.tv_label_series;
      TextView tvLabelSeries = rootView.findViewById(id);
      if (tvLabelSeries == null) {
        break missingId;
      }

      id = R.id.tv_menu_tip;
      TextView tvMenuTip = rootView.findViewById(id);
      if (tvMenuTip == null) {
        break missingId;
      }

      id = R.id.tv_package_content;
      TextView tvPackageContent = rootView.findViewById(id);
      if (tvPackageContent == null) {
        break missingId;
      }

      id = R.id.tv_price_tip;
      TextView tvPriceTip = rootView.findViewById(id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_series_content;
      TextView tvSeriesContent = rootView.findViewById(id);
      if (tvSeriesContent == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new MallActivityMenuBinding((RelativeLayout) rootView, flBottomButton, flMenuContainer,
          ivMenuLogo, line, rlMenuDetail, rlPackage, rlSeries, rvMenuList, svDetail, tvContent,
          tvLabelPackage, tvLabelSeries, tvMenuTip, tvPackageContent, tvPriceTip, tvSeriesContent);
    }
    // id still holds the value set just before the failed lookup; getResourceName gives the
    // package:type/entry form and throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned; a layout without all these views always ends
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
