/*
 * Holds typed references to the eleven views of layout marry_dialog_edit_hand_account_amount,
 * among them two EditTexts, two RadioButtons and a RadioGroup. Both inflate methods build the
 * layout and pass its root to bind. bind checks each view in field order and throws a
 * NullPointerException naming the first one that is missing. Only then does it call the private
 * constructor, so all fields are non-null and never reassigned.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryDialogEditHandAccountAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRemarkLayout;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final RadioButton rbPlus;

  @NonNull
  public final RadioButton rbReduce;

  @NonNull
  public final RadioGroup rgRadioGroup;

  @NonNull
  public final TextView tvAmountKey;

  @NonNull
  public final TextView tvCommitBtn;

  @NonNull
  public final TextView tvRemarksKey;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvTextCount;

  /**
   * Private, so instances come only from bind, after every view argument has been checked for
   * null.
   */
  private MarryDialogEditHandAccountAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRemarkLayout, @NonNull EditText etAmount,
      @NonNull EditText etRemarks, @NonNull RadioButton rbPlus, @NonNull RadioButton rbReduce,
      @NonNull RadioGroup rgRadioGroup, @NonNull TextView tvAmountKey,
      @NonNull TextView tvCommitBtn, @NonNull TextView tvRemarksKey, @NonNull TextView tvRmb,
      @NonNull TextView tvTextCount) {
    this.rootView = rootView;
    this.clRemarkLayout = clRemarkLayout;
    this.etAmount = etAmount;
    this.etRemarks = etRemarks;
    this.rbPlus = rbPlus;
    this.rbReduce = rbReduce;
    this.rgRadioGroup = rgRadioGroup;
    this.tvAmountKey = tvAmountKey;
    this.tvCommitBtn = tvCommitBtn;
    this.tvRemarksKey = tvRemarksKey;
    this.tvRmb = tvRmb;
    this.tvTextCount = tvTextCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryDialogEditHandAccountAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached, and its layout_ attributes get no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryDialogEditHandAccountAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout params can be built for the root. false keeps the
    // return value the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.marry_dialog_edit_hand_account_amount, parent, false);
    // addView is called on parent, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryDialogEditHandAccountAmountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and a break skips to the error path with id holding the failed
    // ID. For example, with et_amount present but et_remarks absent, et_remarks is the one
    // reported.
    missingId: {
      id = R.id.cl_remark_layout;
      ConstraintLayout clRemarkLayout = rootView.findViewById(id);
      if (clRemarkLayout == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.rb_plus;
      // Each RadioButton is found by its own ID from the root, not through rgRadioGroup;
      // findViewById searches the root and all its descendants.
      RadioButton rbPlus = rootView.findViewById(id);
      if (rbPlus == null) {
        break missingId;
      }

      id = R.id.rb_reduce;
      RadioButton rbReduce = rootView.findViewById(id);
      if (rbReduce == null) {
        break missingId;
      }

      id = R.id.rg_radio_group;
      // A view with this ID that is not a RadioGroup throws ClassCastException at this assignment
      // instead of reaching the null check.
      RadioGroup rgRadioGroup = rootView.findViewById(id);
      if (rgRadioGroup == null) {
        break missingId;
      }

      id = R.id.tv_amount_key;
      TextView tvAmountKey = rootView.findViewById(id);
      if (tvAmountKey == null) {
        break missingId;
      }

      id = R.id.tv_commit_btn;
      TextView tvCommitBtn = rootView.findViewById(id);
      if (tvCommitBtn == null) {
        break missingId;
      }

      id = R.id.tv_remarks_key;
      TextView tvRemarksKey = rootView.findViewById(id);
      if (tvRemarksKey == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = rootView.findViewById(id);
      if (tvTextCount == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout. This cast runs only after all eleven lookups succeed.
      return new MarryDialogEditHandAccountAmountBinding((ConstraintLayout) rootView,
          clRemarkLayout, etAmount, etRemarks, rbPlus, rbReduce, rgRadioGroup, tvAmountKey,
          tvCommitBtn, tvRemarksKey, tvRmb, tvTextCount);
    }
    // getResourceName returns the full resource name, for example one ending in id/tv_rmb when
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
