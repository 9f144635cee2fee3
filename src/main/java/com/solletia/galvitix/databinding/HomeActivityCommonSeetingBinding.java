/*
 * Binds the home_activity_common_seeting layout to typed fields: two RelativeLayout containers and
 * two Switch controls under a LinearLayout root. The inflate methods create the view tree and pass
 * it to bind, and bind can also be called on a tree inflated elsewhere. bind resolves every child
 * by ID and throws if one is absent, so an instance always has all fields set.
 */
package com.solletia.galvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.galvitix.R;

public final class HomeActivityCommonSeetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlGood;

  @NonNull
  public final RelativeLayout rlMyCollect;

  @NonNull
  public final Switch swCollect;

  @NonNull
  public final Switch swGood;

  private HomeActivityCommonSeetingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlGood, @NonNull RelativeLayout rlMyCollect,
      @NonNull Switch swCollect, @NonNull Switch swGood) {
    this.rootView = rootView;
    this.rlGood = rlGood;
    this.rlMyCollect = rlMyCollect;
    this.swCollect = swCollect;
    this.swGood = swGood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityCommonSeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityCommonSeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: the parent only supplies layout params here, and
    // addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.home_activity_common_seeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityCommonSeetingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the first
    // missing ID, which the code after the block reports.
    missingId: {
      id = R.id.rl_good;
      RelativeLayout rlGood = rootView.findViewById(id);
      if (rlGood == null) {
        break missingId;
      }

      id = R.id.rl_my_collect;
      RelativeLayout rlMyCollect = rootView.findViewById(id);
      if (rlMyCollect == null) {
        break missingId;
      }

      id = R.id.sw_collect;
      Switch swCollect = rootView.findViewById(id);
      if (swCollect == null) {
        break missingId;
      }

      id = R.id.sw_good;
      Switch swGood = rootView.findViewById(id);
      if (swGood == null) {
        break missingId;
      }

      return new HomeActivityCommonSeetingBinding((LinearLayout) rootView, rlGood, rlMyCollect,
          swCollect, swGood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
