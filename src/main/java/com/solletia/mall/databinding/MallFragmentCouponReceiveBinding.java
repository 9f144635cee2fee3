/*
 * Gives callers typed references to the thirty-two named views of the coupon receive layout and to
 * its ConstraintLayout root. inflate builds the view tree and passes it to bind. bind looks up
 * every id in a fixed order, stops at the first missing one, and otherwise hands all of them to
 * the private constructor. The fields are final and only bind fills them, so each instance
 * reflects the tree it was bound to. The same flow and failure rules apply whether the caller
 * inflates through this class or binds a tree it inflated itself.
 */
package com.solletia.mall.databinding;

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

import com.solletia.mall.R;

public final class MallFragmentCouponReceiveBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to ConstraintLayout, so any other root class
   * fails with ClassCastException before a binding is made.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three ConstraintLayout groups cl_no_vip, cl_normal and cl_vip are all required, so a
   * layout lacking any of them fails at bind.
   */
  @NonNull
  public final ConstraintLayout clNoVip;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final ConstraintLayout clVip;

  /**
   * Typed as plain View, so whatever widget class carries gl_top satisfies the lookup without a
   * cast to a narrower type.
   */
  @NonNull
  public final View glTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivKing;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNoVipValue1;

  @NonNull
  public final TextView tvNoVipValue2;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvReceive1;

  @NonNull
  public final TextView tvReceive2;

  @NonNull
  public final TextView tvReceive3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipCondition;

  @NonNull
  public final TextView tvVipDeadline;

  @NonNull
  public final TextView tvVipSymbol1;

  @NonNull
  public final TextView tvVipSymbol2;

  @NonNull
  public final TextView tvVipSymbol3;

  @NonNull
  public final TextView tvVipSymbol4;

  @NonNull
  public final TextView tvVipTag1;

  @NonNull
  public final TextView tvVipTag2;

  @NonNull
  public final TextView tvVipValue1;

  @NonNull
  public final TextView tvVipValue2;

  @NonNull
  public final TextView tvVipValue3;

  /**
   * Held separately from rootView. findViewById also tests the view it is called on, so if the
   * root carries the vg_root id, this lookup returns the root itself and both fields point at the
   * same object.
   */
  @NonNull
  public final ConstraintLayout vgRoot;

  /**
   * Parameter order must match the argument order in bind exactly. Many neighbours share the type
   * TextView, so a swap would compile and silently bind the wrong view to a field.
   */
  private MallFragmentCouponReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoVip, @NonNull ConstraintLayout clNormal,
      @NonNull ConstraintLayout clVip, @NonNull View glTop, @NonNull ImageView ivClose,
      @NonNull ImageView ivKing, @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llVip, @NonNull TextView tvCondition,
      @NonNull TextView tvDeadline, @NonNull TextView tvDesc, @NonNull TextView tvNoVipValue1,
      @NonNull TextView tvNoVipValue2, @NonNull TextView tvOpenVip, @NonNull TextView tvReceive1,
      @NonNull TextView tvReceive2, @NonNull TextView tvReceive3, @NonNull TextView tvTitle,
      @NonNull TextView tvVipCondition, @NonNull TextView tvVipDeadline,
      @NonNull TextView tvVipSymbol1, @NonNull TextView tvVipSymbol2,
      @NonNull TextView tvVipSymbol3, @NonNull TextView tvVipSymbol4, @NonNull TextView tvVipTag1,
      @NonNull TextView tvVipTag2, @NonNull TextView tvVipValue1, @NonNull TextView tvVipValue2,
      @NonNull TextView tvVipValue3, @NonNull ConstraintLayout vgRoot) {
    // Plain assignments with no checks; validity is established in bind before this runs.
    this.rootView = rootView;
    this.clNoVip = clNoVip;
    this.clNormal = clNormal;
    this.clVip = clVip;
    this.glTop = glTop;
    this.ivClose = ivClose;
    this.ivKing = ivKing;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.llTop = llTop;
    this.llVip = llVip;
    this.tvCondition = tvCondition;
    this.tvDeadline = tvDeadline;
    this.tvDesc = tvDesc;
    this.tvNoVipValue1 = tvNoVipValue1;
    this.tvNoVipValue2 = tvNoVipValue2;
    this.tvOpenVip = tvOpenVip;
    this.tvReceive1 = tvReceive1;
    this.tvReceive2 = tvReceive2;
    this.tvReceive3 = tvReceive3;
    this.tvTitle = tvTitle;
    this.tvVipCondition = tvVipCondition;
    this.tvVipDeadline = tvVipDeadline;
    this.tvVipSymbol1 = tvVipSymbol1;
    this.tvVipSymbol2 = tvVipSymbol2;
    this.tvVipSymbol3 = tvVipSymbol3;
    this.tvVipSymbol4 = tvVipSymbol4;
    this.tvVipTag1 = tvVipTag1;
    this.tvVipTag2 = tvVipTag2;
    this.tvVipValue1 = tvVipValue1;
    this.tvVipValue2 = tvVipValue2;
    this.tvVipValue3 = tvVipValue3;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentCouponReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means inflation applies no parent layout params to the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentCouponReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the layout root; parent only supplies
    // layout params, and addView does the attaching separately. attachToParent true requires a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mall_fragment_coupon_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static MallFragmentCouponReceiveBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception naming its id.
    int id;
    // The order of lookups decides which id is reported. With every view up to tv_desc present but
    // tv_no_vip_value1 absent, id holds R.id.tv_no_vip_value1 when the block exits, and no later
    // id is checked. findViewById searches rootView and all its descendants.
    missingId: {
      id = R.id.cl_no_vip;
      ConstraintLayout clNoVip = rootView.findViewById(id);
      if (clNoVip == null) {
        break missingId;
      }

      id = R.id.cl_normal;
      ConstraintLayout clNormal = rootView.findViewById(id);
      if (clNormal == null) {
        break missingId;
      }

      id = R.id.cl_vip;
      ConstraintLayout clVip = rootView.findViewById(id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.gl_top;
      View glTop = rootView.findViewById(id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_king;
      ImageView ivKing = rootView.findViewById(id);
      if (ivKing == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      // From here on most lookups are TextView. A view carrying one of these ids but of another
      // class fails the implicit cast on assignment with ClassCastException rather than breaking
      // out.
      id = R.id.tv_condition;
      TextView tvCondition = rootView.findViewById(id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = rootView.findViewById(id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The non-VIP value fields are two while the VIP value fields below are three; each is a
      // distinct id and all of them must exist.
      id = R.id.tv_no_vip_value1;
      TextView tvNoVipValue1 = rootView.findViewById(id);
      if (tvNoVipValue1 == null) {
        break missingId;
      }

      id = R.id.tv_no_vip_value2;
      TextView tvNoVipValue2 = rootView.findViewById(id);
      if (tvNoVipValue2 == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = rootView.findViewById(id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_receive1;
      TextView tvReceive1 = rootView.findViewById(id);
      if (tvReceive1 == null) {
        break missingId;
      }

      id = R.id.tv_receive2;
      TextView tvReceive2 = rootView.findViewById(id);
      if (tvReceive2 == null) {
        break missingId;
      }

      id = R.id.tv_receive3;
      TextView tvReceive3 = rootView.findViewById(id);
      if (tvReceive3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_condition;
      TextView tvVipCondition = rootView.findViewById(id);
      if (tvVipCondition == null) {
        break missingId;
      }

      id = R.id.tv_vip_deadline;
      TextView tvVipDeadline = rootView.findViewById(id);
      if (tvVipDeadline == null) {
        break missingId;
      }

      id = R.id.tv_vip_symbol1;
      TextView tvVipSymbol1 = rootView.findViewById(id);
      if (tvVipSymbol1 == null) {
        break missingId;
      }

      id = R.id.tv_vip_symbol2;
      TextView tvVipSymbol2 = rootView.findViewById(id);
      if (tvVipSymbol2 == null) {
        break missingId;
      }

      id = R.id.tv_vip_symbol3;
      TextView tvVipSymbol3 = rootView.findViewById(id);
      if (tvVipSymbol3 == null) {
        break missingId;
      }

      id = R.id.tv_vip_symbol4;
      TextView tvVipSymbol4 = rootView.findViewById(id);
      if (tvVipSymbol4 == null) {
        break missingId;
      }

      id = R.id.tv_vip_tag1;
      TextView tvVipTag1 = rootView.findViewById(id);
      if (tvVipTag1 == null) {
        break missingId;
      }

      id = R.id.tv_vip_tag2;
      TextView tvVipTag2 = rootView.findViewById(id);
      if (tvVipTag2 == null) {
        break missingId;
      }

      id = R.id.tv_vip_value1;
      TextView tvVipValue1 = rootView.findViewById(id);
      if (tvVipValue1 == null) {
        break missingId;
      }

      id = R.id.tv_vip_value2;
      TextView tvVipValue2 = rootView.findViewById(id);
      if (tvVipValue2 == null) {
        break missingId;
      }

      id = R.id.tv_vip_value3;
      TextView tvVipValue3 = rootView.findViewById(id);
      if (tvVipValue3 == null) {
        break missingId;
      }

      id = R.id.vg_root;
      ConstraintLayout vgRoot = rootView.findViewById(id);
      if (vgRoot == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups returned non-null, so every @NonNull field of the
      // new binding is set.
      return new MallFragmentCouponReceiveBinding((ConstraintLayout) rootView, clNoVip, clNormal,
          clVip, glTop, ivClose, ivKing, llLeft, llRight, llTop, llVip, tvCondition, tvDeadline,
          tvDesc, tvNoVipValue1, tvNoVipValue2, tvOpenVip, tvReceive1, tvReceive2, tvReceive3,
          tvTitle, tvVipCondition, tvVipDeadline, tvVipSymbol1, tvVipSymbol2, tvVipSymbol3,
          tvVipSymbol4, tvVipTag1, tvVipTag2, tvVipValue1, tvVipValue2, tvVipValue3, vgRoot);
    }
    // getResourceName turns the numeric id left in id into its full resource name for the message.
    // It throws Resources.NotFoundException for an id these resources do not know, which would
    // replace the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
