/*
 * Binds the mall_store_introduce_card layout: a ConstraintLayout root with two inner
 * ConstraintLayouts, four LinearLayout rows and eleven TextViews, four key/content pairs among
 * them. bind resolves all seventeen children by ID in a fixed order and constructs the holder only
 * when every one is found; otherwise it throws naming the first absent ID.
 * MallStoreIntroductionModuleBinding also applies this bind to its nested card view, so the same
 * checks run there.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallStoreIntroduceCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout, distinct from rootView, which is held in a separate private field
   * and reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout clBottomBg;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * The four row containers are declared in the order four, one, three, two rather than
   * numerically, and the constructor and bind follow the same sequence.
   */
  @NonNull
  public final LinearLayout llPropertyFour;

  @NonNull
  public final LinearLayout llPropertyOne;

  @NonNull
  public final LinearLayout llPropertyThree;

  @NonNull
  public final LinearLayout llPropertyTwo;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvBusinessNumber;

  @NonNull
  public final TextView tvContent;

  /**
   * Each property row has a Key and a Content TextView. These are also ordered four, one, three,
   * two, with Content before Key.
   */
  @NonNull
  public final TextView tvPropertyFourContent;

  @NonNull
  public final TextView tvPropertyFourKey;

  @NonNull
  public final TextView tvPropertyOneContent;

  @NonNull
  public final TextView tvPropertyOneKey;

  @NonNull
  public final TextView tvPropertyThreeContent;

  @NonNull
  public final TextView tvPropertyThreeKey;

  @NonNull
  public final TextView tvPropertyTwoContent;

  @NonNull
  public final TextView tvPropertyTwoKey;

  /**
   * Takes seventeen child views plus the root as positional arguments. Swapping two arguments of
   * the same type still compiles but wires fields to the wrong views, so bind must pass them in
   * exactly this order.
   */
  private MallStoreIntroduceCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomBg, @NonNull ConstraintLayout clContent,
      @NonNull LinearLayout llPropertyFour, @NonNull LinearLayout llPropertyOne,
      @NonNull LinearLayout llPropertyThree, @NonNull LinearLayout llPropertyTwo,
      @NonNull TextView tvBtn, @NonNull TextView tvBusinessNumber, @NonNull TextView tvContent,
      @NonNull TextView tvPropertyFourContent, @NonNull TextView tvPropertyFourKey,
      @NonNull TextView tvPropertyOneContent, @NonNull TextView tvPropertyOneKey,
      @NonNull TextView tvPropertyThreeContent, @NonNull TextView tvPropertyThreeKey,
      @NonNull TextView tvPropertyTwoContent, @NonNull TextView tvPropertyTwoKey) {
    this.rootView = rootView;
    this.clBottomBg = clBottomBg;
    this.clContent = clContent;
    this.llPropertyFour = llPropertyFour;
    this.llPropertyOne = llPropertyOne;
    this.llPropertyThree = llPropertyThree;
    this.llPropertyTwo = llPropertyTwo;
    this.tvBtn = tvBtn;
    this.tvBusinessNumber = tvBusinessNumber;
    this.tvContent = tvContent;
    this.tvPropertyFourContent = tvPropertyFourContent;
    this.tvPropertyFourKey = tvPropertyFourKey;
    this.tvPropertyOneContent = tvPropertyOneContent;
    this.tvPropertyOneKey = tvPropertyOneKey;
    this.tvPropertyThreeContent = tvPropertyThreeContent;
    this.tvPropertyThreeKey = tvPropertyThreeKey;
    this.tvPropertyTwoContent = tvPropertyTwoContent;
    this.tvPropertyTwoKey = tvPropertyTwoKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallStoreIntroduceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallStoreIntroduceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflated root is attached afterward by addView
    // when requested.
    View root = inflater.inflate(R.layout.mall_store_introduce_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallStoreIntroduceCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id before calling findViewById, so on a break id names the view that
    // failed. Example: if every view through tv_business_number exists but tv_content does not,
    // eight lookups succeed, id is R.id.tv_content, and the throw reports it.
    missingId: {
      id = R.id.cl_bottom_bg;
      ConstraintLayout clBottomBg = rootView.findViewById(id);
      if (clBottomBg == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      // Rows are checked in the order four, one, three, two. If rows one and four are both absent,
      // the error reports ll_property_four.
      id = R.id.ll_property_four;
      LinearLayout llPropertyFour = rootView.findViewById(id);
      if (llPropertyFour == null) {
        break missingId;
      }

      id = R.id.ll_property_one;
      LinearLayout llPropertyOne = rootView.findViewById(id);
      if (llPropertyOne == null) {
        break missingId;
      }

      id = R.id.ll_property_three;
      LinearLayout llPropertyThree = rootView.findViewById(id);
      if (llPropertyThree == null) {
        break missingId;
      }

      id = R.id.ll_property_two;
      LinearLayout llPropertyTwo = rootView.findViewById(id);
      if (llPropertyTwo == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_business_number;
      TextView tvBusinessNumber = rootView.findViewById(id);
      if (tvBusinessNumber == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The eight key/content lookups follow the same four, one, three, two order, content before
      // key.
      id = R.id.tv_property_four_content;
      TextView tvPropertyFourContent = rootView.findViewById(id);
      if (tvPropertyFourContent == null) {
        break missingId;
      }

      id = R.id.tv_property_four_key;
      TextView tvPropertyFourKey = rootView.findViewById(id);
      if (tvPropertyFourKey == null) {
        break missingId;
      }

      id = R.id.tv_property_one_content;
      TextView tvPropertyOneContent = rootView.findViewById(id);
      if (tvPropertyOneContent == null) {
        break missingId;
      }

      id = R.id.tv_property_one_key;
      TextView tvPropertyOneKey = rootView.findViewById(id);
      if (tvPropertyOneKey == null) {
        break missingId;
      }

      id = R.id.tv_property_three_content;
      TextView tvPropertyThreeContent = rootView.findViewById(id);
      if (tvPropertyThreeContent == null) {
        break missingId;
      }

      id = R.id.tv_property_three_key;
      TextView tvPropertyThreeKey = rootView.findViewById(id);
      if (tvPropertyThreeKey == null) {
        break missingId;
      }

      id = R.id.tv_property_two_content;
      TextView tvPropertyTwoContent = rootView.findViewById(id);
      if (tvPropertyTwoContent == null) {
        break missingId;
      }

      id = R.id.tv_property_two_key;
      TextView tvPropertyTwoKey = rootView.findViewById(id);
      if (tvPropertyTwoKey == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. rootView must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new MallStoreIntroduceCardBinding((ConstraintLayout) rootView, clBottomBg, clContent,
          llPropertyFour, llPropertyOne, llPropertyThree, llPropertyTwo, tvBtn, tvBusinessNumber,
          tvContent, tvPropertyFourContent, tvPropertyFourKey, tvPropertyOneContent,
          tvPropertyOneKey, tvPropertyThreeContent, tvPropertyThreeKey, tvPropertyTwoContent,
          tvPropertyTwoKey);
    }
    // getResourceName gives the package-qualified name of the form package:type/entry, which is
    // what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
