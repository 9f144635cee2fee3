/*
 * Wraps a layout with a LinearLayout root and three TextViews. inflate builds the layout and
 * passes its root to bind. bind checks the three ids in order and returns a binding only if all
 * are present; otherwise it throws naming the first one missing.
 */
package com.solletia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.login.R;

public final class LoginActivityDestroyAccountBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which is cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLogout;

  private LoginActivityDestroyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAccount, @NonNull TextView tvDesc, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvDesc = tvDesc;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityDestroyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityDestroyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is left to the addView below so the
    // root is added at most once, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.login_activity_destroy_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityDestroyAccountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id set to
    // the lookup that returned null.
    missingId: {
      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      // All three views were found; the cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new LoginActivityDestroyAccountBinding((LinearLayout) rootView, tvAccount, tvDesc,
          tvLogout);
    }
    // The message carries the resource name of the missing id in package:type/entry form rather
    // than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
