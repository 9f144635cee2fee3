/*
 * Binds six views of the login_activity_preference layout to final fields: a RecyclerView, a
 * NestedScrollView and four TextViews, all under a ConstraintLayout root. Both inflate overloads
 * end in bind. bind checks each view in a fixed order and throws on the first missing one, so a
 * returned binding always has every field set.
 */
package com.solletia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.login.R;

public final class LoginActivityPreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held as a NestedScrollView, so its scrolling API can be used without a cast.
   */
  @NonNull
  public final NestedScrollView svTop;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvSetNickname;

  @NonNull
  public final TextView tvSetWeddingDate;

  @NonNull
  public final TextView tvStart;

  private LoginActivityPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView svTop, @NonNull TextView tvPass,
      @NonNull TextView tvSetNickname, @NonNull TextView tvSetWeddingDate,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.svTop = svTop;
    this.tvPass = tvPass;
    this.tvSetNickname = tvSetNickname;
    this.tvSetWeddingDate = tvSetWeddingDate;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is done below so that the inflated
    // root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.login_activity_preference, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityPreferenceBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the lookup in progress. For example, if recyclerView is found but
    // sv_top is not, the break leaves id at R.id.sv_top and the exception names it.
    missingId: {
      id = R.id.recyclerView;
      // findViewById searches the whole subtree under rootView, so these views may sit inside
      // nested containers rather than being direct children.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sv_top;
      NestedScrollView svTop = rootView.findViewById(id);
      if (svTop == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = rootView.findViewById(id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_set_nickname;
      TextView tvSetNickname = rootView.findViewById(id);
      if (tvSetNickname == null) {
        break missingId;
      }

      id = R.id.tv_set_wedding_date;
      TextView tvSetWeddingDate = rootView.findViewById(id);
      if (tvSetWeddingDate == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root element is not a ConstraintLayout.
      return new LoginActivityPreferenceBinding((ConstraintLayout) rootView, recyclerView, svTop,
          tvPass, tvSetNickname, tvSetWeddingDate, tvStart);
    }
    // The resource name, not the raw integer, goes into the exception so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
