/*
 * Binds the bbs_new_fragment_bbs_layout tree under a RelativeLayout root: three image views, two
 * linear containers, a refresh layout, a container, two recycler views, a scrollable layout, a tab
 * indicator, a title text view, two view pagers and a nested empty-state binding. bind resolves
 * these in a fixed order and wraps the layout_empty subtree in its own
 * BbsLayoutStateNoInfoBinding. It either returns one object holding every reference or stops at
 * the first missing id. The inflate overloads only create the tree and defer to bind.
 */
package com.solletia.bbs.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class BbsNewFragmentBbsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final SimpleDraweeView ivHeader;

  @NonNull
  public final SimpleDraweeView ivHeaderCover;

  /**
   * This field is a nested binding over the layout_empty subtree rather than a view, so that
   * subtree's children are reached through this object.
   */
  @NonNull
  public final BbsLayoutStateNoInfoBinding layoutEmpty;

  @NonNull
  public final LinearLayout llHeadLayout;

  @NonNull
  public final LinearLayout llVpPoint;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvNav;

  @NonNull
  public final RecyclerView rvScolumn;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvScolumnName;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager vpBanner;

  private BbsNewFragmentBbsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivCover, @NonNull SimpleDraweeView ivHeader,
      @NonNull SimpleDraweeView ivHeaderCover,
      @NonNull BbsLayoutStateNoInfoBinding layoutEmpty, @NonNull LinearLayout llHeadLayout,
      @NonNull LinearLayout llVpPoint, @NonNull JHSmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvNav,
      @NonNull RecyclerView rvScolumn, @NonNull ScrollableLayout scrollableLayout,
      @NonNull MagicIndicator tabLayout, @NonNull TextView tvScolumnName,
      @NonNull ViewPager viewPager, @NonNull ViewPager vpBanner) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivHeader = ivHeader;
    this.ivHeaderCover = ivHeaderCover;
    this.layoutEmpty = layoutEmpty;
    this.llHeadLayout = llHeadLayout;
    this.llVpPoint = llVpPoint;
    this.refreshLayout = refreshLayout;
    this.rlContainer = rlContainer;
    this.rvNav = rvNav;
    this.rvScolumn = rvScolumn;
    this.scrollableLayout = scrollableLayout;
    this.tabLayout = tabLayout;
    this.tvScolumnName = tvScolumnName;
    this.viewPager = viewPager;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsNewFragmentBbsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsNewFragmentBbsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params without adding the view yet.
    // addView below attaches it, so attachToParent true must come with a non-null parent.
    View root = inflater.inflate(R.layout.bbs_new_fragment_bbs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsNewFragmentBbsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this block and leaves id at the resource that was not found;
    // no later lookup runs. For example, if rv_nav and vp_banner are both missing, only rv_nav is
    // reported because it is searched first.
    missingId: {
      id = R.id.iv_cover;
      SimpleDraweeView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_header;
      SimpleDraweeView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_header_cover;
      SimpleDraweeView ivHeaderCover = rootView.findViewById(id);
      if (ivHeaderCover == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested bind runs on the layout_empty subtree before any later id is checked. Any
      // exception it throws propagates directly instead of going through the missingId path, so a
      // problem inside it surfaces ahead of a missing ll_head_layout.
      BbsLayoutStateNoInfoBinding binding_layoutEmpty = BbsLayoutStateNoInfoBinding.bind(layoutEmpty);

      id = R.id.ll_head_layout;
      LinearLayout llHeadLayout = rootView.findViewById(id);
      if (llHeadLayout == null) {
        break missingId;
      }

      id = R.id.ll_vp_point;
      LinearLayout llVpPoint = rootView.findViewById(id);
      if (llVpPoint == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rv_nav;
      RecyclerView rvNav = rootView.findViewById(id);
      if (rvNav == null) {
        break missingId;
      }

      id = R.id.rv_scolumn;
      RecyclerView rvScolumn = rootView.findViewById(id);
      if (rvScolumn == null) {
        break missingId;
      }

      id = R.id.scrollableLayout;
      ScrollableLayout scrollableLayout = rootView.findViewById(id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_scolumn_name;
      TextView tvScolumnName = rootView.findViewById(id);
      if (tvScolumnName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager vpBanner = rootView.findViewById(id);
      if (vpBanner == null) {
        break missingId;
      }

      // This line is reached only after all fifteen child lookups succeed. The root must itself be
      // a RelativeLayout for this cast to pass.
      return new BbsNewFragmentBbsLayoutBinding((RelativeLayout) rootView, ivCover, ivHeader,
          ivHeaderCover, binding_layoutEmpty, llHeadLayout, llVpPoint, refreshLayout, rlContainer,
          rvNav, rvScolumn, scrollableLayout, tabLayout, tvScolumnName, viewPager, vpBanner);
    }
    // The failing id is turned into its resource name. For example, a missing tab_layout gives a
    // message ending in the package-qualified id/tab_layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
