/*
 * Maps the real-name authentication layout to typed fields: an icon, six text views for labels and
 * values, and two plain View separators. The inflate overloads create the layout and route it
 * through bind. bind resolves the eight children by id one after another and either returns a
 * fully populated binding or throws, so no field is ever null on a returned instance. getRoot
 * returns the ConstraintLayout at the top of the layout.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class ActivityAuthenticatedByRealNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAuthenticated;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvIdCardKey;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameKey;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Private; bind is the only caller and passes views it has already found, so each final field is
   * set exactly once.
   */
  private ActivityAuthenticatedByRealNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvAuthenticated, @NonNull TextView tvIdCard,
      @NonNull TextView tvIdCardKey, @NonNull TextView tvName, @NonNull TextView tvNameKey,
      @NonNull View vLine, @NonNull View vLine2) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAuthenticated = tvAuthenticated;
    this.tvIdCard = tvIdCard;
    this.tvIdCardKey = tvIdCardKey;
    this.tvName = tvName;
    this.tvNameKey = tvNameKey;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityAuthenticatedByRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so the returned view is the layout's root,
   * which bind expects; when attachToParent is true the root is added to parent with addView, so
   * parent must not be null then.
   */
  @NonNull
  public static ActivityAuthenticatedByRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_authenticated_by_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticatedByRealNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first; a null result breaks out with id still set to that view, so
    // with only v_line2 missing the loop ends on R.id.v_line2.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_authenticated;
      TextView tvAuthenticated = rootView.findViewById(id);
      if (tvAuthenticated == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_id_card_key;
      TextView tvIdCardKey = rootView.findViewById(id);
      if (tvIdCardKey == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_key;
      TextView tvNameKey = rootView.findViewById(id);
      if (tvNameKey == null) {
        break missingId;
      }

      // The separators are looked up as plain View, so any view type with this id satisfies the
      // check.
      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityAuthenticatedByRealNameBinding((ConstraintLayout) rootView, ivIcon,
          tvAuthenticated, tvIdCard, tvIdCardKey, tvName, tvNameKey, vLine, vLine2);
    }
    // Reached only through a break; the resource name gives the missing view a readable label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
