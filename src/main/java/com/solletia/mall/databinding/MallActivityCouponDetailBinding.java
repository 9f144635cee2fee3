/*
 * Holds typed references to the views of the mall_activity_coupon_detail layout, whose root is a
 * LinearLayout. inflate creates the hierarchy and hands its root to bind; bind also works on a
 * root inflated elsewhere. bind looks up each child id in order and constructs the binding only
 * when all are found; otherwise it throws, naming the first missing id. The root is stored both as
 * rootView and as vgRoot.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.CBAlignTextView;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mall.R;

/**
 * Every field is final and is set by the private constructor, which only bind calls; rootView and
 * vgRoot reference the same LinearLayout.
 */
public final class MallActivityCouponDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFitArrow;

  @NonNull
  public final ImageView ivStoreArrow;

  @NonNull
  public final View lineStore;

  @NonNull
  public final LinearLayout llCouponName;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * The binding holds this pull layout only as a reference and configures nothing on it.
   */
  @NonNull
  public final JHPullLayout rfLayout;

  @NonNull
  public final RelativeLayout rlFit;

  @NonNull
  public final RelativeLayout rlRule;

  @NonNull
  public final RelativeLayout rlStoreInfo;

  /**
   * Returned as found: the binding sets no adapter or layout manager on it, and it shows no items
   * until a caller sets both.
   */
  @NonNull
  public final RecyclerView rvFit;

  @NonNull
  public final SimpleDraweeView sdvStoreLogo;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponTag;

  @NonNull
  public final TextView tvLabelFit;

  @NonNull
  public final TextView tvLabelRule;

  @NonNull
  public final TextView tvLabelStore;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The lookup's assignment casts to CBAlignTextView, so the view under tv_use_rule must be that
   * class or a subclass.
   */
  @NonNull
  public final CBAlignTextView tvUseRule;

  /**
   * Not looked up by id; bind fills it with the root itself.
   */
  @NonNull
  public final LinearLayout vgRoot;

  /**
   * Arguments are stored unchanged. Their order must match the call in bind, because adjacent
   * parameters of the same type would compile even if swapped.
   */
  private MallActivityCouponDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFitArrow, @NonNull ImageView ivStoreArrow, @NonNull View lineStore,
      @NonNull LinearLayout llCouponName, @NonNull LinearLayout llLayout,
      @NonNull JHPullLayout rfLayout, @NonNull RelativeLayout rlFit, @NonNull RelativeLayout rlRule,
      @NonNull RelativeLayout rlStoreInfo, @NonNull RecyclerView rvFit,
      @NonNull SimpleDraweeView sdvStoreLogo, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponTag, @NonNull TextView tvLabelFit, @NonNull TextView tvLabelRule,
      @NonNull TextView tvLabelStore, @NonNull TextView tvSeeMore, @NonNull TextView tvStoreName,
      @NonNull TextView tvTitle, @NonNull CBAlignTextView tvUseRule,
      @NonNull LinearLayout vgRoot) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFitArrow = ivFitArrow;
    this.ivStoreArrow = ivStoreArrow;
    this.lineStore = lineStore;
    this.llCouponName = llCouponName;
    this.llLayout = llLayout;
    this.rfLayout = rfLayout;
    this.rlFit = rlFit;
    this.rlRule = rlRule;
    this.rlStoreInfo = rlStoreInfo;
    this.rvFit = rvFit;
    this.sdvStoreLogo = sdvStoreLogo;
    this.tvCouponName = tvCouponName;
    this.tvCouponTag = tvCouponTag;
    this.tvLabelFit = tvLabelFit;
    this.tvLabelRule = tvLabelRule;
    this.tvLabelStore = tvLabelStore;
    this.tvSeeMore = tvSeeMore;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
    this.tvUseRule = tvUseRule;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, since addView is called on it
   * directly.
   */
  @NonNull
  public static MallActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's root; attaching, if requested,
    // is done on the next lines.
    View root = inflater.inflate(R.layout.mall_activity_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws while the root is already inside parent.
    return bind(root);
  }

  /**
   * Unlike the lookups, the root cast happens last. A root that is not a LinearLayout but has
   * every id present therefore fails with ClassCastException at that step, while a missing id is
   * reported first.
   */
  @NonNull
  public static MallActivityCouponDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message below.
    int id;
    // Each lookup sets id before it runs, and the first null exits the block, so the message names
    // only the earliest missing view in this order.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_fit_arrow;
      ImageView ivFitArrow = rootView.findViewById(id);
      if (ivFitArrow == null) {
        break missingId;
      }

      id = R.id.iv_store_arrow;
      ImageView ivStoreArrow = rootView.findViewById(id);
      if (ivStoreArrow == null) {
        break missingId;
      }

      id = R.id.line_store;
      View lineStore = rootView.findViewById(id);
      if (lineStore == null) {
        break missingId;
      }

      id = R.id.ll_coupon_name;
      LinearLayout llCouponName = rootView.findViewById(id);
      if (llCouponName == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rf_layout;
      // The generic findViewById result is cast to JHPullLayout on assignment; a view of another
      // class under rf_layout throws ClassCastException instead of breaking out.
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.rl_fit;
      RelativeLayout rlFit = rootView.findViewById(id);
      if (rlFit == null) {
        break missingId;
      }

      id = R.id.rl_rule;
      RelativeLayout rlRule = rootView.findViewById(id);
      if (rlRule == null) {
        break missingId;
      }

      id = R.id.rl_store_info;
      RelativeLayout rlStoreInfo = rootView.findViewById(id);
      if (rlStoreInfo == null) {
        break missingId;
      }

      id = R.id.rv_fit;
      RecyclerView rvFit = rootView.findViewById(id);
      if (rvFit == null) {
        break missingId;
      }

      id = R.id.sdv_store_logo;
      SimpleDraweeView sdvStoreLogo = rootView.findViewById(id);
      if (sdvStoreLogo == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tag;
      TextView tvCouponTag = rootView.findViewById(id);
      if (tvCouponTag == null) {
        break missingId;
      }

      id = R.id.tv_label_fit;
      TextView tvLabelFit = rootView.findViewById(id);
      if (tvLabelFit == null) {
        break missingId;
      }

      id = R.id.tv_label_rule;
      TextView tvLabelRule = rootView.findViewById(id);
      if (tvLabelRule == null) {
        break missingId;
      }

      id = R.id.tv_label_store;
      TextView tvLabelStore = rootView.findViewById(id);
      if (tvLabelStore == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = rootView.findViewById(id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_rule;
      CBAlignTextView tvUseRule = rootView.findViewById(id);
      if (tvUseRule == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; this is the cast that enforces a LinearLayout
      // root.
      LinearLayout vgRoot = (LinearLayout) rootView;

      // The root goes in twice, first as rootView and last as vgRoot.
      return new MallActivityCouponDetailBinding((LinearLayout) rootView, ivBack, ivFitArrow,
          ivStoreArrow, lineStore, llCouponName, llLayout, rfLayout, rlFit, rlRule, rlStoreInfo,
          rvFit, sdvStoreLogo, tvCouponName, tvCouponTag, tvLabelFit, tvLabelRule, tvLabelStore,
          tvSeeMore, tvStoreName, tvTitle, tvUseRule, vgRoot);
    }
    // getResourceName converts the id into a readable resource name for the message, and it may
    // throw Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; callers get a full binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
