/*
 * Binds the mall_activity_new_channel_home layout into one holder with a typed final field for
 * each required child view, so callers reach views by field instead of repeated id lookups.
 * Callers get an instance from either inflate overload, which inflates the layout and hands its
 * root to bind, or from bind directly on a tree that is already inflated. bind looks up the 29
 * child ids in a fixed order and casts each result to its declared type. It builds the holder only
 * when every id is found, and the first absent id ends the search with an exception that names it.
 * After construction the instance only holds references and does no further work.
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
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.recycleview.ParentRecyclerView;
import com.solletia.mall.R;
import com.solletia.mall.channel.ui.view.CircleView;

import io.alterac.blurkit.BlurLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the root plus one final reference per required view. Every field is set once in the
 * private constructor, so each field refers to the same view for the life of the instance.
 */
public final class MallActivityNewChannelHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot with its concrete type. bind casts the passed
   * root to RelativeLayout, so a layout whose root is another class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlurLayout bllayout;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clMapStore;

  @NonNull
  public final ConstraintLayout clSearchAddress;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flCounselorEntrance;

  @NonNull
  public final MagicIndicator indicatorTabTitle;

  @NonNull
  public final ImageView ivColorBg;

  @NonNull
  public final ImageView ivIconAddress;

  @NonNull
  public final SimpleDraweeView ivMapFindStore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ImageView ivTopSticky;

  @NonNull
  public final LinearLayout llMuyingTip;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ParentRecyclerView rvChannel;

  @NonNull
  public final SimpleDraweeView sdvBgImage;

  @NonNull
  public final SimpleDraweeView sdvTitleBg;

  @NonNull
  public final SimpleDraweeView sdvTitleBg2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressOut;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMuyingSwitch;

  @NonNull
  public final TextView tvMuyingTip;

  @NonNull
  public final ViewFlipper vfSearchHint;

  /**
   * Declared as plain View, so bind applies no cast and a view of any class with id view_bg is
   * accepted.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewCutOffLine;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null. The parameters follow the same order as the lookups in bind.
   */
  private MallActivityNewChannelHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull BlurLayout bllayout, @NonNull CircleView circleView,
      @NonNull ConstraintLayout clBg,
      @NonNull ConstraintLayout clMapStore, @NonNull ConstraintLayout clSearchAddress,
      @NonNull ConstraintLayout clTitle, @NonNull FrameLayout flCounselorEntrance,
      @NonNull MagicIndicator indicatorTabTitle,
      @NonNull ImageView ivColorBg, @NonNull ImageView ivIconAddress,
      @NonNull SimpleDraweeView ivMapFindStore, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearchIcon, @NonNull ImageView ivTopSticky,
      @NonNull LinearLayout llMuyingTip, @NonNull LinearLayout llSearch,
      @NonNull RelativeLayout rlTitle, @NonNull ParentRecyclerView rvChannel,
      @NonNull SimpleDraweeView sdvBgImage, @NonNull SimpleDraweeView sdvTitleBg,
      @NonNull SimpleDraweeView sdvTitleBg2, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressOut, @NonNull TextView tvBack, @NonNull TextView tvMuyingSwitch,
      @NonNull TextView tvMuyingTip, @NonNull ViewFlipper vfSearchHint, @NonNull View viewBg,
      @NonNull View viewCutOffLine) {
    this.rootView = rootView;
    this.bllayout = bllayout;
    this.circleView = circleView;
    this.clBg = clBg;
    this.clMapStore = clMapStore;
    this.clSearchAddress = clSearchAddress;
    this.clTitle = clTitle;
    this.flCounselorEntrance = flCounselorEntrance;
    this.indicatorTabTitle = indicatorTabTitle;
    this.ivColorBg = ivColorBg;
    this.ivIconAddress = ivIconAddress;
    this.ivMapFindStore = ivMapFindStore;
    this.ivSearch = ivSearch;
    this.ivSearchIcon = ivSearchIcon;
    this.ivTopSticky = ivTopSticky;
    this.llMuyingTip = llMuyingTip;
    this.llSearch = llSearch;
    this.rlTitle = rlTitle;
    this.rvChannel = rvChannel;
    this.sdvBgImage = sdvBgImage;
    this.sdvTitleBg = sdvTitleBg;
    this.sdvTitleBg2 = sdvTitleBg2;
    this.tvAddress = tvAddress;
    this.tvAddressOut = tvAddressOut;
    this.tvBack = tvBack;
    this.tvMuyingSwitch = tvMuyingSwitch;
    this.tvMuyingTip = tvMuyingTip;
    this.vfSearchHint = vfSearchHint;
    this.viewBg = viewBg;
    this.viewCutOffLine = viewCutOffLine;
  }

  /**
   * Returns the root given to bind, typed as RelativeLayout rather than the plain View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static MallActivityNewChannelHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. The parent is only consulted for layout params unless
   * attachToParent is true, in which case the root is also added to it as its last child.
   */
  @NonNull
  public static MallActivityNewChannelHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below keeps the inflated root as the value to
    // bind. LayoutInflater returns the parent instead when it attaches the view itself, while the
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.mall_activity_new_channel_home, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing id throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids; findViewById also matches the view
   * itself. Each cast throws ClassCastException if the view with that id is of a different class.
   */
  @NonNull
  public static MallActivityNewChannelHomeBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, breaks out and reports its id.
    int id;
    // Labeled block: a failed lookup jumps past the return with id still set to the id that
    // failed, so the code after the block runs only on failure. The label shares its name with a
    // local declared later, which Java allows because labels have their own namespace.
    missingId: {
      // The lookup order decides only which id is reported. If both bllayout and cl_bg are absent,
      // bllayout is the one named, because the checks stop at the first miss.
      id = R.id.bllayout;
      BlurLayout bllayout = (BlurLayout) rootView.findViewById(id);
      if (bllayout == null) {
        break missingId;
      }

      id = R.id.circle_view;
      CircleView circleView = (CircleView) rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.cl_bg;
      ConstraintLayout clBg = (ConstraintLayout) rootView.findViewById(id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.cl_map_store;
      ConstraintLayout clMapStore = (ConstraintLayout) rootView.findViewById(id);
      if (clMapStore == null) {
        break missingId;
      }

      id = R.id.cl_search_address;
      ConstraintLayout clSearchAddress = (ConstraintLayout) rootView.findViewById(id);
      if (clSearchAddress == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.fl_counselor_entrance;
      FrameLayout flCounselorEntrance = (FrameLayout) rootView.findViewById(id);
      if (flCounselorEntrance == null) {
        break missingId;
      }

      id = R.id.indicator_tab_title;
      MagicIndicator indicatorTabTitle = (MagicIndicator) rootView.findViewById(id);
      if (indicatorTabTitle == null) {
        break missingId;
      }

      id = R.id.iv_color_bg;
      ImageView ivColorBg = (ImageView) rootView.findViewById(id);
      if (ivColorBg == null) {
        break missingId;
      }

      id = R.id.iv_icon_address;
      ImageView ivIconAddress = (ImageView) rootView.findViewById(id);
      if (ivIconAddress == null) {
        break missingId;
      }

      id = R.id.iv_map_find_store;
      SimpleDraweeView ivMapFindStore = (SimpleDraweeView) rootView.findViewById(id);
      if (ivMapFindStore == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = (ImageView) rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_sticky;
      ImageView ivTopSticky = (ImageView) rootView.findViewById(id);
      if (ivTopSticky == null) {
        break missingId;
      }

      id = R.id.ll_muying_tip;
      LinearLayout llMuyingTip = (LinearLayout) rootView.findViewById(id);
      if (llMuyingTip == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_channel;
      ParentRecyclerView rvChannel = (ParentRecyclerView) rootView.findViewById(id);
      if (rvChannel == null) {
        break missingId;
      }

      id = R.id.sdv_bg_image;
      SimpleDraweeView sdvBgImage = (SimpleDraweeView) rootView.findViewById(id);
      if (sdvBgImage == null) {
        break missingId;
      }

      id = R.id.sdv_title_bg;
      SimpleDraweeView sdvTitleBg = (SimpleDraweeView) rootView.findViewById(id);
      if (sdvTitleBg == null) {
        break missingId;
      }

      id = R.id.sdv_title_bg2;
      SimpleDraweeView sdvTitleBg2 = (SimpleDraweeView) rootView.findViewById(id);
      if (sdvTitleBg2 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_out;
      TextView tvAddressOut = (TextView) rootView.findViewById(id);
      if (tvAddressOut == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = (TextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_muying_switch;
      TextView tvMuyingSwitch = (TextView) rootView.findViewById(id);
      if (tvMuyingSwitch == null) {
        break missingId;
      }

      id = R.id.tv_muying_tip;
      TextView tvMuyingTip = (TextView) rootView.findViewById(id);
      if (tvMuyingTip == null) {
        break missingId;
      }

      id = R.id.vf_search_hint;
      ViewFlipper vfSearchHint = (ViewFlipper) rootView.findViewById(id);
      if (vfSearchHint == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // No cast here, because viewBg is declared as View.
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_cut_off_line;
      View viewCutOffLine = rootView.findViewById(id);
      if (viewCutOffLine == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The root cast is the last check and runs after
      // every child has been found.
      return new MallActivityNewChannelHomeBinding((RelativeLayout) rootView, bllayout,
          circleView, clBg, clMapStore, clSearchAddress, clTitle,
          flCounselorEntrance, indicatorTabTitle, ivColorBg, ivIconAddress, ivMapFindStore,
          ivSearch, ivSearchIcon, ivTopSticky, llMuyingTip, llSearch, rlTitle, rvChannel,
          sdvBgImage, sdvTitleBg, sdvTitleBg2, tvAddress, tvAddressOut, tvBack, tvMuyingSwitch,
          tvMuyingTip, vfSearchHint, viewBg, viewCutOffLine);
    }
    // id still holds the failing lookup's id. getResourceName turns it into a full name of the
    // form package:type/entry, so if cl_bg was the first miss the name ends in id/cl_bg.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind with a NullPointerException that carries the resolved name, so a partly filled
    // binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
