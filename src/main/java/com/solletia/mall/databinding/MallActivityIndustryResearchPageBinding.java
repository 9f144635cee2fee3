/*
 * Binds the mall_activity_industry_research_page layout, whose root is a ConstraintLayout holding
 * fourteen required child views, among them three RecyclerViews, two SimpleDraweeViews and two
 * plain Views. Callers inflate through either inflate overload or hand an existing root to bind,
 * and both paths create the object only after bind has found every child by id. Lookups run in the
 * order of the constructor's parameters and stop at the first absent view, whose resource name
 * goes into the thrown NullPointerException, so every public field is non-null once an instance
 * exists.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallActivityIndustryResearchPageBinding implements ViewBinding {
  /**
   * Returned by getRoot, which overrides the ViewBinding method with the narrower ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clResultTitle;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flResult;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivResultBack;

  @NonNull
  public final RecyclerView rvHotelResult;

  @NonNull
  public final RecyclerView rvResearch;

  @NonNull
  public final RecyclerView rvWeddingResult;

  @NonNull
  public final SimpleDraweeView sdvBg;

  @NonNull
  public final SimpleDraweeView sdvResultBg;

  @NonNull
  public final TextView tvReselect;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Typed as plain View, so findViewById accepts any view class under this id and only its
   * presence is checked.
   */
  @NonNull
  public final View viewResultTitle;

  @NonNull
  public final View viewTitle;

  /**
   * Private: bind is the only caller, and it passes views already checked for null.
   */
  private MallActivityIndustryResearchPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clResultTitle, @NonNull ConstraintLayout clTitle,
      @NonNull FrameLayout flResult, @NonNull ImageView ivBack, @NonNull ImageView ivResultBack,
      @NonNull RecyclerView rvHotelResult, @NonNull RecyclerView rvResearch,
      @NonNull RecyclerView rvWeddingResult, @NonNull SimpleDraweeView sdvBg,
      @NonNull SimpleDraweeView sdvResultBg, @NonNull TextView tvReselect, @NonNull TextView tvSubmit,
      @NonNull View viewResultTitle, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.clResultTitle = clResultTitle;
    this.clTitle = clTitle;
    this.flResult = flResult;
    this.ivBack = ivBack;
    this.ivResultBack = ivResultBack;
    this.rvHotelResult = rvHotelResult;
    this.rvResearch = rvResearch;
    this.rvWeddingResult = rvWeddingResult;
    this.sdvBg = sdvBg;
    this.sdvResultBg = sdvResultBg;
    this.tvReselect = tvReselect;
    this.tvSubmit = tvSubmit;
    this.viewResultTitle = viewResultTitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, returning the inflated tree unattached.
   */
  @NonNull
  public static MallActivityIndustryResearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityIndustryResearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added by addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mall_activity_industry_research_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that is this layout's root; the children are searched for
   * within it.
   */
  @NonNull
  public static MallActivityIndustryResearchPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so at a break id names the view that
      // failed; if clTitle were the first missing view, the message would name clTitle and
      // rvResearch would not be checked.
      id = R.id.clResultTitle;
      ConstraintLayout clResultTitle = rootView.findViewById(id);
      if (clResultTitle == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.flResult;
      FrameLayout flResult = rootView.findViewById(id);
      if (flResult == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivResultBack;
      ImageView ivResultBack = rootView.findViewById(id);
      if (ivResultBack == null) {
        break missingId;
      }

      id = R.id.rvHotelResult;
      // Assigning to a RecyclerView variable makes a wrong view class under this id fail with a
      // ClassCastException rather than reach the null check.
      RecyclerView rvHotelResult = rootView.findViewById(id);
      if (rvHotelResult == null) {
        break missingId;
      }

      id = R.id.rvResearch;
      RecyclerView rvResearch = rootView.findViewById(id);
      if (rvResearch == null) {
        break missingId;
      }

      id = R.id.rvWeddingResult;
      RecyclerView rvWeddingResult = rootView.findViewById(id);
      if (rvWeddingResult == null) {
        break missingId;
      }

      id = R.id.sdvBg;
      SimpleDraweeView sdvBg = rootView.findViewById(id);
      if (sdvBg == null) {
        break missingId;
      }

      id = R.id.sdvResultBg;
      SimpleDraweeView sdvResultBg = rootView.findViewById(id);
      if (sdvResultBg == null) {
        break missingId;
      }

      id = R.id.tvReselect;
      TextView tvReselect = rootView.findViewById(id);
      if (tvReselect == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.viewResultTitle;
      View viewResultTitle = rootView.findViewById(id);
      if (viewResultTitle == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed; the cast fails with a ClassCastException if
      // the root is not a ConstraintLayout.
      return new MallActivityIndustryResearchPageBinding((ConstraintLayout) rootView, clResultTitle,
          clTitle, flResult, ivBack, ivResultBack, rvHotelResult, rvResearch, rvWeddingResult, sdvBg,
          sdvResultBg, tvReselect, tvSubmit, viewResultTitle, viewTitle);
    }
    // Resolves the integer id into its resource name so the exception text shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
