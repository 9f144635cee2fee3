/*
 * Binds the channel tab layout, a RelativeLayout root holding a MagicIndicator and an ImageView.
 * inflate creates the views and passes the root to bind, which looks up the two children by ID and
 * throws with the ID's name if either is absent. The third field is not a child at all but the
 * root itself, so the binding holds the same RelativeLayout twice.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MallViewNewChannelTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator indicatorHead;

  @NonNull
  public final ImageView ivMore;

  /**
   * rlHeadTab refers to the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlHeadTab;

  private MallViewNewChannelTabBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator indicatorHead, @NonNull ImageView ivMore,
      @NonNull RelativeLayout rlHeadTab) {
    this.rootView = rootView;
    this.indicatorHead = indicatorHead;
    this.ivMore = ivMore;
    this.rlHeadTab = rlHeadTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewNewChannelTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewNewChannelTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the return value as the inflated root; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.mall_view_new_channel_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewNewChannelTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If indicator_head is missing, iv_more is never searched and
    // the message names indicator_head.
    missingId: {
      id = R.id.indicator_head;
      MagicIndicator indicatorHead = rootView.findViewById(id);
      if (indicatorHead == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      // No lookup is done here, so this step cannot fail; the cast instead fails with
      // ClassCastException when the root is not a RelativeLayout.
      RelativeLayout rlHeadTab = (RelativeLayout) rootView;

      return new MallViewNewChannelTabBinding((RelativeLayout) rootView, indicatorHead, ivMore,
          rlHeadTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
