/*
 * Gives typed access to the views of the live_item_message layout. Either inflate overload builds
 * the tree and passes its root to bind. bind finds the one required child by ID and wraps it with
 * the root, or throws a NullPointerException naming the missing ID.
 */
package com.solletia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.live.R;

public final class LiveItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageItemNameLayout;

  @NonNull
  public final TextView tvMsg;

  private LiveItemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageItemNameLayout, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.messageItemNameLayout = messageItemNameLayout;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so a non-null parent only supplies LayoutParams. Attaching
    // happens below, so passing true with a null parent ends in a NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.live_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    LinearLayout messageItemNameLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      // id is set before the lookup so that after the break it still names the view that was
      // absent.
      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      return new LiveItemMessageBinding((LinearLayout) rootView, messageItemNameLayout, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
