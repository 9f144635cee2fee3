/*
 * Binds the mv_pay_method_fragment layout, a ConstraintLayout root with a title, a close icon, a
 * clBg container, two option rows each made of a wrapper, an icon, a selection icon and a label,
 * and a tvPay text, into one object of non-null view fields. inflate builds the tree and passes it
 * to bind, and bind finds each of the twelve children by id in a fixed order. It either constructs
 * the binding or throws for the first child that is absent.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class MvPayMethodFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAliWrap;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clWechatWrap;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivAliSelect;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatSelect;

  @NonNull
  public final TextView tvAli;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked for null.
   */
  private MvPayMethodFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAliWrap, @NonNull ConstraintLayout clBg,
      @NonNull ConstraintLayout clWechatWrap, @NonNull ImageView ivAli,
      @NonNull ImageView ivAliSelect, @NonNull ImageView ivClose, @NonNull ImageView ivWechat,
      @NonNull ImageView ivWechatSelect, @NonNull TextView tvAli, @NonNull TextView tvPay,
      @NonNull TextView tvTitle, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.clAliWrap = clAliWrap;
    this.clBg = clBg;
    this.clWechatWrap = clWechatWrap;
    this.ivAli = ivAli;
    this.ivAliSelect = ivAliSelect;
    this.ivClose = ivClose;
    this.ivWechat = ivWechat;
    this.ivWechatSelect = ivWechatSelect;
    this.tvAli = tvAli;
    this.tvPay = tvPay;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvPayMethodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no layout parameters
    // derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvPayMethodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching; parent, if given, only shapes the root's layout
    // parameters, and addView below attaches the root when requested, throwing if parent is null.
    View root = inflater.inflate(R.layout.mv_pay_method_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvPayMethodFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the code after the labelled block knows which one
    // failed.
    int id;
    missingId: {
      id = R.id.cl_ali_wrap;
      ConstraintLayout clAliWrap = rootView.findViewById(id);
      if (clAliWrap == null) {
        break missingId;
      }

      id = R.id.cl_bg;
      ConstraintLayout clBg = rootView.findViewById(id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.cl_wechat_wrap;
      ConstraintLayout clWechatWrap = rootView.findViewById(id);
      if (clWechatWrap == null) {
        break missingId;
      }

      id = R.id.iv_ali;
      ImageView ivAli = rootView.findViewById(id);
      if (ivAli == null) {
        break missingId;
      }

      // A selection icon is looked up separately from its option icon, so both must exist under
      // their own ids for bind to succeed.
      id = R.id.iv_ali_select;
      ImageView ivAliSelect = rootView.findViewById(id);
      if (ivAliSelect == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_wechat_select;
      ImageView ivWechatSelect = rootView.findViewById(id);
      if (ivWechatSelect == null) {
        break missingId;
      }

      id = R.id.tv_ali;
      TextView tvAli = rootView.findViewById(id);
      if (tvAli == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root must also be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new MvPayMethodFragmentBinding((ConstraintLayout) rootView, clAliWrap, clBg,
          clWechatWrap, ivAli, ivAliSelect, ivClose, ivWechat, ivWechatSelect, tvAli, tvPay,
          tvTitle, tvWechat);
    }
    // getResourceName maps the failing id back to its name for the message; it is called only on
    // the failure path, so a successful bind does no resource-name work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
