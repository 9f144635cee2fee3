/*
 * Binds the mv_fragment_weddingday layout: a toolbar with back, feedback and im icons, a pull
 * layout around a RecyclerView list, and an included empty-state layout. The included layout is
 * exposed as its own LayoutStateNoWddWorkBinding, not as a plain view. The inflate overloads
 * inflate without attaching, attach only on request, and then delegate to bind. bind resolves the
 * ten children in a fixed order and either returns a fully populated binding or throws naming the
 * first id it could not find.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mv.R;

public final class MvFragmentWeddingdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivIm;

  /**
   * A nested binding, not a View; reach the included layout's root through
   * layoutEmptyWork.getRoot() and its children through its own fields.
   */
  @NonNull
  public final LayoutStateNoWddWorkBinding layoutEmptyWork;

  @NonNull
  public final LinearLayout llRvWrap;

  /**
   * Typed as JHPullLayout, so the view with id rf_Layout in the layout must be that class or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final JHPullLayout rfLayout;

  @NonNull
  public final RecyclerView rvWeddingdayList;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvTitle;

  private MvFragmentWeddingdayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull ImageView ivBack,
      @NonNull ImageView ivFeedback, @NonNull ImageView ivIm,
      @NonNull LayoutStateNoWddWorkBinding layoutEmptyWork, @NonNull LinearLayout llRvWrap,
      @NonNull JHPullLayout rfLayout, @NonNull RecyclerView rvWeddingdayList,
      @NonNull TextView tvFeedback, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.ivFeedback = ivFeedback;
    this.ivIm = ivIm;
    this.layoutEmptyWork = layoutEmptyWork;
    this.llRvWrap = llRvWrap;
    this.rfLayout = rfLayout;
    this.rvWeddingdayList = rvWeddingdayList;
    this.tvFeedback = tvFeedback;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvFragmentWeddingdayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params from the XML are not applied, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvFragmentWeddingdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the view is added exactly
    // once, by the addView below; that call needs a non-null parent.
    View root = inflater.inflate(R.layout.mv_fragment_weddingday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvFragmentWeddingdayBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this order, and the first one that returns null stops the chain, so later
      // views are not searched at all.
      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = rootView.findViewById(id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_im;
      ImageView ivIm = rootView.findViewById(id);
      if (ivIm == null) {
        break missingId;
      }

      id = R.id.layout_empty_work;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by the nested bind on the next line.
      View layoutEmptyWork = rootView.findViewById(id);
      if (layoutEmptyWork == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives the included
      // layout's root view.
      LayoutStateNoWddWorkBinding binding_layoutEmptyWork = LayoutStateNoWddWorkBinding.bind(layoutEmptyWork);

      id = R.id.ll_rv_wrap;
      LinearLayout llRvWrap = rootView.findViewById(id);
      if (llRvWrap == null) {
        break missingId;
      }

      // The id keeps its mixed case, rf_Layout; R.id.rf_layout would be a different identifier.
      id = R.id.rf_Layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.rv_weddingday_list;
      RecyclerView rvWeddingdayList = rootView.findViewById(id);
      if (rvWeddingdayList == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView itself is cast to ConstraintLayout, so bind only works on a tree whose top view
      // is a ConstraintLayout.
      return new MvFragmentWeddingdayBinding((ConstraintLayout) rootView, clToolbar, ivBack,
          ivFeedback, ivIm, binding_layoutEmptyWork, llRvWrap, rfLayout, rvWeddingdayList,
          tvFeedback, tvTitle);
    }
    // getResourceName turns the failing int id back into its full resource name for the message;
    // id is the last value assigned above, so it names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
