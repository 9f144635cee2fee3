/*
 * Binds the mall_message_tip_view layout, whose root LinearLayout doubles as llMessageTip and
 * holds the tv_welcome_msg TextView. The inflate overloads build the tree and pass its root to
 * bind, which throws a NullPointerException naming tv_welcome_msg if that view is absent.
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

public final class MallMessageTipViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points to the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout llMessageTip;

  @NonNull
  public final TextView tvWelcomeMsg;

  private MallMessageTipViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMessageTip, @NonNull TextView tvWelcomeMsg) {
    this.rootView = rootView;
    this.llMessageTip = llMessageTip;
    this.tvWelcomeMsg = tvWelcomeMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallMessageTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallMessageTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_message_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallMessageTipViewBinding bind(@NonNull View rootView) {
    // The root itself serves as llMessageTip; a missing view breaks out with its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another class throws ClassCastException
      // at once, and no id is needed for this view.
      LinearLayout llMessageTip = (LinearLayout) rootView;

      id = R.id.tv_welcome_msg;
      TextView tvWelcomeMsg = rootView.findViewById(id);
      if (tvWelcomeMsg == null) {
        break missingId;
      }

      // This second cast repeats the first on the same object, so it cannot fail once the first
      // has succeeded.
      return new MallMessageTipViewBinding((LinearLayout) rootView, llMessageTip, tvWelcomeMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
