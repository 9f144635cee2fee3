/*
 * Maps the mv_my_template_card layout, whose root is a CardView, onto sixteen typed view fields
 * covering an image, status icons, text labels, containers and a divider. Callers obtain an
 * instance from inflate, which builds the view tree and forwards it to bind, or call bind directly
 * on an existing tree. bind resolves the ids one by one and throws on the first absent view, so a
 * returned binding never has a null field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class MvMyTemplateCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clArrow;

  @NonNull
  public final ConstraintLayout clProcess;

  @NonNull
  public final ConstraintLayout clToGive;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivInvStatus;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llRevokeGive;

  /**
   * Typed as a plain ImageView, so the layout element behind sdv_image may be any ImageView
   * subclass, and only ImageView methods are reachable through this field.
   */
  @NonNull
  public final ImageView sdvImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGiveRule;

  @NonNull
  public final TextView tvGiveTip;

  @NonNull
  public final TextView tvLookQrCode;

  @NonNull
  public final TextView tvRevokeGive;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToGive;

  @NonNull
  public final View vDivH;

  private MvMyTemplateCardBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clArrow,
      @NonNull ConstraintLayout clProcess, @NonNull ConstraintLayout clToGive,
      @NonNull ImageView ivArrow, @NonNull ImageView ivInvStatus, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llRevokeGive, @NonNull ImageView sdvImage, @NonNull TextView tvDate,
      @NonNull TextView tvGiveRule, @NonNull TextView tvGiveTip, @NonNull TextView tvLookQrCode,
      @NonNull TextView tvRevokeGive, @NonNull TextView tvTitle, @NonNull TextView tvToGive,
      @NonNull View vDivH) {
    this.rootView = rootView;
    this.clArrow = clArrow;
    this.clProcess = clProcess;
    this.clToGive = clToGive;
    this.ivArrow = ivArrow;
    this.ivInvStatus = ivInvStatus;
    this.ivStatus = ivStatus;
    this.llRevokeGive = llRevokeGive;
    this.sdvImage = sdvImage;
    this.tvDate = tvDate;
    this.tvGiveRule = tvGiveRule;
    this.tvGiveTip = tvGiveTip;
    this.tvLookQrCode = tvLookQrCode;
    this.tvRevokeGive = tvRevokeGive;
    this.tvTitle = tvTitle;
    this.tvToGive = tvToGive;
    this.vDivH = vDivH;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root that bind received; unlike the other fields, it is not looked up
    // by id.
    return rootView;
  }

  @NonNull
  public static MvMyTemplateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvMyTemplateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that parent only provides layout parameters; when
    // attachToParent is true it is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mv_my_template_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvMyTemplateCardBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, once a lookup yields null and break leaves the block, id
    // identifies the first missing view.
    int id;
    missingId: {
      id = R.id.cl_arrow;
      ConstraintLayout clArrow = rootView.findViewById(id);
      if (clArrow == null) {
        break missingId;
      }

      id = R.id.cl_process;
      ConstraintLayout clProcess = rootView.findViewById(id);
      if (clProcess == null) {
        break missingId;
      }

      id = R.id.cl_to_give;
      ConstraintLayout clToGive = rootView.findViewById(id);
      if (clToGive == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_inv_status;
      ImageView ivInvStatus = rootView.findViewById(id);
      if (ivInvStatus == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_revoke_give;
      LinearLayout llRevokeGive = rootView.findViewById(id);
      if (llRevokeGive == null) {
        break missingId;
      }

      // Each lookup follows the same pattern: record the id, search the subtree, and break out on
      // null. Recording the id before the search is what makes the error message name the right
      // view.
      id = R.id.sdv_image;
      ImageView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_give_rule;
      TextView tvGiveRule = rootView.findViewById(id);
      if (tvGiveRule == null) {
        break missingId;
      }

      id = R.id.tv_give_tip;
      TextView tvGiveTip = rootView.findViewById(id);
      if (tvGiveTip == null) {
        break missingId;
      }

      id = R.id.tv_look_qr_code;
      TextView tvLookQrCode = rootView.findViewById(id);
      if (tvLookQrCode == null) {
        break missingId;
      }

      id = R.id.tv_revoke_give;
      TextView tvRevokeGive = rootView.findViewById(id);
      if (tvRevokeGive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_give;
      TextView tvToGive = rootView.findViewById(id);
      if (tvToGive == null) {
        break missingId;
      }

      id = R.id.v_div_h;
      View vDivH = rootView.findViewById(id);
      if (vDivH == null) {
        break missingId;
      }

      // The cast to CardView happens only after all children have resolved, so a root that is not
      // a CardView fails here with ClassCastException rather than with the missing-view error.
      return new MvMyTemplateCardBinding((CardView) rootView, clArrow, clProcess, clToGive, ivArrow,
          ivInvStatus, ivStatus, llRevokeGive, sdvImage, tvDate, tvGiveRule, tvGiveTip, tvLookQrCode,
          tvRevokeGive, tvTitle, tvToGive, vDivH);
    }
    // With iv_status absent but cl_arrow, cl_process, cl_to_give, iv_arrow and iv_inv_status
    // present, execution arrives here with id equal to R.id.iv_status, and its resource name is
    // put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
