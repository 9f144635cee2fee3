/*
 * Binds the four child views of the mv_boost_rule_fragment layout to final fields on a
 * ConstraintLayout root. The inflate overloads build the layout and call bind. bind resolves
 * cv_center, iv_close, tv_rule and tv_title in that order and returns a binding only when all four
 * are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class MvBoostRuleFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCenter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  private MvBoostRuleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCenter, @NonNull ImageView ivClose, @NonNull TextView tvRule,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCenter = cvCenter;
    this.ivClose = ivClose;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvBoostRuleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvBoostRuleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true the root is attached
    // afterwards by addView, which requires a non-null parent, and bind receives the root itself.
    View root = inflater.inflate(R.layout.mv_boost_rule_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvBoostRuleFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block with id still set to the failed lookup's
    // id, skipping the lookups after it.
    missingId: {
      id = R.id.cv_center;
      CardView cvCenter = (CardView) rootView.findViewById(id);
      if (cvCenter == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = (TextView) rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new MvBoostRuleFragmentBinding((ConstraintLayout) rootView, cvCenter, ivClose, tvRule,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
