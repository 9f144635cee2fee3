/*
 * Binds the mine_vip_benefit layout, whose root must be a ConstraintLayout, to typed references
 * for twenty-seven views: the root under a second name plus twenty-six children found by ID, among
 * them LinearLayout and ConstraintLayout sections, two arrow images and many TextViews. Both
 * inflate overloads inflate without attaching, add the view to parent if asked, and hand it to
 * bind. bind checks each child in a fixed order, keeps the ID of the lookup in progress, and
 * throws NullPointerException naming the first one absent, so a binding that is returned has every
 * field non-null.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class MineVipBenefitBinding implements ViewBinding {
  /**
   * Returned by getRoot(); clContainer holds the same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LinearLayout, and findViewById takes its type from the assignment, so the view
   * with ID cl_benefit_content must be a LinearLayout or subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout clBenefitContent;

  /**
   * The root itself rather than a looked-up child; bind assigns it from the root cast.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * clRightOne through clRightFour are all LinearLayouts, declared and looked up in alphabetical
   * order (four, one, three, two) rather than in numeric order.
   */
  @NonNull
  public final LinearLayout clRightFour;

  @NonNull
  public final LinearLayout clRightOne;

  @NonNull
  public final LinearLayout clRightThree;

  @NonNull
  public final LinearLayout clRightTwo;

  @NonNull
  public final ConstraintLayout clTopContent;

  @NonNull
  public final ConstraintLayout clVipBenefit;

  @NonNull
  public final ConstraintLayout clZhBenefit;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivArrowUp;

  @NonNull
  public final LinearLayout llVipContent;

  @NonNull
  public final TextView tvBenefitVipBtn;

  @NonNull
  public final TextView tvRightFourContent;

  @NonNull
  public final TextView tvRightFourTitle;

  @NonNull
  public final TextView tvRightOneContent;

  @NonNull
  public final TextView tvRightOneTitle;

  @NonNull
  public final TextView tvRightThreeContent;

  @NonNull
  public final TextView tvRightThreeTitle;

  @NonNull
  public final TextView tvRightTwoContent;

  @NonNull
  public final TextView tvRightTwoTitle;

  @NonNull
  public final TextView tvSaveLeft;

  @NonNull
  public final TextView tvViewBenefit;

  @NonNull
  public final TextView tvVipDiscounts;

  @NonNull
  public final TextView tvVipSaveMoney;

  @NonNull
  public final TextView tvZhSaveMoney;

  @NonNull
  public final TextView tvZhVipDiscounts;

  /**
   * The parameter order must match the argument list in bind exactly; many parameters share the
   * TextView type, so a swap there would still compile and would bind the wrong view.
   */
  private MineVipBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clBenefitContent, @NonNull ConstraintLayout clContainer,
      @NonNull LinearLayout clRightFour, @NonNull LinearLayout clRightOne,
      @NonNull LinearLayout clRightThree, @NonNull LinearLayout clRightTwo,
      @NonNull ConstraintLayout clTopContent, @NonNull ConstraintLayout clVipBenefit,
      @NonNull ConstraintLayout clZhBenefit, @NonNull ImageView ivArrowDown,
      @NonNull ImageView ivArrowUp, @NonNull LinearLayout llVipContent,
      @NonNull TextView tvBenefitVipBtn, @NonNull TextView tvRightFourContent,
      @NonNull TextView tvRightFourTitle, @NonNull TextView tvRightOneContent,
      @NonNull TextView tvRightOneTitle, @NonNull TextView tvRightThreeContent,
      @NonNull TextView tvRightThreeTitle, @NonNull TextView tvRightTwoContent,
      @NonNull TextView tvRightTwoTitle, @NonNull TextView tvSaveLeft,
      @NonNull TextView tvViewBenefit, @NonNull TextView tvVipDiscounts,
      @NonNull TextView tvVipSaveMoney, @NonNull TextView tvZhSaveMoney,
      @NonNull TextView tvZhVipDiscounts) {
    this.rootView = rootView;
    this.clBenefitContent = clBenefitContent;
    this.clContainer = clContainer;
    this.clRightFour = clRightFour;
    this.clRightOne = clRightOne;
    this.clRightThree = clRightThree;
    this.clRightTwo = clRightTwo;
    this.clTopContent = clTopContent;
    this.clVipBenefit = clVipBenefit;
    this.clZhBenefit = clZhBenefit;
    this.ivArrowDown = ivArrowDown;
    this.ivArrowUp = ivArrowUp;
    this.llVipContent = llVipContent;
    this.tvBenefitVipBtn = tvBenefitVipBtn;
    this.tvRightFourContent = tvRightFourContent;
    this.tvRightFourTitle = tvRightFourTitle;
    this.tvRightOneContent = tvRightOneContent;
    this.tvRightOneTitle = tvRightOneTitle;
    this.tvRightThreeContent = tvRightThreeContent;
    this.tvRightThreeTitle = tvRightThreeTitle;
    this.tvRightTwoContent = tvRightTwoContent;
    this.tvRightTwoTitle = tvRightTwoTitle;
    this.tvSaveLeft = tvSaveLeft;
    this.tvViewBenefit = tvViewBenefit;
    this.tvVipDiscounts = tvVipDiscounts;
    this.tvVipSaveMoney = tvVipSaveMoney;
    this.tvZhSaveMoney = tvZhSaveMoney;
    this.tvZhVipDiscounts = tvZhVipDiscounts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVipBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVipBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params here; when attachToParent is true, parent must be
    // non-null or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.mine_vip_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVipBenefitBinding bind(@NonNull View rootView) {
    // Each id assignment comes before its findViewById, so when the block is left by a break, id
    // is always on the view that was missing.
    int id;
    missingId: {
      id = R.id.cl_benefit_content;
      LinearLayout clBenefitContent = rootView.findViewById(id);
      if (clBenefitContent == null) {
        break missingId;
      }

      // Cast after cl_benefit_content is found; a root of another type throws ClassCastException
      // here, before any of the remaining 25 lookups run.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Lookups follow alphabetical ID order, so if cl_right_one and cl_right_two are both missing
      // the error names cl_right_one, and cl_right_four is checked before either of them.
      id = R.id.cl_right_four;
      LinearLayout clRightFour = rootView.findViewById(id);
      if (clRightFour == null) {
        break missingId;
      }

      id = R.id.cl_right_one;
      LinearLayout clRightOne = rootView.findViewById(id);
      if (clRightOne == null) {
        break missingId;
      }

      id = R.id.cl_right_three;
      LinearLayout clRightThree = rootView.findViewById(id);
      if (clRightThree == null) {
        break missingId;
      }

      id = R.id.cl_right_two;
      LinearLayout clRightTwo = rootView.findViewById(id);
      if (clRightTwo == null) {
        break missingId;
      }

      id = R.id.cl_top_content;
      ConstraintLayout clTopContent = rootView.findViewById(id);
      if (clTopContent == null) {
        break missingId;
      }

      id = R.id.cl_vip_benefit;
      ConstraintLayout clVipBenefit = rootView.findViewById(id);
      if (clVipBenefit == null) {
        break missingId;
      }

      id = R.id.cl_zh_benefit;
      ConstraintLayout clZhBenefit = rootView.findViewById(id);
      if (clZhBenefit == null) {
        break missingId;
      }

      // Both arrow images are required, so a layout that keeps only one of them fails here or at
      // the next check.
      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = rootView.findViewById(id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_arrow_up;
      ImageView ivArrowUp = rootView.findViewById(id);
      if (ivArrowUp == null) {
        break missingId;
      }

      id = R.id.ll_vip_content;
      LinearLayout llVipContent = rootView.findViewById(id);
      if (llVipContent == null) {
        break missingId;
      }

      id = R.id.tv_benefit_vip_btn;
      TextView tvBenefitVipBtn = rootView.findViewById(id);
      if (tvBenefitVipBtn == null) {
        break missingId;
      }

      // Each tv_right group is checked content first and title second, following alphabetical ID
      // order, so a missing content view is reported before its missing title.
      id = R.id.tv_right_four_content;
      TextView tvRightFourContent = rootView.findViewById(id);
      if (tvRightFourContent == null) {
        break missingId;
      }

      id = R.id.tv_right_four_title;
      TextView tvRightFourTitle = rootView.findViewById(id);
      if (tvRightFourTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_one_content;
      TextView tvRightOneContent = rootView.findViewById(id);
      if (tvRightOneContent == null) {
        break missingId;
      }

      id = R.id.tv_right_one_title;
      TextView tvRightOneTitle = rootView.findViewById(id);
      if (tvRightOneTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_three_content;
      TextView tvRightThreeContent = rootView.findViewById(id);
      if (tvRightThreeContent == null) {
        break missingId;
      }

      id = R.id.tv_right_three_title;
      TextView tvRightThreeTitle = rootView.findViewById(id);
      if (tvRightThreeTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_two_content;
      TextView tvRightTwoContent = rootView.findViewById(id);
      if (tvRightTwoContent == null) {
        break missingId;
      }

      id = R.id.tv_right_two_title;
      TextView tvRightTwoTitle = rootView.findViewById(id);
      if (tvRightTwoTitle == null) {
        break missingId;
      }

      id = R.id.tv_save_left;
      TextView tvSaveLeft = rootView.findViewById(id);
      if (tvSaveLeft == null) {
        break missingId;
      }

      id = R.id.tv_view_benefit;
      TextView tvViewBenefit = rootView.findViewById(id);
      if (tvViewBenefit == null) {
        break missingId;
      }

      id = R.id.tv_vip_discounts;
      TextView tvVipDiscounts = rootView.findViewById(id);
      if (tvVipDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_vip_save_money;
      TextView tvVipSaveMoney = rootView.findViewById(id);
      if (tvVipSaveMoney == null) {
        break missingId;
      }

      id = R.id.tv_zh_save_money;
      TextView tvZhSaveMoney = rootView.findViewById(id);
      if (tvZhSaveMoney == null) {
        break missingId;
      }

      id = R.id.tv_zh_vip_discounts;
      TextView tvZhVipDiscounts = rootView.findViewById(id);
      if (tvZhVipDiscounts == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the root passed twice: once cast
      // as the private rootView and once as clContainer.
      return new MineVipBenefitBinding((ConstraintLayout) rootView, clBenefitContent, clContainer,
          clRightFour, clRightOne, clRightThree, clRightTwo, clTopContent, clVipBenefit, clZhBenefit,
          ivArrowDown, ivArrowUp, llVipContent, tvBenefitVipBtn, tvRightFourContent, tvRightFourTitle,
          tvRightOneContent, tvRightOneTitle, tvRightThreeContent, tvRightThreeTitle,
          tvRightTwoContent, tvRightTwoTitle, tvSaveLeft, tvViewBenefit, tvVipDiscounts,
          tvVipSaveMoney, tvZhSaveMoney, tvZhVipDiscounts);
    }
    // Reached only through a break; getResourceName expands id to its package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
