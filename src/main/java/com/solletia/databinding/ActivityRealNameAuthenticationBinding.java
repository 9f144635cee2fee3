/*
 * Gives typed access to the views of the activity_real_name_authentication layout: two
 * FixedCursorEditText inputs, three TextViews and two plain Views, under a ConstraintLayout root.
 * Both inflate overloads build the view tree and hand its root to bind. bind finds each child by
 * ID and passes them all to the private constructor, which stores them in final fields. bind also
 * works on a tree inflated elsewhere. An instance exists only when every listed child was found,
 * so no field is ever null.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;
import com.solletia.widget.FixedCursorEditText;

public final class ActivityRealNameAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixedCursorEditText etIdCard;

  @NonNull
  public final FixedCursorEditText etName;

  @NonNull
  public final TextView tvIdCardKey;

  @NonNull
  public final TextView tvNameKey;

  @NonNull
  public final TextView tvPostBtn;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has succeeded.
   */
  private ActivityRealNameAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixedCursorEditText etIdCard, @NonNull FixedCursorEditText etName,
      @NonNull TextView tvIdCardKey, @NonNull TextView tvNameKey, @NonNull TextView tvPostBtn,
      @NonNull View vLine, @NonNull View vLine2) {
    this.rootView = rootView;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.tvIdCardKey = tvIdCardKey;
    this.tvNameKey = tvNameKey;
    this.tvPostBtn = tvPostBtn;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so the root
    // is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and the
    // call returns the layout's own root rather than the parent; bind needs that root.
    View root = inflater.inflate(R.layout.activity_real_name_authentication, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the child that was
    // not found.
    int id;
    // Any failed lookup breaks out of this block to the shared throw below, and only a full pass
    // reaches the return. Lookups run in a fixed order, so if et_id_card and et_name are both
    // absent, the error names et_id_card.
    missingId: {
      id = R.id.et_id_card;
      FixedCursorEditText etIdCard = (FixedCursorEditText) rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      FixedCursorEditText etName = (FixedCursorEditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_id_card_key;
      TextView tvIdCardKey = (TextView) rootView.findViewById(id);
      if (tvIdCardKey == null) {
        break missingId;
      }

      id = R.id.tv_name_key;
      TextView tvNameKey = (TextView) rootView.findViewById(id);
      if (tvNameKey == null) {
        break missingId;
      }

      id = R.id.tv_post_btn;
      TextView tvPostBtn = (TextView) rootView.findViewById(id);
      if (tvPostBtn == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // The root cast runs only after all children are found. A root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-ID error.
      return new ActivityRealNameAuthenticationBinding((ConstraintLayout) rootView, etIdCard,
          etName, tvIdCardKey, tvNameKey, tvPostBtn, vLine, vLine2);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
