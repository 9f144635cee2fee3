/*
 * Binds the mall_view_adapter_new_channel_activity layout, whose root is a CardView, to typed
 * fields for its four inner views. The inflate overloads build the layout and hand its root to
 * bind. bind looks up rl_activity, sdv_activity, tv_desc and tv_title in that order, and either
 * returns a complete binding or throws, naming the first id it could not find.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallViewAdapterNewChannelActivityBinding implements ViewBinding {
  /**
   * Typed as CardView, so callers of getRoot can use card methods such as setRadius without
   * casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout rlActivity;

  @NonNull
  public final SimpleDraweeView sdvActivity;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private MallViewAdapterNewChannelActivityBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout rlActivity, @NonNull SimpleDraweeView sdvActivity,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlActivity = rlActivity;
    this.sdvActivity = sdvActivity;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewAdapterNewChannelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not turned into LayoutParams, so the
    // caller must supply params when adding the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewAdapterNewChannelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_view_adapter_new_channel_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewAdapterNewChannelActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rl_activity;
      RelativeLayout rlActivity = rootView.findViewById(id);
      if (rlActivity == null) {
        break missingId;
      }

      id = R.id.sdv_activity;
      // A Fresco drawee view, which loads its image from a URI set on it.
      SimpleDraweeView sdvActivity = rootView.findViewById(id);
      if (sdvActivity == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a CardView, even
      // if all four children were found.
      return new MallViewAdapterNewChannelActivityBinding((CardView) rootView, rlActivity,
          sdvActivity, tvDesc, tvTitle);
    }
    // id still holds whichever of the four ids was being checked at the break, so the message
    // names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
