/*
 * Gives typed access to the live_layout_view_num layout, a LinearLayout root with two nested
 * LinearLayouts, a SimpleDraweeView and two text views. inflate builds the tree and passes its
 * root to bind. bind needs all five children and otherwise throws a NullPointerException naming
 * the first one missing.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;

public final class LiveLayoutViewNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llLiveUserInfo;

  @NonNull
  public final SimpleDraweeView sdvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineCount;

  private LiveLayoutViewNumBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llLiveUserInfo, @NonNull SimpleDraweeView sdvIcon,
      @NonNull TextView tvName, @NonNull TextView tvOnlineCount) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.llLiveUserInfo = llLiveUserInfo;
    this.sdvIcon = sdvIcon;
    this.tvName = tvName;
    this.tvOnlineCount = tvOnlineCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLayoutViewNumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLayoutViewNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_layout_view_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLayoutViewNumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Order matters for error reporting: ll_head is checked first and tv_online_count last, and
      // the first null ends the block with id set to that view's ID.
      id = R.id.ll_head;
      // The result is cast to LinearLayout; a different view type at this ID throws
      // ClassCastException.
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_live_user_info;
      LinearLayout llLiveUserInfo = rootView.findViewById(id);
      if (llLiveUserInfo == null) {
        break missingId;
      }

      id = R.id.sdv_icon;
      SimpleDraweeView sdvIcon = rootView.findViewById(id);
      if (sdvIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online_count;
      TextView tvOnlineCount = rootView.findViewById(id);
      if (tvOnlineCount == null) {
        break missingId;
      }

      // The root is cast unchecked to LinearLayout, so a root of any other type throws
      // ClassCastException even when all five children exist.
      return new LiveLayoutViewNumBinding((LinearLayout) rootView, llHead, llLiveUserInfo, sdvIcon,
          tvName, tvOnlineCount);
    }
    // Reached only by break; getResourceName converts the stored id into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
