/*
 * Binds the set_password_activity layout: three EditTexts and a TextView beneath a LinearLayout
 * root. inflate inflates the layout without attaching and adds it to the parent only when asked.
 * It then hands the root to bind, which looks up the four IDs in order and constructs the binding
 * when none is missing.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class SetPasswordActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputNewPwd;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Each view reference is stored once and never reassigned, so a freshly inflated tree needs a
   * new binding.
   */
  private SetPasswordActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputCode, @NonNull EditText etInputNewPwd,
      @NonNull EditText etInputPhone, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.etInputCode = etInputCode;
    this.etInputNewPwd = etInputNewPwd;
    this.etInputPhone = etInputPhone;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take parent-based layout parameters, while attaching
    // stays under the addView check. That check calls parent and so needs it non-null.
    View root = inflater.inflate(R.layout.set_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPasswordActivityBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup ends the search. If et_input_phone is missing, et_input_code and
    // et_input_new_pwd have already passed, tv_get_code is skipped, and id names et_input_phone.
    missingId: {
      id = R.id.et_input_code;
      EditText etInputCode = rootView.findViewById(id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.et_input_new_pwd;
      EditText etInputNewPwd = rootView.findViewById(id);
      if (etInputNewPwd == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      EditText etInputPhone = rootView.findViewById(id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      return new SetPasswordActivityBinding((LinearLayout) rootView, etInputCode, etInputNewPwd,
          etInputPhone, tvGetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
