/*
 * Gives typed, non-null access to the views of the password exchange layout, whose root is a
 * ScrollView. inflate inflates the layout and hands the root to bind. bind looks up seven views by
 * id in a fixed order and either builds the binding or throws, naming the first id it could not
 * find. Fields are set once in the private constructor and never change.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallActivityExchangeWithPasswordBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLabelRule;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  private MallActivityExchangeWithPasswordBinding(@NonNull ScrollView rootView,
      @NonNull EditText etInput, @NonNull RelativeLayout rlInput, @NonNull TextView tvExchange,
      @NonNull TextView tvHint, @NonNull TextView tvLabelRule, @NonNull TextView tvRule,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.rlInput = rlInput;
    this.tvExchange = tvExchange;
    this.tvHint = tvHint;
    this.tvLabelRule = tvLabelRule;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityExchangeWithPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller decides where the returned root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityExchangeWithPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_activity_exchange_with_password, parent, false);
    // A non-null parent is required whenever attachToParent is true, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityExchangeWithPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps to the error path with id still set to the lookup that failed. For example, if
    // et_input is missing, id is R.id.et_input and none of the later views are searched.
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RelativeLayout rlInput = rootView.findViewById(id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_label_rule;
      TextView tvLabelRule = rootView.findViewById(id);
      if (tvLabelRule == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all seven lookups succeed; any other root type then
      // fails with ClassCastException.
      return new MallActivityExchangeWithPasswordBinding((ScrollView) rootView, etInput, rlInput,
          tvExchange, tvHint, tvLabelRule, tvRule, tvTitle);
    }
    // id is always one of the seven values set above, so the resolved name identifies exactly
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
