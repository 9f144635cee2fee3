/*
 * Gives typed access to the views of the mall_activity_travel_photography layout: a LinearLayout
 * root plus sixteen child views, among them a refresh layout, an observable scroll view, a
 * recycler view and a horizontal label navigator. Callers either inflate the layout with one of
 * the two inflate methods, both of which end in bind, or call bind directly on a view tree they
 * already hold. bind looks up every child by id and passes them all to the private constructor, so
 * an instance exists only when every view was found. The fields are final and are never reassigned
 * after construction.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mall.R;
import com.solletia.mall.channel.travel.ui.view.HorizontalScrollViewNav;

public final class MallActivityTravelPhotographyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCounselorEntrance;

  @NonNull
  public final HorizontalScrollViewNav hsvTopLabel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final SimpleDraweeView ivMapFindStore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llHeadView;

  @NonNull
  public final LinearLayout llTopLabel;

  @NonNull
  public final ObservableScrollView obScrollView;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvTravel;

  @NonNull
  public final TextView tvNomore;

  @NonNull
  public final View viewStatusBarBg;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private MallActivityTravelPhotographyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCounselorEntrance, @NonNull HorizontalScrollViewNav hsvTopLabel,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull SimpleDraweeView ivMapFindStore,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llHeadView,
      @NonNull LinearLayout llTopLabel, @NonNull ObservableScrollView obScrollView,
      @NonNull JHSmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvTravel, @NonNull TextView tvNomore, @NonNull View viewStatusBarBg) {
    this.rootView = rootView;
    this.flCounselorEntrance = flCounselorEntrance;
    this.hsvTopLabel = hsvTopLabel;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivMapFindStore = ivMapFindStore;
    this.ivSearch = ivSearch;
    this.llHeadView = llHeadView;
    this.llTopLabel = llTopLabel;
    this.obScrollView = obScrollView;
    this.refreshLayout = refreshLayout;
    this.rlBack = rlBack;
    this.rlSearch = rlSearch;
    this.rlTitle = rlTitle;
    this.rvTravel = rvTravel;
    this.tvNomore = tvNomore;
    this.viewStatusBarBg = viewStatusBarBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityTravelPhotographyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityTravelPhotographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout_ attributes can become layout parameters, but always
    // passes false and attaches with addView below instead. When attachToParent is true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.mall_activity_travel_photography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child view fails while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static MallActivityTravelPhotographyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first absent
    // view in this order. For example, if iv_back and tv_nomore are both absent, the block is left
    // at the third lookup and the message names iv_back.
    missingId: {
      id = R.id.fl_counselor_entrance;
      FrameLayout flCounselorEntrance = rootView.findViewById(id);
      if (flCounselorEntrance == null) {
        break missingId;
      }

      id = R.id.hsv_top_label;
      HorizontalScrollViewNav hsvTopLabel = rootView.findViewById(id);
      if (hsvTopLabel == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_map_find_store;
      SimpleDraweeView ivMapFindStore = rootView.findViewById(id);
      if (ivMapFindStore == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_head_view;
      LinearLayout llHeadView = rootView.findViewById(id);
      if (llHeadView == null) {
        break missingId;
      }

      id = R.id.ll_top_label;
      LinearLayout llTopLabel = rootView.findViewById(id);
      if (llTopLabel == null) {
        break missingId;
      }

      id = R.id.ob_scroll_view;
      ObservableScrollView obScrollView = rootView.findViewById(id);
      if (obScrollView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_travel;
      RecyclerView rvTravel = rootView.findViewById(id);
      if (rvTravel == null) {
        break missingId;
      }

      id = R.id.tv_nomore;
      TextView tvNomore = rootView.findViewById(id);
      if (tvNomore == null) {
        break missingId;
      }

      id = R.id.view_status_bar_bg;
      View viewStatusBarBg = rootView.findViewById(id);
      if (viewStatusBarBg == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views. The cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new MallActivityTravelPhotographyBinding((LinearLayout) rootView, flCounselorEntrance,
          hsvTopLabel, ivBack, ivBg, ivMapFindStore, ivSearch, llHeadView, llTopLabel, obScrollView,
          refreshLayout, rlBack, rlSearch, rlTitle, rvTravel, tvNomore, viewStatusBarBg);
    }
    // Turns the numeric id into its resource name for the message. A missing view is reported by
    // throwing, never by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
