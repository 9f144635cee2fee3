/*
 * Gives typed access to the views of the activity_recommand_goods layout under a ConstraintLayout
 * root. These include a nested ConstraintLayout, a back ImageView, a MagicIndicator, a Fresco
 * SimpleDraweeView, a TextView and a ViewPager. The inflate overloads create the tree and delegate
 * to bind. bind resolves each child by ID in a fixed order and either builds the binding or throws
 * for the first ID it could not find. The fields are final and set once, so a binding keeps
 * pointing at the views of the tree it was bound to.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRecommandGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator miRecommand;

  @NonNull
  public final SimpleDraweeView sdvLogo;

  @NonNull
  public final TextView tvCustomerServiceName;

  @NonNull
  public final ViewPager vpRecommand;

  /**
   * Reachable only through bind, which passes non-null children in the same order as the
   * parameters.
   */
  private ActivityRecommandGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIm, @NonNull ImageView ivBack,
      @NonNull MagicIndicator miRecommand, @NonNull SimpleDraweeView sdvLogo,
      @NonNull TextView tvCustomerServiceName, @NonNull ViewPager vpRecommand) {
    this.rootView = rootView;
    this.clIm = clIm;
    this.ivBack = ivBack;
    this.miRecommand = miRecommand;
    this.sdvLogo = sdvLogo;
    this.tvCustomerServiceName = tvCustomerServiceName;
    this.vpRecommand = vpRecommand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommandGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; the returned root is not added
    // to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommandGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from the parent
    // while the call still returns the root itself.
    View root = inflater.inflate(R.layout.activity_recommand_goods, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommandGoodsBinding bind(@NonNull View rootView) {
    // The last ID assigned before a break is the one reported in the exception.
    int id;
    // Each null check jumps to the throw after the block, so the first missing child stops the
    // lookups and no later ID is tried.
    missingId: {
      id = R.id.cl_im;
      // The cast requires cl_im to be a ConstraintLayout in the layout; a view of another type
      // there throws ClassCastException, not the missing-ID error.
      ConstraintLayout clIm = (ConstraintLayout) rootView.findViewById(id);
      if (clIm == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mi_recommand;
      // MagicIndicator, SimpleDraweeView and ViewPager come from libraries, so the layout must
      // declare exactly these classes or subclasses for the casts to succeed.
      MagicIndicator miRecommand = (MagicIndicator) rootView.findViewById(id);
      if (miRecommand == null) {
        break missingId;
      }

      id = R.id.sdv_logo;
      SimpleDraweeView sdvLogo = (SimpleDraweeView) rootView.findViewById(id);
      if (sdvLogo == null) {
        break missingId;
      }

      id = R.id.tv_customer_service_name;
      TextView tvCustomerServiceName = (TextView) rootView.findViewById(id);
      if (tvCustomerServiceName == null) {
        break missingId;
      }

      id = R.id.vp_recommand;
      ViewPager vpRecommand = (ViewPager) rootView.findViewById(id);
      if (vpRecommand == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is only detected after all six children are
      // found.
      return new ActivityRecommandGoodsBinding((ConstraintLayout) rootView, clIm, ivBack,
          miRecommand, sdvLogo, tvCustomerServiceName, vpRecommand);
    }
    // Builds the message from the resource name, so the failing ID appears by name rather than as
    // a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
