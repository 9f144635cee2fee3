/*
 * Binds the activity_withdraw_failure layout. inflate builds the tree and passes its root to bind,
 * which finds three required TextViews by ID and stores them with the root in final fields. A
 * binding is complete once constructed, because bind throws rather than return one with a missing
 * view.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class ActivityWithdrawFailureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBackMyWallet;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvModifyAlipayAccount;

  private ActivityWithdrawFailureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBackMyWallet, @NonNull TextView tvDesc,
      @NonNull TextView tvModifyAlipayAccount) {
    this.rootView = rootView;
    this.tvBackMyWallet = tvBackMyWallet;
    this.tvDesc = tvDesc;
    this.tvModifyAlipayAccount = tvModifyAlipayAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView only when attachToParent is true, and in that case parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_withdraw_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawFailureBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in the order written and stop at the first miss. If tv_desc is absent,
    // tv_modify_alipay_account is never searched and the message names tv_desc.
    missingId: {
      id = R.id.tv_back_my_wallet;
      TextView tvBackMyWallet = rootView.findViewById(id);
      if (tvBackMyWallet == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_modify_alipay_account;
      TextView tvModifyAlipayAccount = rootView.findViewById(id);
      if (tvModifyAlipayAccount == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityWithdrawFailureBinding((LinearLayout) rootView, tvBackMyWallet, tvDesc,
          tvModifyAlipayAccount);
    }
    // The numeric ID left in id is turned into its resource name so the exception says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
