/*
 * Binds the root of layout mall_activity_arrive_store and its three TextViews. The inflate
 * overloads inflate the layout detached, optionally attach it, then call bind. bind checks
 * tv_operation, tv_sign_in_content and tv_sign_in_state in that order. The root must be a
 * LinearLayout, and the first missing id is reported by resource name in a NullPointerException.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallActivityArriveStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvSignInContent;

  @NonNull
  public final TextView tvSignInState;

  private MallActivityArriveStoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOperation, @NonNull TextView tvSignInContent,
      @NonNull TextView tvSignInState) {
    this.rootView = rootView;
    this.tvOperation = tvOperation;
    this.tvSignInContent = tvSignInContent;
    this.tvSignInState = tvSignInState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityArriveStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityArriveStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding manually keeps bind working on the layout root; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.mall_activity_arrive_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityArriveStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being looked up, so after a break it names the first TextView that
    // was not found, and later lookups are skipped.
    missingId: {
      id = R.id.tv_operation;
      TextView tvOperation = (TextView) rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_content;
      TextView tvSignInContent = (TextView) rootView.findViewById(id);
      if (tvSignInContent == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_state;
      TextView tvSignInState = (TextView) rootView.findViewById(id);
      if (tvSignInState == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed; a root of another
      // type fails here with ClassCastException.
      return new MallActivityArriveStoreBinding((LinearLayout) rootView, tvOperation,
          tvSignInContent, tvSignInState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
