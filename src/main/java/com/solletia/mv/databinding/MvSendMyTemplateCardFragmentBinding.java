/*
 * Gives typed access to the mv_send_my_template_card_fragment layout: a phone EditText, a close
 * image, two text views, a content container and the root. Inflation leads to bind, which resolves
 * five children by ID in order and then takes the root itself as vRoot. It throws naming the first
 * child not found, and the constructor only stores the results.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class MvSendMyTemplateCardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirmSend;

  @NonNull
  public final TextView tvTemCardRule;

  @NonNull
  public final ConstraintLayout vContent;

  /**
   * Same object that getRoot returns; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  private MvSendMyTemplateCardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPhone, @NonNull ImageView ivClose, @NonNull TextView tvConfirmSend,
      @NonNull TextView tvTemCardRule, @NonNull ConstraintLayout vContent,
      @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.tvConfirmSend = tvConfirmSend;
    this.tvTemCardRule = tvTemCardRule;
    this.vContent = vContent;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvSendMyTemplateCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvSendMyTemplateCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, with parent used only for layout
    // params. Attaching follows by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mv_send_my_template_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvSendMyTemplateCardFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so when the block is left early id names the view that
    // failed. For example, with et_phone and iv_close present but tv_confirm_send absent, the
    // error reports tv_confirm_send and the later IDs are never tried.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm_send;
      TextView tvConfirmSend = rootView.findViewById(id);
      if (tvConfirmSend == null) {
        break missingId;
      }

      id = R.id.tv_tem_card_rule;
      TextView tvTemCardRule = rootView.findViewById(id);
      if (tvTemCardRule == null) {
        break missingId;
      }

      id = R.id.v_content;
      ConstraintLayout vContent = rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      // The root is cast only after all five lookups passed. A root of another type then throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new MvSendMyTemplateCardFragmentBinding((ConstraintLayout) rootView, etPhone, ivClose,
          tvConfirmSend, tvTemCardRule, vContent, vRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
