/*
 * Gives typed, non-null access to the views of the gold price result layout. The layout repeats
 * one set of views under the suffixes 1, 2 and 3: llGoldPrice, sdvImage, tvGoldPrice,
 * tvGoldPriceUnit, tvNoPrice, tvSearch, vBottomBg and vDivide. Alongside these sit a
 * MagicIndicator, a ScrollableLayout, a ViewPager, header texts and three ConstraintLayouts.
 * inflate hands the inflated root to bind, which runs 34 lookups in fixed order and builds an
 * instance only if every one succeeds. Otherwise it throws, naming the first id it could not find.
 * The fields are final and set once in the private constructor.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MallActivityGoldPriceResultBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, which narrows the type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clHeader;

  /**
   * First of three numbered fields of this kind. Each numbered counterpart is a separate field, so
   * callers that handle the three sets as a list must map 1, 2 and 3 to the matching fields by
   * hand.
   */
  @NonNull
  public final LinearLayout llGoldPrice1;

  @NonNull
  public final LinearLayout llGoldPrice2;

  @NonNull
  public final LinearLayout llGoldPrice3;

  @NonNull
  public final ConstraintLayout llOne;

  /**
   * llThree comes before llTwo in declaration, lookup and constructor order because the members
   * are ordered alphabetically by name, not by number.
   */
  @NonNull
  public final ConstraintLayout llThree;

  @NonNull
  public final ConstraintLayout llTwo;

  /**
   * A library view found by id like any other; bind only checks that it exists and has this type.
   */
  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final SimpleDraweeView sdvImage1;

  @NonNull
  public final SimpleDraweeView sdvImage2;

  @NonNull
  public final SimpleDraweeView sdvImage3;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoldPrice1;

  @NonNull
  public final TextView tvGoldPrice2;

  @NonNull
  public final TextView tvGoldPrice3;

  @NonNull
  public final TextView tvGoldPriceUnit1;

  @NonNull
  public final TextView tvGoldPriceUnit2;

  @NonNull
  public final TextView tvGoldPriceUnit3;

  @NonNull
  public final TextView tvNoPrice1;

  @NonNull
  public final TextView tvNoPrice2;

  @NonNull
  public final TextView tvNoPrice3;

  @NonNull
  public final TextView tvSearch1;

  @NonNull
  public final TextView tvSearch2;

  @NonNull
  public final TextView tvSearch3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomBg1;

  @NonNull
  public final View vBottomBg2;

  @NonNull
  public final View vBottomBg3;

  @NonNull
  public final View vDivide1;

  @NonNull
  public final View vDivide2;

  @NonNull
  public final View vDivide3;

  @NonNull
  public final FrameLayout vgTabWrap;

  @NonNull
  public final ViewPager vpFragment;

  /**
   * Takes 35 references by position, 14 of them TextViews. Swapping two same-typed arguments, such
   * as tvGoldPrice2 and tvGoldPriceUnit2, would still compile but bind the wrong views, so the
   * order must match the parameter list exactly.
   */
  private MallActivityGoldPriceResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clHeader, @NonNull LinearLayout llGoldPrice1,
      @NonNull LinearLayout llGoldPrice2, @NonNull LinearLayout llGoldPrice3,
      @NonNull ConstraintLayout llOne, @NonNull ConstraintLayout llThree,
      @NonNull ConstraintLayout llTwo, @NonNull ScrollableLayout scrollableLayout,
      @NonNull SimpleDraweeView sdvImage1, @NonNull SimpleDraweeView sdvImage2,
      @NonNull SimpleDraweeView sdvImage3, @NonNull MagicIndicator tab, @NonNull TextView tvDesc,
      @NonNull TextView tvGoldPrice1, @NonNull TextView tvGoldPrice2, @NonNull TextView tvGoldPrice3,
      @NonNull TextView tvGoldPriceUnit1, @NonNull TextView tvGoldPriceUnit2,
      @NonNull TextView tvGoldPriceUnit3, @NonNull TextView tvNoPrice1, @NonNull TextView tvNoPrice2,
      @NonNull TextView tvNoPrice3, @NonNull TextView tvSearch1, @NonNull TextView tvSearch2,
      @NonNull TextView tvSearch3, @NonNull TextView tvTitle, @NonNull View vBottomBg1,
      @NonNull View vBottomBg2, @NonNull View vBottomBg3, @NonNull View vDivide1,
      @NonNull View vDivide2, @NonNull View vDivide3, @NonNull FrameLayout vgTabWrap,
      @NonNull ViewPager vpFragment) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.llGoldPrice1 = llGoldPrice1;
    this.llGoldPrice2 = llGoldPrice2;
    this.llGoldPrice3 = llGoldPrice3;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.scrollableLayout = scrollableLayout;
    this.sdvImage1 = sdvImage1;
    this.sdvImage2 = sdvImage2;
    this.sdvImage3 = sdvImage3;
    this.tab = tab;
    this.tvDesc = tvDesc;
    this.tvGoldPrice1 = tvGoldPrice1;
    this.tvGoldPrice2 = tvGoldPrice2;
    this.tvGoldPrice3 = tvGoldPrice3;
    this.tvGoldPriceUnit1 = tvGoldPriceUnit1;
    this.tvGoldPriceUnit2 = tvGoldPriceUnit2;
    this.tvGoldPriceUnit3 = tvGoldPriceUnit3;
    this.tvNoPrice1 = tvNoPrice1;
    this.tvNoPrice2 = tvNoPrice2;
    this.tvNoPrice3 = tvNoPrice3;
    this.tvSearch1 = tvSearch1;
    this.tvSearch2 = tvSearch2;
    this.tvSearch3 = tvSearch3;
    this.tvTitle = tvTitle;
    this.vBottomBg1 = vBottomBg1;
    this.vBottomBg2 = vBottomBg2;
    this.vBottomBg3 = vBottomBg3;
    this.vDivide1 = vDivide1;
    this.vDivide2 = vDivide2;
    this.vDivide3 = vDivide3;
    this.vgTabWrap = vgTabWrap;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityGoldPriceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no LayoutParams from its XML
    // layout attributes until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityGoldPriceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root rather than the
    // parent, and LayoutParams still come from parent when one is given.
    View root = inflater.inflate(R.layout.mall_activity_gold_price_result, parent, false);
    // attachToParent set to true with a null parent calls addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityGoldPriceResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each search means a break leaves id naming the first missing view. For
    // example, if both tv_gold_price2 and v_divide3 are missing, the break happens at
    // tv_gold_price2 and v_divide3 is never searched.
    missingId: {
      id = R.id.cl_header;
      LinearLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ll_gold_price1;
      LinearLayout llGoldPrice1 = rootView.findViewById(id);
      if (llGoldPrice1 == null) {
        break missingId;
      }

      id = R.id.ll_gold_price2;
      LinearLayout llGoldPrice2 = rootView.findViewById(id);
      if (llGoldPrice2 == null) {
        break missingId;
      }

      id = R.id.ll_gold_price3;
      LinearLayout llGoldPrice3 = rootView.findViewById(id);
      if (llGoldPrice3 == null) {
        break missingId;
      }

      id = R.id.ll_one;
      ConstraintLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      ConstraintLayout llThree = rootView.findViewById(id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      ConstraintLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.scrollableLayout;
      ScrollableLayout scrollableLayout = rootView.findViewById(id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.sdv_image1;
      // A view of the wrong type for this id fails at this assignment with ClassCastException, not
      // with the missing-view error.
      SimpleDraweeView sdvImage1 = rootView.findViewById(id);
      if (sdvImage1 == null) {
        break missingId;
      }

      id = R.id.sdv_image2;
      SimpleDraweeView sdvImage2 = rootView.findViewById(id);
      if (sdvImage2 == null) {
        break missingId;
      }

      id = R.id.sdv_image3;
      SimpleDraweeView sdvImage3 = rootView.findViewById(id);
      if (sdvImage3 == null) {
        break missingId;
      }

      // The id is R.id.tab, which matches the field name directly, unlike the prefixed ids around
      // it.
      id = R.id.tab;
      MagicIndicator tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_gold_price1;
      TextView tvGoldPrice1 = rootView.findViewById(id);
      if (tvGoldPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_gold_price2;
      TextView tvGoldPrice2 = rootView.findViewById(id);
      if (tvGoldPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_gold_price3;
      TextView tvGoldPrice3 = rootView.findViewById(id);
      if (tvGoldPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_gold_price_unit1;
      TextView tvGoldPriceUnit1 = rootView.findViewById(id);
      if (tvGoldPriceUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_gold_price_unit2;
      TextView tvGoldPriceUnit2 = rootView.findViewById(id);
      if (tvGoldPriceUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_gold_price_unit3;
      TextView tvGoldPriceUnit3 = rootView.findViewById(id);
      if (tvGoldPriceUnit3 == null) {
        break missingId;
      }

      id = R.id.tv_no_price1;
      TextView tvNoPrice1 = rootView.findViewById(id);
      if (tvNoPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_no_price2;
      TextView tvNoPrice2 = rootView.findViewById(id);
      if (tvNoPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_no_price3;
      TextView tvNoPrice3 = rootView.findViewById(id);
      if (tvNoPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_search1;
      TextView tvSearch1 = rootView.findViewById(id);
      if (tvSearch1 == null) {
        break missingId;
      }

      id = R.id.tv_search2;
      TextView tvSearch2 = rootView.findViewById(id);
      if (tvSearch2 == null) {
        break missingId;
      }

      id = R.id.tv_search3;
      TextView tvSearch3 = rootView.findViewById(id);
      if (tvSearch3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_bg1;
      View vBottomBg1 = rootView.findViewById(id);
      if (vBottomBg1 == null) {
        break missingId;
      }

      id = R.id.v_bottom_bg2;
      View vBottomBg2 = rootView.findViewById(id);
      if (vBottomBg2 == null) {
        break missingId;
      }

      id = R.id.v_bottom_bg3;
      View vBottomBg3 = rootView.findViewById(id);
      if (vBottomBg3 == null) {
        break missingId;
      }

      id = R.id.v_divide1;
      View vDivide1 = rootView.findViewById(id);
      if (vDivide1 == null) {
        break missingId;
      }

      id = R.id.v_divide2;
      View vDivide2 = rootView.findViewById(id);
      if (vDivide2 == null) {
        break missingId;
      }

      id = R.id.v_divide3;
      View vDivide3 = rootView.findViewById(id);
      if (vDivide3 == null) {
        break missingId;
      }

      id = R.id.vg_tab_wrap;
      FrameLayout vgTabWrap = rootView.findViewById(id);
      if (vgTabWrap == null) {
        break missingId;
      }

      // vp_fragment is checked last, so an error naming it means every other view in the layout
      // was found.
      id = R.id.vp_fragment;
      ViewPager vpFragment = rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all 34 lookups succeed; any other root type then
      // throws ClassCastException.
      return new MallActivityGoldPriceResultBinding((ConstraintLayout) rootView, clHeader,
          llGoldPrice1, llGoldPrice2, llGoldPrice3, llOne, llThree, llTwo, scrollableLayout,
          sdvImage1, sdvImage2, sdvImage3, tab, tvDesc, tvGoldPrice1, tvGoldPrice2, tvGoldPrice3,
          tvGoldPriceUnit1, tvGoldPriceUnit2, tvGoldPriceUnit3, tvNoPrice1, tvNoPrice2, tvNoPrice3,
          tvSearch1, tvSearch2, tvSearch3, tvTitle, vBottomBg1, vBottomBg2, vBottomBg3, vDivide1,
          vDivide2, vDivide3, vgTabWrap, vpFragment);
    }
    // getResourceName resolves id to its package:type/entry name for the message. id always holds
    // one of the 34 values set above at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
